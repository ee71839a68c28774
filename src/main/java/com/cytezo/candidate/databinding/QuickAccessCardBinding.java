/*
 * Declares the binding for the dashboard quick-actions card. It exposes the included search-job
 * card's binding, the card that wraps it, a refresh progress bar and message, and four count/title
 * text pairs. It has two bindable variables: a click handler and a Myjobs model. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding, with the short forms using
 * DataBindingUtil's default component. Subclasses implement both setters so that changing either
 * variable schedules a rebind.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.dashboard.model.Myjobs;

/**
 * Binding for R.layout.dashboard_item_quick_actions.
 */
public abstract class QuickAccessCardBinding extends ViewDataBinding {
  /**
   * Binding of the included search_job_skill_card layout, not a plain view. It is refreshed along
   * with this card.
   */
  @NonNull
  public final SearchJobCardBinding jobSearchCard;

  @NonNull
  public final CardView layoutSearchJobs;

  @NonNull
  public final ProgressBar refreshProgress;

  @NonNull
  public final TextView refreshProgressMsg;

  @NonNull
  public final TextView tvCountApplied;

  @NonNull
  public final TextView tvCountFinalist;

  @NonNull
  public final TextView tvCountInterview;

  @NonNull
  public final TextView tvCountShortlisted;

  @NonNull
  public final TextView tvTitleApplied;

  @NonNull
  public final TextView tvTitleFinalist;

  @NonNull
  public final TextView tvTitleInterview;

  @NonNull
  public final TextView tvTitleShortlisted;

  /**
   * Backing field for the handler variable, shared by the count views, the title views and the
   * search card's container.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * Backing field for the job-count model; a null value means no counts are read.
   */
  @Bindable
  @Nullable
  protected Myjobs mMyJobs;

  protected QuickAccessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchJobCardBinding jobSearchCard, CardView layoutSearchJobs, ProgressBar refreshProgress,
      TextView refreshProgressMsg, TextView tvCountApplied, TextView tvCountFinalist,
      TextView tvCountInterview, TextView tvCountShortlisted, TextView tvTitleApplied,
      TextView tvTitleFinalist, TextView tvTitleInterview, TextView tvTitleShortlisted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobSearchCard = jobSearchCard;
    // Registers the included card's binding as a child of this one. It is done right after the
    // field is assigned so the child is linked before any other setup runs.
    setContainedBinding(this.jobSearchCard);
    this.layoutSearchJobs = layoutSearchJobs;
    this.refreshProgress = refreshProgress;
    this.refreshProgressMsg = refreshProgressMsg;
    this.tvCountApplied = tvCountApplied;
    this.tvCountFinalist = tvCountFinalist;
    this.tvCountInterview = tvCountInterview;
    this.tvCountShortlisted = tvCountShortlisted;
    this.tvTitleApplied = tvTitleApplied;
    this.tvTitleFinalist = tvTitleFinalist;
    this.tvTitleInterview = tvTitleInterview;
    this.tvTitleShortlisted = tvTitleShortlisted;
  }

  /**
   * Implementations must store the handler and request a rebind so the listeners are replaced.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Implementations must store the model and request a rebind so the four count texts are
   * refreshed.
   */
  public abstract void setMyJobs(@Nullable Myjobs myJobs);

  @Nullable
  public Myjobs getMyJobs() {
    return mMyJobs;
  }

  @NonNull
  public static QuickAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding; root gives layout
    // parameters even when attachToRoot is false.
    return ViewDataBinding.<QuickAccessCardBinding>inflateInternal(inflater, R.layout.dashboard_item_quick_actions, root, attachToRoot, component);
  }

  @NonNull
  public static QuickAccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view tree.
    return ViewDataBinding.<QuickAccessCardBinding>inflateInternal(inflater, R.layout.dashboard_item_quick_actions, null, false, component);
  }

  public static QuickAccessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickAccessCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated dashboard_item_quick_actions layout.
    return (QuickAccessCardBinding)bind(component, view, R.layout.dashboard_item_quick_actions);
  }
}
