/*
 * Exposes the views of the fragment_dashboard layout, which hold five included card layouts, three
 * plain views and one bindable click handler. The constructor stores each card binding and
 * registers it as a child of this binding. The static inflate and bind overloads create or attach
 * an instance through the data binding library, using the default component unless one is given. A
 * subclass supplies setHandler.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAssessmentsDashboardBinding cardAssesments;

  @NonNull
  public final LayoutMatchingJobsDashboardBinding cardMatchingJobs;

  @NonNull
  public final LayoutQuickActionDashboardBinding cardMyJobs;

  @NonNull
  public final LayoutHomeProfileCardNewBinding cardProfile;

  @NonNull
  public final LayoutSearchDashboardBinding cardSearch;

  @NonNull
  public final ConstraintLayout homeParent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FloatingActionButton searchFab;

  /**
   * Set through the subclass's setHandler and returned by getHandler. It is null until a handler
   * is set.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAssessmentsDashboardBinding cardAssesments,
      LayoutMatchingJobsDashboardBinding cardMatchingJobs,
      LayoutQuickActionDashboardBinding cardMyJobs, LayoutHomeProfileCardNewBinding cardProfile,
      LayoutSearchDashboardBinding cardSearch, ConstraintLayout homeParent,
      NestedScrollView scrollView, FloatingActionButton searchFab) {
    // The local field count passed here is the number of observed slots the subclass reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAssesments = cardAssesments;
    // Each included binding is registered as a child, so its requests to rebind go through this
    // binding. The same is done for each of the five cards.
    setContainedBinding(this.cardAssesments);
    this.cardMatchingJobs = cardMatchingJobs;
    setContainedBinding(this.cardMatchingJobs);
    this.cardMyJobs = cardMyJobs;
    setContainedBinding(this.cardMyJobs);
    this.cardProfile = cardProfile;
    setContainedBinding(this.cardProfile);
    this.cardSearch = cardSearch;
    setContainedBinding(this.cardSearch);
    this.homeParent = homeParent;
    // These are plain views and not bindings, so they are only stored.
    this.scrollView = scrollView;
    this.searchFab = searchFab;
  }

  public abstract void setHandler(@Nullable View.OnClickListener Handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dashboard and returns the binding created for it.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the inflated layout gets no parent layout params and is not attached
    // to anything.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    // Maps a view that is already inflated from fragment_dashboard, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (HomeFragmentBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
