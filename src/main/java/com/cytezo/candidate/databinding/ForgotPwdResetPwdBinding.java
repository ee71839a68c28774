/*
 * Exposes the seven views of the fragment_forgot_password_set_new_password layout as final fields
 * along with a nullable click handler, and offers static inflate and bind factories. Factories
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads pass this layout's id to ViewDataBinding, which inflates
 * or wraps the tree and builds the concrete binding. The subclass implements setHandler, storing
 * the listener that getHandler returns and applying it to the clickable views on rebind.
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
 * Binding for R.layout.fragment_forgot_password_set_new_password.
 */
public abstract class ForgotPwdResetPwdBinding extends ViewDataBinding {
  /**
   * The constructor sets each view field once, and none is reassigned afterwards; the subclass
   * sets click listeners only on the back icon and the submit button.
   */
  @NonNull
  public final TextInputEditText resetNewPwdEtConfirmPwd;

  @NonNull
  public final TextInputEditText resetNewPwdEtNewPwd;

  @NonNull
  public final ImageView resetNewPwdIvBack;

  @NonNull
  public final ProgressBar resetNewPwdPb;

  @NonNull
  public final Button resetNewPwdSubmit;

  @NonNull
  public final TextInputLayout resetNewPwdTilConfirmPwd;

  @NonNull
  public final TextInputLayout resetNewPwdTilNewPwd;

  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * The subclass supplies 0 for _localFieldCount because it observes no fields, along with views
   * cast from its mapped array.
   */
  protected ForgotPwdResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText resetNewPwdEtConfirmPwd, TextInputEditText resetNewPwdEtNewPwd,
      ImageView resetNewPwdIvBack, ProgressBar resetNewPwdPb, Button resetNewPwdSubmit,
      TextInputLayout resetNewPwdTilConfirmPwd, TextInputLayout resetNewPwdTilNewPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetNewPwdEtConfirmPwd = resetNewPwdEtConfirmPwd;
    this.resetNewPwdEtNewPwd = resetNewPwdEtNewPwd;
    this.resetNewPwdIvBack = resetNewPwdIvBack;
    this.resetNewPwdPb = resetNewPwdPb;
    this.resetNewPwdSubmit = resetNewPwdSubmit;
    this.resetNewPwdTilConfirmPwd = resetNewPwdTilConfirmPwd;
    this.resetNewPwdTilNewPwd = resetNewPwdTilNewPwd;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * When attachToRoot is true, the inflated tree joins root; when it is false, root only shapes
   * layout parameters.
   */
  @NonNull
  public static ForgotPwdResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPwdResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPwdResetPwdBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_set_new_password, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static ForgotPwdResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPwdResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPwdResetPwdBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_set_new_password, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one; the layout id passed on selects which
   * binding the library builds.
   */
  public static ForgotPwdResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPwdResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotPwdResetPwdBinding)bind(component, view, R.layout.fragment_forgot_password_set_new_password);
  }
}
