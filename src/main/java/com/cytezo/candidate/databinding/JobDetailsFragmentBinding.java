/*
 * Defines the typed view holder for the job_details_fragment layout: one final field for each view
 * with an id that the layout exposes, plus a bindable click handler. The static inflate and bind
 * factories hand the layout resource id to the data binding library, which builds the concrete
 * subclass and returns it under this abstract type. The subclass implements setHandler and, on its
 * next rebind, attaches the stored handler to the clickable views. A caller inflates, or binds an
 * existing root view, then sets the handler; getHandler only reads back the stored field.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.views.wcviewpager.WrapContentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The fields are final and set once by the constructor. Code outside the binding can read them at
 * any time after inflation without looking views up by id.
 */
public abstract class JobDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Along with btnConfirm, btnShortlist, btnTechAssessment, btnVideoAssessment, ivGoBack,
   * ivLinkedIn, ivTwitter and ivWebSite, this view gets mHandler as its click listener when the
   * subclass rebinds. The other view fields get no listener from the binding.
   */
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView btnShortlist;

  /**
   * This is a ConstraintLayout rather than a text view, with its label in btnStartText. Unlike the
   * other btn fields, neither view is wired to mHandler, so any click handling for them must be
   * set by the caller.
   */
  @NonNull
  public final ConstraintLayout btnStart;

  @NonNull
  public final AppCompatTextView btnStartText;

  @NonNull
  public final ConstraintLayout btnTechAssessment;

  @NonNull
  public final ConstraintLayout btnVideoAssessment;

  @NonNull
  public final CardView cardTopBar;

  @NonNull
  public final ConstraintLayout fragmentToolbar;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatImageView ivCompanyLogo;

  @NonNull
  public final AppCompatImageView ivGoBack;

  @NonNull
  public final AppCompatImageView ivLinkedIn;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivWebSite;

  @NonNull
  public final ProgressBar jobApplyProgress;

  @NonNull
  public final ConstraintLayout layoutAssessmentReport;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutMainData;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvAppliedCount;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvContactDesignation;

  @NonNull
  public final AppCompatTextView tvContactEmail;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvContactNumber;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvExperience;

  @NonNull
  public final AppCompatTextView tvHotJob;

  @NonNull
  public final AppCompatTextView tvJobDetailsActiveStatus;

  @NonNull
  public final AppCompatTextView tvJobNoLonger;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  @NonNull
  public final AppCompatTextView tvJobType;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPayRate;

  @NonNull
  public final AppCompatTextView tvPostedTime;

  @NonNull
  public final AppCompatTextView tvProgressMsg;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTechAssess;

  @NonNull
  public final AppCompatTextView tvVideoAssess;

  @NonNull
  public final AppCompatTextView tvWorkPermit;

  @NonNull
  public final AppCompatTextView tvWorkPermitMore;

  @NonNull
  public final AppCompatTextView tvWorkRelocate;

  @NonNull
  public final AppCompatTextView tvWorkRemote;

  @NonNull
  public final AppCompatTextView tvWorkTravel;

  @NonNull
  public final View viewButtonsDivider;

  @NonNull
  public final View viewRowSeparator;

  @NonNull
  public final View viewSeparatorWork;

  @NonNull
  public final View viewStatusSeparator;

  @NonNull
  public final View viewToolbarSeparator;

  /**
   * This is the project's own WrapContentViewPager type, so it is exposed under that type rather
   * than as a plain ViewPager. It is placed here next to tabLayout in the field list.
   */
  @NonNull
  public final WrapContentViewPager viewpager;

  @NonNull
  public final ConstraintLayout workRow1;

  @NonNull
  public final ConstraintLayout workRow2;

  /**
   * Holds the last value passed to setHandler, and may be null. The subclass reads it during
   * executeBindings, so a new value reaches the views only after the rebind that setHandler
   * requests.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Parameters arrive in the same order as the fields. The subclass passes each one by casting a
   * slot of its bindings array, so the argument order and the slot indexes must stay in step, or a
   * field gets the wrong view or a ClassCastException is thrown.
   */
  protected JobDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatTextView btnApply, AppCompatTextView btnConfirm,
      AppCompatTextView btnShortlist, ConstraintLayout btnStart, AppCompatTextView btnStartText,
      ConstraintLayout btnTechAssessment, ConstraintLayout btnVideoAssessment, CardView cardTopBar,
      ConstraintLayout fragmentToolbar, ConstraintLayout infoLayout, AppCompatImageView ivCompanyLogo,
      AppCompatImageView ivGoBack, AppCompatImageView ivLinkedIn, AppCompatImageView ivTwitter,
      AppCompatImageView ivWebSite, ProgressBar jobApplyProgress,
      ConstraintLayout layoutAssessmentReport, ConstraintLayout layoutButtons,
      ConstraintLayout layoutContact, ConstraintLayout layoutMainData,
      ConstraintLayout layoutProgress, ConstraintLayout layoutStatus, ScrollView scrollView,
      TabLayout tabLayout, AppCompatTextView tvAppliedCount, AppCompatTextView tvCompanyName,
      AppCompatTextView tvContactDesignation, AppCompatTextView tvContactEmail,
      AppCompatTextView tvContactName, AppCompatTextView tvContactNumber,
      AppCompatTextView tvDuration, AppCompatTextView tvExperience, AppCompatTextView tvHotJob,
      AppCompatTextView tvJobDetailsActiveStatus, AppCompatTextView tvJobNoLonger,
      AppCompatTextView tvJobTitle, AppCompatTextView tvJobType, AppCompatTextView tvLocation,
      AppCompatTextView tvPayRate, AppCompatTextView tvPostedTime, AppCompatTextView tvProgressMsg,
      AppCompatTextView tvScore, AppCompatTextView tvStartDate, AppCompatTextView tvStatus,
      AppCompatTextView tvTechAssess, AppCompatTextView tvVideoAssess,
      AppCompatTextView tvWorkPermit, AppCompatTextView tvWorkPermitMore,
      AppCompatTextView tvWorkRelocate, AppCompatTextView tvWorkRemote,
      AppCompatTextView tvWorkTravel, View viewButtonsDivider, View viewRowSeparator,
      View viewSeparatorWork, View viewStatusSeparator, View viewToolbarSeparator,
      WrapContentViewPager viewpager, ConstraintLayout workRow1, ConstraintLayout workRow2) {
    // Java requires the super call first. Its local field count tells the base class how many
    // observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnApply = btnApply;
    this.btnConfirm = btnConfirm;
    this.btnShortlist = btnShortlist;
    this.btnStart = btnStart;
    this.btnStartText = btnStartText;
    this.btnTechAssessment = btnTechAssessment;
    this.btnVideoAssessment = btnVideoAssessment;
    this.cardTopBar = cardTopBar;
    this.fragmentToolbar = fragmentToolbar;
    this.infoLayout = infoLayout;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivGoBack = ivGoBack;
    this.ivLinkedIn = ivLinkedIn;
    this.ivTwitter = ivTwitter;
    this.ivWebSite = ivWebSite;
    this.jobApplyProgress = jobApplyProgress;
    this.layoutAssessmentReport = layoutAssessmentReport;
    this.layoutButtons = layoutButtons;
    this.layoutContact = layoutContact;
    this.layoutMainData = layoutMainData;
    this.layoutProgress = layoutProgress;
    this.layoutStatus = layoutStatus;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvAppliedCount = tvAppliedCount;
    this.tvCompanyName = tvCompanyName;
    this.tvContactDesignation = tvContactDesignation;
    this.tvContactEmail = tvContactEmail;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvDuration = tvDuration;
    this.tvExperience = tvExperience;
    this.tvHotJob = tvHotJob;
    this.tvJobDetailsActiveStatus = tvJobDetailsActiveStatus;
    this.tvJobNoLonger = tvJobNoLonger;
    this.tvJobTitle = tvJobTitle;
    this.tvJobType = tvJobType;
    this.tvLocation = tvLocation;
    this.tvPayRate = tvPayRate;
    this.tvPostedTime = tvPostedTime;
    this.tvProgressMsg = tvProgressMsg;
    this.tvScore = tvScore;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvTechAssess = tvTechAssess;
    this.tvVideoAssess = tvVideoAssess;
    this.tvWorkPermit = tvWorkPermit;
    this.tvWorkPermitMore = tvWorkPermitMore;
    this.tvWorkRelocate = tvWorkRelocate;
    this.tvWorkRemote = tvWorkRemote;
    this.tvWorkTravel = tvWorkTravel;
    this.viewButtonsDivider = viewButtonsDivider;
    this.viewRowSeparator = viewRowSeparator;
    this.viewSeparatorWork = viewSeparatorWork;
    this.viewStatusSeparator = viewStatusSeparator;
    this.viewToolbarSeparator = viewToolbarSeparator;
    this.viewpager = viewpager;
    this.workRow1 = workRow1;
    this.workRow2 = workRow2;
  }

  /**
   * The implementation records the handler, marks the binding dirty and requests a rebind. The
   * listeners on the views change later, not inside this call.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  /**
   * Returns the stored handler even before the views have been rebound with it.
   */
  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Uses the process-wide default binding component. The view is inflated under root and attached
   * to it only when attachToRoot is true.
   */
  @NonNull
  public static JobDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but passes an explicit binding component through to
   * inflateInternal together with the job_details_fragment layout id.
   */
  @NonNull
  @Deprecated
  public static JobDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobDetailsFragmentBinding>inflateInternal(inflater, R.layout.job_details_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static JobDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout is inflated standalone.
    return ViewDataBinding.<JobDetailsFragmentBinding>inflateInternal(inflater, R.layout.job_details_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from job_details_fragment instead of inflating a new
   * one. Any component argument passed to the base bind is the default one.
   */
  public static JobDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up or creates the binding for this view by layout id and returns it as
    // a ViewDataBinding, so the cast narrows it to this type.
    return (JobDetailsFragmentBinding)bind(component, view, R.layout.job_details_fragment);
  }
}
