/*
 * Holds the five views of side_menu_header_switch_layout and one bindable click listener called
 * handler. The getter reads mHandler in this class, but writing it is left to the subclass through
 * the abstract setHandler, which is also what the subclass's setVariable calls for the handler id.
 * Static inflate and bind methods create or attach the binding for that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to deprecated versions that call
 * the library.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class SwitchLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final AppCompatTextView localTvStatusLabel;

  /**
   * navHeaderSwitch is the layout's root; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout navHeaderSwitch;

  @NonNull
  public final SwitchCompat switchStatus;

  @NonNull
  public final AppCompatTextView tvStatusValue;

  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;
  protected SwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivInfo, @NonNull AppCompatTextView localTvStatusLabel,
      @NonNull ConstraintLayout navHeaderSwitch, @NonNull SwitchCompat switchStatus,
      @NonNull AppCompatTextView tvStatusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.localTvStatusLabel = localTvStatusLabel;
    this.navHeaderSwitch = navHeaderSwitch;
    this.switchStatus = switchStatus;
    this.tvStatusValue = tvStatusValue;
  }

  @Nullable
  public View.OnClickListener getHandler() {
    // Returns null until a handler has been stored through setHandler or setVariable.
    return mHandler;
  }

  /**
   * Kept abstract so the subclass decides how a new listener is stored.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @NonNull
  public static SwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the tree is attached to it only when attachToRoot is true.
    return ViewDataBinding.<SwitchLayoutBinding>inflateInternal(inflater, R.layout.side_menu_header_switch_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchLayoutBinding>inflateInternal(inflater, R.layout.side_menu_header_switch_layout, null, false, component);
  }

  @NonNull
  public static SwitchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the same layout id that inflate uses, so both paths yield this
    // type.
    return (SwitchLayoutBinding)bind(component, view, R.layout.side_menu_header_switch_layout);
  }
}
