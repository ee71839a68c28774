/*
 * Gives typed access to four views of the fragment_myjobs layout, plus one bindable click handler.
 * The views are a text view, a ConstraintLayout, a RecyclerView and a shimmer layout. The concrete
 * subclass implements setHandler, and getHandler returns the stored field. Overloads without a
 * component forward to deprecated ones that take the default component and hand the layout id to
 * ViewDataBinding. The constructor fills the view fields once.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract so that ViewDataBinding can create the subclass. Each view field is final and non-null.
 */
public abstract class MyJobsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clMyJobsNoDataFound;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvMyJobsList;

  @NonNull
  public final ShimmerFrameLayout slParent;

  /**
   * Null until setHandler is called. The getter returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The four views are stored by position, so the parameter order must match what the subclass
   * passes.
   */
  protected MyJobsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clMyJobsNoDataFound, ConstraintLayout clParent,
      RecyclerView rvMyJobsList, ShimmerFrameLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyJobsNoDataFound = clMyJobsNoDataFound;
    this.clParent = clParent;
    this.rvMyJobsList = rvMyJobsList;
    this.slParent = slParent;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static MyJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null. A fragment normally passes its
    // container with false.
    return ViewDataBinding.<MyJobsFragmentBinding>inflateInternal(inflater, R.layout.fragment_myjobs, root, attachToRoot, component);
  }

  @NonNull
  public static MyJobsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyJobsFragmentBinding>inflateInternal(inflater, R.layout.fragment_myjobs, null, false, component);
  }

  /**
   * The view must be the root of a fragment_myjobs inflation. The result of ViewDataBinding's bind
   * is cast to this type.
   */
  public static MyJobsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyJobsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyJobsFragmentBinding)bind(component, view, R.layout.fragment_myjobs);
  }
}
