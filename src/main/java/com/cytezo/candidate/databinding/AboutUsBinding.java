/*
 * Declares the typed view references and the click-handler variable for the about-us layout, plus
 * static factories that inflate that layout or attach to an already inflated view. The concrete
 * subclass fills the view fields through the constructor and implements setHandler; getHandler
 * just reads the protected field that setter writes. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component, so all creation ends
 * in inflateInternal or the base bind with R.layout.fragment_about_us.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Binding for R.layout.fragment_about_us.
 */
public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final Button bindAboutBtnUpdate;

  @NonNull
  public final ProgressBar bindAboutProgress;

  @NonNull
  public final TextView bindAboutTvContact;

  @NonNull
  public final TextView bindAboutTvUpdate;

  @NonNull
  public final TextView bindAboutTvVersion;

  @NonNull
  public final WebView bindAboutWebView;

  /**
   * Read by the subclass on each binding pass to set the update button's listener; it stays null
   * until a handler is set.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * The view arguments arrive already cast by the subclass from its mapped view array; the
   * subclass passes 0 for _localFieldCount, having no observed fields.
   */
  protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bindAboutBtnUpdate, ProgressBar bindAboutProgress, TextView bindAboutTvContact,
      TextView bindAboutTvUpdate, TextView bindAboutTvVersion, WebView bindAboutWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindAboutBtnUpdate = bindAboutBtnUpdate;
    this.bindAboutProgress = bindAboutProgress;
    this.bindAboutTvContact = bindAboutTvContact;
    this.bindAboutTvUpdate = bindAboutTvUpdate;
    this.bindAboutTvVersion = bindAboutTvVersion;
    this.bindAboutWebView = bindAboutWebView;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and the caller adds it to a container
    // itself.
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_about_us.
    return (AboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
