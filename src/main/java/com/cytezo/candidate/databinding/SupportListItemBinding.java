/*
 * Exposes the six views of the item_support_calls_list layout as final fields and offers the
 * static factories that produce a binding for it. The inflate methods build the tree from that
 * layout through ViewDataBinding.inflateInternal. The bind methods attach a binding to a view that
 * was inflated elsewhere. In both cases the subclass constructor hands the located views to the
 * protected constructor here. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which make the library
 * calls.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class SupportListItemBinding extends ViewDataBinding {

  /**
   * localView and localViewDivider are typed only as View, so callers get general View methods
   * such as visibility but no widget-specific API.
   */
  @NonNull
  public final View localView;

  @NonNull
  public final View localViewDivider;

  @NonNull
  public final AppCompatImageView supportItemIvStatus;

  @NonNull
  public final AppCompatTextView supportItemTvStatus;

  @NonNull
  public final AppCompatTextView supportItemTvTime;

  @NonNull
  public final AppCompatTextView supportItemTvTitle;

  /**
   * The argument order is fixed by the subclass call, which passes bindings slots 2, 1, 3, 4, 5
   * and 6 in that sequence.
   */
  protected SupportListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View localView, @NonNull View localViewDivider,
      @NonNull AppCompatImageView supportItemIvStatus,
      @NonNull AppCompatTextView supportItemTvStatus, @NonNull AppCompatTextView supportItemTvTime,
      @NonNull AppCompatTextView supportItemTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localView = localView;
    this.localViewDivider = localViewDivider;
    this.supportItemIvStatus = supportItemIvStatus;
    this.supportItemTvStatus = supportItemTvStatus;
    this.supportItemTvTime = supportItemTvTime;
    this.supportItemTvTitle = supportItemTvTitle;
  }

  @NonNull
  public static SupportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root supplies layout parameters; the item tree is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<SupportListItemBinding>inflateInternal(inflater, R.layout.item_support_calls_list, root, attachToRoot, component);
  }

  @NonNull
  public static SupportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item's root view gets no layout parameters from a container and
    // is returned detached.
    return ViewDataBinding.<SupportListItemBinding>inflateInternal(inflater, R.layout.item_support_calls_list, null, false, component);
  }

  @NonNull
  public static SupportListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the same layout id as the inflate path, so bind and inflate yield the same binding
    // type for an item view.
    return (SupportListItemBinding)bind(component, view, R.layout.item_support_calls_list);
  }
}
