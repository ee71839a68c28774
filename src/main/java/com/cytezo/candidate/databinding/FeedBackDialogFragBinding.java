/*
 * Declares the binding contract for the dialog_feedback layout. It holds final references to the
 * card, rating bar, feedback edit text, progress bar and three labels, along with one bindable
 * click handler. Static factories inflate or bind the layout and return the concrete subclass,
 * which fills the view fields and attaches the handler to tvSubmit on each binding pass.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class FeedBackDialogFragBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRateYourAppExpParent;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvRateYourAppExp;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Bindable click handler. It is meant to be set through setHandler so the submit label is
   * rebound; a direct write changes nothing on screen.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Stores each located view in a final field; _localFieldCount goes to the base class as its
   * count of observable fields.
   */
  protected FeedBackDialogFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRateYourAppExpParent, AppCompatEditText etFeedback, ProgressBar progressBar,
      AppCompatRatingBar ratingBar, AppCompatTextView tvFeedback,
      AppCompatTextView tvRateYourAppExp, AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRateYourAppExpParent = cvRateYourAppExpParent;
    this.etFeedback = etFeedback;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.tvFeedback = tvFeedback;
    this.tvRateYourAppExp = tvRateYourAppExp;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations store the listener and schedule the rebind that attaches it to tvSubmit. In
   * the subclass, null clears the click listener on the next pass.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static FeedBackDialogFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation of dialog_feedback through the base class with the given component.
   */
  @NonNull
  @Deprecated
  public static FeedBackDialogFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedBackDialogFragBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned view itself.
   */
  @NonNull
  public static FeedBackDialogFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FeedBackDialogFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedBackDialogFragBinding>inflateInternal(inflater, R.layout.dialog_feedback, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_feedback view instead of inflating a new one.
   */
  public static FeedBackDialogFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base lookup for this layout id yielding a FeedBackDialogFragBinding.
   */
  @Deprecated
  public static FeedBackDialogFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedBackDialogFragBinding)bind(component, view, R.layout.dialog_feedback);
  }
}
