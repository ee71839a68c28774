/*
 * Typed view holder for the matching-jobs section layout: a ViewPager with a CircleIndicator, a
 * view-all button, an empty-state text and two ConstraintLayouts. Every inflate and bind overload
 * resolves to ViewDataBinding with the layout_matching_jobs resource. The concrete subclass
 * supplies the view references through the protected constructor. LayoutMatchingJobsBindingImpl
 * applies the click handler stored in mHandler to btnViewAllMatchingJobs only.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class LayoutMatchingJobsBinding extends ViewDataBinding {

  /**
   * The only view that receives the handler passed to setHandler.
   */
  @NonNull
  public final AppCompatTextView btnViewAllMatchingJobs;

  @NonNull
  public final AppCompatTextView collTextView;

  @NonNull
  public final AppCompatTextView dashBoardNoMatchingJobs;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ConstraintLayout matchingJobs;

  /**
   * Root view of the layout (slot 0 in the subclass), separate from the inner matchingJobs
   * container.
   */
  @NonNull
  public final ConstraintLayout matchingJobsLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Shared with the subclass, whose setHandler writes it and schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The parameters follow the alphabetical order of the fields and must match the subclass's super
   * call argument for argument.
   */
  protected LayoutMatchingJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnViewAllMatchingJobs, AppCompatTextView collTextView,
      AppCompatTextView dashBoardNoMatchingJobs, CircleIndicator indicator,
      ConstraintLayout matchingJobs, ConstraintLayout matchingJobsLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAllMatchingJobs = btnViewAllMatchingJobs;
    this.collTextView = collTextView;
    this.dashBoardNoMatchingJobs = dashBoardNoMatchingJobs;
    this.indicator = indicator;
    this.matchingJobs = matchingJobs;
    this.matchingJobsLayout = matchingJobsLayout;
    this.viewPager = viewPager;
  }

  /**
   * Takes effect on the button at the next binding pass, not at once.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static LayoutMatchingJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static LayoutMatchingJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the same layout resource.
    return ViewDataBinding.<LayoutMatchingJobsBinding>inflateInternal(inflater, com.cytezo.candidate.R.layout.layout_matching_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMatchingJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static LayoutMatchingJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMatchingJobsBinding>inflateInternal(inflater, com.cytezo.candidate.R.layout.layout_matching_jobs, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_matching_jobs instead of inflating a new
   * one.
   */
  @NonNull
  public static LayoutMatchingJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @NonNull
  @Deprecated
  public static LayoutMatchingJobsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMatchingJobsBinding)bind(component, view, com.cytezo.candidate.R.layout.layout_matching_jobs);
  }
}
