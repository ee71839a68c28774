/*
 * Declares the views of the fragment_schedule_interview layout and one bindable click handler. The
 * layout has date and time-slot lists, interview detail texts, phone and country-code inputs, a
 * reschedule section, a progress bar and a submit button. The constructor only stores the views it
 * is given; no included bindings are registered, and no child relationships are set up. A subclass
 * provides setHandler, and the static inflate and bind overloads create or attach an instance for
 * that layout.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InterviewScheduleCronofyBindings extends ViewDataBinding {
  /**
   * Like every view field here, this one is public and final, is set once in the constructor and
   * is never null once the binding exists. The capitalised name is used as it stands.
   */
  @NonNull
  public final AppCompatTextView TimeText;

  @NonNull
  public final LinearLayout bindRescheduleLayout;

  @NonNull
  public final TextView bindRescheduleReason;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cardViewSlots;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView hintTxt;

  @NonNull
  public final AppCompatTextView interviewDetailsPlaceholder;

  @NonNull
  public final AppCompatTextView interviewDetailsText;

  @NonNull
  public final AppCompatTextView interviewDurationPlaceholder;

  @NonNull
  public final AppCompatTextView interviewDurationText;

  @NonNull
  public final AppCompatTextView interviewLocation;

  @NonNull
  public final AppCompatTextView interviewTypePlaceholder;

  @NonNull
  public final AppCompatTextView interviewTypeText;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerDates;

  @NonNull
  public final ConstraintLayout scheduleInterviewDetailsLayout;

  @NonNull
  public final ConstraintLayout scheduleInterviewDurationLayout;

  @NonNull
  public final ConstraintLayout scheduleInterviewInterviewLayout;

  @NonNull
  public final ConstraintLayout scheduleInterviewParent;

  @NonNull
  public final ConstraintLayout scheduleInterviewPhoneNoLayout;

  @NonNull
  public final RecyclerView timeSlotList;

  @NonNull
  public final TextInputLayout userCountryCode;

  @NonNull
  public final AppCompatAutoCompleteTextView userCountryCodeField;

  @NonNull
  public final TextInputLayout userPhoneNo;

  @NonNull
  public final TextInputEditText userPhoneNoField;

  /**
   * Stored by the subclass's setHandler and read back by getHandler.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  protected InterviewScheduleCronofyBindings(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView TimeText, LinearLayout bindRescheduleLayout,
      TextView bindRescheduleReason, AppCompatButton btnSubmit, CardView cardViewSlots,
      AppCompatTextView dateText, AppCompatTextView hintTxt,
      AppCompatTextView interviewDetailsPlaceholder, AppCompatTextView interviewDetailsText,
      AppCompatTextView interviewDurationPlaceholder, AppCompatTextView interviewDurationText,
      AppCompatTextView interviewLocation, AppCompatTextView interviewTypePlaceholder,
      AppCompatTextView interviewTypeText, ConstraintLayout parent, ProgressBar progressBar,
      RecyclerView recyclerDates, ConstraintLayout scheduleInterviewDetailsLayout,
      ConstraintLayout scheduleInterviewDurationLayout,
      ConstraintLayout scheduleInterviewInterviewLayout, ConstraintLayout scheduleInterviewParent,
      ConstraintLayout scheduleInterviewPhoneNoLayout, RecyclerView timeSlotList,
      TextInputLayout userCountryCode, AppCompatAutoCompleteTextView userCountryCodeField,
      TextInputLayout userPhoneNo, TextInputEditText userPhoneNoField) {
    // The local field count is the number of observed slots the subclass reserves. No field here
    // is an included binding, so none is registered as a child.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored unchanged in the field of the same name.
    this.TimeText = TimeText;
    this.bindRescheduleLayout = bindRescheduleLayout;
    this.bindRescheduleReason = bindRescheduleReason;
    this.btnSubmit = btnSubmit;
    this.cardViewSlots = cardViewSlots;
    this.dateText = dateText;
    this.hintTxt = hintTxt;
    this.interviewDetailsPlaceholder = interviewDetailsPlaceholder;
    this.interviewDetailsText = interviewDetailsText;
    this.interviewDurationPlaceholder = interviewDurationPlaceholder;
    this.interviewDurationText = interviewDurationText;
    this.interviewLocation = interviewLocation;
    this.interviewTypePlaceholder = interviewTypePlaceholder;
    this.interviewTypeText = interviewTypeText;
    this.parent = parent;
    this.progressBar = progressBar;
    this.recyclerDates = recyclerDates;
    this.scheduleInterviewDetailsLayout = scheduleInterviewDetailsLayout;
    this.scheduleInterviewDurationLayout = scheduleInterviewDurationLayout;
    this.scheduleInterviewInterviewLayout = scheduleInterviewInterviewLayout;
    this.scheduleInterviewParent = scheduleInterviewParent;
    this.scheduleInterviewPhoneNoLayout = scheduleInterviewPhoneNoLayout;
    this.timeSlotList = timeSlotList;
    this.userCountryCode = userCountryCode;
    this.userCountryCodeField = userCountryCodeField;
    this.userPhoneNo = userPhoneNo;
    this.userPhoneNoField = userPhoneNoField;
  }

  /**
   * The subclass decides whether a new handler also triggers a rebind.
   */
  public abstract void setHandler(@Nullable View.OnClickListener Handler);

  @Nullable
  public View.OnClickListener getHandler() {
    // Returns null until a handler has been set.
    return mHandler;
  }

  @NonNull
  public static InterviewScheduleCronofyBindings inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterviewScheduleCronofyBindings inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_schedule_interview and returns the binding built for it.
    return ViewDataBinding.<InterviewScheduleCronofyBindings>inflateInternal(inflater, R.layout.fragment_schedule_interview, root, attachToRoot, component);
  }

  @NonNull
  public static InterviewScheduleCronofyBindings inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterviewScheduleCronofyBindings inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the layout gets no parent layout params and is attached nowhere.
    return ViewDataBinding.<InterviewScheduleCronofyBindings>inflateInternal(inflater, R.layout.fragment_schedule_interview, null, false, component);
  }

  @NonNull
  public static InterviewScheduleCronofyBindings bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterviewScheduleCronofyBindings bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (InterviewScheduleCronofyBindings)bind(component, view, R.layout.fragment_schedule_interview);
  }
}
