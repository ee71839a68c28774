/*
 * Gives typed access to the views of the edit_profile_card_professional layout and to the two
 * values bound into it, a profile object and a click listener. Callers obtain an instance through
 * the static inflate or bind factories. These pass the layout id to the data binding library,
 * which builds a concrete subclass that hands every view reference to the protected constructor.
 * The profile and handler are changed through abstract setters, which the subclass implements to
 * store the value and schedule a rebind. The getters here only read back the stored fields.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileDetails;

/**
 * Abstract so that a subclass can implement the variable setters together with its own dirty
 * tracking. Every view field is final and is assigned exactly once, by the constructor.
 */
public abstract class EditProfileProfessionalDetailBinding extends ViewDataBinding {
  /**
   * Each view reference below is non-null. The subclass takes it from the array of views the
   * library collects when it walks the inflated layout.
   */
  @NonNull
  public final ConstraintLayout clProfessionalInfo;

  @NonNull
  public final CardView cvProfessionalInfo;

  @NonNull
  public final AppCompatEditText etCurrentPay;

  @NonNull
  public final AppCompatTextView etCurrentPaySymbol;

  @NonNull
  public final AppCompatEditText etDesiredPay;

  @NonNull
  public final AppCompatTextView etDesiredPaySymbol;

  @NonNull
  public final AppCompatTextView etDummyOtherSkills;

  @NonNull
  public final AppCompatTextView etDummyTechSkills;

  @NonNull
  public final AppCompatTextView etDummyWorkAuth;

  @NonNull
  public final AppCompatEditText etExecutiveSummary;

  @NonNull
  public final AppCompatEditText etTechSkillDummy;

  @NonNull
  public final AppCompatEditText etTotalExp;

  @NonNull
  public final AppCompatImageView ivOtherSkills;

  @NonNull
  public final AppCompatImageView ivTechnicalSkills;

  @NonNull
  public final AppCompatImageView ivWorkAuth;

  @NonNull
  public final RadioButton rbRelocateNo;

  @NonNull
  public final RadioButton rbRelocateYes;

  @NonNull
  public final RadioButton rbTelecommuteNo;

  @NonNull
  public final RadioButton rbTelecommuteYes;

  @NonNull
  public final RadioGroup rgRelocate;

  @NonNull
  public final RadioGroup rgTelecommute;

  @NonNull
  public final RecyclerView rvOtherSkills;

  @NonNull
  public final RecyclerView rvTechSkill;

  @NonNull
  public final RecyclerView rvWorkAuth;

  @NonNull
  public final AppCompatSpinner spAvailability;

  /**
   * Typed only as View, so spinner or text methods are not available on it without a cast.
   */
  @NonNull
  public final View spAvailabilityBg;

  @NonNull
  public final AppCompatSpinner spCurrentPayDuration;

  @NonNull
  public final View spCurrentPayDurationBg;

  @NonNull
  public final AppCompatSpinner spDesiredPayDuration;

  @NonNull
  public final View spDesiredPayDurationBg;

  @NonNull
  public final AppCompatSpinner spPreference;

  @NonNull
  public final View spPreferenceBg;

  @NonNull
  public final AppCompatSpinner spTravel;

  @NonNull
  public final View spTravelBg;

  @NonNull
  public final AppCompatTextView tvAvailability;

  @NonNull
  public final AppCompatTextView tvCurrentPay;

  @NonNull
  public final AppCompatTextView tvDesiredPay;

  @NonNull
  public final AppCompatTextView tvExecutiveSummary;

  @NonNull
  public final AppCompatTextView tvOtherSkills;

  @NonNull
  public final AppCompatTextView tvPreference;

  @NonNull
  public final AppCompatTextView tvTechnicalSkills;

  @NonNull
  public final AppCompatTextView tvTotalExp;

  @NonNull
  public final AppCompatTextView tvWillingToRelocate;

  @NonNull
  public final AppCompatTextView tvWillingToTelecommute;

  @NonNull
  public final AppCompatTextView tvWillingToTravel;

  @NonNull
  public final AppCompatTextView tvWorkAuthorization;

  /**
   * Bindable binding variable, written by the subclass's setProfile and returned by getProfile. It
   * is null until a profile is set, or after null is set.
   */
  @Bindable
  protected UserProfileDetails mProfile;

