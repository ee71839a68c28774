/*
 * Gives typed access to the thumbnail image of the job_details_tab_job_phots_item layout, and
 * provides static methods to inflate that layout or bind an existing view. Calls without a
 * component argument fetch the default component from DataBindingUtil. They then forward to the
 * deprecated overloads, which pass the layout id to inflateInternal or bind.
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
 * Binding for R.layout.job_details_tab_job_phots_item.
 */
public abstract class JobTabPhotosListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImageThumbnail;

  /**
   * The single view comes from the subclass after it maps the tree, and the local field count
   * passes through to ViewDataBinding.
   */
  protected JobTabPhotosListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImageThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageThumbnail = ivImageThumbnail;
  }

  @NonNull
  public static JobTabPhotosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobTabPhotosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobTabPhotosListBinding>inflateInternal(inflater, R.layout.job_details_tab_job_phots_item, root, attachToRoot, component);
  }

  @NonNull
  public static JobTabPhotosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobTabPhotosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns an unattached item view for the caller
    // to place.
    return ViewDataBinding.<JobTabPhotosListBinding>inflateInternal(inflater, R.layout.job_details_tab_job_phots_item, null, false, component);
  }

  public static JobTabPhotosListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobTabPhotosListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout; the cast relies on the view
    // having that origin.
    return (JobTabPhotosListBinding)bind(component, view, R.layout.job_details_tab_job_phots_item);
  }
}
