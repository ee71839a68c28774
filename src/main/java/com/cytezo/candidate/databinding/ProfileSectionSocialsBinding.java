/*
 * Holds the views of the profile_section_socials layout and one click-handler variable, and
 * provides static inflate and bind factories. The views are a card, a heading text, a tick image,
 * and four input layouts each paired with an edit field. Each factory passes
 * R.layout.profile_section_socials to inflateInternal or bind, which yield a
 * ProfileSectionSocialsBindingImpl; that subclass fills the fields through the protected
 * constructor.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only through the static factories, because the constructor is protected and
 * setHandler is abstract.
 */
public abstract class ProfileSectionSocialsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's view array. The github, linkedIn, other
   * and stackOverflow layouts each have a matching edit field whose name ends in Field.
   */
  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final TextInputLayout github;

  @NonNull
  public final TextInputEditText githubField;

  @NonNull
  public final TextInputLayout linkedIn;

  @NonNull
  public final TextInputEditText linkedInField;

  @NonNull
  public final TextInputLayout other;

  @NonNull
  public final TextInputEditText otherField;

  @NonNull
  public final AppCompatImageView socialLinksTick;

  @NonNull
  public final TextInputLayout stackOverflow;

  @NonNull
  public final TextInputEditText stackOverflowField;

  @NonNull
  public final AppCompatTextView tvSocialLinks;

  /**
   * The subclass's setHandler only stores the listener here for getHandler to return; no view in
   * this layout is given it.
   */
  @Bindable
  protected OnClickListener mHandler;

  /**
   * Parameters follow alphabetical field order, and the subclass reads its array in that order;
   * for example, github comes from bindings[6].
   */
  protected ProfileSectionSocialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardVideo, TextInputLayout github, TextInputEditText githubField,
      TextInputLayout linkedIn, TextInputEditText linkedInField, TextInputLayout other,
      TextInputEditText otherField, AppCompatImageView socialLinksTick,
      TextInputLayout stackOverflow, TextInputEditText stackOverflowField,
      AppCompatTextView tvSocialLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideo = cardVideo;
    this.github = github;
    this.githubField = githubField;
    this.linkedIn = linkedIn;
    this.linkedInField = linkedInField;
    this.other = other;
    this.otherField = otherField;
    this.socialLinksTick = socialLinksTick;
    this.stackOverflow = stackOverflow;
    this.stackOverflowField = stackOverflowField;
    this.tvSocialLinks = tvSocialLinks;
  }

  /**
   * The subclass stores the listener without scheduling any rebind.
   */
  public abstract void setHandler(@Nullable OnClickListener handler);

  @Nullable
  public OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component. When attachToRoot is false, the tree is returned without being
   * added to root.
   */
  @NonNull
  public static ProfileSectionSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSectionSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_section_socials and returns the binding for its root view.
    return ViewDataBinding.<ProfileSectionSocialsBinding>inflateInternal(inflater, R.layout.profile_section_socials, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSectionSocialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSectionSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileSectionSocialsBinding>inflateInternal(inflater, R.layout.profile_section_socials, null, false, component);
  }

  /**
   * Expects a view already inflated from profile_section_socials, and uses the default component.
   */
  public static ProfileSectionSocialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSectionSocialsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding under R.layout.profile_section_socials and casts the result
    // to this type.
    return (ProfileSectionSocialsBinding)bind(component, view, R.layout.profile_section_socials);
  }
}
