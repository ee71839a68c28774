/*
 * Abstract binding for the resume_upload_dialog layout. It exposes the bindings of its three
 * included sub-layouts as public fields. Every static inflate or bind overload passes that layout
 * id to ViewDataBinding, and the non-deprecated ones supply the default DataBindingComponent.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class DialogResumeUploadBinding extends ViewDataBinding {
  @NonNull
  public final ResumeUploadDialogIntroBinding layoutIntro;

  @NonNull
  public final ResumeUploadDialogPdfBinding layoutPdf;

  @NonNull
  public final ResumeUploadDialogWordBinding layoutWord;

  protected DialogResumeUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResumeUploadDialogIntroBinding layoutIntro, ResumeUploadDialogPdfBinding layoutPdf,
      ResumeUploadDialogWordBinding layoutWord) {
    // _localFieldCount sizes the table of observed fields. The implementation passes 3, one for
    // each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIntro = layoutIntro;
    // Each included binding is linked to this one as its container, so a rebind request from the
    // child is forwarded here.
    setContainedBinding(this.layoutIntro);
    this.layoutPdf = layoutPdf;
    setContainedBinding(this.layoutPdf);
    this.layoutWord = layoutWord;
    setContainedBinding(this.layoutWord);
  }

  @NonNull
  public static DialogResumeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResumeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogResumeUploadBinding>inflateInternal(inflater, R.layout.resume_upload_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogResumeUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResumeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogResumeUploadBinding>inflateInternal(inflater, R.layout.resume_upload_dialog, null, false, bindingComponent);
  }

  public static DialogResumeUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResumeUploadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view that was already inflated from
    // resume_upload_dialog. The cast depends on the view coming from that layout.
    return (DialogResumeUploadBinding)bind(bindingComponent, view, R.layout.resume_upload_dialog);
  }
}
