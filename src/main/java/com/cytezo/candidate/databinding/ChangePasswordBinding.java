/*
 * Declares typed references to the change-password form: three edit texts, three text-input
 * layouts, a submit button and a progress bar, plus the click-handler variable. A subclass passes
 * the views into the constructor and implements setHandler, while getHandler returns the field
 * that setter writes. The static factories inflate R.layout.fragment_change_password or attach to
 * an already inflated view; those without a component argument forward with DataBindingUtil's
 * default component.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_change_password.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePwd;

  @NonNull
  public final ProgressBar changePwdPb;

  @NonNull
  public final TextInputEditText etConfirmPwd;

  @NonNull
  public final TextInputEditText etCurrentPwd;

  @NonNull
  public final TextInputEditText etNewPwd;

  @NonNull
  public final TextInputLayout tilConfirmPwd;

  @NonNull
  public final TextInputLayout tilCurrentPwd;

  @NonNull
  public final TextInputLayout tilNewPwd;

  /**
   * Only the subclass setter writes this; the getter just returns it, so it stays null until a
   * handler is set.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * Stores the views the subclass cast from its mapped array; each field is declared non-null.
   */
  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePwd, ProgressBar changePwdPb, TextInputEditText etConfirmPwd,
      TextInputEditText etCurrentPwd, TextInputEditText etNewPwd, TextInputLayout tilConfirmPwd,
      TextInputLayout tilCurrentPwd, TextInputLayout tilNewPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePwd = btnChangePwd;
    this.changePwdPb = changePwdPb;
    this.etConfirmPwd = etConfirmPwd;
    this.etCurrentPwd = etCurrentPwd;
    this.etNewPwd = etNewPwd;
    this.tilConfirmPwd = tilConfirmPwd;
    this.tilCurrentPwd = tilCurrentPwd;
    this.tilNewPwd = tilNewPwd;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; attachToRoot true adds the new view to
    // root, false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no container layout params and the caller attaches it itself.
    return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static ChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_password.
    return (ChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
