/*
 * Gives typed access to the views of the search_jobs_fragment layout and to one bindable click
 * handler, and provides the static factories that return the concrete binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout, and bind wraps a view tree
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setHandler so that storing a
 * handler also schedules the views to be rewired.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.search_jobs_fragment.
 */
public abstract class SearchJobsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the subclass's mapped view array and final afterwards,
   * so the reference stays valid for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView selectedSkillsList;

  @NonNull
  public final TextView tvJobSkills;

  @NonNull
  public final TextView tvLocation;

  /**
   * Holds the last listener passed to setHandler; getHandler returns it, and the subclass reads it
   * when it rebinds.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected SearchJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectedSkillsList, TextView tvJobSkills, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedSkillsList = selectedSkillsList;
    this.tvJobSkills = tvJobSkills;
    this.tvLocation = tvLocation;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static SearchJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflated tree takes its layout params from root; it is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchJobsBinding>inflateInternal(inflater, R.layout.search_jobs_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the tree detached and without parent layout params,
    // so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<SearchJobsBinding>inflateInternal(inflater, R.layout.search_jobs_fragment, null, false, component);
  }

  public static SearchJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchJobsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchJobsBinding)bind(component, view, R.layout.search_jobs_fragment);
  }
}
