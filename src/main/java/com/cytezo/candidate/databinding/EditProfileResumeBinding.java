/*
 * Gives typed access to the views of the edit_profile_card_resume layout and to a single bound
 * value, a click listener. Instances come from the static inflate and bind factories, which pass
 * this layout id to the data binding library. A concrete subclass implements setHandler. The views
 * are fixed references set once through the protected constructor.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Abstract so that a subclass can implement setHandler along with its own dirty tracking. Unlike
 * the professional card, there is no profile variable here.
 */
public abstract class EditProfileResumeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddResume;

  @NonNull
  public final CardView cvBasicInfo;

  @NonNull
  public final AppCompatImageView ivDeleteResume;

  @NonNull
  public final ConstraintLayout layoutNoResume;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final ConstraintLayout layoutResume;

  /**
   * Typed only as View, so only plain View methods are available on it.
   */
  @NonNull
  public final View patch;

  /**
   * Typed as the PDF viewer from the com.github.barteksc.pdfviewer library, so callers can use
   * that library's API on it directly.
   */
  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final AppCompatTextView tvAddResume;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvViewResume;

  @NonNull
  public final View viewFileBorder;

  /**
   * Bindable listener returned by getHandler. It stays null until setHandler stores a value.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Every view argument is assigned to the field of the same name, so the subclass must pass them
   * in this exact order.
   */
  protected EditProfileResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddResume, CardView cvBasicInfo, AppCompatImageView ivDeleteResume,
      ConstraintLayout layoutNoResume, ConstraintLayout layoutPreview,
      ConstraintLayout layoutResume, View patch, PDFView pdfViewer, AppCompatTextView tvAddResume,
      AppCompatTextView tvFileName, AppCompatTextView tvViewResume, View viewFileBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddResume = btnAddResume;
    this.cvBasicInfo = cvBasicInfo;
    this.ivDeleteResume = ivDeleteResume;
    this.layoutNoResume = layoutNoResume;
    this.layoutPreview = layoutPreview;
    this.layoutResume = layoutResume;
    this.patch = patch;
    this.pdfViewer = pdfViewer;
    this.tvAddResume = tvAddResume;
    this.tvFileName = tvFileName;
    this.tvViewResume = tvViewResume;
    this.viewFileBorder = viewFileBorder;
  }

  /**
   * Implemented by the subclass to store the listener and request a rebind. Null is accepted.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Uses the default DataBindingComponent and inflates edit_profile_card_resume under root,
   * attaching only when attachToRoot is true.
   */
  @NonNull
  public static EditProfileResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileResumeBinding>inflateInternal(inflater, R.layout.edit_profile_card_resume, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller adds the root view to a container
   * itself.
   */
  @NonNull
  public static EditProfileResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditProfileResumeBinding>inflateInternal(inflater, R.layout.edit_profile_card_resume, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the overload below relies on the library returning
   * this type for this layout id.
   */
  public static EditProfileResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileResumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditProfileResumeBinding)bind(component, view, R.layout.edit_profile_card_resume);
  }
}
