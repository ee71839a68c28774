/*
 * Declares the view fields of the activity_post_login screen, a fragment container, a back button,
 * a toolbar and a title text, plus static factories that inflate that layout or attach to an
 * existing view of it. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take a component.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.activity_post_login.
 */
public abstract class PostLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentNavContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the AndroidX AppCompat Toolbar, unlike the platform Toolbar used by
   * PlacesAutoCompleteActivityBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes slots 4, 2, 1 and 3 into these parameters in this order, with a local
   * field count of 0.
   */
  protected PostLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentNavContainer, ImageView ivBack, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNavContainer = fragmentNavContainer;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static PostLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostLoginActivityBinding>inflateInternal(inflater, R.layout.activity_post_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static PostLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostLoginActivityBinding>inflateInternal(inflater, R.layout.activity_post_login, null, false, component);
  }

  public static PostLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_post_login.
    return (PostLoginActivityBinding)bind(component, view, R.layout.activity_post_login);
  }
}
