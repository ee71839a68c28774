/*
 * Holds typed references to the views of the search_job_fragment layout, plus the static methods
 * that create a binding for it or attach one to an existing view. The inflate overloads without a
 * component argument fetch the default component from DataBindingUtil. They pass it to the
 * deprecated overloads, which give the layout id to inflateInternal; bind follows the same path
 * for an already inflated view. Subclasses implement setHandler, and getHandler returns the
 * mHandler field that they write.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.search_job_fragment.
 */
public abstract class JobSearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvResult;

  @NonNull
  public final CardView cvShortCard;

  @NonNull
  public final CardView cvTopCard;

  @NonNull
  public final ImageView ivEditInput;

  /**
   * This is the binding of the included card layout rather than a plain view, and the constructor
   * registers it as a child.
   */
  @NonNull
  public final SearchJobCardBinding jobSearchCard;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvJobs;

  @NonNull
  public final TextView tvFilterBy;

  @NonNull
  public final TextView tvInputLocation;

  @NonNull
  public final TextView tvInputSkills;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected JobSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvResult, CardView cvShortCard, CardView cvTopCard, ImageView ivEditInput,
      SearchJobCardBinding jobSearchCard, FrameLayout mapContainer, ProgressBar pbLoading,
      RecyclerView rvJobs, TextView tvFilterBy, TextView tvInputLocation, TextView tvInputSkills,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvResult = cvResult;
    this.cvShortCard = cvShortCard;
    this.cvTopCard = cvTopCard;
    this.ivEditInput = ivEditInput;
    this.jobSearchCard = jobSearchCard;
    // Registers the included binding as a child so that its rebind requests go through this
    // binding; this must follow the assignment because it reads the field.
    setContainedBinding(this.jobSearchCard);
    this.mapContainer = mapContainer;
    this.pbLoading = pbLoading;
    this.rvJobs = rvJobs;
    this.tvFilterBy = tvFilterBy;
    this.tvInputLocation = tvInputLocation;
    this.tvInputSkills = tvInputSkills;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener and request a rebind, and that rebind attaches the listener
   * to the clickable views.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static JobSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobSearchBinding>inflateInternal(inflater, R.layout.search_job_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static JobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so it gets no layout
    // params from any container and the caller adds it wherever it is needed.
    return ViewDataBinding.<JobSearchBinding>inflateInternal(inflater, R.layout.search_job_fragment, null, false, component);
  }

  public static JobSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view inflated from search_job_fragment elsewhere; the cast relies on
    // the view coming from that layout.
    return (JobSearchBinding)bind(component, view, R.layout.search_job_fragment);
  }
}
