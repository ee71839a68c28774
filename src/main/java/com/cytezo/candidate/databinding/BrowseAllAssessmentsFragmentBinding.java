/*
 * Declares typed references to the browse-all assessments tab's search card, search field,
 * progress bar and result list, along with its click-handler variable and static factories for
 * R.layout.assessments_tab_browse_all. The subclass hands the views to the constructor and
 * implements setHandler; getHandler reads the field that setter writes. Overloads without a
 * component forward with DataBindingUtil's default component, so inflation ends in inflateInternal
 * and attaching to an existing view ends in the base bind.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.assessments_tab_browse_all.
 */
public abstract class BrowseAllAssessmentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * Read on each binding pass to set the search card's click listener; a null handler clears it.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * The views arrive already cast by the subclass from its mapped array.
   */
  protected BrowseAllAssessmentsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSearch, AppCompatEditText etSearch, ProgressBar progress,
      RecyclerView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.progress = progress;
    this.rvResult = rvResult;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static BrowseAllAssessmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseAllAssessmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowseAllAssessmentsFragmentBinding>inflateInternal(inflater, R.layout.assessments_tab_browse_all, root, attachToRoot, component);
  }

  @NonNull
  public static BrowseAllAssessmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseAllAssessmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a container itself.
    return ViewDataBinding.<BrowseAllAssessmentsFragmentBinding>inflateInternal(inflater, R.layout.assessments_tab_browse_all, null, false, component);
  }

  public static BrowseAllAssessmentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseAllAssessmentsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from assessments_tab_browse_all.
    return (BrowseAllAssessmentsFragmentBinding)bind(component, view, R.layout.assessments_tab_browse_all);
  }
}
