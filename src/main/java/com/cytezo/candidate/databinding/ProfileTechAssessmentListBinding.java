/*
 * Declares the binding for one tech assessment list row, exposing its title and score text views
 * and no variables. The inflate and bind overloads pass this layout's id to ViewDataBinding, and
 * the short forms supply DataBindingUtil's default component. A caller therefore gets the concrete
 * subclass without naming it.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.view_profile_rv_item_tech_assessment_new.
 */
public abstract class ProfileTechAssessmentListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ProfileTechAssessmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvScore, AppCompatTextView tvTitle) {
    // The views are stored only after the base constructor has set up the root and the field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProfileTechAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTechAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding. When attachToRoot is false,
    // root only provides layout parameters, which suits list items that are attached later.
    return ViewDataBinding.<ProfileTechAssessmentListBinding>inflateInternal(inflater, R.layout.view_profile_rv_item_tech_assessment_new, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileTechAssessmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTechAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the row is inflated as a detached tree.
    return ViewDataBinding.<ProfileTechAssessmentListBinding>inflateInternal(inflater, R.layout.view_profile_rv_item_tech_assessment_new, null, false, component);
  }

  public static ProfileTechAssessmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileTechAssessmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated view_profile_rv_item_tech_assessment_new layout.
    return (ProfileTechAssessmentListBinding)bind(component, view, R.layout.view_profile_rv_item_tech_assessment_new);
  }
}
