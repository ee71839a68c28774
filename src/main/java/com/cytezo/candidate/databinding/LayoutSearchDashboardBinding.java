/*
 * Abstract data-binding entry point for the layout_search_dashboard layout. It exposes no views
 * and no variables, only static factories. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that
 * already exists. A subclass such as LayoutSearchDashboardBindingImpl does the per-view work.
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
 * Binding for R.layout.layout_search_dashboard.
 */
public abstract class LayoutSearchDashboardBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the subclass passes 0, so no observable fields
   * are tracked.
   */
  protected LayoutSearchDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchDashboardBinding>inflateInternal(inflater, R.layout.layout_search_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent ViewGroup and no attachment, so the returned root view is detached.
    return ViewDataBinding.<LayoutSearchDashboardBinding>inflateInternal(inflater, R.layout.layout_search_dashboard, null, false, component);
  }

  public static LayoutSearchDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against this layout id and casts the result to this
    // type.
    return (LayoutSearchDashboardBinding)bind(component, view, R.layout.layout_search_dashboard);
  }
}
