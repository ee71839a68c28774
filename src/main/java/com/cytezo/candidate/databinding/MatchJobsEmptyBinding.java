/*
 * Abstract data binding for the dashboard_card_job_empty layout, an empty-state card. It exposes
 * its container LinearLayout, an update-profile text button and one bindable click handler. The
 * static inflate and bind factories go through ViewDataBinding with this layout id. The caller
 * then sets the handler, and the subclass applies it to the button when bindings execute.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.dashboard_card_job_empty.
 */
public abstract class MatchJobsEmptyBinding extends ViewDataBinding {
  /**
   * Slot 0 in the subclass, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvBtnUpdateProfile;

  /**
   * Set through the subclass's setHandler, which also schedules the rebind that applies it.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected MatchJobsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView tvBtnUpdateProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvBtnUpdateProfile = tvBtnUpdateProfile;
  }

  /**
   * Abstract so the subclass can set its dirty flag and notify observers as well as storing the
   * value.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static MatchJobsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchJobsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the given parent and attach flag, with this layout id, to inflateInternal.
    return ViewDataBinding.<MatchJobsEmptyBinding>inflateInternal(inflater, R.layout.dashboard_card_job_empty, root, attachToRoot, component);
  }

  @NonNull
  public static MatchJobsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchJobsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent ViewGroup.
    return ViewDataBinding.<MatchJobsEmptyBinding>inflateInternal(inflater, R.layout.dashboard_card_job_empty, null, false, component);
  }

  public static MatchJobsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchJobsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind produces for an existing view of this layout.
    return (MatchJobsEmptyBinding)bind(component, view, R.layout.dashboard_card_job_empty);
  }
}
