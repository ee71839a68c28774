/*
 * Fills the Word-document binding: seven views found by id go into slots 1 to 7 of an 8-slot
 * array, and the root LinearLayout takes slot 0. The layout has no variables, so binding reduces
 * to one flag. invalidateAll sets 0x1 and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether it is still set.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.resume_upload_dialog_word.
 */
public class ResumeUploadDialogWordBindingImpl extends ResumeUploadDialogWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which array index each cast in the private constructor
        // reads.
        sViewsWithIds.put(R.id.wordTvFileName, 1);
        sViewsWithIds.put(R.id.wordIvClose, 2);
        sViewsWithIds.put(R.id.tvFileNameInBody, 3);
        sViewsWithIds.put(R.id.wordProgressBar, 4);
        sViewsWithIds.put(R.id.wordTvProgressMsg, 5);
        sViewsWithIds.put(R.id.wordBtnUploadAgain, 6);
        sViewsWithIds.put(R.id.wordBtnConfirm, 7);
    }

    public ResumeUploadDialogWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ResumeUploadDialogWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the root from slot 0 comes first, then
        // tvFileNameInBody from slot 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatButton) bindings[7]
            , (AppCompatButton) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (ProgressBar) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.layoutWord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, so invalidating sets it outright.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id but stores nothing, since the layout has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
