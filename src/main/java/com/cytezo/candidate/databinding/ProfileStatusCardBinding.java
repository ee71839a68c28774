/*
 * Declares the binding for the dashboard profile status card. It holds final references to the
 * card's info icon, progress bar, progress meter and four text views, plus one nullable
 * click-handler variable. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which builds or finds the concrete binding. The short overloads supply
 * DataBindingUtil's default component. Subclasses implement setHandler so that assigning a handler
 * stores it and schedules the views to be updated.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.dashboard.view.meter.ProgressMeter;

/**
 * Binding for R.layout.dashboard_card_stat_profile.
 */
public abstract class ProfileStatusCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressMeter progressMeter;

  @NonNull
  public final TextView tvBtnUpdateProfile;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfileProgress;

  /**
   * Backing field for the handler variable; the subclass's setHandler writes it and getHandler
   * reads it, and null means no listener.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected ProfileStatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, ProgressBar progress, ProgressMeter progressMeter,
      TextView tvBtnUpdateProfile, TextView tvHint, TextView tvName, TextView tvProfileProgress) {
    // The local field count tells the base class how many observable fields this binding tracks.
    // The view references are assigned only after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.progress = progress;
    this.progressMeter = progressMeter;
    this.tvBtnUpdateProfile = tvBtnUpdateProfile;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvProfileProgress = tvProfileProgress;
  }

  /**
   * Implementations must store the handler in mHandler and request a rebind, otherwise the views
   * keep their old listeners.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ProfileStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns its binding. When attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<ProfileStatusCardBinding>inflateInternal(inflater, R.layout.dashboard_card_stat_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make this inflate a detached view tree.
    return ViewDataBinding.<ProfileStatusCardBinding>inflateInternal(inflater, R.layout.dashboard_card_stat_profile, null, false, component);
  }

  public static ProfileStatusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileStatusCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated dashboard_card_stat_profile layout; the
    // base bind looks up the binding for that layout id.
    return (ProfileStatusCardBinding)bind(component, view, R.layout.dashboard_card_stat_profile);
  }
}
