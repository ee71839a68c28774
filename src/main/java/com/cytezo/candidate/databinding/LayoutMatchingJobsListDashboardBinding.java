/*
 * Declares typed references to the views of the matching-jobs list layout, plus the static entry
 * points that inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in inflateInternal with the same layout resource. When no component is given, the
 * library's default component is used. The bind overloads reach the base class bind with that same
 * resource. A subclass supplies the views through the constructor in parameter order, and the
 * fields are final, so they never change after construction.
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

import com.cytezo.candidate.R;

public abstract class LayoutMatchingJobsListDashboardBinding extends ViewDataBinding {
  @NonNull
  public final View Views1;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvJobRole;

  @NonNull
  public final AppCompatTextView tvMatchPercent;

  @NonNull
  public final AppCompatTextView tvShortlist;

  protected LayoutMatchingJobsListDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View Views1, CardView cardVideo, AppCompatTextView tvApply,
      AppCompatTextView tvCity, AppCompatTextView tvCompanyName, AppCompatTextView tvJobRole,
      AppCompatTextView tvMatchPercent, AppCompatTextView tvShortlist) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.Views1 = Views1;
    this.cardVideo = cardVideo;
    this.tvApply = tvApply;
    this.tvCity = tvCity;
    this.tvCompanyName = tvCompanyName;
    this.tvJobRole = tvJobRole;
    this.tvMatchPercent = tvMatchPercent;
    this.tvShortlist = tvShortlist;
  }

  @NonNull
  public static LayoutMatchingJobsListDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the view is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMatchingJobsListDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchingJobsListDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMatchingJobsListDashboardBinding>inflateInternal(inflater, R.layout.layout_matching_jobs_list_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMatchingJobsListDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMatchingJobsListDashboardBinding>inflateInternal(inflater, R.layout.layout_matching_jobs_list_dashboard, null, false, component);
  }

  public static LayoutMatchingJobsListDashboardBinding bind(@NonNull View view) {
    // The view must be the root of this same layout, because the overload below casts the returned
    // binding to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the compilation errors.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutMatchingJobsListDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMatchingJobsListDashboardBinding)bind(component, view, R.layout.layout_matching_jobs_list_dashboard);
  }
}
