/*
 * Exposes the five views of the fragment_forgot_password_request_otp layout as final fields along
 * with a nullable click handler, and provides static inflate and bind factories. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the matching deprecated overload. That
 * overload hands this layout's id to ViewDataBinding, which inflates or wraps the tree and builds
 * the concrete binding. setHandler is left to the subclass, which stores the handler that
 * getHandler reads back.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Binding for R.layout.fragment_forgot_password_request_otp.
 */
public abstract class ForgotPwdRequestOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button forgotPwdBtnRequestOtp;

  @NonNull
  public final TextInputEditText forgotPwdEtEmailId;

  @NonNull
  public final ImageView forgotPwdIvBack;

  @NonNull
  public final ProgressBar forgotPwdPb;

  @NonNull
  public final TextInputLayout forgotPwdTilEmailId;

  /**
   * Holds the last listener given to setHandler and stays null until then; the subclass attaches
   * it to the back icon and the request button.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * Each field is assigned once here and never changes; the subclass passes views from its mapped
   * array and 0 for _localFieldCount.
   */
  protected ForgotPwdRequestOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button forgotPwdBtnRequestOtp, TextInputEditText forgotPwdEtEmailId,
      ImageView forgotPwdIvBack, ProgressBar forgotPwdPb, TextInputLayout forgotPwdTilEmailId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPwdBtnRequestOtp = forgotPwdBtnRequestOtp;
    this.forgotPwdEtEmailId = forgotPwdEtEmailId;
    this.forgotPwdIvBack = forgotPwdIvBack;
    this.forgotPwdPb = forgotPwdPb;
    this.forgotPwdTilEmailId = forgotPwdTilEmailId;
  }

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
  public static ForgotPwdRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPwdRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPwdRequestOtpBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_request_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ForgotPwdRequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPwdRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPwdRequestOtpBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_request_otp, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one; the layout id tells the library which
   * binding to build for it.
   */
  public static ForgotPwdRequestOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPwdRequestOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotPwdRequestOtpBinding)bind(component, view, R.layout.fragment_forgot_password_request_otp);
  }
}
