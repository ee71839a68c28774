/*
 * Gives typed access to the title text view of the selection_list_item_single layout, which has no
 * bindable variables. It supplies static inflate and bind factories that return the concrete
 * binding, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.selection_list_item_single.
 */
public abstract class SingleListItemBinding extends ViewDataBinding {
  /**
   * A final reference set once by the constructor. Because the binding has no variables, any
   * content reaches this view through callers using this field.
   */
  @NonNull
  public final TextView title;

  protected SingleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the item gets the parent's layout params, and attachToRoot decides
    // whether it is added to root right away.
    return ViewDataBinding.<SingleListItemBinding>inflateInternal(inflater, R.layout.selection_list_item_single, root, attachToRoot, component);
  }

  @NonNull
  public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the item detached and without parent layout params.
    return ViewDataBinding.<SingleListItemBinding>inflateInternal(inflater, R.layout.selection_list_item_single, null, false, component);
  }

  public static SingleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleListItemBinding)bind(component, view, R.layout.selection_list_item_single);
  }
}
