/*
 * Declares the view handles and the click-handler variable for the professional-details section
 * layout, along with static factories that either inflate that layout or attach to a view already
 * inflated from it. Its 40 final view fields are filled once by the constructor from the slot
 * array the implementation subclass builds, and that subclass also decides how the handler reaches
 * the views. A caller gets an instance from inflate or bind, sets the handler, and then reads the
 * view fields directly.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that the subclass supplies setHandler and the rebinding logic; this class itself
 * only holds view references and the handler value.
 */
public abstract class ProfileSectionProfessionalsBinding extends ViewDataBinding {
    /**
     * Filled from slot 2 of the slot array; the subclass's id table fixes every field's slot, so
     * moving an id there changes which view lands here.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardVideo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView categoryTitle;
    /**
     * Taken from slot 38, next to etMinExpTil in slot 37; both are Material text input types, so
     * the layout must keep those classes or the subclass's cast fails.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etMinExp;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout etMinExpTil;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView locationTitle;
    /**
     * Typed as a plain View, as are techSkillView3 and workAutView2, so only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View locationView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myProfileProfessionalDetailsTick;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView otherSkillIv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView otherSkillRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView otherSkillTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton preferBoth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton preferContract;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton preferFullTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView preferredLocationIv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView preferredLocationRv;
    /**
     * Slot 1, the only view the subclass writes to during a rebind: it receives the handler,
     * wrapped, as its click listener, or null when no handler is set.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView profResumeDelete;
    @NonNull
    public final android.widget.RadioGroup radioGroupPreferredJobType;
    @NonNull
    public final android.widget.RadioGroup radioGroupRelocate;
    @NonNull
    public final android.widget.RadioGroup radioGroupTelecommute;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton relocateDummy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton relocateNo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton relocateYes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resumeField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resumeTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spWillingToTravel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView techSkillIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView techSkillTitle;
    @NonNull
    public final View techSkillView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView techSkillsRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton telecommuteDummy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton telecommuteNo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton telecommuteYes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWillingToRelocate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWillingToTelecommute;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWillingToTravel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWorkPreference;
    @NonNull
    public final View workAutView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView workAuthIv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView workAuthRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView workAuthTitle;
    @Bindable
    protected View.OnClickListener mHandler;

    /**
     * Parameters arrive in field-name order rather than slot order; the subclass casts each slot
     * to the declared type, so a layout change that alters a view's class makes that cast throw
     * ClassCastException at bind time.
     */
    protected ProfileSectionProfessionalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardVideo
        , androidx.appcompat.widget.AppCompatTextView categoryTitle
        , com.google.android.material.textfield.TextInputEditText etMinExp
        , com.google.android.material.textfield.TextInputLayout etMinExpTil
        , androidx.appcompat.widget.AppCompatTextView locationTitle
        , View locationView
        , androidx.appcompat.widget.AppCompatImageView myProfileProfessionalDetailsTick
        , androidx.appcompat.widget.AppCompatImageView otherSkillIv
        , androidx.recyclerview.widget.RecyclerView otherSkillRv
        , androidx.appcompat.widget.AppCompatTextView otherSkillTitle
        , androidx.appcompat.widget.AppCompatRadioButton preferBoth
        , androidx.appcompat.widget.AppCompatRadioButton preferContract
        , androidx.appcompat.widget.AppCompatRadioButton preferFullTime
        , androidx.appcompat.widget.AppCompatImageView preferredLocationIv
        , androidx.recyclerview.widget.RecyclerView preferredLocationRv
        , androidx.appcompat.widget.AppCompatImageView profResumeDelete
        , android.widget.RadioGroup radioGroupPreferredJobType
        , android.widget.RadioGroup radioGroupRelocate
        , android.widget.RadioGroup radioGroupTelecommute
        , androidx.appcompat.widget.AppCompatRadioButton relocateDummy
        , androidx.appcompat.widget.AppCompatRadioButton relocateNo
        , androidx.appcompat.widget.AppCompatRadioButton relocateYes
        , androidx.appcompat.widget.AppCompatTextView resumeField
        , androidx.appcompat.widget.AppCompatTextView resumeTitle
        , androidx.appcompat.widget.AppCompatSpinner spWillingToTravel
        , androidx.appcompat.widget.AppCompatImageView techSkillIv
        , androidx.appcompat.widget.AppCompatTextView techSkillTitle
        , View techSkillView3
        , androidx.recyclerview.widget.RecyclerView techSkillsRv
        , androidx.appcompat.widget.AppCompatRadioButton telecommuteDummy
        , androidx.appcompat.widget.AppCompatRadioButton telecommuteNo
        , androidx.appcompat.widget.AppCompatRadioButton telecommuteYes
        , androidx.appcompat.widget.AppCompatTextView tvWillingToRelocate
        , androidx.appcompat.widget.AppCompatTextView tvWillingToTelecommute
        , androidx.appcompat.widget.AppCompatTextView tvWillingToTravel
        , androidx.appcompat.widget.AppCompatTextView tvWorkPreference
        , View workAutView2
        , androidx.appcompat.widget.AppCompatImageView workAuthIv
        , androidx.recyclerview.widget.RecyclerView workAuthRv
        , androidx.appcompat.widget.AppCompatTextView workAuthTitle
    ) {
        // The base binding must be constructed before any field is set; the subclass passes 0
        // local fields because onFieldChange never tracks an observable.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here, and values are stored as passed without
        // checks.
        this.cardVideo = cardVideo;
        this.categoryTitle = categoryTitle;
        this.etMinExp = etMinExp;
        this.etMinExpTil = etMinExpTil;
        this.locationTitle = locationTitle;
        this.locationView = locationView;
        this.myProfileProfessionalDetailsTick = myProfileProfessionalDetailsTick;
        this.otherSkillIv = otherSkillIv;
        this.otherSkillRv = otherSkillRv;
        this.otherSkillTitle = otherSkillTitle;
        this.preferBoth = preferBoth;
        this.preferContract = preferContract;
        this.preferFullTime = preferFullTime;
        this.preferredLocationIv = preferredLocationIv;
        this.preferredLocationRv = preferredLocationRv;
        this.profResumeDelete = profResumeDelete;
        this.radioGroupPreferredJobType = radioGroupPreferredJobType;
        this.radioGroupRelocate = radioGroupRelocate;
        this.radioGroupTelecommute = radioGroupTelecommute;
        this.relocateDummy = relocateDummy;
        this.relocateNo = relocateNo;
        this.relocateYes = relocateYes;
        this.resumeField = resumeField;
        this.resumeTitle = resumeTitle;
        this.spWillingToTravel = spWillingToTravel;
        this.techSkillIv = techSkillIv;
        this.techSkillTitle = techSkillTitle;
        this.techSkillView3 = techSkillView3;
        this.techSkillsRv = techSkillsRv;
        this.telecommuteDummy = telecommuteDummy;
        this.telecommuteNo = telecommuteNo;
        this.telecommuteYes = telecommuteYes;
        this.tvWillingToRelocate = tvWillingToRelocate;
        this.tvWillingToTelecommute = tvWillingToTelecommute;
        this.tvWillingToTravel = tvWillingToTravel;
        this.tvWorkPreference = tvWorkPreference;
        this.workAutView2 = workAutView2;
        this.workAuthIv = workAuthIv;
        this.workAuthRv = workAuthRv;
        this.workAuthTitle = workAuthTitle;
    }

    /**
     * Abstract so that each subclass decides whether setting the handler marks the binding dirty
     * and schedules a rebind, or only stores the value.
     */
    public abstract void setHandler(@Nullable android.view.View.OnClickListener Handler);

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    @NonNull
    public static ProfileSectionProfessionalsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated view is added to
        // root, and with false root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSectionProfessionalsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates profile_section_professionals and returns its binding; the
        // component is typed Object and handed on as given.
        return androidx.databinding.ViewDataBinding.<ProfileSectionProfessionalsBinding>inflateInternal(inflater, com.cytezo.candidate.R.layout.profile_section_professionals, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileSectionProfessionalsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the new root gets no layout params
        // until it is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSectionProfessionalsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ProfileSectionProfessionalsBinding>inflateInternal(inflater, com.cytezo.candidate.R.layout.profile_section_professionals, null, false, component);
    }
    @NonNull
    public static ProfileSectionProfessionalsBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from profile_section_professionals, using the default
        // component instead of inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSectionProfessionalsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The static ViewDataBinding.bind resolves the binding for this layout id, and the cast
        // narrows the result to this type.
        return (ProfileSectionProfessionalsBinding)bind(component, view, com.cytezo.candidate.R.layout.profile_section_professionals);
    }
}
