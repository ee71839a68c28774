/*
 * Gives typed access to the seven text views of the assessments_list_item_my_list layout, and
 * creates that access either by inflating the layout or by binding a view already inflated from
 * it. Each inflate and bind overload without a component passes DataBindingUtil's default
 * component to its deprecated twin. The twin hands the layout id to ViewDataBinding, which builds
 * the concrete binding. A subclass constructor fills the view fields once, so callers can read
 * them as soon as inflate or bind returns.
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
 * Abstract so that ViewDataBinding can create the concrete subclass. The view fields are final and
 * non-null, so each reference stays fixed for the life of the binding.
 */
public abstract class MyAssessmentsListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSchedule;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvQuestions;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount passes straight through to ViewDataBinding. The seven views are stored by
   * position, so the parameter order must match what the subclass passes.
   */
  protected MyAssessmentsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSchedule, AppCompatTextView tvDate, AppCompatTextView tvDuration,
      AppCompatTextView tvQuestions, AppCompatTextView tvScore, AppCompatTextView tvStatus,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSchedule = btnSchedule;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvQuestions = tvQuestions;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot only has an effect when root is non-null. The default component is looked up
   * again on every call.
   */
  @NonNull
  public static MyAssessmentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAssessmentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyAssessmentsListItemBinding>inflateInternal(inflater, R.layout.assessments_list_item_my_list, root, attachToRoot, component);
  }

  @NonNull
  public static MyAssessmentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAssessmentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyAssessmentsListItemBinding>inflateInternal(inflater, R.layout.assessments_list_item_my_list, null, false, component);
  }

  /**
   * The view must be the root of an assessments_list_item_my_list inflation. The result of
   * ViewDataBinding's bind is cast to this type.
   */
  public static MyAssessmentsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAssessmentsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyAssessmentsListItemBinding)bind(component, view, R.layout.assessments_list_item_my_list);
  }
}
