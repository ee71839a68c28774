/*
 * Holds typed references to the views of the selection_fragment layout: a confirm button, text
 * input, close icon, progress bar, list and title, plus one bindable click handler. The view
 * fields are final and filled once by the concrete subclass at construction. The handler is the
 * only value that changes afterwards, through the abstract setHandler. Callers get instances from
 * the static inflate and bind factories, which pass the layout id to ViewDataBinding.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.selection_fragment.
 */
public abstract class MultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setHandler. getHandler returns the stored value, which may be null.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected MultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etInput, ImageView ivClose, ProgressBar pbProgress,
      RecyclerView rvList, TextView tvTitle) {
    // The parent constructor receives the local field count before the views are stored. The
    // subclass decides how many observed fields it needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.pbProgress = pbProgress;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static MultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiSelectBinding>inflateInternal(inflater, R.layout.selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the returned root is unattached and has no parent
    // layout params.
    return ViewDataBinding.<MultiSelectBinding>inflateInternal(inflater, R.layout.selection_fragment, null, false, component);
  }

  public static MultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a selection_fragment layout.
    return (MultiSelectBinding)bind(component, view, R.layout.selection_fragment);
  }
}
