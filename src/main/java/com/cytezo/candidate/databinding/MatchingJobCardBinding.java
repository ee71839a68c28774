/*
 * Holds typed references to the views of the dashboard_item_job layout: a progress bar, a job
 * list, two text views and a nested binding for the empty-state card, plus one bindable click
 * handler. Callers get instances through the static inflate and bind factories, which pass the
 * layout id to ViewDataBinding. The concrete subclass fills the final fields and decides how the
 * handler reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.dashboard_item_job.
 */
public abstract class MatchingJobCardBinding extends ViewDataBinding {
  @NonNull
  public final MatchJobsEmptyBinding matchingJobsEmpty;

  @NonNull
  public final ProgressBar pbMatchJob;

  @NonNull
  public final RecyclerView rvMatchingJobs;

  @NonNull
  public final TextView tvMatchJobProgress;

  @NonNull
  public final TextView tvViewAll;

  /**
   * setHandler is abstract so that the subclass can also schedule a rebind when the value is set.
   * getHandler returns the last value stored, which may be null.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected MatchingJobCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MatchJobsEmptyBinding matchingJobsEmpty, ProgressBar pbMatchJob, RecyclerView rvMatchingJobs,
      TextView tvMatchJobProgress, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchingJobsEmpty = matchingJobsEmpty;
    // Registers the empty-state binding as contained by this one. Its rebinds and pending checks
    // then run through this binding's passes and not on their own.
    setContainedBinding(this.matchingJobsEmpty);
    this.pbMatchJob = pbMatchJob;
    this.rvMatchingJobs = rvMatchingJobs;
    this.tvMatchJobProgress = tvMatchJobProgress;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static MatchingJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot false the view is not added
    // to root, but root still provides its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchingJobCardBinding>inflateInternal(inflater, R.layout.dashboard_item_job, root, attachToRoot, component);
  }

  @NonNull
  public static MatchingJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchingJobCardBinding>inflateInternal(inflater, R.layout.dashboard_item_job, null, false, component);
  }

  public static MatchingJobCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingJobCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dashboard_item_job layout.
    return (MatchingJobCardBinding)bind(component, view, R.layout.dashboard_item_job);
  }
}
