/*
 * Declares the view references and the click-handler variable for the basic profile section
 * layout, profile_section_basic, plus static factories that inflate it or attach to an existing
 * view. The constructor receives 47 views from a subclass in a fixed parameter order and stores
 * each in a final field, so callers can reach inputs such as the name, phone, email, website,
 * address, zip and hobbies fields directly. The single handler is written by the subclass's
 * setHandler and read back through getHandler. The subclass later sets that handler as the click
 * listener on eleven of the views.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.views.CircleImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileSectionBasicBinding extends ViewDataBinding {
  /**
   * Text inputs come in pairs: a TextInputLayout such as address and a TextInputEditText such as
   * addressField, and entered text is read from the Field member.
   */
  @NonNull
  public final TextInputLayout address;

  @NonNull
  public final TextInputEditText addressField;

  /**
   * This is one of the eleven views that receive the handler as click listener; the others are
   * dobCalanderTv, dobCalender, locationField, locationIv, locationTitle, profilePicMv,
   * tvDobTitle, uploadProfileImage, userMobileCountryCode and userMobileCountryCodeField.
   */
  @NonNull
  public final AppCompatImageView btnEditProfilePic;

  @NonNull
  public final CardView cardPersonal;

  @NonNull
  public final AppCompatTextView dobCalanderTv;

  @NonNull
  public final AppCompatImageView dobCalender;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final TextInputEditText firstNameField;

  /**
   * The male, female, other and hide buttons are also held as separate fields, so either the group
   * or each button can be queried.
   */
  @NonNull
  public final RadioGroup genderViewGroup;

  @NonNull
  public final RadioButton hide;

  @NonNull
  public final TextInputLayout hobbies;

  @NonNull
  public final TextInputEditText hobbiesField;

  /**
   * Only the reference is held here; nothing in this binding shows or hides it.
   */
  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final TextInputEditText lastNameField;

  @NonNull
  public final AppCompatTextView locationField;

  @NonNull
  public final AppCompatImageView locationIv;

  @NonNull
  public final AppCompatTextView locationTitle;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextInputLayout middleName;

  @NonNull
  public final TextInputEditText middleNameField;

  @NonNull
  public final AppCompatImageView myProfilePersonalTickMark;

  /**
   * The subclass passes the root of the layout here, from mapped slot 0, so this field is the same
   * view as getRoot().
   */
  @NonNull
  public final ScrollView myProfileScrollView;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final TextInputEditText phoneNumberField;

  @NonNull
  public final CircleImageView profilePicMv;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvDobTitle;

  @NonNull
  public final AppCompatTextView tvGenderTitle;

  @NonNull
  public final AppCompatTextView tvPhotoTitle;

  @NonNull
  public final AppCompatImageView uploadProfileImage;

  @NonNull
  public final TextInputLayout userMobileCountryCode;

  /**
   * Unlike the other input fields this one is an AutoCompleteTextView, and both it and its wrapper
   * userMobileCountryCode are given the click handler.
   */
  @NonNull
  public final AutoCompleteTextView userMobileCountryCodeField;

  @NonNull
  public final TextInputLayout userMobileNo;

  @NonNull
  public final TextInputEditText userMobileNoField;

  /**
   * These four plain Views are exposed only as references; the binding sets nothing on them.
   */
  @NonNull
  public final View viewDobColored;

  @NonNull
  public final View viewDobPlain;

  @NonNull
  public final View viewLocationColored;

  @NonNull
  public final View viewLocationPlain;

  @NonNull
  public final TextInputLayout website;

  @NonNull
  public final TextInputEditText websiteField;

  @NonNull
  public final TextInputLayout zip;

  @NonNull
  public final TextInputEditText zipField;

  /**
   * Holds the listener passed to setHandler, and stays null until one is set. It is protected so
   * the subclass can write it and read it during executeBindings.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Arguments must arrive in the order of the field list, since each is assigned by position. The
   * subclass builds them by casting slots of the mapped view array, so a mismatch either fails
   * with ClassCastException or puts the wrong view in a field.
   */
  protected ProfileSectionBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout address, TextInputEditText addressField,
      AppCompatImageView btnEditProfilePic, CardView cardPersonal, AppCompatTextView dobCalanderTv,
      AppCompatImageView dobCalender, TextInputLayout email, TextInputEditText emailField,
      RadioButton female, TextInputLayout firstName, TextInputEditText firstNameField,
      RadioGroup genderViewGroup, RadioButton hide, TextInputLayout hobbies,
      TextInputEditText hobbiesField, ProgressBar imageProgress, TextInputLayout lastName,
      TextInputEditText lastNameField, AppCompatTextView locationField,
      AppCompatImageView locationIv, AppCompatTextView locationTitle, RadioButton male,
      TextInputLayout middleName, TextInputEditText middleNameField,
      AppCompatImageView myProfilePersonalTickMark, ScrollView myProfileScrollView,
      RadioButton other, TextInputLayout phoneNumber, TextInputEditText phoneNumberField,
      CircleImageView profilePicMv, AppCompatTextView tvCardTitle, AppCompatTextView tvDobTitle,
      AppCompatTextView tvGenderTitle, AppCompatTextView tvPhotoTitle,
      AppCompatImageView uploadProfileImage, TextInputLayout userMobileCountryCode,
      AutoCompleteTextView userMobileCountryCodeField, TextInputLayout userMobileNo,
      TextInputEditText userMobileNoField, View viewDobColored, View viewDobPlain,
      View viewLocationColored, View viewLocationPlain, TextInputLayout website,
      TextInputEditText websiteField, TextInputLayout zip, TextInputEditText zipField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressField = addressField;
    this.btnEditProfilePic = btnEditProfilePic;
    this.cardPersonal = cardPersonal;
    this.dobCalanderTv = dobCalanderTv;
    this.dobCalender = dobCalender;
    this.email = email;
    this.emailField = emailField;
    this.female = female;
    this.firstName = firstName;
    this.firstNameField = firstNameField;
    this.genderViewGroup = genderViewGroup;
    this.hide = hide;
    this.hobbies = hobbies;
    this.hobbiesField = hobbiesField;
    this.imageProgress = imageProgress;
    this.lastName = lastName;
    this.lastNameField = lastNameField;
    this.locationField = locationField;
    this.locationIv = locationIv;
    this.locationTitle = locationTitle;
    this.male = male;
    this.middleName = middleName;
    this.middleNameField = middleNameField;
    this.myProfilePersonalTickMark = myProfilePersonalTickMark;
    this.myProfileScrollView = myProfileScrollView;
    this.other = other;
    this.phoneNumber = phoneNumber;
    this.phoneNumberField = phoneNumberField;
    this.profilePicMv = profilePicMv;
    this.tvCardTitle = tvCardTitle;
    this.tvDobTitle = tvDobTitle;
    this.tvGenderTitle = tvGenderTitle;
    this.tvPhotoTitle = tvPhotoTitle;
    this.uploadProfileImage = uploadProfileImage;
    this.userMobileCountryCode = userMobileCountryCode;
    this.userMobileCountryCodeField = userMobileCountryCodeField;
    this.userMobileNo = userMobileNo;
    this.userMobileNoField = userMobileNoField;
    this.viewDobColored = viewDobColored;
    this.viewDobPlain = viewDobPlain;
    this.viewLocationColored = viewLocationColored;
    this.viewLocationPlain = viewLocationPlain;
    this.website = website;
    this.websiteField = websiteField;
    this.zip = zip;
    this.zipField = zipField;
  }

  /**
   * Implementations store the listener and schedule a rebind; the listener reaches the views only
   * when the pending bindings run.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ProfileSectionBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload below,
    // which inflates profile_section_basic.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * */
  @NonNull
  @Deprecated
  public static ProfileSectionBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSectionBasicBinding>inflateInternal(inflater, R.layout.profile_section_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSectionBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * */
  @NonNull
  @Deprecated
  public static ProfileSectionBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view hierarchy, since the parent is null and attach is false.
    return ViewDataBinding.<ProfileSectionBasicBinding>inflateInternal(inflater, R.layout.profile_section_basic, null, false, component);
  }

  public static ProfileSectionBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * */
  @Deprecated
  public static ProfileSectionBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from profile_section_basic, because the result is cast to
    // this type.
    return (ProfileSectionBasicBinding)bind(component, view, R.layout.profile_section_basic);
  }
}
