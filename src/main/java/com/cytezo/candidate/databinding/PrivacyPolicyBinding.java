/*
 * Declares the view fields of the fragment_privacy_policy layout, a progress bar and a WebView,
 * plus static factories that inflate that layout or attach to an existing view of it. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads, which call ViewDataBinding with R.layout.fragment_privacy_policy.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.fragment_privacy_policy.
 */
public abstract class PrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bindPrivacyPolicyProgress;

  @NonNull
  public final WebView bindPrivacyPolicyWebView;

  /**
   * The subclass fills these from slots 1 and 2 of its mapped views and passes a local field count
   * of 0.
   */
  protected PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bindPrivacyPolicyProgress, WebView bindPrivacyPolicyWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPrivacyPolicyProgress = bindPrivacyPolicyProgress;
    this.bindPrivacyPolicyWebView = bindPrivacyPolicyWebView;
  }

  /**
   * root provides layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<PrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }

  public static PrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_privacy_policy.
    return (PrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }
}
