/*
 * Implements the professional-detail card binding by tracking three dirty bits: 0x1 for the
 * profile, 0x2 for the handler and 0x4 for a full refresh. Construction collects the layout's
 * views into a 46-slot array using a static id-to-slot table, passes them to the parent
 * constructor, and marks everything dirty. The setters set their bit and request a rebind. When
 * the library later runs executeBindings, it snapshots and clears the bits and pushes only the
 * affected values: the experience string into etTotalExp, and one shared click listener onto three
 * image views.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileAdditionalInfo;

/**
 * Only two views take data from the profile, and only three views take the handler. Every other
 * view is simply exposed as a field.
 */
public class EditProfileProfessionalDetailBindingImpl extends EditProfileProfessionalDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 5 to 45. Slots 0 to 4 are the card root and the four bound
        // views, which the library finds through their binding tags instead. That is why the
        // constructor clears those five tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clProfessionalInfo, 5);
        sViewsWithIds.put(R.id.tvWillingToRelocate, 6);
        sViewsWithIds.put(R.id.rgRelocate, 7);
        sViewsWithIds.put(R.id.rbRelocateYes, 8);
        sViewsWithIds.put(R.id.rbRelocateNo, 9);
        sViewsWithIds.put(R.id.tvWillingToTelecommute, 10);
        sViewsWithIds.put(R.id.rgTelecommute, 11);
        sViewsWithIds.put(R.id.rbTelecommuteYes, 12);
        sViewsWithIds.put(R.id.rbTelecommuteNo, 13);
        sViewsWithIds.put(R.id.tvWillingToTravel, 14);
        sViewsWithIds.put(R.id.spTravelBg, 15);
        sViewsWithIds.put(R.id.spTravel, 16);
        sViewsWithIds.put(R.id.tvCurrentPay, 17);
        sViewsWithIds.put(R.id.etCurrentPay, 18);
        sViewsWithIds.put(R.id.etCurrentPaySymbol, 19);
        sViewsWithIds.put(R.id.spCurrentPayDurationBg, 20);
        sViewsWithIds.put(R.id.spCurrentPayDuration, 21);
        sViewsWithIds.put(R.id.tvDesiredPay, 22);
        sViewsWithIds.put(R.id.etDesiredPay, 23);
        sViewsWithIds.put(R.id.etDesiredPaySymbol, 24);
        sViewsWithIds.put(R.id.spDesiredPayDurationBg, 25);
        sViewsWithIds.put(R.id.spDesiredPayDuration, 26);
        sViewsWithIds.put(R.id.tvWorkAuthorization, 27);
        sViewsWithIds.put(R.id.etDummyWorkAuth, 28);
        sViewsWithIds.put(R.id.rvWorkAuth, 29);
        sViewsWithIds.put(R.id.tvAvailability, 30);
        sViewsWithIds.put(R.id.spAvailabilityBg, 31);
        sViewsWithIds.put(R.id.spAvailability, 32);
        sViewsWithIds.put(R.id.tvPreference, 33);
        sViewsWithIds.put(R.id.spPreferenceBg, 34);
        sViewsWithIds.put(R.id.spPreference, 35);
        sViewsWithIds.put(R.id.tvTotalExp, 36);
        sViewsWithIds.put(R.id.tvTechnicalSkills, 37);
        sViewsWithIds.put(R.id.etTechSkillDummy, 38);
        sViewsWithIds.put(R.id.etDummyTechSkills, 39);
        sViewsWithIds.put(R.id.rvTechSkill, 40);
        sViewsWithIds.put(R.id.tvOtherSkills, 41);
        sViewsWithIds.put(R.id.etDummyOtherSkills, 42);
        sViewsWithIds.put(R.id.rvOtherSkills, 43);
        sViewsWithIds.put(R.id.tvExecutiveSummary, 44);
        sViewsWithIds.put(R.id.etExecutiveSummary, 45);
    }
    /**
     * Listener wrapper that is created once and reused on every rebind, so that setting a new
     * handler does not allocate another wrapper.
     */
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * 46 is the total slot count: the root plus 45 indexed views, with indexes running 0 to 45.
     */
    public EditProfileProfessionalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private EditProfileProfessionalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false. Each
        // array slot is cast to the view type of the parent constructor parameter in the same
        // position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[45]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[12]
            , (RadioGroup) bindings[7]
            , (RadioGroup) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[32]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[35]
            , (android.view.View) bindings[34]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Clears the binding tags on the five views located by tag, so that later tag lookups on
        // these views return null.
        this.cvProfessionalInfo.setTag(null);
        this.etTotalExp.setTag(null);
        this.ivOtherSkills.setTag(null);
        this.ivTechnicalSkills.setTag(null);
        this.ivWorkAuth.setTag(null);
        // Marks the root view so that a later bind or getBinding call on it finds this binding
        // instead of creating another.
        setRootTag(root);
        // Schedules the first full pass, so the experience text and click listeners are applied
        // even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, which drops any pending 0x1 or 0x2 bits. Nothing is
     * lost, because 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so both groups still rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The read is made under the same lock the setters use. There are no child bindings, so the
     * dirty flags alone decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than profile or handler, so a caller setting variables
     * generically can tell that this layout lacks that variable. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: profile, 6: handler
        if (11 == variableId) {
            setProfile((com.cytezo.candidate.features.profile.model.UserProfileDetails) variable);
        }
        else if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set, so a pass that sees the bit also sees the new
     * profile. notifyPropertyChanged tells registered property observers, and requestRebind
     * schedules executeBindings rather than running it at once.
     */
    public void setProfile(@Nullable com.cytezo.candidate.features.profile.model.UserProfileDetails Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Same sequence as setProfile, using bit 0x2 and property id 6.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind. A profile
     * whose data changes after it is set is only re-read when setProfile is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and zeroed under the lock, so a setter running during this pass sets
     * fresh bits for the next pass instead of being lost. For example, calling setProfile and then
     * setHandler before a pass gives 0x3. 0x3 & 0x5 is 0x1, so the text is updated, and 0x3 & 0x6
     * is 0x2, so the listeners are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytezo.candidate.features.profile.model.UserProfileDetails profile = mProfile;
        android.view.View.OnClickListener handler = mHandler;
        java.lang.String profileAdditionalInfoExperienceStr = null;
        UserProfileAdditionalInfo profileAdditionalInfo = null;
        OnClickListenerImpl handlerOnClickListener = null;

        // Null-safe two-step read: a null profile or null additionalInfo leaves the experience
        // string null instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (profile != null) {
                        // read profile.additionalInfo
                        profileAdditionalInfo = profile.getAdditionalInfo();
                    }

                    if (profileAdditionalInfo != null) {
                        // read profile.additionalInfo.experienceStr
                        profileAdditionalInfoExperienceStr = profileAdditionalInfo.getExperienceStr();
                    }
        }
        // When handler is null, handlerOnClickListener stays null and the three views below have
        // their listeners removed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (handler != null) {
                    if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null handler, so the views get
                    // the shared wrapper, not the handler directly.
                    handlerOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText writes only when the content differs from the current
            // text, which avoids resetting an unchanged edit field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalExp, profileAdditionalInfoExperienceStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views share one wrapper, so each click reaches the same handler with the
            // clicked view as its argument.
            this.ivOtherSkills.setOnClickListener(handlerOnClickListener);
            this.ivTechnicalSkills.setOnClickListener(handlerOnClickListener);
            this.ivWorkAuth.setOnClickListener(handlerOnClickListener);
        }
    }
    /**
     * Delegating listener. Because the instance is reused, swapping handlers only replaces the
     * value it holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so a null handler is never attached. This guarantees
         * value is non-null whenever onClick can be reached.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the current handler.
            this.value.onClick(arg0);
        }
    }
}
