/*
 * Holds typed references to the views of the profile_section_references layout, plus one
 * click-listener variable, and offers static factories that inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.profile_section_references, and the object they return is a
 * ProfileSectionReferencesBindingImpl. That subclass passes the located views into the protected
 * constructor and implements setHandler. The view fields form two mirrored groups, one prefixed
 * first and one prefixed second. In layout order the unprefixed name, emailId,
 * registerEmailIdField, capacity, capacityTxt and divider views sit between the two groups. The
 * handler is applied by the subclass to the More and country-code views of both groups.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Cannot be created directly, because the constructor is protected and setHandler is abstract;
 * instances come from ProfileSectionReferencesBindingImpl through the static inflate and bind
 * methods.
 */
public abstract class ProfileSectionReferencesBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated NonNull, and is assigned once in the constructor from
   * the view array the subclass builds, so it refers to the same view for the life of this
   * binding.
   */
  @NonNull
  public final AppCompatSpinner capacity;

  @NonNull
  public final AppCompatTextView capacityTxt;

  @NonNull
  public final AppCompatTextView capacityTxtSecond;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputLayout emailId;

  @NonNull
  public final AppCompatTextView firstCapacityAdded;

  @NonNull
  public final AppCompatTextView firstComment;

  @NonNull
  public final AppCompatTextView firstCommentsAdded;

  @NonNull
  public final AppCompatTextView firstEmailAdded;

  @NonNull
  public final AppCompatTextView firstMore;

  @NonNull
  public final AppCompatTextView firstNameAdded;

  @NonNull
  public final AppCompatTextView firstPhoneAdded;

  @NonNull
  public final AppCompatTextView firstRef;

  @NonNull
  public final ConstraintLayout firstRefAdded;

  @NonNull
  public final ConstraintLayout firstRefLayout;

  @NonNull
  public final ConstraintLayout firstRefLayoutEdt;

  /**
   * This country-code layout and its field, together with firstMore, are three of the six views
   * the subclass gives the handler as their click listener; the phone input views get no listener
   * from this binding.
   */
  @NonNull
  public final TextInputLayout firstUserCountryCode;

  @NonNull
  public final AppCompatAutoCompleteTextView firstUserCountryCodeField;

  @NonNull
  public final TextInputLayout firstUserPhoneNo;

  @NonNull
  public final TextInputEditText firstUserPhoneNoField;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final AppCompatTextView refCheckProfile;

  @NonNull
  public final AppCompatTextView refCheckProfileTick;

  @NonNull
  public final TextInputEditText registerEmailIdField;

  @NonNull
  public final AppCompatSpinner secondCapacity;

  @NonNull
  public final AppCompatTextView secondCapacityAdded;

  @NonNull
  public final AppCompatTextView secondComment;

  @NonNull
  public final AppCompatTextView secondCommentsAdded;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatTextView secondEmailAdded;

  @NonNull
  public final TextInputLayout secondEmailId;

  @NonNull
  public final TextInputEditText secondEmailIdField;

  @NonNull
  public final AppCompatTextView secondMore;

  @NonNull
  public final TextInputLayout secondName;

  @NonNull
  public final AppCompatTextView secondNameAdded;

  @NonNull
  public final TextInputEditText secondNameField;

  @NonNull
  public final AppCompatTextView secondPhoneAdded;

  @NonNull
  public final AppCompatTextView secondRef;

  @NonNull
  public final ConstraintLayout secondRefAdded;

  @NonNull
  public final ConstraintLayout secondRefLayout;

  @NonNull
  public final ConstraintLayout secondRefLayoutEdt;

  /**
   * The second group's counterpart of firstUserCountryCode; with its field and secondMore it
   * receives the same handler as the first group's clickable views.
   */
  @NonNull
  public final TextInputLayout secondUserCountryCode;

  @NonNull
  public final AppCompatAutoCompleteTextView secondUserCountryCodeField;

  @NonNull
  public final TextInputLayout secondUserPhoneNo;

  @NonNull
  public final TextInputEditText secondUserPhoneNoField;

  /**
   * The shown subclass writes this in setHandler, which also marks it dirty and schedules a
   * rebind; it stays null until then, and a null value clears the listeners of all six clickable
   * views.
   */
  @Bindable
  protected OnClickListener mHandler;

  /**
   * Parameters come in alphabetical order of field name, and the subclass passes its view array in
   * that same order. For example, capacity receives bindings[26] because R.id.capacity is mapped
   * to slot 26. Reordering the parameters without reordering that call would put views in the
   * wrong fields or fail a cast.
   */
  protected ProfileSectionReferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner capacity, AppCompatTextView capacityTxt,
      AppCompatTextView capacityTxtSecond, CardView cardVideo, View divider, TextInputLayout emailId,
      AppCompatTextView firstCapacityAdded, AppCompatTextView firstComment,
      AppCompatTextView firstCommentsAdded, AppCompatTextView firstEmailAdded,
      AppCompatTextView firstMore, AppCompatTextView firstNameAdded,
      AppCompatTextView firstPhoneAdded, AppCompatTextView firstRef,
      ConstraintLayout firstRefAdded, ConstraintLayout firstRefLayout,
      ConstraintLayout firstRefLayoutEdt, TextInputLayout firstUserCountryCode,
      AppCompatAutoCompleteTextView firstUserCountryCodeField, TextInputLayout firstUserPhoneNo,
      TextInputEditText firstUserPhoneNoField, TextInputLayout name, TextInputEditText nameField,
      AppCompatTextView refCheckProfile, AppCompatTextView refCheckProfileTick,
      TextInputEditText registerEmailIdField, AppCompatSpinner secondCapacity,
      AppCompatTextView secondCapacityAdded, AppCompatTextView secondComment,
      AppCompatTextView secondCommentsAdded, View secondDivider, AppCompatTextView secondEmailAdded,
      TextInputLayout secondEmailId, TextInputEditText secondEmailIdField,
      AppCompatTextView secondMore, TextInputLayout secondName,
      AppCompatTextView secondNameAdded, TextInputEditText secondNameField,
      AppCompatTextView secondPhoneAdded, AppCompatTextView secondRef,
      ConstraintLayout secondRefAdded, ConstraintLayout secondRefLayout,
      ConstraintLayout secondRefLayoutEdt, TextInputLayout secondUserCountryCode,
      AppCompatAutoCompleteTextView secondUserCountryCodeField, TextInputLayout secondUserPhoneNo,
      TextInputEditText secondUserPhoneNoField) {
    // The subclass passes 0 for _localFieldCount, so no observable data fields are tracked for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.capacity = capacity;
    this.capacityTxt = capacityTxt;
    this.capacityTxtSecond = capacityTxtSecond;
    this.cardVideo = cardVideo;
    this.divider = divider;
    this.emailId = emailId;
    this.firstCapacityAdded = firstCapacityAdded;
    this.firstComment = firstComment;
    this.firstCommentsAdded = firstCommentsAdded;
    this.firstEmailAdded = firstEmailAdded;
    this.firstMore = firstMore;
    this.firstNameAdded = firstNameAdded;
    this.firstPhoneAdded = firstPhoneAdded;
    this.firstRef = firstRef;
    this.firstRefAdded = firstRefAdded;
    this.firstRefLayout = firstRefLayout;
    this.firstRefLayoutEdt = firstRefLayoutEdt;
    this.firstUserCountryCode = firstUserCountryCode;
    this.firstUserCountryCodeField = firstUserCountryCodeField;
    this.firstUserPhoneNo = firstUserPhoneNo;
    this.firstUserPhoneNoField = firstUserPhoneNoField;
    this.name = name;
    this.nameField = nameField;
    this.refCheckProfile = refCheckProfile;
    this.refCheckProfileTick = refCheckProfileTick;
    this.registerEmailIdField = registerEmailIdField;
    this.secondCapacity = secondCapacity;
    this.secondCapacityAdded = secondCapacityAdded;
    this.secondComment = secondComment;
    this.secondCommentsAdded = secondCommentsAdded;
    this.secondDivider = secondDivider;
    this.secondEmailAdded = secondEmailAdded;
    this.secondEmailId = secondEmailId;
    this.secondEmailIdField = secondEmailIdField;
    this.secondMore = secondMore;
    this.secondName = secondName;
    this.secondNameAdded = secondNameAdded;
    this.secondNameField = secondNameField;
    this.secondPhoneAdded = secondPhoneAdded;
    this.secondRef = secondRef;
    this.secondRefAdded = secondRefAdded;
    this.secondRefLayout = secondRefLayout;
    this.secondRefLayoutEdt = secondRefLayoutEdt;
    this.secondUserCountryCode = secondUserCountryCode;
    this.secondUserCountryCodeField = secondUserCountryCodeField;
    this.secondUserPhoneNo = secondUserPhoneNo;
    this.secondUserPhoneNoField = secondUserPhoneNoField;
  }

  /**
   * The subclass stores the listener, sets dirty bit 0x1 and requests a rebind, so the views
   * receive it on the next executeBindings pass rather than during this call.
   */
  public abstract void setHandler(@Nullable OnClickListener handler);

  /**
   * Returns whatever setHandler last stored, or null if it was never called.
   */
  @Nullable
  public OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, the inflated tree is
   * returned without being added to root.
   */
  @NonNull
  public static ProfileSectionReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the fixed layout id to inflateInternal, which inflates profile_section_references and
   * returns the binding for its root view. The component is passed along unchanged.
   */
  @NonNull
  @Deprecated
  public static ProfileSectionReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSectionReferencesBinding>inflateInternal(inflater, R.layout.profile_section_references, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, as the overload below shows, so the caller
   * must add the returned root to a container itself.
   */
  @NonNull
  public static ProfileSectionReferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ProfileSectionReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileSectionReferencesBinding>inflateInternal(inflater, R.layout.profile_section_references, null, false, component);
  }

  /**
   * Binds a view that was already inflated from profile_section_references, using the default
   * component.
   */
  public static ProfileSectionReferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for the view under R.layout.profile_section_references and
   * casts the result to this type.
   */
  @Deprecated
  public static ProfileSectionReferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileSectionReferencesBinding)bind(component, view, R.layout.profile_section_references);
  }
}
