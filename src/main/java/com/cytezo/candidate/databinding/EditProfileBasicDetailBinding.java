/*
 * Holds typed references to the views of the edit_profile_card_basic layout, plus the two bindable
 * variables that the layout's expressions read: profile and handler. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding, using DataBindingUtil's default
 * component unless a component is passed in. The concrete subclass decides which view goes to
 * which field. Callers change the variables through the abstract setters, which store the value in
 * mProfile or mHandler and schedule a rebind; the getters only return those fields.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileDetails;
import com.cytezo.candidate.utils.RelativeRadioGroup;
import com.cytezo.candidate.views.CircleImageView;

/**
 * Abstract base whose view fields are public and final, so callers reach each view directly
 * without a lookup by ID.
 */
public abstract class EditProfileBasicDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddProfilePic;

  @NonNull
  public final ConstraintLayout clBasicInfo;

  @NonNull
  public final CardView cvBasicInfo;

  /**
   * Although its name reads like an input, this field is typed as a text view, not an edit text;
   * etLocation is the same.
   */
  @NonNull
  public final AppCompatTextView etDob;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etHobby;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatTextView etLocation;

  @NonNull
  public final AppCompatEditText etLocationDummy;

  @NonNull
  public final AppCompatEditText etMiddleName;

  @NonNull
  public final AppCompatImageView ivDeleteProfilePic;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ProgressBar progressPic;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbPreferNotToSay;

  @NonNull
  public final RelativeRadioGroup rgGender;

  @NonNull
  public final AppCompatTextView tvDob;

  @NonNull
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvHobby;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMiddleName;

  /**
   * Current profile model, written only through setProfile; it may be null, and a null profile
   * clears the bound text fields on the next rebind.
   */
  @Bindable
  protected UserProfileDetails mProfile;

  /**
   * Click handler shared by the add-photo and delete-photo controls; null removes their listeners
   * on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Each view argument is stored once in a final field, so the subclass must pass the views in
   * exactly this parameter order or the fields get the wrong views.
   */
  protected EditProfileBasicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddProfilePic, ConstraintLayout clBasicInfo, CardView cvBasicInfo,
      AppCompatTextView etDob, AppCompatEditText etFirstName, AppCompatEditText etHobby,
      AppCompatEditText etLastName, AppCompatTextView etLocation,
      AppCompatEditText etLocationDummy, AppCompatEditText etMiddleName,
      AppCompatImageView ivDeleteProfilePic, CircleImageView ivProfilePic,
      ProgressBar progressPic, RadioButton rbFemale, RadioButton rbMale, RadioButton rbOther,
      RadioButton rbPreferNotToSay, RelativeRadioGroup rgGender, AppCompatTextView tvDob,
      AppCompatTextView tvFirstName, AppCompatTextView tvGender, AppCompatTextView tvHobby,
      AppCompatTextView tvLastName, AppCompatTextView tvLocation,
      AppCompatTextView tvMiddleName) {
    // _localFieldCount is the number of observable fields the superclass tracks for this binding;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProfilePic = btnAddProfilePic;
    this.clBasicInfo = clBasicInfo;
    this.cvBasicInfo = cvBasicInfo;
    this.etDob = etDob;
    this.etFirstName = etFirstName;
    this.etHobby = etHobby;
    this.etLastName = etLastName;
    this.etLocation = etLocation;
    this.etLocationDummy = etLocationDummy;
    this.etMiddleName = etMiddleName;
    this.ivDeleteProfilePic = ivDeleteProfilePic;
    this.ivProfilePic = ivProfilePic;
    this.progressPic = progressPic;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rbPreferNotToSay = rbPreferNotToSay;
    this.rgGender = rgGender;
    this.tvDob = tvDob;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvHobby = tvHobby;
    this.tvLastName = tvLastName;
    this.tvLocation = tvLocation;
    this.tvMiddleName = tvMiddleName;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view text changes
   * when bindings run, not necessarily inside this call.
   */
  public abstract void setProfile(@Nullable UserProfileDetails profile);

  @Nullable
  public UserProfileDetails getProfile() {
    return mProfile;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Convenience overload that forwards with DataBindingUtil's default component.
   */
  @NonNull
  public static EditProfileBasicDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileBasicDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<EditProfileBasicDetailBinding>inflateInternal(inflater, R.layout.edit_profile_card_basic, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileBasicDetailBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileBasicDetailBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditProfileBasicDetailBinding>inflateInternal(inflater, R.layout.edit_profile_card_basic, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from edit_profile_card_basic; the cast below holds
   * only if the view is that layout's root.
   */
  public static EditProfileBasicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileBasicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditProfileBasicDetailBinding)bind(component, view, R.layout.edit_profile_card_basic);
  }
}
