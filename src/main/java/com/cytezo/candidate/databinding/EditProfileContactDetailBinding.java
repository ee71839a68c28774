/*
 * Declares typed handles for every view of the edit_profile_card_contact layout and a bindable
 * UserProfileDetails variable, leaving setProfile to a concrete subclass. Callers get an instance
 * from the static inflate or bind factories. These funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding's bind, which use the layout id to build the concrete binding. The view fields
 * are final and fixed at construction; only the profile changes afterwards.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileDetails;

public abstract class EditProfileContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContactDetails;

  @NonNull
  public final CardView cvContactDetails;

  @NonNull
  public final AppCompatEditText etAdditionalEmailId;

  @NonNull
  public final AppCompatEditText etAdditionalMobileNo;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etCountryCode;

  /**
   * Unlike the other et fields, this is a plain text view, so the primary email is displayed
   * rather than typed into.
   */
  @NonNull
  public final AppCompatTextView etEmailId;

  @NonNull
  public final AppCompatEditText etMobileNo;

  @NonNull
  public final AppCompatEditText etPhoneNo;

  @NonNull
  public final AppCompatEditText etWebsiteUrl;

  @NonNull
  public final AppCompatEditText etZipCode;

  @NonNull
  public final ConstraintLayout layoutNumber;

  @NonNull
  public final AppCompatTextView tvAdditionalEmailId;

  @NonNull
  public final AppCompatTextView tvAdditionalMobileNo;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvEmailId;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView tvPhoneNo;

  @NonNull
  public final AppCompatTextView tvWebsiteUrl;

  @NonNull
  public final AppCompatTextView tvZipCode;

  @Bindable
  protected UserProfileDetails mProfile;

  /**
   * Only stores the views it is given; the subclass passes them already cast from its mapped
   * bindings array. _localFieldCount sizes the table of observed fields.
   */
  protected EditProfileContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContactDetails, CardView cvContactDetails,
      AppCompatEditText etAdditionalEmailId, AppCompatEditText etAdditionalMobileNo,
      AppCompatEditText etAddress, AppCompatEditText etCountryCode,
      AppCompatTextView etEmailId, AppCompatEditText etMobileNo, AppCompatEditText etPhoneNo,
      AppCompatEditText etWebsiteUrl, AppCompatEditText etZipCode, ConstraintLayout layoutNumber,
      AppCompatTextView tvAdditionalEmailId, AppCompatTextView tvAdditionalMobileNo,
      AppCompatTextView tvAddress, AppCompatTextView tvCountryCode, AppCompatTextView tvEmailId,
      AppCompatTextView tvMobileNo, AppCompatTextView tvPhoneNo, AppCompatTextView tvWebsiteUrl,
      AppCompatTextView tvZipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContactDetails = clContactDetails;
    this.cvContactDetails = cvContactDetails;
    this.etAdditionalEmailId = etAdditionalEmailId;
    this.etAdditionalMobileNo = etAdditionalMobileNo;
    this.etAddress = etAddress;
    this.etCountryCode = etCountryCode;
    this.etEmailId = etEmailId;
    this.etMobileNo = etMobileNo;
    this.etPhoneNo = etPhoneNo;
    this.etWebsiteUrl = etWebsiteUrl;
    this.etZipCode = etZipCode;
    this.layoutNumber = layoutNumber;
    this.tvAdditionalEmailId = tvAdditionalEmailId;
    this.tvAdditionalMobileNo = tvAdditionalMobileNo;
    this.tvAddress = tvAddress;
    this.tvCountryCode = tvCountryCode;
    this.tvEmailId = tvEmailId;
    this.tvMobileNo = tvMobileNo;
    this.tvPhoneNo = tvPhoneNo;
    this.tvWebsiteUrl = tvWebsiteUrl;
    this.tvZipCode = tvZipCode;
  }

  /**
   * Abstract so the concrete subclass can also mark its dirty flag and schedule a rebind whenever
   * the profile is replaced; null is accepted.
   */
  public abstract void setProfile(@Nullable UserProfileDetails profile);

  @Nullable
  public UserProfileDetails getProfile() {
    // Returns the last value passed to setProfile, or null before any call.
    return mProfile;
  }

  @NonNull
  public static EditProfileContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true, the inflated card is added to
    // root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument lets a caller supply a specific DataBindingComponent instead of the
    // default one.
    return ViewDataBinding.<EditProfileContactDetailBinding>inflateInternal(inflater, R.layout.edit_profile_card_contact, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for the parent and false for attach yields a standalone view that the caller
    // must add to a hierarchy.
    return ViewDataBinding.<EditProfileContactDetailBinding>inflateInternal(inflater, R.layout.edit_profile_card_contact, null, false, component);
  }

  public static EditProfileContactDetailBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated; it must be the root of
    // edit_profile_card_contact.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileContactDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to create, which is why the
    // result can be cast to this type.
    return (EditProfileContactDetailBinding)bind(component, view, R.layout.edit_profile_card_contact);
  }
}
