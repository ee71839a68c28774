/*
 * Holds typed references to the views of the personal-details profile section: text fields, image
 * views, four lists, a PDF viewer and several plain Views. A subclass finds each view in the
 * inflated hierarchy and hands it to the protected constructor, which assigns every argument to
 * the public final field of the same name. Callers get an instance through the inflate overloads,
 * which create a new hierarchy from the layout, or through bind, which wraps one already inflated.
 * Overloads without a component fetch DataBindingUtil's default and forward to the deprecated
 * versions that take it as Object. This class writes nothing to its views, so whoever holds the
 * binding sets all content.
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
import com.cytezo.candidate.views.CircleImageView;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Abstract, so instances come only from a subclass, reached through inflate or bind.
 */
public abstract class ViewProfileSectionPersonalDetailsBinding extends ViewDataBinding {

  public final CardView cvPersonalDetails;

  public final ConstraintLayout designationLayout;

  public final View dividerBasic;

  public final AppCompatImageView ivGitHub;

  public final AppCompatImageView ivLinkedin;

  /**
   * Typed as the app's own CircleImageView rather than AppCompatImageView, so code that sets the
   * picture goes through that class's API.
   */
  public final CircleImageView ivProfilePic;

  public final AppCompatImageView ivSocialGitHubBlock;

  public final AppCompatImageView ivSocialLinkedInBlock;

  public final AppCompatImageView ivSocialOthers;

  public final AppCompatImageView ivSocialOthersBlock;

  public final AppCompatImageView ivSocialStack;

  public final AppCompatImageView ivSocialStackBlock;

  public final AppCompatImageView ivVideoPlay;

  public final AppCompatImageView ivVideoThumbnail;

  public final ConstraintLayout layoutBasic;

  public final ConstraintLayout layoutPreview;

  /**
   * A PDF viewing view from an external library. Nothing in this class loads a document into it,
   * so a caller must do that before anything shows.
   */
  public final PDFView pdfViewer;

  /**
   * This class gives none of the four RecyclerView fields an adapter or a layout manager, and each
   * needs both before rows appear.
   */
  public final RecyclerView rvCertificationList;

  public final RecyclerView rvOtherSkillList;

  public final RecyclerView rvTechAssessmentList;

  public final RecyclerView rvTechSkillList;

  public final AppCompatTextView tvAddress;

  public final AppCompatTextView tvAddressKey;

  public final AppCompatTextView tvAvailability;

  public final AppCompatTextView tvBasicDetails;

  public final AppCompatTextView tvBtnDownload;

  public final AppCompatTextView tvBtnView;

  public final AppCompatTextView tvCandidateDesignation;

  public final AppCompatTextView tvCandidateEmailIDExtra;

  public final AppCompatTextView tvCandidateExp;

  public final AppCompatTextView tvCandidateMobileNumberExtra;

  public final AppCompatTextView tvCandidateName;

  public final AppCompatTextView tvCertification;

  public final AppCompatTextView tvContactDetails;

  public final AppCompatTextView tvDobDate;

  public final AppCompatTextView tvDobKey;

  public final AppCompatTextView tvEmail;

  public final AppCompatTextView tvEmailKey;

  public final AppCompatTextView tvGender;

  public final AppCompatTextView tvGenderKey;

  public final AppCompatTextView tvHobbies;

  public final AppCompatTextView tvHobbyKey;

  public final AppCompatTextView tvLocation;

  public final AppCompatTextView tvMobileNo;

  public final AppCompatTextView tvMobileNoKey;

  public final AppCompatTextView tvOtherSkills;

  public final AppCompatTextView tvPhoneNoKey;

  public final AppCompatTextView tvPhoneNumber;

  public final AppCompatTextView tvResumeName;

  public final AppCompatTextView tvTechAssessment;

  public final AppCompatTextView tvTechSkills;

  public final AppCompatTextView tvTitleResume;

  public final AppCompatTextView tvVideoAssessment;

  public final AppCompatTextView tvVideoAssessmentTitle;

  public final AppCompatTextView tvVideoCaption;

  public final AppCompatTextView tvVideoUnavailable;

  public final AppCompatTextView tvViewAllAss;

