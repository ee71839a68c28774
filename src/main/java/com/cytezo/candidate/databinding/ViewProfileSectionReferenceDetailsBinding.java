/*
 * Declares the typed binding for the reference details section, exposing the card and the
 * reference list. Static factories either inflate the layout or wrap a view already inflated from
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which call into ViewDataBinding.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.view_profile_section_reference_details.
 */
public abstract class ViewProfileSectionReferenceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvReference;

  @NonNull
  public final RecyclerView rvReferenceHistoryList;

  /**
   * Receives the views that the implementation class found; both fields are final and set only
   * here.
   */
  protected ViewProfileSectionReferenceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvReference, RecyclerView rvReferenceHistoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReference = cvReference;
    this.rvReferenceHistoryList = rvReferenceHistoryList;
  }

  @NonNull
  public static ViewProfileSectionReferenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileSectionReferenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_profile_section_reference_details and returns its binding;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ViewProfileSectionReferenceDetailsBinding>inflateInternal(inflater, R.layout.view_profile_section_reference_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileSectionReferenceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileSectionReferenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and its layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ViewProfileSectionReferenceDetailsBinding>inflateInternal(inflater, R.layout.view_profile_section_reference_details, null, false, component);
  }

  public static ViewProfileSectionReferenceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileSectionReferenceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_profile_section_reference_details, and
    // view is expected to be that layout's root.
    return (ViewProfileSectionReferenceDetailsBinding)bind(component, view, R.layout.view_profile_section_reference_details);
  }
}
