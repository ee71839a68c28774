/*
 * Holds a typed reference to the selection_list_item_multiple layout's single AppCompatCheckBox
 * and has no bindable variables. The static inflate and bind factories pass the layout id and a
 * binding component to ViewDataBinding, which returns the concrete subclass with cbItem filled in.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.selection_list_item_multiple.
 */
public abstract class MultiListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbItem;

  protected MultiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction from the mapped view. Callers read and change the checkbox
    // directly, since no expression drives it.
    this.cbItem = cbItem;
  }

  @NonNull
  public static MultiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the row is not added, which is the usual
    // form when a list adapter inflates it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiListItemBinding>inflateInternal(inflater, R.layout.selection_list_item_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static MultiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the row gets no parent layout params.
    return ViewDataBinding.<MultiListItemBinding>inflateInternal(inflater, R.layout.selection_list_item_multiple, null, false, component);
  }

  public static MultiListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a selection_list_item_multiple layout.
    return (MultiListItemBinding)bind(component, view, R.layout.selection_list_item_multiple);
  }
}
