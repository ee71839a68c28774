/*
 * Gives typed access to the views of the edit_profile_card_add_certificate layout and holds one
 * click handler for it. The static inflate methods inflate that layout, and the bind methods
 * attach to a copy that is already inflated. Both return a concrete subclass, which passes every
 * view to the constructor here. The handler is stored in mHandler through the abstract setHandler
 * and read back through getHandler, so callers set it after they get the binding and before they
 * rely on clicks.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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
import com.google.android.material.appbar.AppBarLayout;

public abstract class AddCertificateFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor from the value the subclass
   * passes. None is reassigned afterwards.
   */
  @NonNull
  public final View View1;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Null until setHandler is called. It is protected so the subclass can write it in setHandler
   * and read it when it rebinds click listeners.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final CardView cvCertificate;

  @NonNull
  public final AppCompatEditText etCertificateName;

  @NonNull
  public final AppCompatEditText etCredentialID;

  @NonNull
  public final AppCompatEditText etCredentialUrl;

  @NonNull
  public final AppCompatTextView etExpiryDate;

  @NonNull
  public final AppCompatEditText etExpiryDateDummy;

  @NonNull
  public final AppCompatTextView etIssueDate;

  @NonNull
  public final AppCompatEditText etIssueDateDummy;

  @NonNull
  public final AppCompatEditText etOrganizationName;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatSpinner spLogos;

  @NonNull
  public final View spLogosBg;

  @NonNull
  public final AppCompatTextView tvCertificateInfo;

  @NonNull
  public final AppCompatTextView tvCertificateName;

  @NonNull
  public final AppCompatTextView tvCredentialID;

  @NonNull
  public final AppCompatTextView tvCredentialUrl;

  @NonNull
  public final AppCompatTextView tvExpiryDate;

  @NonNull
  public final AppCompatTextView tvIssueDate;

  @NonNull
  public final AppCompatTextView tvLogoHint;

  @NonNull
  public final AppCompatTextView tvOrganization;

  @NonNull
  public final AppCompatTextView tvSelectLogo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleCertificate;

  /**
   * Stores each passed view into the field of the same name. Callers must keep this exact
   * parameter order, because many parameters share the AppCompatTextView, AppCompatEditText or
   * View type, and a swapped pair would still compile.
   */
  protected AddCertificateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View View1, AppBarLayout appBarLayout, AppCompatButton btnConfirm,
      ConstraintLayout clCertificate, CardView cvCertificate, AppCompatEditText etCertificateName,
      AppCompatEditText etCredentialID, AppCompatEditText etCredentialUrl,
      AppCompatTextView etExpiryDate, AppCompatEditText etExpiryDateDummy,
      AppCompatTextView etIssueDate, AppCompatEditText etIssueDateDummy,
      AppCompatEditText etOrganizationName, AppCompatImageView ivClose, AppCompatSpinner spLogos,
      View spLogosBg, AppCompatTextView tvCertificateInfo, AppCompatTextView tvCertificateName,
      AppCompatTextView tvCredentialID, AppCompatTextView tvCredentialUrl,
      AppCompatTextView tvExpiryDate, AppCompatTextView tvIssueDate,
      AppCompatTextView tvLogoHint, AppCompatTextView tvOrganization,
      AppCompatTextView tvSelectLogo, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleCertificate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.View1 = View1;
    this.appBarLayout = appBarLayout;
    this.btnConfirm = btnConfirm;
    this.clCertificate = clCertificate;
    this.cvCertificate = cvCertificate;
    this.etCertificateName = etCertificateName;
    this.etCredentialID = etCredentialID;
    this.etCredentialUrl = etCredentialUrl;
    this.etExpiryDate = etExpiryDate;
    this.etExpiryDateDummy = etExpiryDateDummy;
    this.etIssueDate = etIssueDate;
    this.etIssueDateDummy = etIssueDateDummy;
    this.etOrganizationName = etOrganizationName;
    this.ivClose = ivClose;
    this.spLogos = spLogos;
    this.spLogosBg = spLogosBg;
    this.tvCertificateInfo = tvCertificateInfo;
    this.tvCertificateName = tvCertificateName;
    this.tvCredentialID = tvCredentialID;
    this.tvCredentialUrl = tvCredentialUrl;
    this.tvExpiryDate = tvExpiryDate;
    this.tvIssueDate = tvIssueDate;
    this.tvLogoHint = tvLogoHint;
    this.tvOrganization = tvOrganization;
    this.tvSelectLogo = tvSelectLogo;
    this.tvTitle = tvTitle;
    this.tvTitleCertificate = tvTitleCertificate;
  }

  /**
   * Implemented by the subclass, which both stores the handler and marks it for rebinding. Null is
   * accepted.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  /**
   * Returns the last value passed to setHandler, or null if it was never called.
   */
  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component from DataBindingUtil. When root is given and attachToRoot is false,
   * root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static AddCertificateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates edit_profile_card_add_certificate and returns its binding, with the explicit
   * component handed to the binding.
   */
  @NonNull
  @Deprecated
  public static AddCertificateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddCertificateFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_card_add_certificate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and nothing is attached. The
   * caller must add the root view itself.
   */
  @NonNull
  public static AddCertificateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCertificateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddCertificateFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_card_add_certificate, null, false, component);
  }

  /**
   * Wraps a view that already holds the edit_profile_card_add_certificate layout, using the
   * default component.
   */
  public static AddCertificateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component. The result is cast to this type, so
   * the view must be the root of this layout.
   */
  @Deprecated
  public static AddCertificateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddCertificateFragmentBinding)bind(component, view, R.layout.edit_profile_card_add_certificate);
  }
}
