/*
 * Exposes the play icon and the thumbnail image of the job_details_tab_job_videos_item layout,
 * with static methods to inflate the layout or bind a view already built from it. The overloads
 * without a component fetch the default component from DataBindingUtil. They then forward to the
 * deprecated overloads, which give the layout id to inflateInternal or bind.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.job_details_tab_job_videos_item.
 */
public abstract class JobTabVideosListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivJobVideoPlay;

  @NonNull
  public final AppCompatImageView ivJobVideoThumbnail;

  /**
   * The subclass passes the play icon first and the thumbnail second, so the argument order must
   * match the parameter order.
   */
  protected JobTabVideosListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivJobVideoPlay, AppCompatImageView ivJobVideoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJobVideoPlay = ivJobVideoPlay;
    this.ivJobVideoThumbnail = ivJobVideoThumbnail;
  }

  @NonNull
  public static JobTabVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobTabVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobTabVideosListBinding>inflateInternal(inflater, R.layout.job_details_tab_job_videos_item, root, attachToRoot, component);
  }

  @NonNull
  public static JobTabVideosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobTabVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the item is inflated without attaching it or
    // applying a parent's layout params.
    return ViewDataBinding.<JobTabVideosListBinding>inflateInternal(inflater, R.layout.job_details_tab_job_videos_item, null, false, component);
  }

  public static JobTabVideosListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobTabVideosListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view inflated from this layout; the cast relies on the view coming
    // from it.
    return (JobTabVideosListBinding)bind(component, view, R.layout.job_details_tab_job_videos_item);
  }
}
