/*
 * Declares the view fields of the item_network_state layout, a progress bar and an error text
 * view, plus static factories that either inflate that layout or attach to an existing view of it.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * matching deprecated overload, which does the work through ViewDataBinding.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.item_network_state.
 */
public abstract class PaginationNetworkItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * The views arrive already located by the subclass, which passes a local field count of 0.
   */
  protected PaginationNetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvErrorMsg = tvErrorMsg;
  }

  /**
   * root supplies layout parameters to the inflated view; attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static PaginationNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaginationNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaginationNetworkItemBinding>inflateInternal(inflater, R.layout.item_network_state, root, attachToRoot, component);
  }

  @NonNull
  public static PaginationNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaginationNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<PaginationNetworkItemBinding>inflateInternal(inflater, R.layout.item_network_state, null, false, component);
  }

  public static PaginationNetworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaginationNetworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_network_state.
    return (PaginationNetworkItemBinding)bind(component, view, R.layout.item_network_state);
  }
}
