/*
 * Holds references to the four views of the edit_profile_card_certificate layout and one bindable
 * variable, handler, used for the add-certificate control. The static inflate and bind overloads
 * build or attach an instance through ViewDataBinding, using DataBindingUtil's default component
 * unless one is given. The concrete subclass implements setHandler and wires the handler to the
 * button.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

public abstract class EditProfileCertificateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddCertificate;

  @NonNull
  public final CardView cvCertificate;

  /**
   * List of certificates; only exposed here, since no binding logic in this layout's bindings
   * touches it.
   */
  @NonNull
  public final RecyclerView rvCertificationList;

  @NonNull
  public final AppCompatTextView tvAddCertificateHint;

  /**
   * Last handler passed to setHandler; it is null until one is assigned.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Views are stored once in final fields, in the order the subclass passes them.
   */
  protected EditProfileCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAddCertificate, CardView cvCertificate,
      RecyclerView rvCertificationList, AppCompatTextView tvAddCertificateHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCertificate = btnAddCertificate;
    this.cvCertificate = cvCertificate;
    this.rvCertificationList = rvCertificationList;
    this.tvAddCertificateHint = tvAddCertificateHint;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind of the button's click
   * listener.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static EditProfileCertificateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileCertificateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates edit_profile_card_certificate; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EditProfileCertificateBinding>inflateInternal(inflater, R.layout.edit_profile_card_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileCertificateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileCertificateBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<EditProfileCertificateBinding>inflateInternal(inflater, R.layout.edit_profile_card_certificate, null, false, component);
  }

  public static EditProfileCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of edit_profile_card_certificate.
    return (EditProfileCertificateBinding)bind(component, view, R.layout.edit_profile_card_certificate);
  }
}
