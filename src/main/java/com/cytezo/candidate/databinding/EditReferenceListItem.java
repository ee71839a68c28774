/*
 * Declares the binding contract for the edit_profile_item_reference layout. It holds a final
 * reference to each view in that layout, two bindable variables (the UserProfileReference being
 * edited and a click handler), and static factories that inflate or bind the layout. The factories
 * return the concrete subclass, whose constructor fills every view field. Callers then set the
 * variables, and the subclass copies the reference's text values into the five edit texts.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileReference;

public abstract class EditReferenceListItem extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReference;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final AppCompatEditText etDesignation;

  @NonNull
  public final AppCompatEditText etEmailId;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etOrganization;

  @NonNull
  public final AppCompatEditText etPhoneNo;

  @NonNull
  public final AppCompatImageView ivDeleteItem;

  @NonNull
  public final AppCompatSpinner spCapacity;

  @NonNull
  public final View spCapacityBg;

  @NonNull
  public final AppCompatTextView tvDesignation;

  @NonNull
  public final AppCompatTextView tvEmailId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrganization;

  @NonNull
  public final AppCompatTextView tvPhoneNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYourRelationshipWith;

  /**
   * Bindable reference variable. It is meant to be written through setReference, which in the
   * subclass also raises the dirty bit and schedules a rebind. Assigning the field directly marks
   * nothing dirty, so the edit texts keep their old text until some later pass.
   */
  @Bindable
  protected UserProfileReference mReference;

  /**
   * Bindable click-handler variable. getHandler returns whatever setHandler last stored here.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Receives each view the subclass has already located and keeps it in a final field, so the
   * fields never change after construction. _localFieldCount goes to the base class as the number
   * of observable fields it tracks; the subclass passes 0.
   */
  protected EditReferenceListItem(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReference, CardView cvItem, AppCompatEditText etDesignation,
      AppCompatEditText etEmailId, AppCompatEditText etName, AppCompatEditText etOrganization,
      AppCompatEditText etPhoneNo, AppCompatImageView ivDeleteItem, AppCompatSpinner spCapacity,
      View spCapacityBg, AppCompatTextView tvDesignation, AppCompatTextView tvEmailId,
      AppCompatTextView tvName, AppCompatTextView tvOrganization, AppCompatTextView tvPhoneNo,
      AppCompatTextView tvTitle, AppCompatTextView tvYourRelationshipWith) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReference = clReference;
    this.cvItem = cvItem;
    this.etDesignation = etDesignation;
    this.etEmailId = etEmailId;
    this.etName = etName;
    this.etOrganization = etOrganization;
    this.etPhoneNo = etPhoneNo;
    this.ivDeleteItem = ivDeleteItem;
    this.spCapacity = spCapacity;
    this.spCapacityBg = spCapacityBg;
    this.tvDesignation = tvDesignation;
    this.tvEmailId = tvEmailId;
    this.tvName = tvName;
    this.tvOrganization = tvOrganization;
    this.tvPhoneNo = tvPhoneNo;
    this.tvTitle = tvTitle;
    this.tvYourRelationshipWith = tvYourRelationshipWith;
  }

  /**
   * Implementations store the reference and are responsible for scheduling the view update; null
   * is accepted.
   */
  public abstract void setReference(@Nullable UserProfileReference reference);

  @Nullable
  public UserProfileReference getReference() {
    return mReference;
  }

  /**
   * Implementations store the listener; whether it reaches a view depends on the subclass.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static EditReferenceListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation through the base class for edit_profile_item_reference, passing the
   * caller's component through.
   */
  @NonNull
  @Deprecated
  public static EditReferenceListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditReferenceListItem>inflateInternal(inflater, R.layout.edit_profile_item_reference, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static EditReferenceListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static EditReferenceListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditReferenceListItem>inflateInternal(inflater, R.layout.edit_profile_item_reference, null, false, component);
  }

  /**
   * Wraps a view already inflated from edit_profile_item_reference instead of inflating a new one,
   * using the default component.
   */
  public static EditReferenceListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base lookup for this layout id yielding an EditReferenceListItem.
   */
  @Deprecated
  public static EditReferenceListItem bind(@NonNull View view, @Nullable Object component) {
    return (EditReferenceListItem)bind(component, view, R.layout.edit_profile_item_reference);
  }
}
