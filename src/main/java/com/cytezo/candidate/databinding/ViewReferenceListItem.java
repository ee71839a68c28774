/*
 * Declares the typed binding for one row of a reference list, with six text views and a divider.
 * Static factories either inflate view_profile_rv_item_references or wrap a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.view_profile_rv_item_references.
 */
public abstract class ViewReferenceListItem extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a text view, so the layout's element with this id may be any
   * view type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final AppCompatTextView tvRefComments;

  @NonNull
  public final AppCompatTextView tvRefDesignation;

  @NonNull
  public final AppCompatTextView tvRefEmail;

  @NonNull
  public final AppCompatTextView tvRefMobile;

  @NonNull
  public final AppCompatTextView tvRefName;

  /**
   * Each argument lands in the field of the same name. The implementation class supplies them in
   * this parameter order, so reordering the parameters means reordering its call too.
   */
  protected ViewReferenceListItem(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView tvComments, AppCompatTextView tvRefComments,
      AppCompatTextView tvRefDesignation, AppCompatTextView tvRefEmail,
      AppCompatTextView tvRefMobile, AppCompatTextView tvRefName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvComments = tvComments;
    this.tvRefComments = tvRefComments;
    this.tvRefDesignation = tvRefDesignation;
    this.tvRefEmail = tvRefEmail;
    this.tvRefMobile = tvRefMobile;
    this.tvRefName = tvRefName;
  }

  @NonNull
  public static ViewReferenceListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row the parent's layout params without
    // adding it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReferenceListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReferenceListItem>inflateInternal(inflater, R.layout.view_profile_rv_item_references, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReferenceListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReferenceListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the row's layout params are not resolved against any parent.
    return ViewDataBinding.<ViewReferenceListItem>inflateInternal(inflater, R.layout.view_profile_rv_item_references, null, false, component);
  }

  public static ViewReferenceListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReferenceListItem bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_profile_rv_item_references.
    return (ViewReferenceListItem)bind(component, view, R.layout.view_profile_rv_item_references);
  }
}
