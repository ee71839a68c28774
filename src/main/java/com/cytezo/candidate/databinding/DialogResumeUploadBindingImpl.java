/*
 * Binds resume_upload_dialog, a CardView root holding a ConstraintLayout that includes three
 * sub-layouts (intro, pdf, word). It has no variables of its own. It treats the three included
 * bindings as local fields 0 to 2 and sets a dirty bit when one of them reports a whole-object
 * change. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the three
 * children. executeBindings clears its own flags and then runs each child's pending bindings.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class DialogResumeUploadBindingImpl extends DialogResumeUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 5 slots to match the bindings array. setIncludes(1, ...) says the includes
        // sit inside the view at slot 1 (the ConstraintLayout) and that their bindings go to slots
        // 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"resume_upload_dialog_intro", "resume_upload_dialog_pdf", "resume_upload_dialog_word"},
            new int[] {2, 3, 4},
            new int[] {com.cytezo.candidate.R.layout.resume_upload_dialog_intro,
                com.cytezo.candidate.R.layout.resume_upload_dialog_pdf,
                com.cytezo.candidate.R.layout.resume_upload_dialog_word});
        // No view in this layout is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public DialogResumeUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root card, 1 is the ConstraintLayout, and 2 to 4 are the intro, pdf and
        // word bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogResumeUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching ids 0 to 2 in onFieldChange. Note that those ids order the
        // children intro, word, pdf, while the binding slots order them intro, pdf, word.
        super(bindingComponent, root, 3
            , (com.cytezo.candidate.databinding.ResumeUploadDialogIntroBinding) bindings[2]
            , (com.cytezo.candidate.databinding.ResumeUploadDialogPdfBinding) bindings[3]
            , (com.cytezo.candidate.databinding.ResumeUploadDialogWordBinding) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, above the child bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so the next pass rebinds the included layouts as well
        // as this one.
        layoutIntro.invalidateAll();
        layoutPdf.invalidateAll();
        layoutWord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any child counts, because this binding's pass is what runs the
        // children's bindings.
        if (layoutIntro.hasPendingBindings()) {
            return true;
        }
        if (layoutPdf.hasPendingBindings()) {
            return true;
        }
        if (layoutWord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any id without storing anything, since this layout declares no
        // variables.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to each included binding so that it can observe
        // lifecycle-aware data.
        layoutIntro.setLifecycleOwner(lifecycleOwner);
        layoutPdf.setLifecycleOwner(lifecycleOwner);
        layoutWord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // fieldId 0 is the "all properties" id. Only that id sets a bit: 0x1 for intro,
                // 0x2 for word and 0x4 for pdf. Any other property id returns false and leaves the
                // flags alone.
                return onChangeLayoutIntro((com.cytezo.candidate.databinding.ResumeUploadDialogIntroBinding) object, fieldId);
            case 1 :
                return onChangeLayoutWord((com.cytezo.candidate.databinding.ResumeUploadDialogWordBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPdf((com.cytezo.candidate.databinding.ResumeUploadDialogPdfBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutIntro(com.cytezo.candidate.databinding.ResumeUploadDialogIntroBinding LayoutIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWord(com.cytezo.candidate.databinding.ResumeUploadDialogWordBinding LayoutWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPdf(com.cytezo.candidate.databinding.ResumeUploadDialogPdfBinding LayoutPdf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because every pass does the same work
            // whichever bit caused it.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each child immediately, in the order intro, pdf, word.
        executeBindingsOn(layoutIntro);
        executeBindingsOn(layoutPdf);
        executeBindingsOn(layoutWord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
