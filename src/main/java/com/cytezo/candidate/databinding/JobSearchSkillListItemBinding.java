/*
 * Exposes the delete icon and the title text of the search_job_skill_card_selected_item layout as
 * typed fields, with static inflate and bind methods that produce the matching binding. The
 * overloads without a component fetch the default component from DataBindingUtil. They then call
 * the deprecated variants, which give the layout id to inflateInternal or bind.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.search_job_skill_card_selected_item.
 */
public abstract class JobSearchSkillListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they mapped from the inflated tree, and the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected JobSearchSkillListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static JobSearchSkillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobSearchSkillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobSearchSkillListItemBinding>inflateInternal(inflater, R.layout.search_job_skill_card_selected_item, root, attachToRoot, component);
  }

  @NonNull
  public static JobSearchSkillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobSearchSkillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the item is inflated detached and the caller
    // decides where its view is added.
    return ViewDataBinding.<JobSearchSkillListItemBinding>inflateInternal(inflater, R.layout.search_job_skill_card_selected_item, null, false, component);
  }

  public static JobSearchSkillListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobSearchSkillListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout; the cast relies on the
    // view coming from that layout.
    return (JobSearchSkillListItemBinding)bind(component, view, R.layout.search_job_skill_card_selected_item);
  }
}
