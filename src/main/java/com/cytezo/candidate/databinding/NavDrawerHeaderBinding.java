/*
 * Abstract binding for the side menu header. It exposes the user image, name and designation views
 * along with a nested binding for an included switch layout. The constructor registers that nested
 * binding as a child of this one. Every inflate overload ends in inflateInternal with the same
 * layout resource. The bind methods wrap a view that has already been inflated.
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
import com.cytezo.candidate.views.CircleImageView;

/**
 * Binding for R.layout.side_menu_header.
 */
public abstract class NavDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView navUserDesignation;

  /**
   * CircleImageView is the project's own view type, held here like any other widget.
   */
  @NonNull
  public final CircleImageView navUserImage;

  @NonNull
  public final AppCompatTextView navUserName;

  /**
   * This field holds a binding, not a view; the included layout's widgets are reached through it.
   */
  @NonNull
  public final SwitchLayoutBinding switchLayout;

  protected NavDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView navUserDesignation, CircleImageView navUserImage,
      AppCompatTextView navUserName, SwitchLayoutBinding switchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navUserDesignation = navUserDesignation;
    this.navUserImage = navUserImage;
    this.navUserName = navUserName;
    this.switchLayout = switchLayout;
    // Registers the nested binding as contained by this one, so rebind requests from the child are
    // routed through this parent. It must run after the field is assigned.
    setContainedBinding(this.switchLayout);
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as the four-argument overload with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<NavDrawerHeaderBinding>inflateInternal(inflater, R.layout.side_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the header is returned unattached.
    return ViewDataBinding.<NavDrawerHeaderBinding>inflateInternal(inflater, R.layout.side_menu_header, null, false, component);
  }

  public static NavDrawerHeaderBinding bind(@NonNull View view) {
    // Wraps an existing header view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view, and the result is cast to
    // this type.
    return (NavDrawerHeaderBinding)bind(component, view, R.layout.side_menu_header);
  }
}
