/*
 * Exposes the views of the filter_fragment layout as final fields along with a nullable click
 * handler, and offers static inflate and bind factories that return a concrete binding. Each
 * factory without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to the overload that takes one. That overload hands this layout's id to ViewDataBinding, which
 * inflates or wraps the view tree and builds the subclass. The subclass implements setHandler: it
 * stores the listener in mHandler, where getHandler reads it, and attaches it to the clickable
 * views on the next rebind.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.cytezo.candidate.views.range.RangeSeekBar;

/**
 * Binding for R.layout.filter_fragment.
 */
public abstract class FilterFragmentBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view field exactly once from the subclass's mapped views, and no
   * field is reassigned afterwards.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatCheckBox cbContract;

  @NonNull
  public final AppCompatCheckBox cbFullTime;

  @NonNull
  public final AppCompatEditText etExpMax;

  @NonNull
  public final AppCompatEditText etExpMin;

  @NonNull
  public final AppCompatEditText etPayMax;

  @NonNull
  public final AppCompatEditText etPayMin;

  @NonNull
  public final ImageView ivAddLocation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSkills;

  /**
   * RangeSeekBar is a view class from the app's own views.range package, not a platform widget.
   */
  @NonNull
  public final RangeSeekBar seekBarRange;

  @NonNull
  public final TextView tvAddLocationHint;

  @NonNull
  public final TextView tvPayHint;

  @NonNull
  public final TextView tvReset;

  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, AppCompatCheckBox cbContract, AppCompatCheckBox cbFullTime,
      AppCompatEditText etExpMax, AppCompatEditText etExpMin, AppCompatEditText etPayMax,
      AppCompatEditText etPayMin, ImageView ivAddLocation, ImageView ivClose, RecyclerView rvSkills,
      RangeSeekBar seekBarRange, TextView tvAddLocationHint, TextView tvPayHint, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbContract = cbContract;
    this.cbFullTime = cbFullTime;
    this.etExpMax = etExpMax;
    this.etExpMin = etExpMin;
    this.etPayMax = etPayMax;
    this.etPayMin = etPayMin;
    this.ivAddLocation = ivAddLocation;
    this.ivClose = ivClose;
    this.rvSkills = rvSkills;
    this.seekBarRange = seekBarRange;
    this.tvAddLocationHint = tvAddLocationHint;
    this.tvPayHint = tvPayHint;
    this.tvReset = tvReset;
  }

  /**
   * The subclass stores the handler, marks it dirty and schedules a rebind that puts it on the
   * clickable views.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned tree is not attached to any container.
   */
  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of inflating a new one; the layout id passed along
   * tells the library which binding to build.
   */
  public static FilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (FilterFragmentBinding)bind(component, view, R.layout.filter_fragment);
  }
}
