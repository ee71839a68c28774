/*
 * Typed holder for R.layout.search_job_skill_card: reset and search texts, an all-US checkbox, an
 * edit icon, an overlay view, a skills RecyclerView, and location and skills labels. It also holds
 * one bindable click handler, which the concrete binding sets and applies. Each static inflate or
 * bind overload goes through ViewDataBinding.inflateInternal or bind with that layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.search_job_skill_card.
 */
public abstract class SearchJobCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnResetSkill;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final CheckBox cbAllUS;

  @NonNull
  public final ImageView ivEditSkill;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView rvSkills;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSkills;

  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * The local field count goes straight to the base class; the view arguments are stored in the
   * same order as the fields are declared.
   */
  protected SearchJobCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnResetSkill, TextView btnSearch, CheckBox cbAllUS, ImageView ivEditSkill,
      View overlay, RecyclerView rvSkills, TextView tvLocation, TextView tvSkills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetSkill = btnResetSkill;
    this.btnSearch = btnSearch;
    this.cbAllUS = cbAllUS;
    this.ivEditSkill = ivEditSkill;
    this.overlay = overlay;
    this.rvSkills = rvSkills;
    this.tvLocation = tvLocation;
    this.tvSkills = tvSkills;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the views are
   * updated on the next pass rather than at once.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    // Returns the last listener given to setHandler, or null before one is set.
    return mHandler;
  }

  @NonNull
  public static SearchJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchJobCardBinding>inflateInternal(inflater, R.layout.search_job_skill_card, root, attachToRoot, component);
  }

  @NonNull
  public static SearchJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<SearchJobCardBinding>inflateInternal(inflater, R.layout.search_job_skill_card, null, false, component);
  }

  public static SearchJobCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchJobCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_job_skill_card, since the lookup goes by
    // that layout id.
    return (SearchJobCardBinding)bind(component, view, R.layout.search_job_skill_card);
  }
}
