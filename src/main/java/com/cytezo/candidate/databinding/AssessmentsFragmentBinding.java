/*
 * Gives typed access to the three views of the assessments_fragment layout: an app bar, a
 * ViewPager and a TabLayout. It declares no bindable variables, so it has no setter or handler.
 * Static inflate and bind methods produce the concrete binding for that layout, which stores the
 * views in the final fields here.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cytezo.candidate.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AssessmentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager assessmentPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * The three views are stored as given, once, and never reassigned.
   */
  protected AssessmentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ViewPager assessmentPager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.assessmentPager = assessmentPager;
    this.tabs = tabs;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
   * supplies layout parameters.
   */
  public static AssessmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssessmentsFragmentBinding>inflateInternal(inflater, R.layout.assessments_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches the returned root view.
   */
  @NonNull
  public static AssessmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssessmentsFragmentBinding>inflateInternal(inflater, R.layout.assessments_fragment, null, false, component);
  }

  /**
   * Binds an existing view of assessments_fragment with the default component. The overload below
   * takes an explicit component and casts the result.
   */
  public static AssessmentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessmentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssessmentsFragmentBinding)bind(component, view, R.layout.assessments_fragment);
  }
}
