/*
 * Declares the view fields of the activity_places_auto_complete screen: a progress bar, a result
 * list, a search box, back and clear buttons and a toolbar. It also provides static factories that
 * inflate that layout or attach to an existing view of it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding with R.layout.activity_places_auto_complete.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.activity_places_auto_complete.
 */
public abstract class PlacesAutoCompleteActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar PbProgress;

  @NonNull
  public final RecyclerView bindRvPlaces;

  @NonNull
  public final EditText placesEtSearchBox;

  @NonNull
  public final ImageView placesIvBackBtn;

  @NonNull
  public final ImageView placesIvClearBtn;

  /**
   * This is the platform android.widget.Toolbar, not the AndroidX AppCompat one, so code that uses
   * this field must work with the platform type.
   */
  @NonNull
  public final Toolbar placesToolbar;

  /**
   * The parameter order is fixed by the subclass, which casts array slots 5, 6, 3, 2, 4 and 1 into
   * these six parameters, in that order.
   */
  protected PlacesAutoCompleteActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar PbProgress, RecyclerView bindRvPlaces,
      EditText placesEtSearchBox, ImageView placesIvBackBtn, ImageView placesIvClearBtn,
      Toolbar placesToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PbProgress = PbProgress;
    this.bindRvPlaces = bindRvPlaces;
    this.placesEtSearchBox = placesEtSearchBox;
    this.placesIvBackBtn = placesIvBackBtn;
    this.placesIvClearBtn = placesIvClearBtn;
    this.placesToolbar = placesToolbar;
  }

  @NonNull
  public static PlacesAutoCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlacesAutoCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<PlacesAutoCompleteActivityBinding>inflateInternal(inflater, R.layout.activity_places_auto_complete, root, attachToRoot, component);
  }

  @NonNull
  public static PlacesAutoCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlacesAutoCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached.
    return ViewDataBinding.<PlacesAutoCompleteActivityBinding>inflateInternal(inflater, R.layout.activity_places_auto_complete, null, false, component);
  }

  public static PlacesAutoCompleteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlacesAutoCompleteActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to activity_places_auto_complete.
    return (PlacesAutoCompleteActivityBinding)bind(component, view, R.layout.activity_places_auto_complete);
  }
}
