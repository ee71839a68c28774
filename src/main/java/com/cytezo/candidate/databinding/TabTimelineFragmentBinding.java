/*
 * Gives typed access to the three id-bearing views of layout job_details_tab_timeline: one
 * RecyclerView and two text views. The static inflate and bind factories all reach a
 * ViewDataBinding helper with that layout id. The concrete binding that helper returns fills the
 * final fields once, through the protected constructor. Overloads without a component parameter
 * add DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

public abstract class TabTimelineFragmentBinding extends ViewDataBinding {
  
  @NonNull
  public final RecyclerView rvTimeline;
  
  @NonNull
  public final AppCompatTextView tvTimelineMsg;
  
  @NonNull
  public final AppCompatTextView tvTimelineTitle;
  
  /**
   * Parameters are in the fields' name order. Both text views share one type, so swapping them
   * would compile without complaint.
   */
  protected TabTimelineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTimeline, AppCompatTextView tvTimelineMsg, AppCompatTextView tvTimelineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTimeline = rvTimeline;
    this.tvTimelineMsg = tvTimelineMsg;
    this.tvTimelineTitle = tvTimelineTitle;
  }

  @NonNull
  public static TabTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates job_details_tab_timeline and returns the binding class
    // DataBindingUtil maps to it.
    return ViewDataBinding.<TabTimelineFragmentBinding>inflateInternal(inflater, R.layout.job_details_tab_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static TabTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the layout_* attributes on the layout root are
    // ignored for lack of a parent.
    return ViewDataBinding.<TabTimelineFragmentBinding>inflateInternal(inflater, R.layout.job_details_tab_timeline, null, false, component);
  }

  public static TabTimelineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabTimelineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the lookup to this layout's binding, and the result is cast to this
    // type.
    return (TabTimelineFragmentBinding)bind(component, view, R.layout.job_details_tab_timeline);
  }
}
