/*
 * Declares a binding type for the profile_section_videos layout with no view fields, only static
 * factories that inflate that layout or attach to an existing view of it. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * which calls ViewDataBinding with R.layout.profile_section_videos.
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

/**
 * Binding for R.layout.profile_section_videos.
 */
public abstract class ProfileSectionVideosBinding extends ViewDataBinding {
  /**
   * The only state is what ViewDataBinding keeps; the subclass passes a local field count of 0.
   */
  protected ProfileSectionVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root provides layout parameters; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ProfileSectionVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSectionVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSectionVideosBinding>inflateInternal(inflater, R.layout.profile_section_videos, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view comes back detached.
   */
  @NonNull
  public static ProfileSectionVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSectionVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileSectionVideosBinding>inflateInternal(inflater, R.layout.profile_section_videos, null, false, component);
  }

  public static ProfileSectionVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSectionVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from profile_section_videos.
    return (ProfileSectionVideosBinding)bind(component, view, R.layout.profile_section_videos);
  }
}
