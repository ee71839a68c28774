/*
 * Binds the professional-details section layout: 39 id-mapped views, the ScrollView root and the
 * tagged resume-delete icon fill 41 slots, and the only bound value is the click handler on that
 * icon. setHandler ORs bit 0x1 into the dirty flags and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the flags under the monitor, then, if either
 * bit was set, routes the handler through one reused OnClickListenerImpl onto profResumeDelete.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class ProfileSectionProfessionalsBindingImpl extends ProfileSectionProfessionalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes start at 2 because 0 is the root and 1 is profResumeDelete, which has no entry
        // here and is found by mapBindings through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardVideo, 2);
        sViewsWithIds.put(R.id.categoryTitle, 3);
        sViewsWithIds.put(R.id.my_profile_professional_details_tick, 4);
        sViewsWithIds.put(R.id.tvWorkPreference, 5);
        sViewsWithIds.put(R.id.radioGroupPreferredJobType, 6);
        sViewsWithIds.put(R.id.preferFullTime, 7);
        sViewsWithIds.put(R.id.preferContract, 8);
        sViewsWithIds.put(R.id.preferBoth, 9);
        sViewsWithIds.put(R.id.tvWillingToRelocate, 10);
        sViewsWithIds.put(R.id.radioGroupRelocate, 11);
        sViewsWithIds.put(R.id.relocateYes, 12);
        sViewsWithIds.put(R.id.relocateNo, 13);
        sViewsWithIds.put(R.id.relocateDummy, 14);
        sViewsWithIds.put(R.id.tvWillingToTelecommute, 15);
        sViewsWithIds.put(R.id.radioGroupTelecommute, 16);
        sViewsWithIds.put(R.id.telecommuteYes, 17);
        sViewsWithIds.put(R.id.telecommuteNo, 18);
        sViewsWithIds.put(R.id.telecommuteDummy, 19);
        sViewsWithIds.put(R.id.tvWillingToTravel, 20);
        sViewsWithIds.put(R.id.spWillingToTravel, 21);
        sViewsWithIds.put(R.id.locationTitle, 22);
        sViewsWithIds.put(R.id.preferred_location_rv, 23);
        sViewsWithIds.put(R.id.preferred_location_iv, 24);
        sViewsWithIds.put(R.id.locationView, 25);
        sViewsWithIds.put(R.id.workAuthTitle, 26);
        sViewsWithIds.put(R.id.workAuthRv, 27);
        sViewsWithIds.put(R.id.workAuthIv, 28);
        sViewsWithIds.put(R.id.workAutView2, 29);
        sViewsWithIds.put(R.id.techSkillTitle, 30);
        sViewsWithIds.put(R.id.techSkillsRv, 31);
        sViewsWithIds.put(R.id.techSkillIv, 32);
        sViewsWithIds.put(R.id.techSkillView3, 33);
        sViewsWithIds.put(R.id.otherSkillTitle, 34);
        sViewsWithIds.put(R.id.otherSkillRv, 35);
        sViewsWithIds.put(R.id.otherSkillIv, 36);
        sViewsWithIds.put(R.id.etMinExpTil, 37);
        sViewsWithIds.put(R.id.etMinExp, 38);
        sViewsWithIds.put(R.id.resumeTitle, 39);
        sViewsWithIds.put(R.id.resume_field, 40);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ProfileSectionProfessionalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root at 0, the delete icon at 1, and the 39 ids above at 2 through 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ProfileSectionProfessionalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (View) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (View) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find the icon, now that the view is held
        // in a field.
        this.profResumeDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; because this happens in the constructor, the first rebind
                // runs with flags 0x2 and binds the icon even if no handler was ever given.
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
        // Returns false for any id other than 6, so a caller setting variables by id can tell this
        // layout does not declare it.
        boolean variableSet = true;
        // 6 is the id of the "handler" variable
        if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; executeBindings tests it together with
            // invalidateAll's 0x2 through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the id that setVariable maps to handler, so property observers hear of the change
        // before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setHandler call during the rebind sets
            // its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The wrapper is created on the first non-null handler and reused afterward, with
                // setValue swapping its target and returning it; a null handler leaves the local
                // null.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: right after construction flags are 0x2 and the handler is null, so the
            // icon's listener is set to null; after setHandler(h) flags are 0x1 and the icon gets
            // the wrapper forwarding to h.
            this.profResumeDelete.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target of each click; setValue replaces it in place, so a wrapper already attached
         * to the icon forwards to the newest handler.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null handler, so value is set
            // whenever the wrapper was attached from there.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
