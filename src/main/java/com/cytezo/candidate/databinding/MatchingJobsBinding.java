/*
 * Holds typed references to the views of the fragment_matchingjobs layout: a placeholder list and
 * its enclosing ShimmerFrameLayout, plus a bindable click handler. The static inflate and bind
 * factories pass the layout id and a binding component to ViewDataBinding, which returns the
 * concrete subclass. That subclass stores the handler without attaching it to either view.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.fragment_matchingjobs.
 */
public abstract class MatchingJobsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMatchingJobsListShimmer;

  @NonNull
  public final ShimmerFrameLayout s2Parent;

  /**
   * Whatever setHandler last stored is returned by getHandler and may be null. No view in this
   * layout reads it.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected MatchingJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMatchingJobsListShimmer, ShimmerFrameLayout s2Parent) {
    // There is no nested layout here, so nothing is registered as a contained binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMatchingJobsListShimmer = rvMatchingJobsListShimmer;
    this.s2Parent = s2Parent;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static MatchingJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the root view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchingJobsBinding>inflateInternal(inflater, R.layout.fragment_matchingjobs, root, attachToRoot, component);
  }

  @NonNull
  public static MatchingJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false, so the caller must add the returned root to a container.
    return ViewDataBinding.<MatchingJobsBinding>inflateInternal(inflater, R.layout.fragment_matchingjobs, null, false, component);
  }

  public static MatchingJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_matchingjobs layout.
    return (MatchingJobsBinding)bind(component, view, R.layout.fragment_matchingjobs);
  }
}
