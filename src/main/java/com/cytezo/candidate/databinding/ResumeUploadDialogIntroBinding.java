/*
 * Typed holder for the resume upload intro layout: a close icon, a manual entry button, an upload
 * button and the root LinearLayout. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.resume_upload_dialog_intro. That call
 * builds the concrete binding, which fills these final fields once. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.resume_upload_dialog_intro.
 */
public abstract class ResumeUploadDialogIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnManualEntry;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final LinearLayout layoutIntro;

  /**
   * The local field count goes straight to the base class; the implementation passes 0 because
   * this layout observes nothing.
   */
  protected ResumeUploadDialogIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, AppCompatButton btnManualEntry,
      AppCompatButton btnUpload, LinearLayout layoutIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnManualEntry = btnManualEntry;
    this.btnUpload = btnUpload;
    this.layoutIntro = layoutIntro;
  }

  @NonNull
  public static ResumeUploadDialogIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeUploadDialogIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit binding component; the three-argument overload above
    // supplies the default one.
    return ViewDataBinding.<ResumeUploadDialogIntroBinding>inflateInternal(inflater, R.layout.resume_upload_dialog_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ResumeUploadDialogIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeUploadDialogIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ResumeUploadDialogIntroBinding>inflateInternal(inflater, R.layout.resume_upload_dialog_intro, null, false, component);
  }

  public static ResumeUploadDialogIntroBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResumeUploadDialogIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from resume_upload_dialog_intro, since the lookup
    // goes by that layout id.
    return (ResumeUploadDialogIntroBinding)bind(component, view, R.layout.resume_upload_dialog_intro);
  }
}
