/*
 * Exposes final references to the fourteen views of the quick-action dashboard layout, among them
 * a RecyclerView, a ConstraintLayout and an image view alongside the text views. The static
 * inflate overloads create the layout through inflateInternal and take the binding component from
 * DataBindingUtil when none is given. The bind overloads wrap a view already inflated from that
 * layout.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

public abstract class LayoutQuickActionDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView SkillListRecycler;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final AppCompatImageView dashboardSearchJobs;

  /**
   * The field name is the camel-cased form of the layout id skills_parent, which the subclass's id
   * table uses.
   */
  @NonNull
  public final ConstraintLayout skillsParent;

  @NonNull
  public final AppCompatTextView tvApplied;

  @NonNull
  public final AppCompatTextView tvAppliedNumber;

  @NonNull
  public final AppCompatTextView tvFinalist;

  @NonNull
  public final AppCompatTextView tvFinalistNumber;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvInterviewNumber;

  @NonNull
  public final AppCompatTextView tvInterviews;

  @NonNull
  public final AppCompatTextView tvQuickAction;

  @NonNull
  public final AppCompatTextView tvShortListed;

  @NonNull
  public final AppCompatTextView tvShortListedNumber;

  /**
   * Fourteen views arrive by position, and the subclass must pass them in exactly this order. Ten
   * of them are AppCompatTextView, so the compiler would not catch a mix-up among those.
   */
  protected LayoutQuickActionDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView SkillListRecycler, CardView cardVideo,
      AppCompatImageView dashboardSearchJobs, ConstraintLayout skillsParent,
      AppCompatTextView tvApplied, AppCompatTextView tvAppliedNumber, AppCompatTextView tvFinalist,
      AppCompatTextView tvFinalistNumber, AppCompatTextView tvHint, AppCompatTextView tvInterviewNumber,
      AppCompatTextView tvInterviews, AppCompatTextView tvQuickAction, AppCompatTextView tvShortListed,
      AppCompatTextView tvShortListedNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SkillListRecycler = SkillListRecycler;
    this.cardVideo = cardVideo;
    this.dashboardSearchJobs = dashboardSearchJobs;
    this.skillsParent = skillsParent;
    this.tvApplied = tvApplied;
    this.tvAppliedNumber = tvAppliedNumber;
    this.tvFinalist = tvFinalist;
    this.tvFinalistNumber = tvFinalistNumber;
    this.tvHint = tvHint;
    this.tvInterviewNumber = tvInterviewNumber;
    this.tvInterviews = tvInterviews;
    this.tvQuickAction = tvQuickAction;
    this.tvShortListed = tvShortListed;
    this.tvShortListedNumber = tvShortListedNumber;
  }

  @NonNull
  public static LayoutQuickActionDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQuickActionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuickActionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the sibling overload, and both use
    // R.layout.layout_quick_action_dashboard.
    return ViewDataBinding.<LayoutQuickActionDashboardBinding>inflateInternal(inflater, R.layout.layout_quick_action_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutQuickActionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutQuickActionDashboardBinding>inflateInternal(inflater, R.layout.layout_quick_action_dashboard, null, false, component);
  }

  public static LayoutQuickActionDashboardBinding bind(@NonNull View view) {
    // The view must come from this layout, because the overload below casts the result to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the compilation errors.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutQuickActionDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutQuickActionDashboardBinding)bind(component, view, R.layout.layout_quick_action_dashboard);
  }
}