  /**
   * Bindable binding variable holding the click listener that the subclass attaches to the card's
   * image views. Null means those views end up with no listener.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its table of observed
   * fields. The view arguments must arrive in the same order as the fields they fill, because the
   * subclass matches them by position.
   */
  protected EditProfileProfessionalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProfessionalInfo, CardView cvProfessionalInfo,
      AppCompatEditText etCurrentPay, AppCompatTextView etCurrentPaySymbol,
      AppCompatEditText etDesiredPay, AppCompatTextView etDesiredPaySymbol,
      AppCompatTextView etDummyOtherSkills, AppCompatTextView etDummyTechSkills,
      AppCompatTextView etDummyWorkAuth, AppCompatEditText etExecutiveSummary,
      AppCompatEditText etTechSkillDummy, AppCompatEditText etTotalExp,
      AppCompatImageView ivOtherSkills, AppCompatImageView ivTechnicalSkills,
      AppCompatImageView ivWorkAuth, RadioButton rbRelocateNo, RadioButton rbRelocateYes,
      RadioButton rbTelecommuteNo, RadioButton rbTelecommuteYes, RadioGroup rgRelocate,
      RadioGroup rgTelecommute, RecyclerView rvOtherSkills, RecyclerView rvTechSkill,
      RecyclerView rvWorkAuth, AppCompatSpinner spAvailability, View spAvailabilityBg,
      AppCompatSpinner spCurrentPayDuration, View spCurrentPayDurationBg,
      AppCompatSpinner spDesiredPayDuration, View spDesiredPayDurationBg,
      AppCompatSpinner spPreference, View spPreferenceBg, AppCompatSpinner spTravel,
      View spTravelBg, AppCompatTextView tvAvailability, AppCompatTextView tvCurrentPay,
      AppCompatTextView tvDesiredPay, AppCompatTextView tvExecutiveSummary,
      AppCompatTextView tvOtherSkills, AppCompatTextView tvPreference,
      AppCompatTextView tvTechnicalSkills, AppCompatTextView tvTotalExp,
      AppCompatTextView tvWillingToRelocate, AppCompatTextView tvWillingToTelecommute,
      AppCompatTextView tvWillingToTravel, AppCompatTextView tvWorkAuthorization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfessionalInfo = clProfessionalInfo;
    this.cvProfessionalInfo = cvProfessionalInfo;
    this.etCurrentPay = etCurrentPay;
    this.etCurrentPaySymbol = etCurrentPaySymbol;
    this.etDesiredPay = etDesiredPay;
    this.etDesiredPaySymbol = etDesiredPaySymbol;
    this.etDummyOtherSkills = etDummyOtherSkills;
    this.etDummyTechSkills = etDummyTechSkills;
    this.etDummyWorkAuth = etDummyWorkAuth;
    this.etExecutiveSummary = etExecutiveSummary;
    this.etTechSkillDummy = etTechSkillDummy;
    this.etTotalExp = etTotalExp;
    this.ivOtherSkills = ivOtherSkills;
    this.ivTechnicalSkills = ivTechnicalSkills;
    this.ivWorkAuth = ivWorkAuth;
    this.rbRelocateNo = rbRelocateNo;
    this.rbRelocateYes = rbRelocateYes;
    this.rbTelecommuteNo = rbTelecommuteNo;
    this.rbTelecommuteYes = rbTelecommuteYes;
    this.rgRelocate = rgRelocate;
    this.rgTelecommute = rgTelecommute;
    this.rvOtherSkills = rvOtherSkills;
    this.rvTechSkill = rvTechSkill;
    this.rvWorkAuth = rvWorkAuth;
    this.spAvailability = spAvailability;
    this.spAvailabilityBg = spAvailabilityBg;
    this.spCurrentPayDuration = spCurrentPayDuration;
    this.spCurrentPayDurationBg = spCurrentPayDurationBg;
    this.spDesiredPayDuration = spDesiredPayDuration;
    this.spDesiredPayDurationBg = spDesiredPayDurationBg;
    this.spPreference = spPreference;
    this.spPreferenceBg = spPreferenceBg;
    this.spTravel = spTravel;
    this.spTravelBg = spTravelBg;
    this.tvAvailability = tvAvailability;
    this.tvCurrentPay = tvCurrentPay;
    this.tvDesiredPay = tvDesiredPay;
    this.tvExecutiveSummary = tvExecutiveSummary;
    this.tvOtherSkills = tvOtherSkills;
    this.tvPreference = tvPreference;
    this.tvTechnicalSkills = tvTechnicalSkills;
    this.tvTotalExp = tvTotalExp;
    this.tvWillingToRelocate = tvWillingToRelocate;
    this.tvWillingToTelecommute = tvWillingToTelecommute;
    this.tvWillingToTravel = tvWillingToTravel;
    this.tvWorkAuthorization = tvWorkAuthorization;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the profile bindings dirty and
   * requests a rebind. Null is accepted and leads to null text being bound into the
   * total-experience field.
   */
  public abstract void setProfile(@Nullable UserProfileDetails profile);

  /**
   * Returns whatever was last stored through setProfile, with no copy and no rebind.
   */
  @Nullable
  public UserProfileDetails getProfile() {
    return mProfile;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks the click bindings dirty and
   * requests a rebind.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Uses the default DataBindingComponent so that any binding adapters registered globally apply.
   * It otherwise behaves exactly like the four-argument overload.
   */
  @NonNull
  public static EditProfileProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the card layout under root, attaching it only when attachToRoot is true, and returns
   * the binding the library creates for that layout. The component is taken as a plain Object and
   * passed straight through.
   */
  @Deprecated
  @NonNull
  public static EditProfileProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileProfessionalDetailBinding>inflateInternal(inflater, R.layout.edit_profile_card_professional, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static EditProfileProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, layout params declared on the layout's root are not resolved
    // against any container at inflation time.
    return ViewDataBinding.<EditProfileProfessionalDetailBinding>inflateInternal(inflater, R.layout.edit_profile_card_professional, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view should be the root of
   * edit_profile_card_professional, because the library picks the binding class by that layout id.
   */
  public static EditProfileProfessionalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileProfessionalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this binding type for this layout id.
    return (EditProfileProfessionalDetailBinding)bind(component, view, R.layout.edit_profile_card_professional);
  }
}
