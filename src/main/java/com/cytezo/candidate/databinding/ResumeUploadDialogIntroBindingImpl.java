/*
 * Fills the intro binding from an inflated view: three views found by id go into slots 1 to 3 of a
 * 4-slot array, and the root LinearLayout takes slot 0. The layout declares no variables, so
 * binding only tracks a single invalidation bit. invalidateAll sets 0x1 and requests a rebind,
 * executeBindings clears the bit, and hasPendingBindings reports whether it is still set.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.resume_upload_dialog_intro.
 */
public class ResumeUploadDialogIntroBindingImpl extends ResumeUploadDialogIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which array index each cast in the private constructor
        // reads.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnUpload, 2);
        sViewsWithIds.put(R.id.btnManualEntry, 3);
    }

    public ResumeUploadDialogIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ResumeUploadDialogIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: btnManualEntry is read from slot 3
        // before btnUpload from slot 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.layoutIntro.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag.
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
