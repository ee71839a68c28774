/*
 * Declares the view references and the click-handler variable for the education section layout,
 * profile_section_education, along with static factories that inflate that layout or bind an
 * existing view of it. The references cover an add button, the section card, a tick-mark image,
 * the RecyclerView for entries and a title RelativeLayout. The handler is written by a subclass's
 * setHandler and read back through getHandler.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

public abstract class ProfileSectionEducationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddEducation;

  @NonNull
  public final CardView layoutEducation;

  @NonNull
  public final AppCompatImageView myProfilePersonalTickMark;

  /**
   * Holds the list of education entries; what it displays depends on the adapter the caller
   * attaches.
   */
  @NonNull
  public final RecyclerView rvEducationEntries;

  @NonNull
  public final RelativeLayout workTitle;

  /**
   * Stays null until setHandler is called. It is protected so a subclass can store the listener
   * and read it when bindings run.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Each argument is assigned to the field of the same name, so the subclass must pass the views
   * in this order.
   */
  protected ProfileSectionEducationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAddEducation, CardView layoutEducation,
      AppCompatImageView myProfilePersonalTickMark, RecyclerView rvEducationEntries,
      RelativeLayout workTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEducation = btnAddEducation;
    this.layoutEducation = layoutEducation;
    this.myProfilePersonalTickMark = myProfilePersonalTickMark;
    this.rvEducationEntries = rvEducationEntries;
    this.workTitle = workTitle;
  }

  /**
   * Implementations decide where the listener is attached; this class only declares the setter and
   * stores nothing itself.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    // Returns the last listener stored by a subclass's setHandler, or null before any was set.
    return mHandler;
  }

  @NonNull
  public static ProfileSectionEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * */
  @NonNull
  @Deprecated
  public static ProfileSectionEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_section_education through ViewDataBinding and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ProfileSectionEducationBinding>inflateInternal(inflater, R.layout.profile_section_education, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSectionEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * */
  @NonNull
  @Deprecated
  public static ProfileSectionEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned hierarchy is detached and must be added by
    // the caller.
    return ViewDataBinding.<ProfileSectionEducationBinding>inflateInternal(inflater, R.layout.profile_section_education, null, false, component);
  }

  public static ProfileSectionEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * */
  @Deprecated
  public static ProfileSectionEducationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from profile_section_education, because the result is cast to
    // this type.
    return (ProfileSectionEducationBinding)bind(component, view, R.layout.profile_section_education);
  }
}
