/*
 * Typed holder for the Word-document resume layout: a root LinearLayout, file-name text in the
 * header and in the body, confirm and upload-again buttons, a close icon, and a progress bar with
 * its message text. Each static inflate or bind overload reaches ViewDataBinding.inflateInternal
 * or bind with R.layout.resume_upload_dialog_word. That call builds the concrete binding, which
 * fills these final fields once. Overloads without a component use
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

/**
 * Binding for R.layout.resume_upload_dialog_word.
 */
public abstract class ResumeUploadDialogWordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutWord;

  /**
   * This is separate from wordTvFileName, so any code that updates the file name must set both
   * views.
   */
  @NonNull
  public final AppCompatTextView tvFileNameInBody;

  @NonNull
  public final AppCompatButton wordBtnConfirm;

  @NonNull
  public final AppCompatButton wordBtnUploadAgain;

  @NonNull
  public final AppCompatImageView wordIvClose;

  @NonNull
  public final ProgressBar wordProgressBar;

  @NonNull
  public final AppCompatTextView wordTvFileName;

  @NonNull
  public final AppCompatTextView wordTvProgressMsg;

  /**
   * The local field count goes straight to the base class; the view arguments are stored in the
   * same order as the fields are declared.
   */
  protected ResumeUploadDialogWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutWord, AppCompatTextView tvFileNameInBody,
      AppCompatButton wordBtnConfirm, AppCompatButton wordBtnUploadAgain,
      AppCompatImageView wordIvClose, ProgressBar wordProgressBar, AppCompatTextView wordTvFileName,
      AppCompatTextView wordTvProgressMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWord = layoutWord;
    this.tvFileNameInBody = tvFileNameInBody;
    this.wordBtnConfirm = wordBtnConfirm;
    this.wordBtnUploadAgain = wordBtnUploadAgain;
    this.wordIvClose = wordIvClose;
    this.wordProgressBar = wordProgressBar;
    this.wordTvFileName = wordTvFileName;
    this.wordTvProgressMsg = wordTvProgressMsg;
  }

  @NonNull
  public static ResumeUploadDialogWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeUploadDialogWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit binding component; the three-argument overload above
    // supplies the default one.
    return ViewDataBinding.<ResumeUploadDialogWordBinding>inflateInternal(inflater, R.layout.resume_upload_dialog_word, root, attachToRoot, component);
  }

  @NonNull
  public static ResumeUploadDialogWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeUploadDialogWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ResumeUploadDialogWordBinding>inflateInternal(inflater, R.layout.resume_upload_dialog_word, null, false, component);
  }

  public static ResumeUploadDialogWordBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResumeUploadDialogWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from resume_upload_dialog_word, since the lookup goes
    // by that layout id.
    return (ResumeUploadDialogWordBinding)bind(component, view, R.layout.resume_upload_dialog_word);
  }
}
