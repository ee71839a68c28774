/*
 * Typed view holder for the matching-jobs dashboard layout, holding a card, a heading text and a
 * ViewPager. Unlike the other two bindings it declares no handler or other variable, so it only
 * exposes views. Every inflate and bind overload passes the layout_matching_jobs_dashboard
 * resource to ViewDataBinding, which returns the concrete subclass.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class LayoutMatchingJobsDashboardBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final AppCompatTextView tvMatchingJobsForYou;

  @NonNull
  public final ViewPager vpMatchingJobs;

  /**
   * The arguments follow the alphabetical order of the fields, so callers must pass cardVideo,
   * tvMatchingJobsForYou and vpMatchingJobs in that sequence.
   */
  protected LayoutMatchingJobsDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardVideo, AppCompatTextView tvMatchingJobsForYou,
      ViewPager vpMatchingJobs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideo = cardVideo;
    this.tvMatchingJobsForYou = tvMatchingJobsForYou;
    this.vpMatchingJobs = vpMatchingJobs;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutMatchingJobsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static LayoutMatchingJobsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the same layout resource.
    return ViewDataBinding.<LayoutMatchingJobsDashboardBinding>inflateInternal(inflater, com.cytezo.candidate.R.layout.layout_matching_jobs_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the view returned by getRoot itself.
   */
  @NonNull
  public static LayoutMatchingJobsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static LayoutMatchingJobsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMatchingJobsDashboardBinding>inflateInternal(inflater, com.cytezo.candidate.R.layout.layout_matching_jobs_dashboard, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating one.
   */
  @NonNull
  public static LayoutMatchingJobsDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @NonNull
  @Deprecated
  public static LayoutMatchingJobsDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout id.
    return (LayoutMatchingJobsDashboardBinding)bind(component, view, com.cytezo.candidate.R.layout.layout_matching_jobs_dashboard);
  }
}