  /**
   * Declared as AppCompatImageView despite its tv prefix, so it takes images, not text, and
   * casting it to a TextView would fail at run time.
   */
  public final AppCompatImageView tvViewAssessmentVideo;

  public final AppCompatTextView tvWebsite;

  public final AppCompatTextView tvWebsiteKey;

  public final AppCompatTextView tvZipCode;

  public final AppCompatTextView tvZipCodeKey;

  /**
   * view1 through viewVideoAss are plain View references, so only base View methods are available
   * on them unless cast.
   */
  public final View view1;

  public final View view2;

  public final View view3;

  public final View viewCertificate;

  public final View viewFileBorder;

  public final View viewOtherSkill;

  public final View viewTechAss;

  public final View viewTechSkill;

  public final View viewVideoAss;

  /**
   * Arguments are stored by name in the order given, so the subclass must pass views in exactly
   * this order. Most parameters share the type AppCompatTextView, so two swapped arguments still
   * compile and would silently bind the wrong widgets. _localFieldCount goes to the base class as
   * the number of observable fields to track.
   */
  protected ViewProfileSectionPersonalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvPersonalDetails, ConstraintLayout designationLayout,
      View dividerBasic, AppCompatImageView ivGitHub, AppCompatImageView ivLinkedin,
      CircleImageView ivProfilePic, AppCompatImageView ivSocialGitHubBlock,
      AppCompatImageView ivSocialLinkedInBlock, AppCompatImageView ivSocialOthers,
      AppCompatImageView ivSocialOthersBlock, AppCompatImageView ivSocialStack,
      AppCompatImageView ivSocialStackBlock, AppCompatImageView ivVideoPlay,
      AppCompatImageView ivVideoThumbnail, ConstraintLayout layoutBasic,
      ConstraintLayout layoutPreview, PDFView pdfViewer, RecyclerView rvCertificationList,
      RecyclerView rvOtherSkillList, RecyclerView rvTechAssessmentList,
      RecyclerView rvTechSkillList, AppCompatTextView tvAddress, AppCompatTextView tvAddressKey,
      AppCompatTextView tvAvailability, AppCompatTextView tvBasicDetails,
      AppCompatTextView tvBtnDownload, AppCompatTextView tvBtnView,
      AppCompatTextView tvCandidateDesignation, AppCompatTextView tvCandidateEmailIDExtra,
      AppCompatTextView tvCandidateExp, AppCompatTextView tvCandidateMobileNumberExtra,
      AppCompatTextView tvCandidateName, AppCompatTextView tvCertification,
      AppCompatTextView tvContactDetails, AppCompatTextView tvDobDate, AppCompatTextView tvDobKey,
      AppCompatTextView tvEmail, AppCompatTextView tvEmailKey, AppCompatTextView tvGender,
      AppCompatTextView tvGenderKey, AppCompatTextView tvHobbies, AppCompatTextView tvHobbyKey,
      AppCompatTextView tvLocation, AppCompatTextView tvMobileNo, AppCompatTextView tvMobileNoKey,
      AppCompatTextView tvOtherSkills, AppCompatTextView tvPhoneNoKey,
      AppCompatTextView tvPhoneNumber, AppCompatTextView tvResumeName,
      AppCompatTextView tvTechAssessment, AppCompatTextView tvTechSkills,
      AppCompatTextView tvTitleResume, AppCompatTextView tvVideoAssessment,
      AppCompatTextView tvVideoAssessmentTitle, AppCompatTextView tvVideoCaption,
      AppCompatTextView tvVideoUnavailable, AppCompatTextView tvViewAllAss,
      AppCompatImageView tvViewAssessmentVideo, AppCompatTextView tvWebsite,
      AppCompatTextView tvWebsiteKey, AppCompatTextView tvZipCode, AppCompatTextView tvZipCodeKey,
      View view1, View view2, View view3, View viewCertificate, View viewFileBorder,
      View viewOtherSkill, View viewTechAss, View viewTechSkill, View viewVideoAss) {
    // Java requires this call first, so the base class records the root and the component before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPersonalDetails = cvPersonalDetails;
    this.designationLayout = designationLayout;
    this.dividerBasic = dividerBasic;
    this.ivGitHub = ivGitHub;
    this.ivLinkedin = ivLinkedin;
    this.ivProfilePic = ivProfilePic;
    this.ivSocialGitHubBlock = ivSocialGitHubBlock;
    this.ivSocialLinkedInBlock = ivSocialLinkedInBlock;
    this.ivSocialOthers = ivSocialOthers;
    this.ivSocialOthersBlock = ivSocialOthersBlock;
    this.ivSocialStack = ivSocialStack;
    this.ivSocialStackBlock = ivSocialStackBlock;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.layoutBasic = layoutBasic;
    this.layoutPreview = layoutPreview;
    this.pdfViewer = pdfViewer;
    this.rvCertificationList = rvCertificationList;
    this.rvOtherSkillList = rvOtherSkillList;
    this.rvTechAssessmentList = rvTechAssessmentList;
    this.rvTechSkillList = rvTechSkillList;
    this.tvAddress = tvAddress;
    this.tvAddressKey = tvAddressKey;
    this.tvAvailability = tvAvailability;
    this.tvBasicDetails = tvBasicDetails;
    this.tvBtnDownload = tvBtnDownload;
    this.tvBtnView = tvBtnView;
    this.tvCandidateDesignation = tvCandidateDesignation;
    this.tvCandidateEmailIDExtra = tvCandidateEmailIDExtra;
    this.tvCandidateExp = tvCandidateExp;
    this.tvCandidateMobileNumberExtra = tvCandidateMobileNumberExtra;
    this.tvCandidateName = tvCandidateName;
    this.tvCertification = tvCertification;
    this.tvContactDetails = tvContactDetails;
    this.tvDobDate = tvDobDate;
    this.tvDobKey = tvDobKey;
    this.tvEmail = tvEmail;
    this.tvEmailKey = tvEmailKey;
    this.tvGender = tvGender;
    this.tvGenderKey = tvGenderKey;
    this.tvHobbies = tvHobbies;
    this.tvHobbyKey = tvHobbyKey;
    this.tvLocation = tvLocation;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileNoKey = tvMobileNoKey;
    this.tvOtherSkills = tvOtherSkills;
    this.tvPhoneNoKey = tvPhoneNoKey;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResumeName = tvResumeName;
    this.tvTechAssessment = tvTechAssessment;
    this.tvTechSkills = tvTechSkills;
    this.tvTitleResume = tvTitleResume;
    this.tvVideoAssessment = tvVideoAssessment;
    this.tvVideoAssessmentTitle = tvVideoAssessmentTitle;
    this.tvVideoCaption = tvVideoCaption;
    this.tvVideoUnavailable = tvVideoUnavailable;
    this.tvViewAllAss = tvViewAllAss;
    this.tvViewAssessmentVideo = tvViewAssessmentVideo;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteKey = tvWebsiteKey;
    this.tvZipCode = tvZipCode;
    this.tvZipCodeKey = tvZipCodeKey;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewCertificate = viewCertificate;
    this.viewFileBorder = viewFileBorder;
    this.viewOtherSkill = viewOtherSkill;
    this.viewTechAss = viewTechAss;
    this.viewTechSkill = viewTechSkill;
    this.viewVideoAss = viewVideoAss;
  }

  /**
   * With attachToRoot true, the hierarchy is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ViewProfileSectionPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewProfileSectionPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_profile_section_personal_details and returns the binding the
    // library creates for it.
    return ViewDataBinding.<ViewProfileSectionPersonalDetailsBinding>inflateInternal(inflater, R.layout.view_profile_section_personal_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileSectionPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the same default-component fallback as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewProfileSectionPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new root detached and without parent layout parameters, so
    // the caller must add it to a container.
    return ViewDataBinding.<ViewProfileSectionPersonalDetailsBinding>inflateInternal(inflater, R.layout.view_profile_section_personal_details, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from this same layout.
   */
  public static ViewProfileSectionPersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewProfileSectionPersonalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it; the layout id selects which
    // binding class the library builds.
    return (ViewProfileSectionPersonalDetailsBinding)bind(component, view, R.layout.view_profile_section_personal_details);
  }
}
