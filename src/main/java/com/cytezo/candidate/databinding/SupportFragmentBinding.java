/*
 * Gives typed access to the four views of the fragment_support layout, and provides the static
 * entry points that create a binding for it. The inflate overloads build a new view tree from
 * R.layout.fragment_support through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that already exists. Either way, a subclass constructor passes the located views to the
 * protected constructor, which stores them in final fields. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to their deprecated twins, which make the actual
 * library calls.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytezo.candidate.R;

public abstract class SupportFragmentBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor, so a binding keeps the same view
   * objects for its whole life.
   */
  @NonNull
  public final ProgressBar supportPbProgress;

  @NonNull
  public final RecyclerView supportRvCallList;

  @NonNull
  public final AppCompatTextView supportTvRequest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
   * arrive already cast from the subclass's mapped view array.
   */
  protected SupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ProgressBar supportPbProgress, @NonNull RecyclerView supportRvCallList,
      @NonNull AppCompatTextView supportTvRequest, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportPbProgress = supportPbProgress;
    this.supportRvCallList = supportRvCallList;
    this.supportTvRequest = supportTvRequest;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<SupportFragmentBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  @NonNull
  public static SupportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for fragment_support.
    return (SupportFragmentBinding)bind(component, view, R.layout.fragment_support);
  }
}
