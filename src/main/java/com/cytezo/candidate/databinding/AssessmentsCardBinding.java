/*
 * Gives typed access to the views of the dashboard_card_stat_assessments layout, including a
 * PieChartView from the hellocharts library, and holds one click handler. Static inflate and bind
 * methods produce the concrete subclass for that layout, which passes every view to the
 * constructor here. The handler lives in mHandler, written through the abstract setHandler and
 * read through getHandler.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

import lecho.lib.hellocharts.view.PieChartView;

public abstract class AssessmentsCardBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ConstraintLayout layoutAssessmentEmpty;

  @NonNull
  public final ConstraintLayout layoutAssessmentTaken;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvBtnBrowseAssessment;

  @NonNull
  public final TextView tvBtnBrowseAssessment2;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Null until setHandler is called. The subclass reads it when it rebinds click listeners.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Stores each view in its matching field. Callers must keep this exact order, since many
   * parameters share the TextView or View type and a swap would still compile.
   */
  protected AssessmentsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivInfo, ConstraintLayout layoutAssessmentEmpty,
      ConstraintLayout layoutAssessmentTaken, ConstraintLayout layoutProgress,
      AppCompatImageView noDataImage, PieChartView pieChart, AppCompatTextView title,
      TextView tvBtnBrowseAssessment, TextView tvBtnBrowseAssessment2, TextView tvCompleted,
      TextView tvHint, TextView tvInProgress, TextView tvName, TextView tvPending, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.layoutAssessmentEmpty = layoutAssessmentEmpty;
    this.layoutAssessmentTaken = layoutAssessmentTaken;
    this.layoutProgress = layoutProgress;
    this.noDataImage = noDataImage;
    this.pieChart = pieChart;
    this.title = title;
    this.tvBtnBrowseAssessment = tvBtnBrowseAssessment;
    this.tvBtnBrowseAssessment2 = tvBtnBrowseAssessment2;
    this.tvCompleted = tvCompleted;
    this.tvHint = tvHint;
    this.tvInProgress = tvInProgress;
    this.tvName = tvName;
    this.tvPending = tvPending;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implemented by the subclass, which also records the change and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  /**
   * Returns the last value passed to setHandler, or null if it was never called.
   */
  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component. A non-null root with attachToRoot false only
   * supplies layout parameters.
   */
  @NonNull
  public static AssessmentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates dashboard_card_stat_assessments with the given component and returns its binding.
   */
  @NonNull
  @Deprecated
  public static AssessmentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssessmentsCardBinding>inflateInternal(inflater, R.layout.dashboard_card_stat_assessments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller adds the root view itself.
   */
  @NonNull
  public static AssessmentsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssessmentsCardBinding>inflateInternal(inflater, R.layout.dashboard_card_stat_assessments, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static AssessmentsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component. The result is cast to this type.
   */
  @Deprecated
  public static AssessmentsCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssessmentsCardBinding)bind(component, view, R.layout.dashboard_card_stat_assessments);
  }
}
