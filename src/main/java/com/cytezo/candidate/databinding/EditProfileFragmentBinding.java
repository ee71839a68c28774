/*
 * Connects the edit-profile screen layout to code by holding a typed reference to each view in it
 * and two bindable variables, the displayed profile and one shared click handler. The nested
 * section bindings (basic, certificate, contact, professional, resume and video) are fields here
 * and are linked to this binding when it is constructed. The static inflate and bind methods all
 * end in ViewDataBinding with the same layout id, either inflating fresh views or wrapping views
 * that already exist. The setters for both variables are abstract, so a concrete subclass decides
 * how a new value reaches the views.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileDetails;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract because setProfile and setHandler have no body here; callers get an instance through
 * inflate or bind and never construct one directly.
 */
public abstract class EditProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding for an included section rather than a plain view; the constructor registers
   * it with setContainedBinding, as it does for certificate, contact, professional, resume and
   * video.
   */
  @NonNull
  public final EditProfileBasicDetailBinding basic;

  @NonNull
  public final AppCompatTextView btnAddEducation;

  @NonNull
  public final AppCompatTextView btnAddExperience;

  @NonNull
  public final AppCompatTextView btnAddReference;

  @NonNull
  public final AppCompatTextView btnAddSocialLink;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatTextView btnUploadResume;

  /**
   * A second upload button beside btnUploadResume; the layout decides which one shows, presumably
   * by toggling layoutNoResume and layoutResume.
   */
  @NonNull
  public final AppCompatTextView btnUploadResumeNew;

  @NonNull
  public final AppCompatTextView btnViewResume;

  @NonNull
  public final EditProfileCertificateBinding certificate;

  @NonNull
  public final EditProfileContactDetailBinding contact;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout expandPicContainer;

  @NonNull
  public final AppCompatImageView expandedProfilePic;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutNoResume;

  @NonNull
  public final ConstraintLayout layoutResume;

  @NonNull
  public final HorizontalScrollView layoutStepper;

  @NonNull
  public final EditProfileProfessionalDetailBinding professional;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditProfileResumeBinding resume;

  /**
   * The four RecyclerViews hold the repeatable lists (education, experience, reference, social
   * links), each paired with an add button above; adapters are not set in this class.
   */
  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final RecyclerView rvExperience;

  @NonNull
  public final RecyclerView rvReference;

  @NonNull
  public final RecyclerView rvSocialLinks;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The stepper in layoutStepper has seven steps (basic, contact, education, profession, refer,
   * social, work), and each step has the same four fields: a tick image, a layout, a title and a
   * plain View, so code that updates one step can follow the same pattern for the rest.
   */
  @NonNull
  public final AppCompatImageView stepBasicIvTick;

  @NonNull
  public final ConstraintLayout stepBasicLayout;

  @NonNull
  public final AppCompatTextView stepBasicTvTitle;

  @NonNull
  public final View stepBasicView;

  @NonNull
  public final AppCompatImageView stepContactIvTick;

  @NonNull
  public final ConstraintLayout stepContactLayout;

  @NonNull
  public final AppCompatTextView stepContactTvTitle;

  @NonNull
  public final View stepContactView;

  @NonNull
  public final AppCompatImageView stepEducationIvTick;

  @NonNull
  public final ConstraintLayout stepEducationLayout;

  @NonNull
  public final AppCompatTextView stepEducationTvTitle;

  @NonNull
  public final View stepEducationView;

  @NonNull
  public final AppCompatImageView stepProfessionIvTick;

  @NonNull
  public final ConstraintLayout stepProfessionLayout;

  @NonNull
  public final AppCompatTextView stepProfessionTvTitle;

  @NonNull
  public final View stepProfessionView;

  @NonNull
  public final AppCompatImageView stepReferIvTick;

  @NonNull
  public final ConstraintLayout stepReferLayout;

  @NonNull
  public final AppCompatTextView stepReferTvTitle;

  @NonNull
  public final View stepReferView;

  @NonNull
  public final AppCompatImageView stepSocialIvTick;

  @NonNull
  public final ConstraintLayout stepSocialLayout;

  @NonNull
  public final AppCompatTextView stepSocialTvTitle;

  @NonNull
  public final View stepSocialView;

  @NonNull
  public final AppCompatImageView stepWorkIvTick;

  @NonNull
  public final ConstraintLayout stepWorkLayout;

  @NonNull
  public final AppCompatTextView stepWorkTvTitle;

  @NonNull
  public final View stepWorkView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvResumeName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBasic;

  @NonNull
  public final AppCompatTextView tvTitleContact;

  @NonNull
  public final AppCompatTextView tvTitleProfessional;

  @NonNull
  public final EditProfileVideoBinding video;

  /**
   * Holds the last profile passed to the subclass's setProfile; getProfile returns it as is, and
   * it stays null until a profile is set.
   */
  @Bindable
  protected UserProfileDetails mProfile;

  /**
   * One listener shared by the clickable views that bind to it, so the handler tells clicks apart
   * by the view it receives; null until setHandler is called.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Takes every view and nested binding already resolved from the inflated layout, in the same
   * order as the fields; _localFieldCount is passed through to the base class unchanged.
   */
  protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EditProfileBasicDetailBinding basic, AppCompatTextView btnAddEducation,
      AppCompatTextView btnAddExperience, AppCompatTextView btnAddReference,
      AppCompatTextView btnAddSocialLink, AppCompatTextView btnReset, AppCompatTextView btnSubmit,
      AppCompatTextView btnUploadResume, AppCompatTextView btnUploadResumeNew,
      AppCompatTextView btnViewResume, EditProfileCertificateBinding certificate,
      EditProfileContactDetailBinding contact, ConstraintLayout container,
      ConstraintLayout expandPicContainer, AppCompatImageView expandedProfilePic,
      AppCompatImageView ivBack, ConstraintLayout layoutNoResume, ConstraintLayout layoutResume,
      HorizontalScrollView layoutStepper, EditProfileProfessionalDetailBinding professional,
      ProgressBar progress, EditProfileResumeBinding resume, RecyclerView rvEducation,
      RecyclerView rvExperience, RecyclerView rvReference, RecyclerView rvSocialLinks,
      ScrollView scrollView, AppCompatImageView stepBasicIvTick,
      ConstraintLayout stepBasicLayout, AppCompatTextView stepBasicTvTitle, View stepBasicView,
      AppCompatImageView stepContactIvTick, ConstraintLayout stepContactLayout,
      AppCompatTextView stepContactTvTitle, View stepContactView,
      AppCompatImageView stepEducationIvTick, ConstraintLayout stepEducationLayout,
      AppCompatTextView stepEducationTvTitle, View stepEducationView,
      AppCompatImageView stepProfessionIvTick, ConstraintLayout stepProfessionLayout,
      AppCompatTextView stepProfessionTvTitle, View stepProfessionView,
      AppCompatImageView stepReferIvTick, ConstraintLayout stepReferLayout,
      AppCompatTextView stepReferTvTitle, View stepReferView,
      AppCompatImageView stepSocialIvTick, ConstraintLayout stepSocialLayout,
      AppCompatTextView stepSocialTvTitle, View stepSocialView,
      AppCompatImageView stepWorkIvTick, ConstraintLayout stepWorkLayout,
      AppCompatTextView stepWorkTvTitle, View stepWorkView, Toolbar toolbar,
      AppCompatTextView tvResumeName, AppCompatTextView tvTitle, AppCompatTextView tvTitleBasic,
      AppCompatTextView tvTitleContact, AppCompatTextView tvTitleProfessional,
      EditProfileVideoBinding video) {
    // Java requires the superclass constructor to run first, and ViewDataBinding keeps the root
    // view and binding component from it before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.basic = basic;
    // Makes this binding the container of the nested basic binding, so a rebind the child requests
    // goes through this parent; leaving the call out would let the section drift out of step with
    // the parent.
    setContainedBinding(this.basic);
    this.btnAddEducation = btnAddEducation;
    this.btnAddExperience = btnAddExperience;
    this.btnAddReference = btnAddReference;
    this.btnAddSocialLink = btnAddSocialLink;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.btnUploadResume = btnUploadResume;
    this.btnUploadResumeNew = btnUploadResumeNew;
    this.btnViewResume = btnViewResume;
    this.certificate = certificate;
    setContainedBinding(this.certificate);
    this.contact = contact;
    setContainedBinding(this.contact);
    this.container = container;
    this.expandPicContainer = expandPicContainer;
    this.expandedProfilePic = expandedProfilePic;
    this.ivBack = ivBack;
    this.layoutNoResume = layoutNoResume;
    this.layoutResume = layoutResume;
    this.layoutStepper = layoutStepper;
    this.professional = professional;
    setContainedBinding(this.professional);
    this.progress = progress;
    this.resume = resume;
    setContainedBinding(this.resume);
    this.rvEducation = rvEducation;
    this.rvExperience = rvExperience;
    this.rvReference = rvReference;
    this.rvSocialLinks = rvSocialLinks;
    this.scrollView = scrollView;
    this.stepBasicIvTick = stepBasicIvTick;
    this.stepBasicLayout = stepBasicLayout;
    this.stepBasicTvTitle = stepBasicTvTitle;
    this.stepBasicView = stepBasicView;
    this.stepContactIvTick = stepContactIvTick;
    this.stepContactLayout = stepContactLayout;
    this.stepContactTvTitle = stepContactTvTitle;
    this.stepContactView = stepContactView;
    this.stepEducationIvTick = stepEducationIvTick;
    this.stepEducationLayout = stepEducationLayout;
    this.stepEducationTvTitle = stepEducationTvTitle;
    this.stepEducationView = stepEducationView;
    this.stepProfessionIvTick = stepProfessionIvTick;
    this.stepProfessionLayout = stepProfessionLayout;
    this.stepProfessionTvTitle = stepProfessionTvTitle;
    this.stepProfessionView = stepProfessionView;
    this.stepReferIvTick = stepReferIvTick;
    this.stepReferLayout = stepReferLayout;
    this.stepReferTvTitle = stepReferTvTitle;
    this.stepReferView = stepReferView;
    this.stepSocialIvTick = stepSocialIvTick;
    this.stepSocialLayout = stepSocialLayout;
    this.stepSocialTvTitle = stepSocialTvTitle;
    this.stepSocialView = stepSocialView;
    this.stepWorkIvTick = stepWorkIvTick;
    this.stepWorkLayout = stepWorkLayout;
    this.stepWorkTvTitle = stepWorkTvTitle;
    this.stepWorkView = stepWorkView;
    this.toolbar = toolbar;
    this.tvResumeName = tvResumeName;
    this.tvTitle = tvTitle;
    this.tvTitleBasic = tvTitleBasic;
    this.tvTitleContact = tvTitleContact;
    this.tvTitleProfessional = tvTitleProfessional;
    this.video = video;
    setContainedBinding(this.video);
  }

  /**
   * There is no body here; the concrete subclass stores the value in mProfile and updates the
   * views, and a null argument is allowed.
   */
  public abstract void setProfile(@Nullable UserProfileDetails profile);

  @Nullable
  public UserProfileDetails getProfile() {
    return mProfile;
  }

  /**
   * Like setProfile, this is left to the subclass, and null is allowed, which clears the listener
   * on the bound views.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * The usual entry point when a parent is known: root supplies layout parameters, and
   * attachToRoot decides whether the new views are added to it right away.
   */
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers never handle a component object
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.edit_profile_fragment and builds the binding; the result is cast to this
    // type through the generic parameter.
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, root, attachToRoot, component);
  }

  /**
   * For callers with no parent at hand; the views come back detached, and the caller must attach
   * them later.
   */
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, no parent layout parameters are applied and nothing
    // is attached.
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one,
   * again using the default component.
   */
  public static EditProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the layout id to the base class's static bind, then casts the result to
    // this type; the view must come from edit_profile_fragment for the cast to match.
    return (EditProfileFragmentBinding)bind(component, view, R.layout.edit_profile_fragment);
  }
}
