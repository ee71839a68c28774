/*
 * Declares the video card binding. It exposes an add button, delete and play icons, a thumbnail,
 * three layout states (no video, uploading and video present) and a caption, plus one bindable
 * click handler. setHandler is abstract: a subclass stores the value in mHandler and schedules a
 * rebind, and getHandler returns what was last stored. The static factories inflate
 * edit_profile_card_video or attach to an existing view of it, using the default
 * DataBindingComponent when none is given.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.edit_profile_card_video.
 */
public abstract class EditProfileVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddVideo;

  @NonNull
  public final AppCompatImageView ivDeleteVideo;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final AppCompatImageView ivVideoThumbnail;

  @NonNull
  public final ConstraintLayout layoutNoVideo;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final ConstraintLayout layoutVideoProgress;

  @NonNull
  public final AppCompatTextView tvCaption;

  /**
   * Null until setHandler is called; written only through the subclass's setter.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * The parameters are in alphabetical order of field name. The subclass maps each to its slot in
   * the bindings array.
   */
  protected EditProfileVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddVideo, AppCompatImageView ivDeleteVideo,
      AppCompatImageView ivVideoPlay, AppCompatImageView ivVideoThumbnail,
      ConstraintLayout layoutNoVideo, ConstraintLayout layoutVideo,
      ConstraintLayout layoutVideoProgress, AppCompatTextView tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVideo = btnAddVideo;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.layoutNoVideo = layoutNoVideo;
    this.layoutVideo = layoutVideo;
    this.layoutVideoProgress = layoutVideoProgress;
    this.tvCaption = tvCaption;
  }

  /**
   * Implementations store the listener and request a rebind, so the views receive it on the next
   * bind pass.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static EditProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the video card under the given parent; attachToRoot decides whether it is added to
    // that parent.
    return ViewDataBinding.<EditProfileVideoBinding>inflateInternal(inflater, R.layout.edit_profile_card_video, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<EditProfileVideoBinding>inflateInternal(inflater, R.layout.edit_profile_card_video, null, false, component);
  }

  public static EditProfileVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from edit_profile_card_video.
    return (EditProfileVideoBinding)bind(component, view, R.layout.edit_profile_card_video);
  }
}
