/*
 * Abstract binding for the tabbed jobs layout, exposing a tab strip and the pager it sits above.
 * Every inflate overload ends in inflateInternal with the same layout resource. The bind methods
 * wrap a view that has already been inflated. A concrete subclass supplies both views through the
 * protected constructor.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_myjobs_tabs.
 */
public abstract class MyJobsTabsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlMyJobsTabs;

  @NonNull
  public final ViewPager vpMyJobsPager;

  /**
   * The two views are stored in final public fields, so callers can wire the tabs to the pager
   * directly after inflation.
   */
  protected MyJobsTabsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlMyJobsTabs, ViewPager vpMyJobsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlMyJobsTabs = tlMyJobsTabs;
    this.vpMyJobsPager = vpMyJobsPager;
  }

  @NonNull
  public static MyJobsTabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the result matches the four-argument
    // overload with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyJobsTabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<MyJobsTabsFragmentBinding>inflateInternal(inflater, R.layout.fragment_myjobs_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static MyJobsTabsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyJobsTabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<MyJobsTabsFragmentBinding>inflateInternal(inflater, R.layout.fragment_myjobs_tabs, null, false, component);
  }

  public static MyJobsTabsFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyJobsTabsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view, and the result is cast to
    // this type.
    return (MyJobsTabsFragmentBinding)bind(component, view, R.layout.fragment_myjobs_tabs);
  }
}
