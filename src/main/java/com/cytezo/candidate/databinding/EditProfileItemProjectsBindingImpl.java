/*
 * Implements the project-item binding for a layout with no variables and no binding expressions. A
 * static table assigns each of its nineteen view ids to a slot from 1 to 19. mapBindings fills a
 * 20-slot array, with slot 0 holding the root ConstraintLayout, and the constructor passes each
 * slot to the base class. The dirty mask only ever holds the "all" bit, and executeBindings simply
 * clears it, since there is nothing to write to the views.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class EditProfileItemProjectsBindingImpl extends EditProfileItemProjectsBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are 1 to 19, with slot 0 left for the root. The base-class constructor call
        // reads these slots by position, for example bindings[3] for clCurrentProject.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.cvItem, 2);
        sViewsWithIds.put(R.id.clCurrentProject, 3);
        sViewsWithIds.put(R.id.tvProjectName, 4);
        sViewsWithIds.put(R.id.etProjectName, 5);
        sViewsWithIds.put(R.id.tvClientName, 6);
        sViewsWithIds.put(R.id.etClientName, 7);
        sViewsWithIds.put(R.id.tvRecruiterName, 8);
        sViewsWithIds.put(R.id.etRecruiterName, 9);
        sViewsWithIds.put(R.id.tvRecruiterPhoneNo, 10);
        sViewsWithIds.put(R.id.etRecruiterPhoneNo, 11);
        sViewsWithIds.put(R.id.tvRecruiterEmailId, 12);
        sViewsWithIds.put(R.id.etRecruiterEmailId, 13);
        sViewsWithIds.put(R.id.tvManagerName, 14);
        sViewsWithIds.put(R.id.etManagerName, 15);
        sViewsWithIds.put(R.id.tvManagerPhoneNo, 16);
        sViewsWithIds.put(R.id.etManagerPhoneNo, 17);
        sViewsWithIds.put(R.id.tvManagerEmailId, 18);
        sViewsWithIds.put(R.id.etManagerEmailId, 19);
    }
    /**
     * The root view, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 20 is one more than the highest slot index, 19, so every mapped view fits in the
     * array.
     */
    public EditProfileItemProjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EditProfileItemProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never receives a change to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll resets it to 0x1 before any
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
