/*
 * Exposes the views of the home profile-card layout as typed final fields and builds instances
 * either from a LayoutInflater or from an existing view. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout resource, and the concrete subclass supplies the view
 * references through the protected constructor. A click handler is kept in mHandler. The abstract
 * setHandler is implemented by LayoutHomeProfileCardNewBindingImpl, which attaches the handler to
 * the complete-profile button and the seven progress pie charts. Callers inflate or bind first,
 * then call setHandler so that clicks are routed.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class LayoutHomeProfileCardNewBinding extends ViewDataBinding {

  /**
   * Receives the shared click handler when the subclass binds, and loses its listener again when
   * the handler is set to null.
   */
  @NonNull
  public final AppCompatTextView btnCompleteProfile;

  @NonNull
  public final CardView cardProfileParent;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final HorizontalScrollView infoContainer;

  /**
   * Each of the seven profile sections (basic, contact, education, professional, references,
   * social, work) has one percent text, one title and one pie chart. The percent and title views
   * are never given a listener by the binding.
   */
  @NonNull
  public final AppCompatTextView percentBasic;

  @NonNull
  public final AppCompatTextView percentContact;

  @NonNull
  public final AppCompatTextView percentEducation;

  @NonNull
  public final AppCompatTextView percentProfessional;

  @NonNull
  public final AppCompatTextView percentReferences;

  @NonNull
  public final AppCompatTextView percentSocial;

  @NonNull
  public final AppCompatTextView percentWork;

  @NonNull
  public final AppCompatImageView star;

  /**
   * The seven stepper charts share one click handler with btnCompleteProfile. A handler must
   * therefore tell them apart by the View passed to onClick.
   */
  @NonNull
  public final PieChart stepperBasic;

  @NonNull
  public final PieChart stepperContact;

  @NonNull
  public final PieChart stepperEducation;

  @NonNull
  public final PieChart stepperProfessional;

  @NonNull
  public final PieChart stepperReferences;

  @NonNull
  public final PieChart stepperSocial;

  @NonNull
  public final PieChart stepperWork;

  @NonNull
  public final AppCompatTextView titleBasic;

  @NonNull
  public final AppCompatTextView titleContact;

  @NonNull
  public final AppCompatTextView titleEducation;

  @NonNull
  public final AppCompatTextView titleProfessional;

  @NonNull
  public final AppCompatTextView titleReferences;

  @NonNull
  public final AppCompatTextView titleSocial;

  @NonNull
  public final AppCompatTextView titleWork;

  @NonNull
  public final AppCompatTextView tvMatchingJobs;

  @NonNull
  public final AppCompatTextView tvProfileCompleted;

  /**
   * Only six sections have a divider field; unlike the other section groups, references has none.
   */
  @NonNull
  public final View viewDividerBasic;

  @NonNull
  public final View viewDividerContact;

  @NonNull
  public final View viewDividerEducation;

  @NonNull
  public final View viewDividerProfessional;

  @NonNull
  public final View viewDividerSocial;

  @NonNull
  public final View viewDividerWork;

  /**
   * Written by the subclass's setHandler and read by getHandler. It is marked Bindable, so the
   * property id passed to notifyPropertyChanged lets observers learn of a change.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The parameters follow the alphabetical order of the fields and must match the subclass's super
   * call argument for argument, because every view slot is positional. _localFieldCount is the
   * number of observable fields watched; the Impl subclass passes zero.
   */
  protected LayoutHomeProfileCardNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCompleteProfile, CardView cardProfileParent,
      LinearLayout info, HorizontalScrollView infoContainer, AppCompatTextView percentBasic,
      AppCompatTextView percentContact, AppCompatTextView percentEducation,
      AppCompatTextView percentProfessional, AppCompatTextView percentReferences,
      AppCompatTextView percentSocial, AppCompatTextView percentWork, AppCompatImageView star,
      PieChart stepperBasic, PieChart stepperContact, PieChart stepperEducation,
      PieChart stepperProfessional, PieChart stepperReferences, PieChart stepperSocial,
      PieChart stepperWork, AppCompatTextView titleBasic, AppCompatTextView titleContact,
      AppCompatTextView titleEducation, AppCompatTextView titleProfessional,
      AppCompatTextView titleReferences, AppCompatTextView titleSocial,
      AppCompatTextView titleWork, AppCompatTextView tvMatchingJobs,
      AppCompatTextView tvProfileCompleted, View viewDividerBasic, View viewDividerContact,
      View viewDividerEducation, View viewDividerProfessional, View viewDividerSocial,
      View viewDividerWork) {
    // Hands the component, the root and the observable-field count to ViewDataBinding before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteProfile = btnCompleteProfile;
    this.cardProfileParent = cardProfileParent;
    this.info = info;
    this.infoContainer = infoContainer;
    this.percentBasic = percentBasic;
    this.percentContact = percentContact;
    this.percentEducation = percentEducation;
    this.percentProfessional = percentProfessional;
    this.percentReferences = percentReferences;
    this.percentSocial = percentSocial;
    this.percentWork = percentWork;
    this.star = star;
    this.stepperBasic = stepperBasic;
    this.stepperContact = stepperContact;
    this.stepperEducation = stepperEducation;
    this.stepperProfessional = stepperProfessional;
    this.stepperReferences = stepperReferences;
    this.stepperSocial = stepperSocial;
    this.stepperWork = stepperWork;
    this.titleBasic = titleBasic;
    this.titleContact = titleContact;
    this.titleEducation = titleEducation;
    this.titleProfessional = titleProfessional;
    this.titleReferences = titleReferences;
    this.titleSocial = titleSocial;
    this.titleWork = titleWork;
    this.tvMatchingJobs = tvMatchingJobs;
    this.tvProfileCompleted = tvProfileCompleted;
    this.viewDividerBasic = viewDividerBasic;
    this.viewDividerContact = viewDividerContact;
    this.viewDividerEducation = viewDividerEducation;
    this.viewDividerProfessional = viewDividerProfessional;
    this.viewDividerSocial = viewDividerSocial;
    this.viewDividerWork = viewDividerWork;
  }

  /**
   * The Impl subclass stores the listener, marks the binding dirty and schedules a rebind. Views
   * get the listener only when the bindings execute, not at once.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  /**
   * Returns the last listener given to setHandler, or null until one is set.
   */
  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated card is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutHomeProfileCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static LayoutHomeProfileCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here with the same layout resource, and the concrete subclass is
    // returned as this type.
    return ViewDataBinding.<LayoutHomeProfileCardNewBinding>inflateInternal(inflater, com.cytezo.candidate.R.layout.layout_home_profile_card_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeProfileCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static LayoutHomeProfileCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeProfileCardNewBinding>inflateInternal(inflater, com.cytezo.candidate.R.layout.layout_home_profile_card_new, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_home_profile_card_new rather than inflating
   * a new one.
   */
  @NonNull
  public static LayoutHomeProfileCardNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @NonNull
  @Deprecated
  public static LayoutHomeProfileCardNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (LayoutHomeProfileCardNewBinding)bind(component, view, com.cytezo.candidate.R.layout.layout_home_profile_card_new);
  }
}
