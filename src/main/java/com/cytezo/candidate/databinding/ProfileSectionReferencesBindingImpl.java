/*
 * Concrete binding for the profile_section_references layout: it locates every view in the
 * inflated tree once, passes the views to the parent constructor, and keeps the single click
 * handler in step with six clickable views. A static table maps view ids to slots 7 to 47 of the
 * array that mapBindings fills. Slots 0 to 6 hold the root ScrollView and the six views that take
 * the handler. Changes are recorded as bits in mDirtyFlags under a lock: setHandler sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes a copy of the flags, clears them, and reinstalls
 * the listener on the six views whenever either bit was set.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytezo.candidate.R;

/**
 * Wiring the handler onto six views is the only binding work this class performs; every other view
 * is only exposed through the parent's fields.
 */
public class ProfileSectionReferencesBindingImpl extends ProfileSectionReferencesBinding  {

    /**
     * Null, so mapBindings records no included layouts for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and the slot numbers must
        // match the indices the private constructor reads. For example, R.id.cardVideo maps to 7,
        // and bindings[7] is passed as cardVideo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardVideo, 7);
        sViewsWithIds.put(R.id.refCheckProfile, 8);
        sViewsWithIds.put(R.id.ref_check_profile_tick, 9);
        sViewsWithIds.put(R.id.firstRefLayout, 10);
        sViewsWithIds.put(R.id.firstRefAdded, 11);
        sViewsWithIds.put(R.id.firstNameAdded, 12);
        sViewsWithIds.put(R.id.firstCapacityAdded, 13);
        sViewsWithIds.put(R.id.firstEmailAdded, 14);
        sViewsWithIds.put(R.id.firstPhoneAdded, 15);
        sViewsWithIds.put(R.id.firstComment, 16);
        sViewsWithIds.put(R.id.firstCommentsAdded, 17);
        sViewsWithIds.put(R.id.firstRefLayoutEdt, 18);
        sViewsWithIds.put(R.id.firstRef, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.name, 21);
        sViewsWithIds.put(R.id.name_field, 22);
        sViewsWithIds.put(R.id.email_id, 23);
        sViewsWithIds.put(R.id.register_email_id_field, 24);
        sViewsWithIds.put(R.id.capacityTxt, 25);
        sViewsWithIds.put(R.id.capacity, 26);
        sViewsWithIds.put(R.id.first_user_phone_no, 27);
        sViewsWithIds.put(R.id.first_user_phone_no_field, 28);
        sViewsWithIds.put(R.id.secondRefLayout, 29);
        sViewsWithIds.put(R.id.secondRefAdded, 30);
        sViewsWithIds.put(R.id.secondNameAdded, 31);
        sViewsWithIds.put(R.id.secondCapacityAdded, 32);
        sViewsWithIds.put(R.id.secondEmailAdded, 33);
        sViewsWithIds.put(R.id.secondPhoneAdded, 34);
        sViewsWithIds.put(R.id.secondComment, 35);
        sViewsWithIds.put(R.id.secondCommentsAdded, 36);
        sViewsWithIds.put(R.id.secondRefLayoutEdt, 37);
        sViewsWithIds.put(R.id.secondRef, 38);
        sViewsWithIds.put(R.id.secondDivider, 39);
        sViewsWithIds.put(R.id.secondName, 40);
        sViewsWithIds.put(R.id.second_name_field, 41);
        sViewsWithIds.put(R.id.second_email_id, 42);
        sViewsWithIds.put(R.id.second_email_id_field, 43);
        sViewsWithIds.put(R.id.capacityTxtSecond, 44);
        sViewsWithIds.put(R.id.second_capacity, 45);
        sViewsWithIds.put(R.id.second_user_phone_no, 46);
        sViewsWithIds.put(R.id.second_user_phone_no_field, 47);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Allocates 48 slots, indexes 0 to 47, which matches the highest slot 47 in sViewsWithIds.
     * mapBindings walks the tree under root and fills the slots by tag or by id.
     */
    public ProfileSectionReferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type of the matching parameter; if the view in a slot has a
     * different type, construction throws ClassCastException here.
     */
    private ProfileSectionReferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            );
        // The root and the six views at slots 0 to 6 were found by their layout tags, and those
        // tags are cleared once the views are mapped.
        this.firstMore.setTag(null);
        this.firstUserCountryCode.setTag(null);
        this.firstUserCountryCodeField.setTag(null);
        // The root ScrollView is kept privately, because it is not one of the parent's public
        // fields.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondMore.setTag(null);
        this.secondUserCountryCode.setTag(null);
        this.secondUserCountryCodeField.setTag(null);
        // Records this binding on root, so a later bind on the same view returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Leaves flag 0x2 set, so the first executeBindings pass applies the current handler to
        // all six views, even while it is still null.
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
     * Stores the listener first, then sets bit 0x1 under the lock, notifies observers of property
     * 6 and schedules a rebind. The views keep their old listener until executeBindings runs.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. A setHandler call that arrives during
        // this pass sets a fresh bit and causes another pass, instead of being cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        OnClickListenerImpl firstUserCountryCodeJavaLangObjectNull = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so this branch
        // runs. With a null handler the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                // A single OnClickListenerImpl is created on first use and reused afterwards.
                // setValue puts the current handler into it and returns the same wrapper, so the
                // views keep one wrapper object across handler changes.
                if (handler != null) {
                    // read Handler::onClick
                    firstUserCountryCodeJavaLangObjectNull = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Listeners are reassigned on all six views together, and a null local removes their click
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstMore.setOnClickListener(firstUserCountryCodeJavaLangObjectNull);
            this.firstUserCountryCode.setOnClickListener(firstUserCountryCodeJavaLangObjectNull);
            this.firstUserCountryCodeField.setOnClickListener(firstUserCountryCodeJavaLangObjectNull);
            this.secondMore.setOnClickListener(firstUserCountryCodeJavaLangObjectNull);
            this.secondUserCountryCode.setOnClickListener(firstUserCountryCodeJavaLangObjectNull);
            this.secondUserCountryCodeField.setOnClickListener(firstUserCountryCodeJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Views hold the wrapper, not the handler itself, and onClick forwards to whatever this
         * field holds at click time.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the caller installs no listener rather than a wrapper
         * that would forward to nothing.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being set, which executeBindings ensures by installing the wrapper
            // only after setValue with a non-null handler.
            this.value.onClick(arg0); 
        }
    }
}
