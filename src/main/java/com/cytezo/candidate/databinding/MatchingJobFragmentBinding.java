/*
 * Holds typed references to the views of the fragment_matching_job layout: a result card, a job
 * list, a second list inside a ShimmerFrameLayout, filter and title text views, and a nested
 * binding for the empty-state card. The one bindable value is a click handler, and the concrete
 * subclass decides how it reaches the views. The static inflate and bind factories pass the layout
 * id and a binding component to ViewDataBinding, which returns that subclass with the final fields
 * filled.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.fragment_matching_job.
 */
public abstract class MatchingJobFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvResult;

  @NonNull
  public final MatchJobsEmptyBinding matchingJobsEmpty;

  @NonNull
  public final RecyclerView rvJobs;

  @NonNull
  public final RecyclerView rvShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last handler given to setHandler. It may be null, and then the subclass installs no
   * click listener.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected MatchingJobFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvResult, MatchJobsEmptyBinding matchingJobsEmpty, RecyclerView rvJobs,
      RecyclerView rvShimmer, ShimmerFrameLayout shimmerLayout, TextView tvFilter,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvResult = cvResult;
    this.matchingJobsEmpty = matchingJobsEmpty;
    // Marks the nested binding as contained, so its rebinds are driven by this binding's passes.
    setContainedBinding(this.matchingJobsEmpty);
    this.rvJobs = rvJobs;
    this.rvShimmer = rvShimmer;
    this.shimmerLayout = shimmerLayout;
    this.tvFilter = tvFilter;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static MatchingJobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component. The deprecated ones
    // take a component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingJobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchingJobFragmentBinding>inflateInternal(inflater, R.layout.fragment_matching_job, root, attachToRoot, component);
  }

  @NonNull
  public static MatchingJobFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingJobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false, so there are no parent layout
    // params.
    return ViewDataBinding.<MatchingJobFragmentBinding>inflateInternal(inflater, R.layout.fragment_matching_job, null, false, component);
  }

  public static MatchingJobFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingJobFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_matching_job layout.
    return (MatchingJobFragmentBinding)bind(component, view, R.layout.fragment_matching_job);
  }
}
