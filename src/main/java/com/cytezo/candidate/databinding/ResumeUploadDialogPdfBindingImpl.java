/*
 * Fills the PDF preview binding: eight views found by id go into slots 1 to 8 of a 9-slot array,
 * and the root LinearLayout takes slot 0. The layout declares no variables or observables, so the
 * binding cycle is a single flag. invalidateAll sets 0x1 and requests a rebind, executeBindings
 * clears the flag, and hasPendingBindings reports whether it is still set.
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
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding for R.layout.resume_upload_dialog_pdf.
 */
public class ResumeUploadDialogPdfBindingImpl extends ResumeUploadDialogPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which array index each cast in the private constructor
        // reads; for example pdfViewer is read from slot 4.
        sViewsWithIds.put(R.id.tvFileName, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvPreview, 3);
        sViewsWithIds.put(R.id.pdfViewer, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.tvProgressMsg, 6);
        sViewsWithIds.put(R.id.btnUploadAgain, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
    }

    public ResumeUploadDialogPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ResumeUploadDialogPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnConfirm is slot 8
        // but comes first.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (PDFView) bindings[4]
            , (ProgressBar) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.layoutPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, as the mapping at the end of the class lists.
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
