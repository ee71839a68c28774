/*
 * Abstract data binding for the fragment_login layout. It gives typed references to the email and
 * password edit texts and their TextInputLayouts, the remember-me checkbox, the close icon, the
 * forgot-password and submit text views and the loading ProgressBar. It also holds one bindable
 * click handler. Screens inflate or bind through the static factories, which pass this layout id
 * to ViewDataBinding, and then call setHandler. The subclass attaches that handler to the four
 * clickable views, so the one listener has to tell them apart by the clicked view.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binding for R.layout.fragment_login.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set only by the constructor from the subclass's bindings
   * array.
   */
  @NonNull
  public final CheckBox bindLoginCbRememberMe;

  @NonNull
  public final TextInputEditText bindLoginEtEmail;

  @NonNull
  public final TextInputEditText bindLoginEtPassword;

  @NonNull
  public final ImageView bindLoginIvClose;

  @NonNull
  public final ProgressBar bindLoginPbLoading;

  @NonNull
  public final TextInputLayout bindLoginTilEmail;

  @NonNull
  public final TextInputLayout bindLoginTilPassword;

  @NonNull
  public final TextView bindLoginTvForgotPassword;

  @NonNull
  public final TextView bindLoginTvSubmit;

  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox bindLoginCbRememberMe, TextInputEditText bindLoginEtEmail,
      TextInputEditText bindLoginEtPassword, ImageView bindLoginIvClose,
      ProgressBar bindLoginPbLoading, TextInputLayout bindLoginTilEmail,
      TextInputLayout bindLoginTilPassword, TextView bindLoginTvForgotPassword,
      TextView bindLoginTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindLoginCbRememberMe = bindLoginCbRememberMe;
    this.bindLoginEtEmail = bindLoginEtEmail;
    this.bindLoginEtPassword = bindLoginEtPassword;
    this.bindLoginIvClose = bindLoginIvClose;
    this.bindLoginPbLoading = bindLoginPbLoading;
    this.bindLoginTilEmail = bindLoginTilEmail;
    this.bindLoginTilPassword = bindLoginTilPassword;
    this.bindLoginTvForgotPassword = bindLoginTvForgotPassword;
    this.bindLoginTvSubmit = bindLoginTvSubmit;
  }

  /**
   * Call this rather than assigning mHandler, so the click listeners are actually reapplied on the
   * next rebind.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id, the parent and the attach flag to inflateInternal.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent ViewGroup.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout id, cast to this type.
    return (LoginFragmentBinding)bind(component, view, R.layout.fragment_login);
  }
}
