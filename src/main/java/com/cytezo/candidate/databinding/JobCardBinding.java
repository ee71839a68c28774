/*
 * Holds final typed references to the views of the search job card layout and offers static
 * inflate and bind entry points that return the generated subclass. It declares no bindable
 * variables, so nothing in the binding itself fills these views. The overloads without a component
 * use DataBindingUtil's default component before reaching inflateInternal or bind with
 * R.layout.search_job_card.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.search_job_card.
 */
public abstract class JobCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApplyJob;

  @NonNull
  public final TextView btnShortlist;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ProgressBar pbApply;

  @NonNull
  public final ProgressBar pbShortlist;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAppliedCount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvHotJob;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPayRate;

  @NonNull
  public final TextView tvPostedAt;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View viewActionBorder;

  /**
   * Parameters are alphabetical by field name. Fifteen of them are TextViews, so a subclass that
   * passes them in the wrong order still compiles but swaps views.
   */
  protected JobCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApplyJob, TextView btnShortlist, ImageView ivCompanyLogo, ProgressBar pbApply,
      ProgressBar pbShortlist, TextView tvAction, TextView tvAppliedCount, TextView tvCompanyName,
      TextView tvContactPerson, TextView tvDescription, TextView tvExperience, TextView tvHotJob,
      TextView tvJobTitle, TextView tvLocation, TextView tvPayRate, TextView tvPostedAt,
      TextView tvScore, View viewActionBorder) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyJob = btnApplyJob;
    this.btnShortlist = btnShortlist;
    this.ivCompanyLogo = ivCompanyLogo;
    this.pbApply = pbApply;
    this.pbShortlist = pbShortlist;
    this.tvAction = tvAction;
    this.tvAppliedCount = tvAppliedCount;
    this.tvCompanyName = tvCompanyName;
    this.tvContactPerson = tvContactPerson;
    this.tvDescription = tvDescription;
    this.tvExperience = tvExperience;
    this.tvHotJob = tvHotJob;
    this.tvJobTitle = tvJobTitle;
    this.tvLocation = tvLocation;
    this.tvPayRate = tvPayRate;
    this.tvPostedAt = tvPostedAt;
    this.tvScore = tvScore;
    this.viewActionBorder = viewActionBorder;
  }

  @NonNull
  public static JobCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_job_card and returns the binding the library created for it.
    return ViewDataBinding.<JobCardBinding>inflateInternal(inflater, R.layout.search_job_card, root, attachToRoot, component);
  }

  @NonNull
  public static JobCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent view: it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the card detached until a caller adds it.
    return ViewDataBinding.<JobCardBinding>inflateInternal(inflater, R.layout.search_job_card, null, false, component);
  }

  public static JobCardBinding bind(@NonNull View view) {
    // For a card view that is already inflated, such as one being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an R.layout.search_job_card inflation.
    return (JobCardBinding)bind(component, view, R.layout.search_job_card);
  }
}
