/*
 * Typed holder for the PDF resume preview layout: confirm and upload-again buttons, a close icon,
 * a PDFView, a progress bar with its message text, and file-name and preview labels in a root
 * LinearLayout. Each static inflate or bind overload goes through ViewDataBinding.inflateInternal
 * or bind with R.layout.resume_upload_dialog_pdf. That call creates the concrete binding, which
 * sets these final fields once in its constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding for R.layout.resume_upload_dialog_pdf.
 */
public abstract class ResumeUploadDialogPdfBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnUploadAgain;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutPreview;

  /**
   * PDFView comes from the barteksc AndroidPdfViewer library and is exposed as-is; loading a
   * document is left to whoever holds this binding.
   */
  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvProgressMsg;

  /**
   * The local field count goes straight to the base class; the view arguments are stored in the
   * same order as the fields are declared.
   */
  protected ResumeUploadDialogPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatButton btnUploadAgain, AppCompatImageView ivClose,
      LinearLayout layoutPreview, PDFView pdfViewer, ProgressBar progressBar,
      AppCompatTextView tvFileName, AppCompatTextView tvPreview, AppCompatTextView tvProgressMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnUploadAgain = btnUploadAgain;
    this.ivClose = ivClose;
    this.layoutPreview = layoutPreview;
    this.pdfViewer = pdfViewer;
    this.progressBar = progressBar;
    this.tvFileName = tvFileName;
    this.tvPreview = tvPreview;
    this.tvProgressMsg = tvProgressMsg;
  }

  @NonNull
  public static ResumeUploadDialogPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeUploadDialogPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit binding component; the three-argument overload above
    // supplies the default one.
    return ViewDataBinding.<ResumeUploadDialogPdfBinding>inflateInternal(inflater, R.layout.resume_upload_dialog_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ResumeUploadDialogPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeUploadDialogPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ResumeUploadDialogPdfBinding>inflateInternal(inflater, R.layout.resume_upload_dialog_pdf, null, false, component);
  }

  public static ResumeUploadDialogPdfBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResumeUploadDialogPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from resume_upload_dialog_pdf, since the lookup goes
    // by that layout id.
    return (ResumeUploadDialogPdfBinding)bind(component, view, R.layout.resume_upload_dialog_pdf);
  }
}
