/*
 * Declares typed references to the tips dialog's buttons, images and texts and its click-handler
 * variable, plus static factories that inflate R.layout.cliktips_holder or bind an already
 * inflated view. The subclass passes the views to the constructor and implements setHandler;
 * getHandler reads the field that setter writes. Overloads without a component argument forward
 * with DataBindingUtil's default component, so every path ends in inflateInternal or the base bind
 * for this layout.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.cliktips_holder.
 */
public abstract class BindClikTipsBottomDialog extends ViewDataBinding {
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTipImage;

  @NonNull
  public final TextView tvBtnLater;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and read on each binding pass to wire the close icon and the
   * later text; null until a handler is set.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * Stores the views the subclass cast from its mapped binding array; each field is declared
   * non-null.
   */
  protected BindClikTipsBottomDialog(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPositive, ImageView ivClose, ImageView ivTipImage, TextView tvBtnLater,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivTipImage = ivTipImage;
    this.tvBtnLater = tvBtnLater;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static BindClikTipsBottomDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root to resolve the view's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindClikTipsBottomDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindClikTipsBottomDialog>inflateInternal(inflater, R.layout.cliktips_holder, root, attachToRoot, component);
  }

  @NonNull
  public static BindClikTipsBottomDialog inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindClikTipsBottomDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindClikTipsBottomDialog>inflateInternal(inflater, R.layout.cliktips_holder, null, false, component);
  }

  public static BindClikTipsBottomDialog bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindClikTipsBottomDialog bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cliktips_holder.
    return (BindClikTipsBottomDialog)bind(component, view, R.layout.cliktips_holder);
  }
}
