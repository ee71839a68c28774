/*
 * Holds typed references to the views of layout job_details_tab_job and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in a ViewDataBinding helper called with R.layout.job_details_tab_job. That helper returns the
 * concrete binding for the layout, and the concrete binding hands the views to the protected
 * constructor. Each reference is final and set once there, so callers read views from the fields
 * instead of searching the hierarchy by id. The overloads without a component parameter fill in
 * DataBindingUtil's default component and forward to the deprecated forms that take one.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Abstract, so callers hold this type while the factories below return the concrete subclass
 * matched to the layout.
 */
public abstract class TabJobFragmentBinding extends ViewDataBinding {
  
  /**
   * Fields are sorted by name, not by position in the layout. The constructor's parameters follow
   * the same name order, and subclasses must pass views in that order.
   */
  @NonNull
  public final View jobDurationLine;
  
  @NonNull
  public final View jobExpLine;
  
  @NonNull
  public final View jobLocationLine;
  
  @NonNull
  public final View jobPayRateLine;
  
  @NonNull
  public final View jobStartDateLine;
  
  @NonNull
  public final View jobTitleLine;
  
  @NonNull
  public final View jobWorkPermitLine;
  
  /**
   * Typed as ConstraintLayout rather than plain View, so callers can use its ViewGroup methods
   * without casting.
   */
  @NonNull
  public final ConstraintLayout layoutWorkPrefs;
  
  /**
   * This binding gives none of the three RecyclerView fields an adapter or a layout manager, so
   * each stays empty until one is attached to it.
   */
  @NonNull
  public final RecyclerView rvJobVideos;
  
  @NonNull
  public final RecyclerView rvMandatorySkills;
  
  @NonNull
  public final RecyclerView rvOptionalSkills;
  
  @NonNull
  public final AppCompatTextView tabJobDescMsg;
  
  @NonNull
  public final AppCompatTextView tabJobDescTitle;
  
  @NonNull
  public final AppCompatTextView tabJobPositionTitle;
  
  @NonNull
  public final AppCompatTextView tabJobReqMsg;
  
  @NonNull
  public final AppCompatTextView tabJobReqTitle;
  
  @NonNull
  public final AppCompatTextView tabJobWorkPrefTitle;
  
  @NonNull
  public final AppCompatTextView tvDurationKey;
  
  @NonNull
  public final AppCompatTextView tvDurationValue;
  
  @NonNull
  public final AppCompatTextView tvExpKey;
  
  @NonNull
  public final AppCompatTextView tvExpValue;
  
  @NonNull
  public final AppCompatTextView tvJobTitleKey;
  
  @NonNull
  public final AppCompatTextView tvJobTitleValue;
  
  @NonNull
  public final AppCompatTextView tvJobVideoTitle;
  
  @NonNull
  public final AppCompatTextView tvLocationKey;
  
  @NonNull
  public final AppCompatTextView tvLocationValue;
  
  @NonNull
  public final AppCompatTextView tvMandatorySkills;
  
  @NonNull
  public final AppCompatTextView tvOptionalSkills;
  
  @NonNull
  public final AppCompatTextView tvPayRateKey;
  
  @NonNull
  public final AppCompatTextView tvPayRateValue;
  
  @NonNull
  public final AppCompatTextView tvStartDateKey;
  
  @NonNull
  public final AppCompatTextView tvStartDateValue;
  
  @NonNull
  public final AppCompatTextView tvWorkPermitKey;
  
  @NonNull
  public final AppCompatTextView tvWorkPermitValue;
  
  @NonNull
  public final AppCompatTextView tvWorkPermitValueMore;
  
  @NonNull
  public final AppCompatTextView tvWorkRelocateKey;
  
  @NonNull
  public final AppCompatTextView tvWorkRelocateValue;
  
  @NonNull
  public final AppCompatTextView tvWorkRemoteKey;
  
  @NonNull
  public final AppCompatTextView tvWorkRemoteValue;
  
  @NonNull
  public final AppCompatTextView tvWorkTravelKey;
  
  @NonNull
  public final AppCompatTextView tvWorkTravelValue;
  
  @NonNull
  public final View workRelocateLine;
  
  @NonNull
  public final View workRemoteLine;
  
  @NonNull
  public final View workTravelLine;
  
