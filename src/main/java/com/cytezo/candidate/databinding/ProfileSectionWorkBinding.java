/*
 * Declares a binding type for the profile_section_work layout that holds no view fields, only
 * static factories that inflate that layout or attach to an existing view of it. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding with R.layout.profile_section_work.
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
 * Binding for R.layout.profile_section_work.
 */
public abstract class ProfileSectionWorkBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count reach ViewDataBinding; no views are stored
   * here.
   */
  protected ProfileSectionWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root lends layout parameters; the view joins it only when attachToRoot is true.
   */
  @NonNull
  public static ProfileSectionWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSectionWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSectionWorkBinding>inflateInternal(inflater, R.layout.profile_section_work, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned detached.
   */
  @NonNull
  public static ProfileSectionWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSectionWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileSectionWorkBinding>inflateInternal(inflater, R.layout.profile_section_work, null, false, component);
  }

  public static ProfileSectionWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSectionWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from profile_section_work.
    return (ProfileSectionWorkBinding)bind(component, view, R.layout.profile_section_work);
  }
}
