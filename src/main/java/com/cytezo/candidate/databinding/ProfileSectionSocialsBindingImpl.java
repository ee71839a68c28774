/*
 * Concrete binding for profile_section_socials. mapBindings fills a 12-slot array, with the root
 * ScrollView in slot 0 and the eleven views listed in the id table in slots 1 to 11, and the
 * constructor passes them to the parent. No view value depends on a variable, so executeBindings
 * only clears the dirty flags. setHandler just stores the listener, without marking anything
 * dirty.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytezo.candidate.R;

public class ProfileSectionSocialsBindingImpl extends ProfileSectionSocialsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read by the private constructor; for example,
        // R.id.linkedIn maps to 4, and bindings[4] becomes linkedIn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardVideo, 1);
        sViewsWithIds.put(R.id.tvSocialLinks, 2);
        sViewsWithIds.put(R.id.social_links_tick, 3);
        sViewsWithIds.put(R.id.linkedIn, 4);
        sViewsWithIds.put(R.id.linkedIn_field, 5);
        sViewsWithIds.put(R.id.github, 6);
        sViewsWithIds.put(R.id.github_field, 7);
        sViewsWithIds.put(R.id.stack_overflow, 8);
        sViewsWithIds.put(R.id.stack_overflow_field, 9);
        sViewsWithIds.put(R.id.other, 10);
        sViewsWithIds.put(R.id.other_field, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ProfileSectionSocialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11, matching the highest id slot 11 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileSectionSocialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root ScrollView sits in slot 0 and its layout tag is cleared after mapping.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, so bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 6 is the binding id of the handler variable
        if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit, sends no notification and schedules no rebind, so getHandler returns the
     * new value at once and no view changes.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false once this pass
        // has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
