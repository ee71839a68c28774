/*
 * Gives typed access to the four text views of the start_interview_dialog layout, which has no
 * bindable variables, so any content in them is set by callers through these fields. The static
 * inflate overloads reach ViewDataBinding.inflateInternal with this layout, and bind wraps an
 * already inflated tree. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.start_interview_dialog.
 */
public abstract class StartInterviewDialogBinding extends ViewDataBinding {
  /**
   * Final references assigned once in the constructor; nothing in the binding writes to these
   * views.
   */
  @NonNull
  public final AppCompatTextView tvInterviewDate;

  @NonNull
  public final AppCompatTextView tvInterviewTime;

  @NonNull
  public final AppCompatTextView tvInterviewType;

  @NonNull
  public final AppCompatTextView tvStartInterviewDetails;

  protected StartInterviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvInterviewDate, AppCompatTextView tvInterviewTime,
      AppCompatTextView tvInterviewType, AppCompatTextView tvStartInterviewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInterviewDate = tvInterviewDate;
    this.tvInterviewTime = tvInterviewTime;
    this.tvInterviewType = tvInterviewType;
    this.tvStartInterviewDetails = tvStartInterviewDetails;
  }

  @NonNull
  public static StartInterviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated tree
    // is added to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartInterviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartInterviewDialogBinding>inflateInternal(inflater, R.layout.start_interview_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StartInterviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartInterviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the tree detached and without parent layout params.
    return ViewDataBinding.<StartInterviewDialogBinding>inflateInternal(inflater, R.layout.start_interview_dialog, null, false, component);
  }

  public static StartInterviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartInterviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this when the view is already inflated; the result is cast to this binding type.
    return (StartInterviewDialogBinding)bind(component, view, R.layout.start_interview_dialog);
  }
}
