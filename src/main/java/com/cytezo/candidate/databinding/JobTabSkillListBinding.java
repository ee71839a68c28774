/*
 * Exposes the skill text view of the job_details_tab_job_skills_item layout, with static methods
 * to inflate it or bind a view already built from it. The overloads without a component fetch the
 * default component from DataBindingUtil. They then forward to the deprecated forms, which pass
 * the layout id to inflateInternal or bind.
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

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.job_details_tab_job_skills_item.
 */
public abstract class JobTabSkillListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSkill;

  /**
   * Receives the text view that the subclass found in the inflated tree, and forwards the local
   * field count to ViewDataBinding.
   */
  protected JobTabSkillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSkill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSkill = tvSkill;
  }

  @NonNull
  public static JobTabSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobTabSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobTabSkillListBinding>inflateInternal(inflater, R.layout.job_details_tab_job_skills_item, root, attachToRoot, component);
  }

  @NonNull
  public static JobTabSkillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobTabSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view for the caller to add
    // elsewhere.
    return ViewDataBinding.<JobTabSkillListBinding>inflateInternal(inflater, R.layout.job_details_tab_job_skills_item, null, false, component);
  }

  public static JobTabSkillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobTabSkillListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast relies on the view coming
    // from it.
    return (JobTabSkillListBinding)bind(component, view, R.layout.job_details_tab_job_skills_item);
  }
}
