/*
 * Declares the dashboard layout's binding, which exposes one view: the status-card RecyclerView.
 * Static factories either inflate the layout or attach to a view already inflated from it. The
 * overloads that take no component pass the default DataBindingComponent to the overloads that do.
 * Those then call inflateInternal or bind with the dashboard_fragment layout id.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.dashboard_fragment.
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStatusCard;

  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStatusCard) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies the RecyclerView it found in the inflated tree.
    this.rvStatusCard = rvStatusCard;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that don't manage components use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, null, false, component);
  }

  public static DashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dashboard_fragment. The layout id passed
    // here selects which binding class is built.
    return (DashboardFragmentBinding)bind(component, view, R.layout.dashboard_fragment);
  }
}
