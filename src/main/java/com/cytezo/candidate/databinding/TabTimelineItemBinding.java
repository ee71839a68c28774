/*
 * Exposes typed references to ten views of layout job_details_tab_timeline_item, with static
 * factories that inflate the layout or bind an existing view. As in the two bindings above, every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id. The concrete
 * binding returned by that call passes the views to the protected constructor. The
 * inflate(inflater, root, attachToRoot) form takes a parent for layout parameters, while the
 * single-argument form inflates without one.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class TabTimelineItemBinding extends ViewDataBinding {
  
  /**
   * itemHolder is the only field typed as a ViewGroup. The four view* fields are plain Views and
   * the five tv* fields are text views.
   */
  @NonNull
  public final ConstraintLayout itemHolder;
  
  @NonNull
  public final AppCompatTextView tvDate;
  
  @NonNull
  public final AppCompatTextView tvMonth;
  
  @NonNull
  public final AppCompatTextView tvSubTitle;
  
  @NonNull
  public final AppCompatTextView tvTitle;
  
  @NonNull
  public final AppCompatTextView tvYear;
  
  @NonNull
  public final View viewBottom;
  
  @NonNull
  public final View viewCenter;
  
  @NonNull
  public final View viewTop;
  
  @NonNull
  public final View viewVertical;
  
  /**
   * Parameters follow the fields' name order. Five share AppCompatTextView and four share View, so
   * a call with views in the wrong order still compiles.
   */
  protected TabTimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemHolder, AppCompatTextView tvDate, AppCompatTextView tvMonth,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle, AppCompatTextView tvYear,
      View viewBottom, View viewCenter, View viewTop, View viewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHolder = itemHolder;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.viewBottom = viewBottom;
    this.viewCenter = viewCenter;
    this.viewTop = viewTop;
    this.viewVertical = viewVertical;
  }

  @NonNull
  public static TabTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates job_details_tab_timeline_item and returns the binding
    // DataBindingUtil maps to that layout.
    return ViewDataBinding.<TabTimelineItemBinding>inflateInternal(inflater, R.layout.job_details_tab_timeline_item, root, attachToRoot, component);
  }

  @NonNull
  public static TabTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_* attributes on the layout root are dropped at inflation.
    return ViewDataBinding.<TabTimelineItemBinding>inflateInternal(inflater, R.layout.job_details_tab_timeline_item, null, false, component);
  }

  public static TabTimelineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabTimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects this layout's binding, and the result is cast to this
    // type.
    return (TabTimelineItemBinding)bind(component, view, R.layout.job_details_tab_timeline_item);
  }
}
