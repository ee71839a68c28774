/*
 * Abstract data binding for the fragment_list_selection_dialog layout. It holds typed references
 * to the list, the search box, the toolbar and the Done and Un-select-all text views, plus one
 * bindable click handler. Callers get an instance through the inflate or bind factories, which go
 * through ViewDataBinding with this layout id, and then call setHandler. The subclass applies that
 * handler to the clickable views when bindings execute.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.fragment_list_selection_dialog.
 */
public abstract class ListSelectionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's mapped bindings array.
   */
  @NonNull
  public final RecyclerView listSelectionData;

  @NonNull
  public final TextView listSelectionDone;

  @NonNull
  public final EditText listSelectionSkillSearchBox;

  @NonNull
  public final Toolbar listSelectionToolbar;

  @NonNull
  public final TextView listSelectionUnSelectAll;

  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected ListSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listSelectionData, TextView listSelectionDone,
      EditText listSelectionSkillSearchBox, Toolbar listSelectionToolbar,
      TextView listSelectionUnSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSelectionData = listSelectionData;
    this.listSelectionDone = listSelectionDone;
    this.listSelectionSkillSearchBox = listSelectionSkillSearchBox;
    this.listSelectionToolbar = listSelectionToolbar;
    this.listSelectionUnSelectAll = listSelectionUnSelectAll;
  }

  /**
   * Implemented by the subclass, which also sets a dirty flag and schedules a rebind. Assigning
   * mHandler directly would skip both steps, so the listeners would not be reapplied.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the parent and the attach flag to inflateInternal together with this layout id.
    return ViewDataBinding.<ListSelectionBinding>inflateInternal(inflater, R.layout.fragment_list_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent ViewGroup and no attachment.
    return ViewDataBinding.<ListSelectionBinding>inflateInternal(inflater, R.layout.fragment_list_selection_dialog, null, false, component);
  }

  public static ListSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind produces for this layout id on an existing view.
    return (ListSelectionBinding)bind(component, view, R.layout.fragment_list_selection_dialog);
  }
}
