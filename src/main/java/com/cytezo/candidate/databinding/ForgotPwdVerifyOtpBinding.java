/*
 * Exposes the nine views of the fragment_forgot_password_verify_otp layout as final fields along
 * with a nullable click handler, and provides static inflate and bind factories. Factories without
 * a component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the overload
 * that takes one. That overload passes this layout's id to ViewDataBinding, which inflates or
 * wraps the tree and builds the concrete binding. setHandler is abstract, and getHandler returns a
 * handler only after a subclass's setHandler has assigned mHandler.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_forgot_password_verify_otp.
 */
public abstract class ForgotPwdVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etEmailId;

  @NonNull
  public final TextInputEditText etverifyOtp;

  @NonNull
  public final TextInputLayout tilEmailId;

  @NonNull
  public final TextInputLayout tilverifyOtp;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final Button verifyOtpBtnConfirmOtp;

  @NonNull
  public final ImageView verifyOtpIvBack;

  @NonNull
  public final ProgressBar verifyOtpPb;

  @NonNull
  public final TextView verifyOtpTvNotReceived;

  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * Parameters arrive in field order, and each is copied into its matching field with no checks or
   * casts here.
   */
  protected ForgotPwdVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etEmailId, TextInputEditText etverifyOtp, TextInputLayout tilEmailId,
      TextInputLayout tilverifyOtp, TextView tvForgotPassword, Button verifyOtpBtnConfirmOtp,
      ImageView verifyOtpIvBack, ProgressBar verifyOtpPb, TextView verifyOtpTvNotReceived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailId = etEmailId;
    this.etverifyOtp = etverifyOtp;
    this.tilEmailId = tilEmailId;
    this.tilverifyOtp = tilverifyOtp;
    this.tvForgotPassword = tvForgotPassword;
    this.verifyOtpBtnConfirmOtp = verifyOtpBtnConfirmOtp;
    this.verifyOtpIvBack = verifyOtpIvBack;
    this.verifyOtpPb = verifyOtpPb;
    this.verifyOtpTvNotReceived = verifyOtpTvNotReceived;
  }

  /**
   * Left to a subclass, which assigns mHandler so that getHandler can return the listener.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ForgotPwdVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPwdVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPwdVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_verify_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ForgotPwdVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPwdVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPwdVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_verify_otp, null, false, component);
  }

  /**
   * Builds a binding over a view tree that is already inflated instead of inflating a new one.
   */
  public static ForgotPwdVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPwdVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast narrows the
    // ViewDataBinding result to this type.
    return (ForgotPwdVerifyOtpBinding)bind(component, view, R.layout.fragment_forgot_password_verify_otp);
  }
}
