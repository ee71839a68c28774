/*
 * Declares the force-update dialog's binding. It exposes two buttons, a close icon, three text
 * views and a plain View, plus two bindable values: a click handler and a changelog string. The
 * setters are abstract. A subclass stores the value in the protected field and schedules a rebind,
 * and the getters simply return what was last stored. The static factories inflate
 * dialog_force_update, or attach to an existing view of it, using the default DataBindingComponent
 * when none is given.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.dialog_force_update.
 */
public abstract class DialogForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnUpdateNow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView localTvTitle;

  @NonNull
  public final AppCompatTextView tvAppInfo;

  @NonNull
  public final AppCompatTextView tvUpdateTitle;

  @NonNull
  public final View view;

  /**
   * Written only through the subclass's setHandler; null until a handler is set.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * Null until setChangelog is called; getChangelog returns whatever was last stored.
   */
  @Bindable
  @Nullable
  protected String mChangelog;

  protected DialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLater, AppCompatButton btnUpdateNow, AppCompatImageView ivClose,
      AppCompatTextView localTvTitle, AppCompatTextView tvAppInfo, AppCompatTextView tvUpdateTitle,
      View view) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnUpdateNow = btnUpdateNow;
    this.ivClose = ivClose;
    this.localTvTitle = localTvTitle;
    this.tvAppInfo = tvAppInfo;
    this.tvUpdateTitle = tvUpdateTitle;
    this.view = view;
  }

  /**
   * Implementations store the handler in mHandler and request a rebind, so views pick it up on the
   * next bind pass, not at once.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Same contract as setHandler, but for mChangelog.
   */
  public abstract void setChangelog(@Nullable String changelog);

  @Nullable
  public String getChangelog() {
    return mChangelog;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout under the given parent. The component decides how binding
    // adapters are resolved.
    return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, null, false, component);
  }

  public static DialogForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_force_update.
    return (DialogForceUpdateBinding)bind(component, view, R.layout.dialog_force_update);
  }
}
