/*
 * Gives typed access to the loader, notification toggle and change-password views of the
 * fragment_settings layout, plus one bindable click handler, and provides static factories that
 * return the concrete binding. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with this layout, and bind wraps an already inflated tree. The overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). Implementations of setHandler must also mark the binding
 * for a rebind, so the new listener reaches the view.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.labelswitch.LabeledSwitch;

/**
 * Binding for R.layout.fragment_settings.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * PbLoader and scNotificationToggle carry no bound expression; callers drive them directly
   * through these final references.
   */
  @NonNull
  public final ProgressBar PbLoader;

  @NonNull
  public final LabeledSwitch scNotificationToggle;

  @NonNull
  public final TextView tvChangePassword;

  /**
   * Written through setHandler in the subclass and read when it rebinds; getHandler returns the
   * current value.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar PbLoader, LabeledSwitch scNotificationToggle, TextView tvChangePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PbLoader = PbLoader;
    this.scNotificationToggle = scNotificationToggle;
    this.tvChangePassword = tvChangePassword;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the tree gets the parent's layout params, and attachToRoot decides
    // whether it is added to root right away.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent and unattached, so the caller adds getRoot() to a container.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static SettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
