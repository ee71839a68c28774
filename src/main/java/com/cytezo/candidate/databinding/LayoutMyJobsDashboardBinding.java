/*
 * Holds final references to the views of the my-jobs dashboard layout: a CardView, four image
 * views and nine text views. The static inflate overloads create the layout through
 * inflateInternal with that layout resource and take the binding component from DataBindingUtil
 * when none is given. The bind overloads attach to a view already inflated from the same layout.
 * Callers read the fields directly once inflate or bind returns.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class LayoutMyJobsDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final AppCompatImageView ivApplied;

  @NonNull
  public final AppCompatImageView ivGoodToHire;

  @NonNull
  public final AppCompatImageView ivInterview;

  @NonNull
  public final AppCompatImageView ivShortListed;

  @NonNull
  public final AppCompatTextView tvApplied;

  @NonNull
  public final AppCompatTextView tvAppliedNumber;

  @NonNull
  public final AppCompatTextView tvGoodToHireNumber;

  @NonNull
  public final AppCompatTextView tvInterviewNumber;

  @NonNull
  public final AppCompatTextView tvInterviews;

  @NonNull
  public final AppCompatTextView tvMyJobs;

  @NonNull
  public final AppCompatTextView tvShortListed;

  @NonNull
  public final AppCompatTextView tvShortListedNumber;

  @NonNull
  public final AppCompatTextView tvViewAllJobs;

  /**
   * Parameter order is the contract with the subclass, which passes fourteen views by position, so
   * any added or reordered parameter must be matched there.
   */
  protected LayoutMyJobsDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardVideo, AppCompatImageView ivApplied,
      AppCompatImageView ivGoodToHire, AppCompatImageView ivInterview,
      AppCompatImageView ivShortListed, AppCompatTextView tvApplied, AppCompatTextView tvAppliedNumber,
      AppCompatTextView tvGoodToHireNumber, AppCompatTextView tvInterviewNumber,
      AppCompatTextView tvInterviews, AppCompatTextView tvMyJobs, AppCompatTextView tvShortListed,
      AppCompatTextView tvShortListedNumber, AppCompatTextView tvViewAllJobs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideo = cardVideo;
    this.ivApplied = ivApplied;
    this.ivGoodToHire = ivGoodToHire;
    this.ivInterview = ivInterview;
    this.ivShortListed = ivShortListed;
    this.tvApplied = tvApplied;
    this.tvAppliedNumber = tvAppliedNumber;
    this.tvGoodToHireNumber = tvGoodToHireNumber;
    this.tvInterviewNumber = tvInterviewNumber;
    this.tvInterviews = tvInterviews;
    this.tvMyJobs = tvMyJobs;
    this.tvShortListed = tvShortListed;
    this.tvShortListedNumber = tvShortListedNumber;
    this.tvViewAllJobs = tvViewAllJobs;
  }

  @NonNull
  public static LayoutMyJobsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, which gives a
    // detached view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMyJobsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; the view is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyJobsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_my_jobs_dashboard and returns the binding the
    // library creates for it, typed through the generic argument instead of a cast.
    return ViewDataBinding.<LayoutMyJobsDashboardBinding>inflateInternal(inflater, R.layout.layout_my_jobs_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMyJobsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutMyJobsDashboardBinding>inflateInternal(inflater, R.layout.layout_my_jobs_dashboard, null, false, component);
  }

  public static LayoutMyJobsDashboardBinding bind(@NonNull View view) {
    // Use this only on a view inflated from this same layout, because the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the compilation errors.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutMyJobsDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyJobsDashboardBinding)bind(component, view, R.layout.layout_my_jobs_dashboard);
  }
}
