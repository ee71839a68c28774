/*
 * Exposes typed handles to the views of the adapter_myjobs_v2 layout, plus three bindable inputs:
 * a MyJobs item, a CommonUtils helper and a click handler. Callers set the inputs through the
 * abstract setters, which the concrete subclass implements, and read them back through plain
 * getters that return the protected fields. The static inflate and bind overloads create the
 * binding for this layout. Overloads without a component forward to deprecated ones that take the
 * default component. The constructor fills the view fields once.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.myjobs.model.MyJobs;
import com.cytezo.candidate.utils.CommonUtils;

/**
 * Abstract so that ViewDataBinding can create the concrete subclass for adapter_myjobs_v2. The
 * view fields are final and marked non-null, so a holder can cache this binding and reuse the same
 * view references on every bind.
 */
public abstract class MyJobsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ConstraintLayout clFinalistHireRejectChild;

  @NonNull
  public final ConstraintLayout clInterviewListChild;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvCardParent;

  @NonNull
  public final AppCompatImageView ivMyJobsCompnyIcon;

  @NonNull
  public final ImageView ivMyJobsDeleteJob;

  @NonNull
  public final LinearLayout llMyJobsActiveStatus;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvHireFinalistRejectContactPerson;

  @NonNull
  public final AppCompatTextView tvInterviewStatus;

  @NonNull
  public final AppCompatTextView tvInterviewType;

  @NonNull
  public final AppCompatTextView tvJobMatchingPercentage;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMyJobsActiveStatus;

  @NonNull
  public final AppCompatTextView tvMyJobsAppliedJobs;

  @NonNull
  public final AppCompatTextView tvMyJobsAppliedOn;

  @NonNull
  public final AppCompatTextView tvMyJobsDescription;

  @NonNull
  public final AppCompatTextView tvMyJobsExperence;

  @NonNull
  public final AppCompatTextView tvMyJobsFinalistHireRejectOn;

  @NonNull
  public final AppCompatTextView tvMyJobsRecommendedCrone;

  @NonNull
  public final AppCompatTextView tvPriceAndExp;

  @NonNull
  public final AppCompatTextView tvShortlistAppliedContactPerson;

  @NonNull
  public final AppCompatTextView tvStartInterview;

  @Bindable
  protected MyJobs mItem;

  /**
   * Set through setCommonUtils and may be null. Code outside the setter and getter only reads it.
   */
  @Bindable
  protected CommonUtils mCommonUtils;

  /**
   * May be null. Callers can attach the same handler to the clickable views in each row.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Receives twenty-six views and stores each by position. Swapping two parameters of the same
   * type, such as two of the text views, would compile but point fields at the wrong views.
   */
  protected MyJobsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChild, ConstraintLayout clFinalistHireRejectChild,
      ConstraintLayout clInterviewListChild, ConstraintLayout clParent,
      CardView cvCardParent, AppCompatImageView ivMyJobsCompnyIcon, ImageView ivMyJobsDeleteJob,
      LinearLayout llMyJobsActiveStatus, AppCompatTextView tvApply, AppCompatTextView tvCompanyName,
      AppCompatTextView tvDuration, AppCompatTextView tvHireFinalistRejectContactPerson,
      AppCompatTextView tvInterviewStatus, AppCompatTextView tvInterviewType,
      AppCompatTextView tvJobMatchingPercentage, AppCompatTextView tvJobTitle,
      AppCompatTextView tvLocation, AppCompatTextView tvMyJobsActiveStatus,
      AppCompatTextView tvMyJobsAppliedJobs, AppCompatTextView tvMyJobsAppliedOn,
      AppCompatTextView tvMyJobsDescription, AppCompatTextView tvMyJobsExperence,
      AppCompatTextView tvMyJobsFinalistHireRejectOn, AppCompatTextView tvMyJobsRecommendedCrone,
      AppCompatTextView tvPriceAndExp, AppCompatTextView tvShortlistAppliedContactPerson,
      AppCompatTextView tvStartInterview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChild = clChild;
    this.clFinalistHireRejectChild = clFinalistHireRejectChild;
    this.clInterviewListChild = clInterviewListChild;
    this.clParent = clParent;
    this.cvCardParent = cvCardParent;
    this.ivMyJobsCompnyIcon = ivMyJobsCompnyIcon;
    this.ivMyJobsDeleteJob = ivMyJobsDeleteJob;
    this.llMyJobsActiveStatus = llMyJobsActiveStatus;
    this.tvApply = tvApply;
    this.tvCompanyName = tvCompanyName;
    this.tvDuration = tvDuration;
    this.tvHireFinalistRejectContactPerson = tvHireFinalistRejectContactPerson;
    this.tvInterviewStatus = tvInterviewStatus;
    this.tvInterviewType = tvInterviewType;
    this.tvJobMatchingPercentage = tvJobMatchingPercentage;
    this.tvJobTitle = tvJobTitle;
    this.tvLocation = tvLocation;
    this.tvMyJobsActiveStatus = tvMyJobsActiveStatus;
    this.tvMyJobsAppliedJobs = tvMyJobsAppliedJobs;
    this.tvMyJobsAppliedOn = tvMyJobsAppliedOn;
    this.tvMyJobsDescription = tvMyJobsDescription;
    this.tvMyJobsExperence = tvMyJobsExperence;
    this.tvMyJobsFinalistHireRejectOn = tvMyJobsFinalistHireRejectOn;
    this.tvMyJobsRecommendedCrone = tvMyJobsRecommendedCrone;
    this.tvPriceAndExp = tvPriceAndExp;
    this.tvShortlistAppliedContactPerson = tvShortlistAppliedContactPerson;
    this.tvStartInterview = tvStartInterview;
  }

  /**
   * Abstract so that the subclass can record the change and schedule a rebind along with storing
   * mItem. Callers should go through this setter rather than write the field.
   */
  public abstract void setItem(@Nullable MyJobs item);

  /**
   * Returns the stored field directly, with no copy and no rebind.
   */
  @Nullable
  public MyJobs getItem() {
    return mItem;
  }

  /**
   * Implemented by the subclass. The getter below returns whatever was last passed here.
   */
  public abstract void setCommonUtils(@Nullable CommonUtils commonUtils);

  @Nullable
  public CommonUtils getCommonUtils() {
    return mCommonUtils;
  }

  /**
   * Implemented by the subclass. The getter below returns whatever was last passed here, or null.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false and a non-null root, LayoutInflater uses the root only to build layout
   * params and does not add the row to it. This is the usual pattern inside a RecyclerView
   * adapter.
   */
  @NonNull
  public static MyJobsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyJobsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyJobsAdapterBinding>inflateInternal(inflater, R.layout.adapter_myjobs_v2, root, attachToRoot, component);
  }

  @NonNull
  public static MyJobsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyJobsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<MyJobsAdapterBinding>inflateInternal(inflater, R.layout.adapter_myjobs_v2, null, false, component);
  }

  /**
   * The view must be the root of an adapter_myjobs_v2 inflation. The result of ViewDataBinding's
   * bind is cast to this type.
   */
  public static MyJobsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyJobsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyJobsAdapterBinding)bind(component, view, R.layout.adapter_myjobs_v2);
  }
}
