/*
 * Defines the typed view holder for the job_list_item layout: thirteen final view fields plus two
 * bindable variables, a click handler and a Job. Both setters are abstract and left to a concrete
 * subclass, while the getters return the stored fields directly. The static inflate and bind
 * factories resolve the layout through R.layout.job_list_item and get the concrete binding from
 * the data binding library.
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

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.searchjobs.models.Job;

/**
 * The view fields are final and assigned once by the constructor, in the same order as its
 * parameters.
 */
public abstract class JobListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView jobApplyBtn;

  @NonNull
  public final AppCompatTextView jobCompanyLocation;

  @NonNull
  public final AppCompatTextView jobCompanyName;

  @NonNull
  public final AppCompatTextView jobCompensationPerHour;

  @NonNull
  public final AppCompatTextView jobCreatedAt;

  @NonNull
  public final ConstraintLayout jobListSelection;

  @NonNull
  public final AppCompatTextView jobMatchingPercentage;

  @NonNull
  public final AppCompatTextView jobProfileName;

  @NonNull
  public final AppCompatTextView requiredExpJob;

  @NonNull
  public final AppCompatTextView tvShortlist;

  @NonNull
  public final View verticalDividerOne;

  @NonNull
  public final View verticalDividerTwo;

  @NonNull
  public final View view2;

  /**
   * The click listener last passed to setHandler, which may be null. The getter returns it whether
   * or not the views have been rebound with it yet.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The Job model this row shows, which may be null. It is held here so the subclass can read it
   * when binding and so callers such as a list adapter can read back which job a row holds through
   * getJob.
   */
  @Bindable
  protected Job mJob;

  /**
   * Each view argument must line up with its field. The concrete subclass supplies them in this
   * fixed order.
   */
  protected JobListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView jobApplyBtn, AppCompatTextView jobCompanyLocation,
      AppCompatTextView jobCompanyName, AppCompatTextView jobCompensationPerHour,
      AppCompatTextView jobCreatedAt, ConstraintLayout jobListSelection,
      AppCompatTextView jobMatchingPercentage, AppCompatTextView jobProfileName,
      AppCompatTextView requiredExpJob, AppCompatTextView tvShortlist, View verticalDividerOne,
      View verticalDividerTwo, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobApplyBtn = jobApplyBtn;
    this.jobCompanyLocation = jobCompanyLocation;
    this.jobCompanyName = jobCompanyName;
    this.jobCompensationPerHour = jobCompensationPerHour;
    this.jobCreatedAt = jobCreatedAt;
    this.jobListSelection = jobListSelection;
    this.jobMatchingPercentage = jobMatchingPercentage;
    this.jobProfileName = jobProfileName;
    this.requiredExpJob = requiredExpJob;
    this.tvShortlist = tvShortlist;
    this.verticalDividerOne = verticalDividerOne;
    this.verticalDividerTwo = verticalDividerTwo;
    this.view2 = view2;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Implemented by the subclass, which stores the job in mJob and schedules the rebind.
   */
  public abstract void setJob(@Nullable Job job);

  @Nullable
  public Job getJob() {
    return mJob;
  }

  /**
   * Uses the default binding component. The view is inflated under root and attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobListItemBinding>inflateInternal(inflater, R.layout.job_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<JobListItemBinding>inflateInternal(inflater, R.layout.job_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from job_list_item. The base class returns the matching binding,
   * which is then cast to this type.
   */
  public static JobListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobListItemBinding)bind(component, view, R.layout.job_list_item);
  }
}
