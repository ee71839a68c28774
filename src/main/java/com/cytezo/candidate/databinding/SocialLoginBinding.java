/*
 * Gives typed access to the buttons, progress bar and text links of the fragment_social_login
 * layout and to one bindable click handler, and provides static factories for the concrete
 * binding. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout, and
 * bind wraps an already inflated tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Implementations of setHandler must also schedule a
 * rebind, because one handler serves every clickable view here.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.fragment_social_login.
 */
public abstract class SocialLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmailLogin;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnGoogle;

  /**
   * The one view the subclass never gives the click handler; it is looked up by id alone.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Button btnSearchJobs;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTerms;

  /**
   * Six views share this handler once bound, so the listener must tell clicks apart by the View it
   * receives.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected SocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmailLogin, Button btnFacebook, Button btnGoogle, ProgressBar pbLoading,
      Button btnSearchJobs, TextView tvRegister, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailLogin = btnEmailLogin;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.pbLoading = pbLoading;
    this.btnSearchJobs = btnSearchJobs;
    this.tvRegister = tvRegister;
    this.tvTerms = tvTerms;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static SocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, while a non-null root supplies layout
    // params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialLoginBinding>inflateInternal(inflater, R.layout.fragment_social_login, root, attachToRoot, component);
  }

  @NonNull
  public static SocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<SocialLoginBinding>inflateInternal(inflater, R.layout.fragment_social_login, null, false, component);
  }

  public static SocialLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialLoginBinding)bind(component, view, R.layout.fragment_social_login);
  }
}
