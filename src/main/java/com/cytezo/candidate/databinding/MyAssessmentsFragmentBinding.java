/*
 * Abstract binding for the assessments list layout. It exposes a main list, a placeholder list and
 * the shimmer container around it, all fixed at construction. Every inflate overload ends in
 * inflateInternal with the same layout resource. The bind methods attach to a view that has
 * already been inflated. A concrete subclass supplies the three views through the protected
 * constructor.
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
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.assessments_tab_my_list.
 */
public abstract class MyAssessmentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the fields are
   * final, so the views are fixed for the binding's lifetime.
   */
  protected MyAssessmentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView rvShimmer, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvShimmer = rvShimmer;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static MyAssessmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component from DataBindingUtil, so callers without a custom component
    // take the same path as the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAssessmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MyAssessmentsFragmentBinding>inflateInternal(inflater, R.layout.assessments_tab_my_list, root, attachToRoot, component);
  }

  @NonNull
  public static MyAssessmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAssessmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<MyAssessmentsFragmentBinding>inflateInternal(inflater, R.layout.assessments_tab_my_list, null, false, component);
  }

  public static MyAssessmentsFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAssessmentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // type.
    return (MyAssessmentsFragmentBinding)bind(component, view, R.layout.assessments_tab_my_list);
  }
}
