/*
 * Abstract data binding for one row of the select_list_item layout. It exposes the row's
 * AppCompatCheckBox as listItem and has no bindable variables. The inflate overloads create a row
 * through ViewDataBinding with this layout id, and the bind overloads wrap an existing row view.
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
 * Binding for R.layout.select_list_item.
 */
public abstract class ListSelectionItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The binding has no variables, so this checkbox's state is
   * set directly through this reference rather than by expressions.
   */
  @NonNull
  public final AppCompatCheckBox listItem;

  protected ListSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox listItem) {
    // Zero is passed from the subclass, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
  }

  @NonNull
  public static ListSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSelectionItemBinding>inflateInternal(inflater, R.layout.select_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and no attachment.
    return ViewDataBinding.<ListSelectionItemBinding>inflateInternal(inflater, R.layout.select_list_item, null, false, component);
  }

  public static ListSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind produces for this layout id on an existing row view.
    return (ListSelectionItemBinding)bind(component, view, R.layout.select_list_item);
  }
}
