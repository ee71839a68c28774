/*
 * Holds references to the three views of the edit_profile_item_certificate layout: a delete icon,
 * a name label and a divider. It declares no bindable variables, so this class writes nothing into
 * its views. The static inflate and bind overloads create or attach an instance through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class EditProfileCertificateListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDeleteCertificate;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as a plain View, so only generic view properties are available through this field.
   */
  @NonNull
  public final View viewDividerBasic;

  /**
   * Each field is assigned once; _localFieldCount goes to the superclass unchanged.
   */
  protected EditProfileCertificateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDeleteCertificate, AppCompatTextView tvName,
      View viewDividerBasic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteCertificate = ivDeleteCertificate;
    this.tvName = tvName;
    this.viewDividerBasic = viewDividerBasic;
  }

  @NonNull
  public static EditProfileCertificateListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileCertificateListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the item view is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<EditProfileCertificateListBinding>inflateInternal(inflater, R.layout.edit_profile_item_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileCertificateListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileCertificateListBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditProfileCertificateListBinding>inflateInternal(inflater, R.layout.edit_profile_item_certificate, null, false, component);
  }

  public static EditProfileCertificateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileCertificateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of edit_profile_item_certificate.
    return (EditProfileCertificateListBinding)bind(component, view, R.layout.edit_profile_item_certificate);
  }
}
