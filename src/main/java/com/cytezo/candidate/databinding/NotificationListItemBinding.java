/*
 * Abstract binding for one notification row. It exposes a card, text views for title, description,
 * status and timestamp, and a plain View used as the new-item marker. It also holds a bindable
 * NotificationListItem in mItem. setItem is left to the concrete subclass, and getItem returns the
 * stored item. Every inflate overload ends in inflateInternal with the row layout resource, and
 * the bind methods wrap a view that has already been inflated.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.notifications.model.NotificationListItem;

/**
 * Binding for R.layout.notification_list_item.
 */
public abstract class NotificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTimestamp;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A plain View with no text; callers typically show or hide it rather than fill it.
   */
  @NonNull
  public final View viewIsNew;

  @Bindable
  @Nullable
  protected NotificationListItem mItem;

  /**
   * The six views are final and set once, so a recycled row keeps the same view references and
   * only the item changes.
   */
  protected NotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem, AppCompatTextView tvDescription, AppCompatTextView tvStatus,
      AppCompatTextView tvTimestamp, AppCompatTextView tvTitle, View viewIsNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
    this.viewIsNew = viewIsNew;
  }

  /**
   * The concrete subclass decides how a new item is stored and applied to the views. Null is
   * allowed by the annotation.
   */
  public abstract void setItem(@Nullable NotificationListItem item);

  @Nullable
  public NotificationListItem getItem() {
    // Returns the item last stored, with no copy; null before any setItem call.
    return mItem;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, which a list adapter usually wants.
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the row is returned unattached and without parent layout parameters.
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, null, false, component);
  }

  public static NotificationListItemBinding bind(@NonNull View view) {
    // Wraps an existing row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the row, and the result is cast to this
    // type.
    return (NotificationListItemBinding)bind(component, view, R.layout.notification_list_item);
  }
}