  /**
   * Many parameters share the type AppCompatTextView, so a subclass that passes two of them in
   * swapped order still compiles but ties each field to the wrong view. _localFieldCount is the
   * number of observable fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected TabJobFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View jobDurationLine, View jobExpLine, View jobLocationLine, View jobPayRateLine,
      View jobStartDateLine, View jobTitleLine, View jobWorkPermitLine,
      ConstraintLayout layoutWorkPrefs, RecyclerView rvJobVideos, RecyclerView rvMandatorySkills,
      RecyclerView rvOptionalSkills, AppCompatTextView tabJobDescMsg,
      AppCompatTextView tabJobDescTitle, AppCompatTextView tabJobPositionTitle,
      AppCompatTextView tabJobReqMsg, AppCompatTextView tabJobReqTitle,
      AppCompatTextView tabJobWorkPrefTitle, AppCompatTextView tvDurationKey,
      AppCompatTextView tvDurationValue, AppCompatTextView tvExpKey, AppCompatTextView tvExpValue,
      AppCompatTextView tvJobTitleKey, AppCompatTextView tvJobTitleValue,
      AppCompatTextView tvJobVideoTitle, AppCompatTextView tvLocationKey,
      AppCompatTextView tvLocationValue, AppCompatTextView tvMandatorySkills,
      AppCompatTextView tvOptionalSkills, AppCompatTextView tvPayRateKey,
      AppCompatTextView tvPayRateValue, AppCompatTextView tvStartDateKey,
      AppCompatTextView tvStartDateValue, AppCompatTextView tvWorkPermitKey,
      AppCompatTextView tvWorkPermitValue, AppCompatTextView tvWorkPermitValueMore,
      AppCompatTextView tvWorkRelocateKey, AppCompatTextView tvWorkRelocateValue,
      AppCompatTextView tvWorkRemoteKey, AppCompatTextView tvWorkRemoteValue,
      AppCompatTextView tvWorkTravelKey, AppCompatTextView tvWorkTravelValue,
      View workRelocateLine, View workRemoteLine, View workTravelLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored exactly as received; the binding does no lookup of its own.
    this.jobDurationLine = jobDurationLine;
    this.jobExpLine = jobExpLine;
    this.jobLocationLine = jobLocationLine;
    this.jobPayRateLine = jobPayRateLine;
    this.jobStartDateLine = jobStartDateLine;
    this.jobTitleLine = jobTitleLine;
    this.jobWorkPermitLine = jobWorkPermitLine;
    this.layoutWorkPrefs = layoutWorkPrefs;
    this.rvJobVideos = rvJobVideos;
    this.rvMandatorySkills = rvMandatorySkills;
    this.rvOptionalSkills = rvOptionalSkills;
    this.tabJobDescMsg = tabJobDescMsg;
    this.tabJobDescTitle = tabJobDescTitle;
    this.tabJobPositionTitle = tabJobPositionTitle;
    this.tabJobReqMsg = tabJobReqMsg;
    this.tabJobReqTitle = tabJobReqTitle;
    this.tabJobWorkPrefTitle = tabJobWorkPrefTitle;
    this.tvDurationKey = tvDurationKey;
    this.tvDurationValue = tvDurationValue;
    this.tvExpKey = tvExpKey;
    this.tvExpValue = tvExpValue;
    this.tvJobTitleKey = tvJobTitleKey;
    this.tvJobTitleValue = tvJobTitleValue;
    this.tvJobVideoTitle = tvJobVideoTitle;
    this.tvLocationKey = tvLocationKey;
    this.tvLocationValue = tvLocationValue;
    this.tvMandatorySkills = tvMandatorySkills;
    this.tvOptionalSkills = tvOptionalSkills;
    this.tvPayRateKey = tvPayRateKey;
    this.tvPayRateValue = tvPayRateValue;
    this.tvStartDateKey = tvStartDateKey;
    this.tvStartDateValue = tvStartDateValue;
    this.tvWorkPermitKey = tvWorkPermitKey;
    this.tvWorkPermitValue = tvWorkPermitValue;
    this.tvWorkPermitValueMore = tvWorkPermitValueMore;
    this.tvWorkRelocateKey = tvWorkRelocateKey;
    this.tvWorkRelocateValue = tvWorkRelocateValue;
    this.tvWorkRemoteKey = tvWorkRemoteKey;
    this.tvWorkRemoteValue = tvWorkRemoteValue;
    this.tvWorkTravelKey = tvWorkTravelKey;
    this.tvWorkTravelValue = tvWorkTravelValue;
    this.workRelocateLine = workRelocateLine;
    this.workRemoteLine = workRemoteLine;
    this.workTravelLine = workTravelLine;
  }

  /**
   * Supplies a parent so the layout root's layout_* attributes can be turned into layout
   * parameters; when attachToRoot is true the inflated hierarchy is also added to root.
   */
  @NonNull
  public static TabJobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabJobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates job_details_tab_job and returns the binding class DataBindingUtil
    // maps to that layout; a null component binds without a DataBindingComponent.
    return ViewDataBinding.<TabJobFragmentBinding>inflateInternal(inflater, R.layout.job_details_tab_job, root, attachToRoot, component);
  }

  @NonNull
  public static TabJobFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when no parent is at hand; the overload below shows what inflating without one
    // means.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabJobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, LayoutInflater has no parent to build layout
    // parameters from, so the layout_* attributes on the layout's root element are ignored.
    return ViewDataBinding.<TabJobFragmentBinding>inflateInternal(inflater, R.layout.job_details_tab_job, null, false, component);
  }

  /**
   * Wraps a view already inflated from job_details_tab_job instead of inflating a new one.
   */
  public static TabJobFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabJobFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup uses this layout's binding class, then casts the result
    // to this type.
    return (TabJobFragmentBinding)bind(component, view, R.layout.job_details_tab_job);
  }
}
