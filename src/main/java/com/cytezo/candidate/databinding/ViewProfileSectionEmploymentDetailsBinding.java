/*
 * Holds typed references to the views of the employment-details profile section and offers static
 * factories that create or attach such a binding. A concrete subclass finds each view in the
 * inflated hierarchy and passes it to the protected constructor, which stores it in a public final
 * field that callers read to fill in text and lists. The inflate overloads build a new hierarchy
 * from the layout, while bind wraps one that already exists. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated versions that take it as
 * Object.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Abstract, so instances come only from a subclass that knows where each view sits, reached
 * through inflate or bind rather than new.
 */
public abstract class ViewProfileSectionEmploymentDetailsBinding extends ViewDataBinding {

  /**
   * Filled from slot 0 of the subclass's binding array, the one slot that its id table does not
   * list.
   */
  public final CardView cvPersonalDetails;

  public final ConstraintLayout layoutCurrentProject;

  /**
   * This class gives neither RecyclerView an adapter or a layout manager, so a caller must attach
   * both before any rows appear.
   */
  public final RecyclerView rvWorkExperience;

  public final RecyclerView rvWorkPreference;

  public final AppCompatTextView tvClientName;

  public final AppCompatTextView tvCurrentProjectDetails;

  public final AppCompatTextView tvExecutiveSummary;

  public final AppCompatTextView tvExecutiveSummaryTitle;

  public final AppCompatTextView tvManager;

  public final AppCompatTextView tvManagerEmailId;

  public final AppCompatTextView tvManagerName;

  public final AppCompatTextView tvManagerNumber;

  public final AppCompatTextView tvProjectName;

  public final AppCompatTextView tvRecruiterEmailId;

  public final AppCompatTextView tvRecruiterName;

  public final AppCompatTextView tvRecruiterNumber;

  public final AppCompatTextView tvRecruiterProfile;

  public final AppCompatTextView tvWorkExperience;

  public final AppCompatTextView tvWorkPreferences;

  /**
   * view3, view4 and viewSummary are typed only as View, so only base View methods are available
   * on them without a cast.
   */
  public final View view3;

  public final View view4;

  public final View viewSummary;

  /**
   * Each argument goes to the field of the same name, so the subclass must pass views in exactly
   * this order. Most parameters share the type AppCompatTextView, so two swapped arguments still
   * compile and would silently point fields at the wrong widgets. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ViewProfileSectionEmploymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvPersonalDetails, ConstraintLayout layoutCurrentProject,
      RecyclerView rvWorkExperience, RecyclerView rvWorkPreference,
      AppCompatTextView tvClientName, AppCompatTextView tvCurrentProjectDetails,
      AppCompatTextView tvExecutiveSummary, AppCompatTextView tvExecutiveSummaryTitle,
      AppCompatTextView tvManager, AppCompatTextView tvManagerEmailId,
      AppCompatTextView tvManagerName, AppCompatTextView tvManagerNumber,
      AppCompatTextView tvProjectName, AppCompatTextView tvRecruiterEmailId,
      AppCompatTextView tvRecruiterName, AppCompatTextView tvRecruiterNumber,
      AppCompatTextView tvRecruiterProfile, AppCompatTextView tvWorkExperience,
      AppCompatTextView tvWorkPreferences, View view3, View view4, View viewSummary) {
    // Java requires the base constructor to run first, so the base class records the root and the
    // component before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPersonalDetails = cvPersonalDetails;
    this.layoutCurrentProject = layoutCurrentProject;
    this.rvWorkExperience = rvWorkExperience;
    this.rvWorkPreference = rvWorkPreference;
    this.tvClientName = tvClientName;
    this.tvCurrentProjectDetails = tvCurrentProjectDetails;
    this.tvExecutiveSummary = tvExecutiveSummary;
    this.tvExecutiveSummaryTitle = tvExecutiveSummaryTitle;
    this.tvManager = tvManager;
    this.tvManagerEmailId = tvManagerEmailId;
    this.tvManagerName = tvManagerName;
    this.tvManagerNumber = tvManagerNumber;
    this.tvProjectName = tvProjectName;
    this.tvRecruiterEmailId = tvRecruiterEmailId;
    this.tvRecruiterName = tvRecruiterName;
    this.tvRecruiterNumber = tvRecruiterNumber;
    this.tvRecruiterProfile = tvRecruiterProfile;
    this.tvWorkExperience = tvWorkExperience;
    this.tvWorkPreferences = tvWorkPreferences;
    this.view3 = view3;
    this.view4 = view4;
    this.viewSummary = viewSummary;
  }

  /**
   * Follows the LayoutInflater rules. With attachToRoot true, the new hierarchy is added to root.
   * With false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ViewProfileSectionEmploymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no default component was set, which the component
    // parameter accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewProfileSectionEmploymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileSectionEmploymentDetailsBinding>inflateInternal(inflater, R.layout.view_profile_section_employment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileSectionEmploymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewProfileSectionEmploymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<ViewProfileSectionEmploymentDetailsBinding>inflateInternal(inflater, R.layout.view_profile_section_employment_details, null, false, component);
  }

  /**
   * Expects a view that is the root of a hierarchy inflated from this same layout.
   */
  public static ViewProfileSectionEmploymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewProfileSectionEmploymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id selects which binding
    // class the library builds.
    return (ViewProfileSectionEmploymentDetailsBinding)bind(component, view, R.layout.view_profile_section_employment_details);
  }
}
