/*
 * Declares the binding contract for the edit_profile_item_social_links layout. It holds final
 * references to the card, constraint layout, URL edit text, delete icon, social spinner with its
 * background view, and title. It also holds two bindable variables (a UserProfileSocialLink and a
 * click handler) and static factories that inflate or bind the layout. The concrete subclass fills
 * the view fields and writes the link's url into etEnterUrl whenever the link is set.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileSocialLink;

public abstract class EditSocialLinkListItem extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSocialLinks;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final AppCompatEditText etEnterUrl;

  @NonNull
  public final AppCompatImageView ivDeleteItem;

  @NonNull
  public final AppCompatSpinner spSocial;

  @NonNull
  public final View spSocialBg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bindable link variable. It is meant to be set through setSocialLink so the dirty bit is
   * raised; a direct write leaves etEnterUrl unchanged until some later pass.
   */
  @Bindable
  protected UserProfileSocialLink mSocialLink;

  /**
   * Bindable click-handler variable, returned as-is by getHandler.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Stores each view the subclass located in a final field. _localFieldCount is forwarded to the
   * base class as its count of observable fields.
   */
  protected EditSocialLinkListItem(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSocialLinks, CardView cvItem, AppCompatEditText etEnterUrl,
      AppCompatImageView ivDeleteItem, AppCompatSpinner spSocial, View spSocialBg,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSocialLinks = clSocialLinks;
    this.cvItem = cvItem;
    this.etEnterUrl = etEnterUrl;
    this.ivDeleteItem = ivDeleteItem;
    this.spSocial = spSocial;
    this.spSocialBg = spSocialBg;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the link and schedule the update of etEnterUrl; null is accepted.
   */
  public abstract void setSocialLink(@Nullable UserProfileSocialLink socialLink);

  @Nullable
  public UserProfileSocialLink getSocialLink() {
    return mSocialLink;
  }

  /**
   * Implementations store the listener; whether any view receives it depends on the subclass.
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
  public static EditSocialLinkListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation of edit_profile_item_social_links through the base class with the given
   * component.
   */
  @NonNull
  @Deprecated
  public static EditSocialLinkListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditSocialLinkListItem>inflateInternal(inflater, R.layout.edit_profile_item_social_links, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned view somewhere
   * itself.
   */
  @NonNull
  public static EditSocialLinkListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static EditSocialLinkListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditSocialLinkListItem>inflateInternal(inflater, R.layout.edit_profile_item_social_links, null, false, component);
  }

  /**
   * Wraps an already inflated view of edit_profile_item_social_links rather than inflating a new
   * one.
   */
  public static EditSocialLinkListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base lookup for this layout id yielding an EditSocialLinkListItem.
   */
  @Deprecated
  public static EditSocialLinkListItem bind(@NonNull View view, @Nullable Object component) {
    return (EditSocialLinkListItem)bind(component, view, R.layout.edit_profile_item_social_links);
  }
}
