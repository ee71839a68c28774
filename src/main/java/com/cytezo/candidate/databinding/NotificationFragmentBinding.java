/*
 * Abstract binding for the notifications layout. It exposes the notification list, a placeholder
 * list inside a shimmer container, a clear-all text and an empty-state text. Every inflate
 * overload ends in inflateInternal with the same layout resource. The bind methods wrap a view
 * that has already been inflated. A concrete subclass fills all five final fields through the
 * protected constructor.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.notification_fragment.
 */
public abstract class NotificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * This is a TextView, not a button; any click handling on it has to be attached by the caller.
   */
  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNoNotifications;

  /**
   * The five views are stored once and never reassigned, so they stay tied to the inflated layout
   * for the binding's lifetime.
   */
  protected NotificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView rvShimmer, ShimmerFrameLayout shimmerLayout,
      TextView tvClearAll, TextView tvNoNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvShimmer = rvShimmer;
    this.shimmerLayout = shimmerLayout;
    this.tvClearAll = tvClearAll;
    this.tvNoNotifications = tvNoNotifications;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<NotificationFragmentBinding>inflateInternal(inflater, R.layout.notification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<NotificationFragmentBinding>inflateInternal(inflater, R.layout.notification_fragment, null, false, component);
  }

  public static NotificationFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create, and the result is cast to this type.
    return (NotificationFragmentBinding)bind(component, view, R.layout.notification_fragment);
  }
}
