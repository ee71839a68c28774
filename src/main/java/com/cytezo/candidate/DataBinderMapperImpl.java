/*
 * Maps Android data binding requests for this app's layouts to the binding class for each layout,
 * and builds that binding from an inflated view. A static SparseIntArray turns each R.layout id
 * into a small private int. A switch on that int checks the view's tag string and constructs the
 * binding. Two nested holder classes map tag strings back to layout ids, and binding-variable ids
 * to their names. A layout missing from the table yields null, while a known layout whose view has
 * a missing or unexpected tag throws.
 */
package com.cytezo.candidate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.databinding.AboutUsBindingImpl;
import com.cytezo.candidate.databinding.AddCertificateFragmentBindingImpl;
import com.cytezo.candidate.databinding.AssessmentsCardBindingImpl;
import com.cytezo.candidate.databinding.AssessmentsFragmentBindingImpl;
import com.cytezo.candidate.databinding.BindClikTipsBottomDialogImpl;
import com.cytezo.candidate.databinding.BrowseAllAssessmentsFragmentBindingImpl;
import com.cytezo.candidate.databinding.ChangePasswordBindingImpl;
import com.cytezo.candidate.databinding.DashboardFragmentBindingImpl;
import com.cytezo.candidate.databinding.DialogForceUpdateBindingImpl;
import com.cytezo.candidate.databinding.DialogResumeUploadBindingImpl;
import com.cytezo.candidate.databinding.EditEducationListItemImpl;
import com.cytezo.candidate.databinding.EditExperienceListItemImpl;
import com.cytezo.candidate.databinding.EditJobDescriptionDialogBindingImpl;
import com.cytezo.candidate.databinding.EditProfileBasicDetailBindingImpl;
import com.cytezo.candidate.databinding.EditProfileCertificateBindingImpl;
import com.cytezo.candidate.databinding.EditProfileCertificateListBindingImpl;
import com.cytezo.candidate.databinding.EditProfileContactDetailBindingImpl;
import com.cytezo.candidate.databinding.EditProfileFragmentBindingImpl;
import com.cytezo.candidate.databinding.EditProfileItemProjectsBindingImpl;
import com.cytezo.candidate.databinding.EditProfileProfessionalDetailBindingImpl;
import com.cytezo.candidate.databinding.EditProfileResumeBindingImpl;
import com.cytezo.candidate.databinding.EditProfileRichTextBindingImpl;
import com.cytezo.candidate.databinding.EditProfileVideoBindingImpl;
import com.cytezo.candidate.databinding.EditReferenceListItemImpl;
import com.cytezo.candidate.databinding.EditSocialLinkListItemImpl;
import com.cytezo.candidate.databinding.FeedBackDialogFragBindingImpl;
import com.cytezo.candidate.databinding.FilterFragmentBindingImpl;
import com.cytezo.candidate.databinding.ForgotPwdRequestOtpBindingImpl;
import com.cytezo.candidate.databinding.ForgotPwdResetPwdBindingImpl;
import com.cytezo.candidate.databinding.ForgotPwdVerifyOtpBindingImpl;
import com.cytezo.candidate.databinding.HomeActivityBindingImpl;
import com.cytezo.candidate.databinding.HomeFragmentBindingImpl;
import com.cytezo.candidate.databinding.InterviewScheduleCronofyBindingsImpl;
import com.cytezo.candidate.databinding.JobCardBindingImpl;
import com.cytezo.candidate.databinding.JobDetailsFragmentBindingImpl;
import com.cytezo.candidate.databinding.JobListItemBindingImpl;
import com.cytezo.candidate.databinding.JobSearchBindingImpl;
import com.cytezo.candidate.databinding.JobSearchSkillListItemBindingImpl;
import com.cytezo.candidate.databinding.JobTabPhotosListBindingImpl;
import com.cytezo.candidate.databinding.JobTabSkillListBindingImpl;
import com.cytezo.candidate.databinding.JobTabVideosListBindingImpl;
import com.cytezo.candidate.databinding.LayoutAssessmentsDashboardBindingImpl;
import com.cytezo.candidate.databinding.LayoutHomeProfileCardNewBindingImpl;
import com.cytezo.candidate.databinding.LayoutMatchingJobsBindingImpl;
import com.cytezo.candidate.databinding.LayoutMatchingJobsDashboardBindingImpl;
import com.cytezo.candidate.databinding.LayoutMatchingJobsListDashboardBindingImpl;
import com.cytezo.candidate.databinding.LayoutMyJobsDashboardBindingImpl;
import com.cytezo.candidate.databinding.LayoutQuickActionDashboardBindingImpl;
import com.cytezo.candidate.databinding.LayoutSearchDashboardBindingImpl;
import com.cytezo.candidate.databinding.ListSelectionBindingImpl;
import com.cytezo.candidate.databinding.ListSelectionItemBindingImpl;
import com.cytezo.candidate.databinding.LoginFragmentBindingImpl;
import com.cytezo.candidate.databinding.MatchJobsEmptyBindingImpl;
import com.cytezo.candidate.databinding.MatchingJobCardBindingImpl;
import com.cytezo.candidate.databinding.MatchingJobFragmentBindingImpl;
import com.cytezo.candidate.databinding.MatchingJobsBindingImpl;
import com.cytezo.candidate.databinding.MultiListItemBindingImpl;
import com.cytezo.candidate.databinding.MultiSelectBindingImpl;
import com.cytezo.candidate.databinding.MyAssessmentsFragmentBindingImpl;
import com.cytezo.candidate.databinding.MyAssessmentsListItemBindingImpl;
import com.cytezo.candidate.databinding.MyJobsAdapterBindingImpl;
import com.cytezo.candidate.databinding.MyJobsFragmentBindingImpl;
import com.cytezo.candidate.databinding.MyJobsTabsFragmentBindingImpl;
import com.cytezo.candidate.databinding.MyProfileBindingsImpl;
import com.cytezo.candidate.databinding.NavDrawerHeaderBindingImpl;
import com.cytezo.candidate.databinding.NotificationFragmentBindingImpl;
import com.cytezo.candidate.databinding.NotificationListItemBindingImpl;
import com.cytezo.candidate.databinding.PaginationNetworkItemBindingImpl;
import com.cytezo.candidate.databinding.PlacesAutoCompleteActivityBindingImpl;
import com.cytezo.candidate.databinding.PostLoginActivityBindingImpl;
import com.cytezo.candidate.databinding.PrivacyPolicyBindingImpl;
import com.cytezo.candidate.databinding.ProfileCertificateListBindingImpl;
import com.cytezo.candidate.databinding.ProfileSectionBasicBindingImpl;
import com.cytezo.candidate.databinding.ProfileSectionEducationBindingImpl;
import com.cytezo.candidate.databinding.ProfileSectionProfessionalsBindingImpl;
import com.cytezo.candidate.databinding.ProfileSectionReferencesBindingImpl;
import com.cytezo.candidate.databinding.ProfileSectionSocialsBindingImpl;
import com.cytezo.candidate.databinding.ProfileSectionVideosBindingImpl;
import com.cytezo.candidate.databinding.ProfileSectionWorkBindingImpl;
import com.cytezo.candidate.databinding.ProfileStatusCardBindingImpl;
import com.cytezo.candidate.databinding.ProfileTechAssessmentListBindingImpl;
import com.cytezo.candidate.databinding.QuickAccessCardBindingImpl;
import com.cytezo.candidate.databinding.RegistrationFragmentBindingImpl;
import com.cytezo.candidate.databinding.ResumeUploadDialogIntroBindingImpl;
import com.cytezo.candidate.databinding.ResumeUploadDialogPdfBindingImpl;
import com.cytezo.candidate.databinding.ResumeUploadDialogWordBindingImpl;
import com.cytezo.candidate.databinding.SearchJobCardBindingImpl;
import com.cytezo.candidate.databinding.SearchJobsBindingImpl;
import com.cytezo.candidate.databinding.SettingsBindingImpl;
import com.cytezo.candidate.databinding.SingleListItemBindingImpl;
import com.cytezo.candidate.databinding.SocialLoginBindingImpl;
import com.cytezo.candidate.databinding.StartInterviewDialogBindingImpl;
import com.cytezo.candidate.databinding.SupportFragmentBindingImpl;
import com.cytezo.candidate.databinding.SupportListItemBindingImpl;
import com.cytezo.candidate.databinding.SwitchLayoutBindingImpl;
import com.cytezo.candidate.databinding.TabCompanyFragmentBindingImpl;
import com.cytezo.candidate.databinding.TabJobFragmentBindingImpl;
import com.cytezo.candidate.databinding.TabTimelineFragmentBindingImpl;
import com.cytezo.candidate.databinding.TabTimelineItemBindingImpl;
import com.cytezo.candidate.databinding.TermsAndConditionsBindingImpl;
import com.cytezo.candidate.databinding.ViewEducationListItemImpl;
import com.cytezo.candidate.databinding.ViewExperienceListItemImpl;
import com.cytezo.candidate.databinding.ViewPagerCardBindingImpl;
import com.cytezo.candidate.databinding.ViewPreferenceGridItemImpl;
import com.cytezo.candidate.databinding.ViewProfileFragmentBindingImpl;
import com.cytezo.candidate.databinding.ViewProfileSectionEducationHistoryBindingImpl;
import com.cytezo.candidate.databinding.ViewProfileSectionEmploymentDetailsBindingImpl;
import com.cytezo.candidate.databinding.ViewProfileSectionPersonalDetailsBindingImpl;
import com.cytezo.candidate.databinding.ViewProfileSectionReferenceDetailsBindingImpl;
import com.cytezo.candidate.databinding.ViewReferenceListItemImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled once during class initialization, so instances hold
 * no fields and behave alike. For a new layout to resolve through every method here, it needs four
 * matching edits: a new positive LAYOUT_ constant, a put in the static block, a case in the
 * single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. The binding class names often
 * do not follow the layout names, so trace a layout through the switch rather than guessing its
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These internal ids are private switch keys and are independent of the R.layout values. Each
   * must be positive, because getDataBinder treats 0 as unknown; 0 is what SparseIntArray returns
   * for a missing key. Each must also differ from the others, because a repeated value would give
   * two identical case labels and the class would not compile. Gaps between values, such as the
   * one between 1 and 3, have no effect at runtime.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;


  private static final int LAYOUT_ACTIVITYPLACESAUTOCOMPLETE = 3;

  private static final int LAYOUT_ACTIVITYPOSTLOGIN = 4;


  private static final int LAYOUT_ADAPTERMYJOBSV2 = 6;

  private static final int LAYOUT_ASSESSMENTSFRAGMENT = 7;



  private static final int LAYOUT_ASSESSMENTSLISTITEMMYLIST = 10;

  private static final int LAYOUT_ASSESSMENTSTABBROWSEALL = 11;

  private static final int LAYOUT_ASSESSMENTSTABMYLIST = 12;

  private static final int LAYOUT_CLIKTIPSHOLDER = 13;

  private static final int LAYOUT_DASHBOARDCARDJOBEMPTY = 14;

  private static final int LAYOUT_DASHBOARDCARDSTATASSESSMENTS = 15;

  private static final int LAYOUT_DASHBOARDCARDSTATPROFILE = 16;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 17;

  private static final int LAYOUT_DASHBOARDITEMJOB = 18;

  private static final int LAYOUT_DASHBOARDITEMQUICKACTIONS = 19;

  private static final int LAYOUT_DASHBOARDITEMSTAT = 20;

  private static final int LAYOUT_DIALOGFEEDBACK = 21;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 22;

  private static final int LAYOUT_EDITPROFILECARDADDCERTIFICATE = 23;

  private static final int LAYOUT_EDITPROFILECARDBASIC = 24;

  private static final int LAYOUT_EDITPROFILECARDCERTIFICATE = 25;

  private static final int LAYOUT_EDITPROFILECARDCONTACT = 26;

  private static final int LAYOUT_EDITPROFILECARDPROFESSIONAL = 27;

  private static final int LAYOUT_EDITPROFILECARDRESUME = 28;

  private static final int LAYOUT_EDITPROFILECARDVIDEO = 29;

  private static final int LAYOUT_EDITPROFILEFRAGMENT = 30;

  private static final int LAYOUT_EDITPROFILEITEMCERTIFICATE = 31;

  private static final int LAYOUT_EDITPROFILEITEMEDUCATION = 32;

  private static final int LAYOUT_EDITPROFILEITEMEXPERIENCE = 33;

  private static final int LAYOUT_EDITPROFILEITEMPROJECTS = 34;

  private static final int LAYOUT_EDITPROFILEITEMREFERENCE = 35;

  private static final int LAYOUT_EDITPROFILEITEMSOCIALLINKS = 36;

  private static final int LAYOUT_EDITPROFILERICHTEXT = 37;

  private static final int LAYOUT_FILTERFRAGMENT = 38;

  private static final int LAYOUT_FRAGMENTABOUTUS = 39;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 40;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 41;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDREQUESTOTP = 42;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSETNEWPASSWORD = 43;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDVERIFYOTP = 44;

  private static final int LAYOUT_FRAGMENTLISTSELECTIONDIALOG = 45;

  private static final int LAYOUT_FRAGMENTLOGIN = 46;

  private static final int LAYOUT_FRAGMENTMATCHINGJOB = 47;


  /**
   * Value 49 belongs to fragment_matchingjobs, while 47 above belongs to fragment_matching_job.
   * The two names differ only by an underscore and a plural, and they lead to different bindings.
   */
  private static final int LAYOUT_FRAGMENTMATCHINGJOBS = 49;

  private static final int LAYOUT_FRAGMENTMYJOBS = 50;

  private static final int LAYOUT_FRAGMENTMYJOBSTABS = 51;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 52;


  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 54;


  private static final int LAYOUT_FRAGMENTREGISTRATION = 56;


  private static final int LAYOUT_FRAGMENTSCHEDULEINTERVIEW = 58;

  private static final int LAYOUT_FRAGMENTSETTINGS = 59;


  private static final int LAYOUT_FRAGMENTSOCIALLOGIN = 61;

  private static final int LAYOUT_FRAGMENTSUPPORT = 62;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 63;

  private static final int LAYOUT_ITEMNETWORKSTATE = 64;

  private static final int LAYOUT_ITEMSUPPORTCALLSLIST = 65;

  private static final int LAYOUT_JOBDETAILSFRAGMENT = 66;

  private static final int LAYOUT_JOBDETAILSTABCOMPANY = 67;



  private static final int LAYOUT_JOBDETAILSTABJOB = 70;

  private static final int LAYOUT_JOBDETAILSTABJOBPHOTSITEM = 71;

  private static final int LAYOUT_JOBDETAILSTABJOBSKILLSITEM = 72;

  private static final int LAYOUT_JOBDETAILSTABJOBVIDEOSITEM = 73;

  private static final int LAYOUT_JOBDETAILSTABTIMELINE = 74;

  private static final int LAYOUT_JOBDETAILSTABTIMELINEITEM = 75;

  private static final int LAYOUT_JOBLISTITEM = 76;

  private static final int LAYOUT_LAYOUTASSESSMENTSDASHBOARD = 77;





  private static final int LAYOUT_LAYOUTHOMEPROFILECARDNEW = 82;


  private static final int LAYOUT_LAYOUTMATCHINGJOBS = 84;

  private static final int LAYOUT_LAYOUTMATCHINGJOBSDASHBOARD = 85;

  private static final int LAYOUT_LAYOUTMATCHINGJOBSLISTDASHBOARD = 86;

  private static final int LAYOUT_LAYOUTMYJOBSDASHBOARD = 87;

  private static final int LAYOUT_LAYOUTQUICKACTIONDASHBOARD = 88;


  private static final int LAYOUT_LAYOUTSEARCHDASHBOARD = 90;




  private static final int LAYOUT_NOTIFICATIONFRAGMENT = 94;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 95;

  private static final int LAYOUT_PROFILESECTIONBASIC = 96;

  private static final int LAYOUT_PROFILESECTIONEDUCATION = 97;

  private static final int LAYOUT_PROFILESECTIONPROFESSIONALS = 98;

  private static final int LAYOUT_PROFILESECTIONREFERENCES = 99;

  private static final int LAYOUT_PROFILESECTIONSOCIALS = 100;


  private static final int LAYOUT_PROFILESECTIONVIDEOS = 102;

  private static final int LAYOUT_PROFILESECTIONWORK = 103;

  private static final int LAYOUT_RESUMEUPLOADDIALOG = 104;

  private static final int LAYOUT_RESUMEUPLOADDIALOGINTRO = 105;

  private static final int LAYOUT_RESUMEUPLOADDIALOGPDF = 106;

  private static final int LAYOUT_RESUMEUPLOADDIALOGWORD = 107;

  private static final int LAYOUT_RICHTEXTDIALOG = 108;

  private static final int LAYOUT_SEARCHJOBCARD = 109;

  private static final int LAYOUT_SEARCHJOBFRAGMENT = 110;

  /**
   * Declared ahead of 111 and 112, but declaration order and numeric order are irrelevant. The
   * static block and the switch both refer to this constant by name, so only uniqueness and
   * positivity matter.
   */
  private static final int LAYOUT_SEARCHJOBSFRAGMENT = 113;


  private static final int LAYOUT_SEARCHJOBSKILLCARD = 111;

  private static final int LAYOUT_SEARCHJOBSKILLCARDSELECTEDITEM = 112;

  private static final int LAYOUT_SELECTIONFRAGMENT = 116;

  private static final int LAYOUT_SELECTIONLISTITEMMULTIPLE = 117;

  private static final int LAYOUT_SELECTIONLISTITEMSINGLE = 118;

  /**
   * Value 115 is lower than LAYOUT_SELECTIONFRAGMENT's 116, although it is declared after it. The
   * switch compares values, not positions, so reordering these declarations changes nothing.
   */
  private static final int LAYOUT_SELECTLISTITEM = 115;


  private static final int LAYOUT_SIDEMENUHEADER = 120;

  private static final int LAYOUT_SIDEMENUHEADERSWITCHLAYOUT = 121;

  private static final int LAYOUT_STARTINTERVIEWDIALOG = 122;

  private static final int LAYOUT_VIEWPROFILEFRAGMENT = 123;

  private static final int LAYOUT_VIEWPROFILERVITEMCERTIFICATE = 124;

  private static final int LAYOUT_VIEWPROFILERVITEMEDUCATIONHISTORY = 125;

  private static final int LAYOUT_VIEWPROFILERVITEMPREFERENCE = 126;

  private static final int LAYOUT_VIEWPROFILERVITEMREFERENCES = 127;

  private static final int LAYOUT_VIEWPROFILERVITEMTECHASSESSMENTNEW = 128;

  private static final int LAYOUT_VIEWPROFILERVITEMWORKEXPERIENCE = 129;

  private static final int LAYOUT_VIEWPROFILESECTIONEDUCATIONHISTORY = 130;

  private static final int LAYOUT_VIEWPROFILESECTIONEMPLOYMENTDETAILS = 131;

  private static final int LAYOUT_VIEWPROFILESECTIONPERSONALDETAILS = 132;

  private static final int LAYOUT_VIEWPROFILESECTIONREFERENCEDETAILS = 133;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constants as values. The 133 passed in is only
   * an initial capacity; the static block stores one entry per supported layout. The one-argument
   * get returns 0 for an absent key, which is why no LAYOUT_ constant may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Example: R.layout.activity_home is stored under 1, so getDataBinder(component, view,
    // R.layout.activity_home) reaches the LAYOUT_ACTIVITYHOME case. Each layout id should appear
    // only once here, because a second put for the same key silently replaces the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_places_auto_complete, LAYOUT_ACTIVITYPLACESAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_login, LAYOUT_ACTIVITYPOSTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_myjobs_v2, LAYOUT_ADAPTERMYJOBSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessments_fragment, LAYOUT_ASSESSMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessments_list_item_my_list, LAYOUT_ASSESSMENTSLISTITEMMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessments_tab_browse_all, LAYOUT_ASSESSMENTSTABBROWSEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessments_tab_my_list, LAYOUT_ASSESSMENTSTABMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cliktips_holder, LAYOUT_CLIKTIPSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_card_job_empty, LAYOUT_DASHBOARDCARDJOBEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_card_stat_assessments, LAYOUT_DASHBOARDCARDSTATASSESSMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_card_stat_profile, LAYOUT_DASHBOARDCARDSTATPROFILE);
    // dashboard_fragment is stored under 17. Compare fragment_dashboard at 411, which is stored
    // under 41: these are separate resources with separate ids, and they are bound by different
    // classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_item_job, LAYOUT_DASHBOARDITEMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_item_quick_actions, LAYOUT_DASHBOARDITEMQUICKACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_item_stat, LAYOUT_DASHBOARDITEMSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_card_add_certificate, LAYOUT_EDITPROFILECARDADDCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_card_basic, LAYOUT_EDITPROFILECARDBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_card_certificate, LAYOUT_EDITPROFILECARDCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_card_contact, LAYOUT_EDITPROFILECARDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_card_professional, LAYOUT_EDITPROFILECARDPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_card_resume, LAYOUT_EDITPROFILECARDRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_card_video, LAYOUT_EDITPROFILECARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_item_certificate, LAYOUT_EDITPROFILEITEMCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_item_education, LAYOUT_EDITPROFILEITEMEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_item_experience, LAYOUT_EDITPROFILEITEMEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_item_projects, LAYOUT_EDITPROFILEITEMPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_item_reference, LAYOUT_EDITPROFILEITEMREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_item_social_links, LAYOUT_EDITPROFILEITEMSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_rich_text, LAYOUT_EDITPROFILERICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    // fragment_dashboard maps to 41 and so to HomeFragmentBindingImpl, not to
    // DashboardFragmentBindingImpl, which serves dashboard_fragment. Swapping these two keys would
    // send each view to the other case, where its tag would fail the equality test and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_request_otp, LAYOUT_FRAGMENTFORGOTPASSWORDREQUESTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_set_new_password, LAYOUT_FRAGMENTFORGOTPASSWORDSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_verify_otp, LAYOUT_FRAGMENTFORGOTPASSWORDVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_selection_dialog, LAYOUT_FRAGMENTLISTSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matching_job, LAYOUT_FRAGMENTMATCHINGJOB);
    // If this key were mistyped as R.layout.fragment_matching_job, that layout would be routed to
    // case 49. Its tag, layout/fragment_matching_job_0, would then fail that case's check and
    // throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matchingjobs, LAYOUT_FRAGMENTMATCHINGJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myjobs, LAYOUT_FRAGMENTMYJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myjobs_tabs, LAYOUT_FRAGMENTMYJOBSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myprofile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_interview, LAYOUT_FRAGMENTSCHEDULEINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_login, LAYOUT_FRAGMENTSOCIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_state, LAYOUT_ITEMNETWORKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_calls_list, LAYOUT_ITEMSUPPORTCALLSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_fragment, LAYOUT_JOBDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_tab_company, LAYOUT_JOBDETAILSTABCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_tab_job, LAYOUT_JOBDETAILSTABJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_tab_job_phots_item, LAYOUT_JOBDETAILSTABJOBPHOTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_tab_job_skills_item, LAYOUT_JOBDETAILSTABJOBSKILLSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_tab_job_videos_item, LAYOUT_JOBDETAILSTABJOBVIDEOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_tab_timeline, LAYOUT_JOBDETAILSTABTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_tab_timeline_item, LAYOUT_JOBDETAILSTABTIMELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_list_item, LAYOUT_JOBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_assessments_dashboard, LAYOUT_LAYOUTASSESSMENTSDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_profile_card_new, LAYOUT_LAYOUTHOMEPROFILECARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_matching_jobs, LAYOUT_LAYOUTMATCHINGJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_matching_jobs_dashboard, LAYOUT_LAYOUTMATCHINGJOBSDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_matching_jobs_list_dashboard, LAYOUT_LAYOUTMATCHINGJOBSLISTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_jobs_dashboard, LAYOUT_LAYOUTMYJOBSDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quick_action_dashboard, LAYOUT_LAYOUTQUICKACTIONDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_dashboard, LAYOUT_LAYOUTSEARCHDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment, LAYOUT_NOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_section_basic, LAYOUT_PROFILESECTIONBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_section_education, LAYOUT_PROFILESECTIONEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_section_professionals, LAYOUT_PROFILESECTIONPROFESSIONALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_section_references, LAYOUT_PROFILESECTIONREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_section_socials, LAYOUT_PROFILESECTIONSOCIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_section_videos, LAYOUT_PROFILESECTIONVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_section_work, LAYOUT_PROFILESECTIONWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_upload_dialog, LAYOUT_RESUMEUPLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_upload_dialog_intro, LAYOUT_RESUMEUPLOADDIALOGINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_upload_dialog_pdf, LAYOUT_RESUMEUPLOADDIALOGPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_upload_dialog_word, LAYOUT_RESUMEUPLOADDIALOGWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rich_text_dialog, LAYOUT_RICHTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_job_card, LAYOUT_SEARCHJOBCARD);
    // search_job_fragment (110) and search_jobs_fragment (113, three lines down) are different
    // layouts with different bindings, JobSearchBindingImpl and SearchJobsBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_job_fragment, LAYOUT_SEARCHJOBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_job_skill_card, LAYOUT_SEARCHJOBSKILLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_job_skill_card_selected_item, LAYOUT_SEARCHJOBSKILLCARDSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_jobs_fragment, LAYOUT_SEARCHJOBSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_list_item, LAYOUT_SELECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_fragment, LAYOUT_SELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_list_item_multiple, LAYOUT_SELECTIONLISTITEMMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_list_item_single, LAYOUT_SELECTIONLISTITEMSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_header, LAYOUT_SIDEMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_header_switch_layout, LAYOUT_SIDEMENUHEADERSWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_interview_dialog, LAYOUT_STARTINTERVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_fragment, LAYOUT_VIEWPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_rv_item_certificate, LAYOUT_VIEWPROFILERVITEMCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_rv_item_education_history, LAYOUT_VIEWPROFILERVITEMEDUCATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_rv_item_preference, LAYOUT_VIEWPROFILERVITEMPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_rv_item_references, LAYOUT_VIEWPROFILERVITEMREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_rv_item_tech_assessment_new, LAYOUT_VIEWPROFILERVITEMTECHASSESSMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_rv_item_work_experience, LAYOUT_VIEWPROFILERVITEMWORKEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_section_education_history, LAYOUT_VIEWPROFILESECTIONEDUCATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_section_employment_details, LAYOUT_VIEWPROFILESECTIONEMPLOYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_section_personal_details, LAYOUT_VIEWPROFILESECTIONPERSONALDETAILS);
    // Last entry. Together with the earlier puts, this covers every LAYOUT_ constant that has a
    // case in getDataBinder, so a non-zero lookup result always finds a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_section_reference_details, LAYOUT_VIEWPROFILESECTIONREFERENCEDETAILS);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first narrowed to an
   * internal value; 0 means the layout is not in this mapper's table, and the method returns null.
   * For a known layout, the view's tag must equal that layout's exact tag string, or an exception
   * is thrown. On success a new binding is constructed on every call and nothing is cached.
   * Example: R.layout.fragment_login gives 46, and a view tagged layout/fragment_login_0 yields a
   * new LoginFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table gets 0 here, including an id of 0 itself, and it skips
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All LAYOUT_ constants are at least 1, so any positive result identifies one of the cases
    // below.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the matching case, both for the equality test and for
      // the error message.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException, not as the IllegalArgumentException
      // used for a wrong tag. A handler that catches only IllegalArgumentException will therefore
      // not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal rather than on the tag. The tag may be any
      // Object, and a non-String tag simply fails the comparison and reaches that case's throw.
      // Every block either returns or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        // Value 1. Example: a view tagged layout/activity_home_0 gets a fresh
        // HomeActivityBindingImpl. The component argument is passed through to the binding
        // unchecked by this method.
        case  LAYOUT_ACTIVITYHOME: {
          // The match is exact and case-sensitive, so layout/activity_home_1, or the same text
          // with trailing whitespace, is rejected.
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          // Reached whenever the tag is non-null but different from the expected string. The
          // message appends the tag's string form, so the offending value appears in the exception
          // text.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Value 3. The binding class, PlacesAutoCompleteActivityBindingImpl, puts the layout's
        // words in a different order.
        case  LAYOUT_ACTIVITYPLACESAUTOCOMPLETE: {
          if ("layout/activity_places_auto_complete_0".equals(tag)) {
            return new PlacesAutoCompleteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_places_auto_complete is invalid. Received: " + tag);
        }
        // Value 4, bound by PostLoginActivityBindingImpl. As in every case, a wrong tag ends in
        // the throw below and never moves on to another case.
        case  LAYOUT_ACTIVITYPOSTLOGIN: {
          if ("layout/activity_post_login_0".equals(tag)) {
            return new PostLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_login is invalid. Received: " + tag);
        }
        // Value 6. The v2 suffix appears only in the layout name and its tag, not in the binding
        // class MyJobsAdapterBindingImpl.
        case  LAYOUT_ADAPTERMYJOBSV2: {
          if ("layout/adapter_myjobs_v2_0".equals(tag)) {
            return new MyJobsAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_myjobs_v2 is invalid. Received: " + tag);
        }
        // Value 7. Here the class name, AssessmentsFragmentBindingImpl, follows the layout name
        // directly.
        case  LAYOUT_ASSESSMENTSFRAGMENT: {
          if ("layout/assessments_fragment_0".equals(tag)) {
            return new AssessmentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assessments_fragment is invalid. Received: " + tag);
        }
        // Value 10. This list item layout is bound by MyAssessmentsListItemBindingImpl, whose word
        // order is reversed from the layout's.
        case  LAYOUT_ASSESSMENTSLISTITEMMYLIST: {
          if ("layout/assessments_list_item_my_list_0".equals(tag)) {
            return new MyAssessmentsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assessments_list_item_my_list is invalid. Received: " + tag);
        }
        // Value 11. The browse-all tab is bound by BrowseAllAssessmentsFragmentBindingImpl, a
        // Fragment-suffixed class for a layout whose name has no fragment word.
        case  LAYOUT_ASSESSMENTSTABBROWSEALL: {
          if ("layout/assessments_tab_browse_all_0".equals(tag)) {
            return new BrowseAllAssessmentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assessments_tab_browse_all is invalid. Received: " + tag);
        }
        // Value 12. The my-list tab uses MyAssessmentsFragmentBindingImpl, while the my-list item
        // at 10 uses MyAssessmentsListItemBindingImpl; the two are easy to confuse.
        case  LAYOUT_ASSESSMENTSTABMYLIST: {
          if ("layout/assessments_tab_my_list_0".equals(tag)) {
            return new MyAssessmentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assessments_tab_my_list is invalid. Received: " + tag);
        }
        // Value 13. cliktips_holder is bound by BindClikTipsBottomDialogImpl, whose name has
        // neither the Binding suffix nor the layout's words, so locate it through this case.
        case  LAYOUT_CLIKTIPSHOLDER: {
          if ("layout/cliktips_holder_0".equals(tag)) {
            return new BindClikTipsBottomDialogImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cliktips_holder is invalid. Received: " + tag);
        }
        // Value 14. The empty job card layout builds MatchJobsEmptyBindingImpl.
        case  LAYOUT_DASHBOARDCARDJOBEMPTY: {
          if ("layout/dashboard_card_job_empty_0".equals(tag)) {
            return new MatchJobsEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_card_job_empty is invalid. Received: " + tag);
        }
        // Value 15, one of the two stat cards next to 16. It builds AssessmentsCardBindingImpl.
        case  LAYOUT_DASHBOARDCARDSTATASSESSMENTS: {
          if ("layout/dashboard_card_stat_assessments_0".equals(tag)) {
            return new AssessmentsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_card_stat_assessments is invalid. Received: " + tag);
        }
        // Value 16. The profile stat card builds ProfileStatusCardBindingImpl.
        case  LAYOUT_DASHBOARDCARDSTATPROFILE: {
          if ("layout/dashboard_card_stat_profile_0".equals(tag)) {
            return new ProfileStatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_card_stat_profile is invalid. Received: " + tag);
        }
        // Value 17. dashboard_fragment builds DashboardFragmentBindingImpl, whereas
        // fragment_dashboard at 41 builds HomeFragmentBindingImpl, so keep the two tags distinct.
        case  LAYOUT_DASHBOARDFRAGMENT: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        // Value 18. dashboard_item_job builds MatchingJobCardBindingImpl.
        case  LAYOUT_DASHBOARDITEMJOB: {
          if ("layout/dashboard_item_job_0".equals(tag)) {
            return new MatchingJobCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_item_job is invalid. Received: " + tag);
        }
        // Value 19. The quick actions item builds QuickAccessCardBindingImpl.
        case  LAYOUT_DASHBOARDITEMQUICKACTIONS: {
          if ("layout/dashboard_item_quick_actions_0".equals(tag)) {
            return new QuickAccessCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_item_quick_actions is invalid. Received: " + tag);
        }
        // Value 20. dashboard_item_stat builds ViewPagerCardBindingImpl, a class name unrelated to
        // the layout's words.
        case  LAYOUT_DASHBOARDITEMSTAT: {
          if ("layout/dashboard_item_stat_0".equals(tag)) {
            return new ViewPagerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_item_stat is invalid. Received: " + tag);
        }
        // Value 21. dialog_feedback builds FeedBackDialogFragBindingImpl.
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new FeedBackDialogFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORCEUPDATE: {
          if ("layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
        }
        // Values 23 to 29 are the edit-profile cards, in alphabetical order. The add-certificate
        // card at 23 builds AddCertificateFragmentBindingImpl rather than an EditProfile-prefixed
        // class.
        case  LAYOUT_EDITPROFILECARDADDCERTIFICATE: {
          if ("layout/edit_profile_card_add_certificate_0".equals(tag)) {
            return new AddCertificateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_card_add_certificate is invalid. Received: " + tag);
        }
        // Value 24. The basic card builds EditProfileBasicDetailBindingImpl, which adds Detail to
        // the layout's words.
        case  LAYOUT_EDITPROFILECARDBASIC: {
          if ("layout/edit_profile_card_basic_0".equals(tag)) {
            return new EditProfileBasicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_card_basic is invalid. Received: " + tag);
        }
        // Value 25. This card builds EditProfileCertificateBindingImpl, while
        // edit_profile_item_certificate at 31 builds EditProfileCertificateListBindingImpl.
        case  LAYOUT_EDITPROFILECARDCERTIFICATE: {
          if ("layout/edit_profile_card_certificate_0".equals(tag)) {
            return new EditProfileCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_card_certificate is invalid. Received: " + tag);
        }
        // Value 26. The contact card builds EditProfileContactDetailBindingImpl.
        case  LAYOUT_EDITPROFILECARDCONTACT: {
          if ("layout/edit_profile_card_contact_0".equals(tag)) {
            return new EditProfileContactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_card_contact is invalid. Received: " + tag);
        }
        // Value 27. The professional card builds EditProfileProfessionalDetailBindingImpl.
        case  LAYOUT_EDITPROFILECARDPROFESSIONAL: {
          if ("layout/edit_profile_card_professional_0".equals(tag)) {
            return new EditProfileProfessionalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_card_professional is invalid. Received: " + tag);
        }
        // Value 28. The resume card builds EditProfileResumeBindingImpl; resume_upload_dialog at
        // 104 is a separate layout with its own binding.
        case  LAYOUT_EDITPROFILECARDRESUME: {
          if ("layout/edit_profile_card_resume_0".equals(tag)) {
            return new EditProfileResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_card_resume is invalid. Received: " + tag);
        }
        // Value 29, the last card. It builds EditProfileVideoBindingImpl.
        case  LAYOUT_EDITPROFILECARDVIDEO: {
          if ("layout/edit_profile_card_video_0".equals(tag)) {
            return new EditProfileVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_card_video is invalid. Received: " + tag);
        }
        // Value 30, the edit-profile fragment layout. The cards and items around it are separate
        // layouts with their own tags and cases.
        case  LAYOUT_EDITPROFILEFRAGMENT: {
          if ("layout/edit_profile_fragment_0".equals(tag)) {
            return new EditProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
        }
        // Value 31, the first of the edit-profile item layouts (31 to 36).
        case  LAYOUT_EDITPROFILEITEMCERTIFICATE: {
          if ("layout/edit_profile_item_certificate_0".equals(tag)) {
            return new EditProfileCertificateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_item_certificate is invalid. Received: " + tag);
        }
        // Value 32. It builds EditEducationListItemImpl; this class, like the other edit item
        // classes here, has no Binding in its name.
        case  LAYOUT_EDITPROFILEITEMEDUCATION: {
          if ("layout/edit_profile_item_education_0".equals(tag)) {
            return new EditEducationListItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_item_education is invalid. Received: " + tag);
        }
        // Value 33. The experience item builds EditExperienceListItemImpl.
        case  LAYOUT_EDITPROFILEITEMEXPERIENCE: {
          if ("layout/edit_profile_item_experience_0".equals(tag)) {
            return new EditExperienceListItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_item_experience is invalid. Received: " + tag);
        }
        // Value 34. The projects item keeps the layout's word order:
        // EditProfileItemProjectsBindingImpl.
        case  LAYOUT_EDITPROFILEITEMPROJECTS: {
          if ("layout/edit_profile_item_projects_0".equals(tag)) {
            return new EditProfileItemProjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_item_projects is invalid. Received: " + tag);
        }
        // Value 35. The reference item builds EditReferenceListItemImpl.
        case  LAYOUT_EDITPROFILEITEMREFERENCE: {
          if ("layout/edit_profile_item_reference_0".equals(tag)) {
            return new EditReferenceListItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_item_reference is invalid. Received: " + tag);
        }
        // Value 36. The social links item builds EditSocialLinkListItemImpl, singular where the
        // layout name is plural.
        case  LAYOUT_EDITPROFILEITEMSOCIALLINKS: {
          if ("layout/edit_profile_item_social_links_0".equals(tag)) {
            return new EditSocialLinkListItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_item_social_links is invalid. Received: " + tag);
        }
        // Value 37. edit_profile_rich_text builds EditProfileRichTextBindingImpl, while the
        // separate rich_text_dialog at 108 builds EditJobDescriptionDialogBindingImpl.
        case  LAYOUT_EDITPROFILERICHTEXT: {
          if ("layout/edit_profile_rich_text_0".equals(tag)) {
            return new EditProfileRichTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_rich_text is invalid. Received: " + tag);
        }
        // Value 38. The binding is FilterFragmentBindingImpl.
        case  LAYOUT_FILTERFRAGMENT: {
          if ("layout/filter_fragment_0".equals(tag)) {
            return new FilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
        }
        // Value 39. fragment_about_us builds AboutUsBindingImpl, dropping the fragment prefix.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new AboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        // Value 40. The binding is ChangePasswordBindingImpl.
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        // Value 41. fragment_dashboard builds HomeFragmentBindingImpl; see dashboard_fragment at
        // 17 for the other dashboard layout.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        // Values 42 to 44 are the three forgot-password steps. Each builds a ForgotPwd-prefixed
        // class, and this one builds ForgotPwdRequestOtpBindingImpl.
        case  LAYOUT_FRAGMENTFORGOTPASSWORDREQUESTOTP: {
          if ("layout/fragment_forgot_password_request_otp_0".equals(tag)) {
            return new ForgotPwdRequestOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_request_otp is invalid. Received: " + tag);
        }
        // Value 43. set_new_password in the layout name becomes ResetPwd in the class
        // ForgotPwdResetPwdBindingImpl.
        case  LAYOUT_FRAGMENTFORGOTPASSWORDSETNEWPASSWORD: {
          if ("layout/fragment_forgot_password_set_new_password_0".equals(tag)) {
            return new ForgotPwdResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_set_new_password is invalid. Received: " + tag);
        }
        // Value 44. The binding is ForgotPwdVerifyOtpBindingImpl.
        case  LAYOUT_FRAGMENTFORGOTPASSWORDVERIFYOTP: {
          if ("layout/fragment_forgot_password_verify_otp_0".equals(tag)) {
            return new ForgotPwdVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_verify_otp is invalid. Received: " + tag);
        }
        // Value 45. The dialog layout builds ListSelectionBindingImpl, while select_list_item at
        // 115 builds ListSelectionItemBindingImpl.
        case  LAYOUT_FRAGMENTLISTSELECTIONDIALOG: {
          if ("layout/fragment_list_selection_dialog_0".equals(tag)) {
            return new ListSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_selection_dialog is invalid. Received: " + tag);
        }
        // Value 46, the example used above for a full lookup.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Value 47. The binding is MatchingJobFragmentBindingImpl.
        case  LAYOUT_FRAGMENTMATCHINGJOB: {
          if ("layout/fragment_matching_job_0".equals(tag)) {
            return new MatchingJobFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matching_job is invalid. Received: " + tag);
        }
        // Value 49. fragment_matchingjobs builds MatchingJobsBindingImpl; compare 47 just above.
        case  LAYOUT_FRAGMENTMATCHINGJOBS: {
          if ("layout/fragment_matchingjobs_0".equals(tag)) {
            return new MatchingJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matchingjobs is invalid. Received: " + tag);
        }
        // Value 50. The binding is MyJobsFragmentBindingImpl.
        case  LAYOUT_FRAGMENTMYJOBS: {
          if ("layout/fragment_myjobs_0".equals(tag)) {
            return new MyJobsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myjobs is invalid. Received: " + tag);
        }
        // Value 51. The binding is MyJobsTabsFragmentBindingImpl.
        case  LAYOUT_FRAGMENTMYJOBSTABS: {
          if ("layout/fragment_myjobs_tabs_0".equals(tag)) {
            return new MyJobsTabsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myjobs_tabs is invalid. Received: " + tag);
        }
        // Value 52. fragment_myprofile builds MyProfileBindingsImpl, with the plural Bindings.
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_myprofile_0".equals(tag)) {
            return new MyProfileBindingsImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myprofile is invalid. Received: " + tag);
        }
        // Value 54. The binding is PrivacyPolicyBindingImpl.
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new PrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        // Value 56. The binding is RegistrationFragmentBindingImpl.
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new RegistrationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        // Value 58. fragment_schedule_interview builds the Bindings-suffixed class named two lines
        // down, whose name does not follow the layout's.
        case  LAYOUT_FRAGMENTSCHEDULEINTERVIEW: {
          if ("layout/fragment_schedule_interview_0".equals(tag)) {
            return new InterviewScheduleCronofyBindingsImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_interview is invalid. Received: " + tag);
        }
        // Value 59. The binding is SettingsBindingImpl.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // Value 61. The binding is SocialLoginBindingImpl.
        case  LAYOUT_FRAGMENTSOCIALLOGIN: {
          if ("layout/fragment_social_login_0".equals(tag)) {
            return new SocialLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_login is invalid. Received: " + tag);
        }
        // Value 62. fragment_support builds SupportFragmentBindingImpl; its list item at 65 has a
        // separate case.
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new SupportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        // Value 63. fragment_terms_conditions builds TermsAndConditionsBindingImpl.
        case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
          if ("layout/fragment_terms_conditions_0".equals(tag)) {
            return new TermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
        }
        // Value 64. item_network_state builds PaginationNetworkItemBindingImpl.
        case  LAYOUT_ITEMNETWORKSTATE: {
          if ("layout/item_network_state_0".equals(tag)) {
            return new PaginationNetworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network_state is invalid. Received: " + tag);
        }
        // Value 65. item_support_calls_list builds SupportListItemBindingImpl.
        case  LAYOUT_ITEMSUPPORTCALLSLIST: {
          if ("layout/item_support_calls_list_0".equals(tag)) {
            return new SupportListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_support_calls_list is invalid. Received: " + tag);
        }
        // Value 66. The job details fragment has three tab layouts with their own cases: company
        // at 67, job at 70 and timeline at 74.
        case  LAYOUT_JOBDETAILSFRAGMENT: {
          if ("layout/job_details_fragment_0".equals(tag)) {
            return new JobDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_fragment is invalid. Received: " + tag);
        }
        // Value 67. The binding is TabCompanyFragmentBindingImpl.
        case  LAYOUT_JOBDETAILSTABCOMPANY: {
          if ("layout/job_details_tab_company_0".equals(tag)) {
            return new TabCompanyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_tab_company is invalid. Received: " + tag);
        }
        // Value 70. The binding is TabJobFragmentBindingImpl.
        case  LAYOUT_JOBDETAILSTABJOB: {
          if ("layout/job_details_tab_job_0".equals(tag)) {
            return new TabJobFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_tab_job is invalid. Received: " + tag);
        }
        // Value 71. The tag uses the layout's own spelling, job_details_tab_job_phots_item, while
        // the class is JobTabPhotosListBindingImpl.
        case  LAYOUT_JOBDETAILSTABJOBPHOTSITEM: {
          if ("layout/job_details_tab_job_phots_item_0".equals(tag)) {
            return new JobTabPhotosListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_tab_job_phots_item is invalid. Received: " + tag);
        }
        // Value 72. The binding is JobTabSkillListBindingImpl.
        case  LAYOUT_JOBDETAILSTABJOBSKILLSITEM: {
          if ("layout/job_details_tab_job_skills_item_0".equals(tag)) {
            return new JobTabSkillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_tab_job_skills_item is invalid. Received: " + tag);
        }
        // Value 73. The binding is JobTabVideosListBindingImpl.
        case  LAYOUT_JOBDETAILSTABJOBVIDEOSITEM: {
          if ("layout/job_details_tab_job_videos_item_0".equals(tag)) {
            return new JobTabVideosListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_tab_job_videos_item is invalid. Received: " + tag);
        }
        // Value 74. The timeline tab builds TabTimelineFragmentBindingImpl, and its row at 75
        // builds TabTimelineItemBindingImpl.
        case  LAYOUT_JOBDETAILSTABTIMELINE: {
          if ("layout/job_details_tab_timeline_0".equals(tag)) {
            return new TabTimelineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_tab_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBDETAILSTABTIMELINEITEM: {
          if ("layout/job_details_tab_timeline_item_0".equals(tag)) {
            return new TabTimelineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_tab_timeline_item is invalid. Received: " + tag);
        }
        // Value 76. The binding is JobListItemBindingImpl.
        case  LAYOUT_JOBLISTITEM: {
          if ("layout/job_list_item_0".equals(tag)) {
            return new JobListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_list_item is invalid. Received: " + tag);
        }
        // Values 77 to 90 are the layout_-prefixed layouts. Each builds a class whose name repeats
        // the Layout prefix, here LayoutAssessmentsDashboardBindingImpl.
        case  LAYOUT_LAYOUTASSESSMENTSDASHBOARD: {
          if ("layout/layout_assessments_dashboard_0".equals(tag)) {
            return new LayoutAssessmentsDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_assessments_dashboard is invalid. Received: " + tag);
        }
        // Value 82. The binding is LayoutHomeProfileCardNewBindingImpl.
        case  LAYOUT_LAYOUTHOMEPROFILECARDNEW: {
          if ("layout/layout_home_profile_card_new_0".equals(tag)) {
            return new LayoutHomeProfileCardNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_profile_card_new is invalid. Received: " + tag);
        }
        // Value 84. layout_matching_jobs is distinct from both fragment_matchingjobs at 49 and
        // layout_matching_jobs_dashboard at 85.
        case  LAYOUT_LAYOUTMATCHINGJOBS: {
          if ("layout/layout_matching_jobs_0".equals(tag)) {
            return new LayoutMatchingJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_matching_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATCHINGJOBSDASHBOARD: {
          if ("layout/layout_matching_jobs_dashboard_0".equals(tag)) {
            return new LayoutMatchingJobsDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_matching_jobs_dashboard is invalid. Received: " + tag);
        }
        // Value 86. The binding is LayoutMatchingJobsListDashboardBindingImpl.
        case  LAYOUT_LAYOUTMATCHINGJOBSLISTDASHBOARD: {
          if ("layout/layout_matching_jobs_list_dashboard_0".equals(tag)) {
            return new LayoutMatchingJobsListDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_matching_jobs_list_dashboard is invalid. Received: " + tag);
        }
        // Value 87. The binding is LayoutMyJobsDashboardBindingImpl.
        case  LAYOUT_LAYOUTMYJOBSDASHBOARD: {
          if ("layout/layout_my_jobs_dashboard_0".equals(tag)) {
            return new LayoutMyJobsDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_jobs_dashboard is invalid. Received: " + tag);
        }
        // Value 88. The binding is LayoutQuickActionDashboardBindingImpl.
        case  LAYOUT_LAYOUTQUICKACTIONDASHBOARD: {
          if ("layout/layout_quick_action_dashboard_0".equals(tag)) {
            return new LayoutQuickActionDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quick_action_dashboard is invalid. Received: " + tag);
        }
        // Value 90. The binding is LayoutSearchDashboardBindingImpl.
        case  LAYOUT_LAYOUTSEARCHDASHBOARD: {
          if ("layout/layout_search_dashboard_0".equals(tag)) {
            return new LayoutSearchDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_dashboard is invalid. Received: " + tag);
        }
        // Value 94. The notification fragment and its list item at 95 have separate tags and
        // bindings.
        case  LAYOUT_NOTIFICATIONFRAGMENT: {
          if ("layout/notification_fragment_0".equals(tag)) {
            return new NotificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEM: {
          if ("layout/notification_list_item_0".equals(tag)) {
            return new NotificationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
        }
        // Values 96 to 103 are the profile sections. Each builds a ProfileSection class named
        // after its layout, starting with the basic section.
        case  LAYOUT_PROFILESECTIONBASIC: {
          if ("layout/profile_section_basic_0".equals(tag)) {
            return new ProfileSectionBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_section_basic is invalid. Received: " + tag);
        }
        // Value 97. The binding is ProfileSectionEducationBindingImpl.
        case  LAYOUT_PROFILESECTIONEDUCATION: {
          if ("layout/profile_section_education_0".equals(tag)) {
            return new ProfileSectionEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_section_education is invalid. Received: " + tag);
        }
        // Value 98. The binding is ProfileSectionProfessionalsBindingImpl.
        case  LAYOUT_PROFILESECTIONPROFESSIONALS: {
          if ("layout/profile_section_professionals_0".equals(tag)) {
            return new ProfileSectionProfessionalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_section_professionals is invalid. Received: " + tag);
        }
        // Value 99. The binding is ProfileSectionReferencesBindingImpl.
        case  LAYOUT_PROFILESECTIONREFERENCES: {
          if ("layout/profile_section_references_0".equals(tag)) {
            return new ProfileSectionReferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_section_references is invalid. Received: " + tag);
        }
        // Value 100. The binding is ProfileSectionSocialsBindingImpl.
        case  LAYOUT_PROFILESECTIONSOCIALS: {
          if ("layout/profile_section_socials_0".equals(tag)) {
            return new ProfileSectionSocialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_section_socials is invalid. Received: " + tag);
        }
        // Value 102. The binding is ProfileSectionVideosBindingImpl.
        case  LAYOUT_PROFILESECTIONVIDEOS: {
          if ("layout/profile_section_videos_0".equals(tag)) {
            return new ProfileSectionVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_section_videos is invalid. Received: " + tag);
        }
        // Value 103, the last profile section. The binding is ProfileSectionWorkBindingImpl.
        case  LAYOUT_PROFILESECTIONWORK: {
          if ("layout/profile_section_work_0".equals(tag)) {
            return new ProfileSectionWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_section_work is invalid. Received: " + tag);
        }
        // Value 104. resume_upload_dialog builds DialogResumeUploadBindingImpl; its intro, pdf and
        // word variants at 105 to 107 each have their own class.
        case  LAYOUT_RESUMEUPLOADDIALOG: {
          if ("layout/resume_upload_dialog_0".equals(tag)) {
            return new DialogResumeUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resume_upload_dialog is invalid. Received: " + tag);
        }
        // Value 105. The binding is ResumeUploadDialogIntroBindingImpl.
        case  LAYOUT_RESUMEUPLOADDIALOGINTRO: {
          if ("layout/resume_upload_dialog_intro_0".equals(tag)) {
            return new ResumeUploadDialogIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resume_upload_dialog_intro is invalid. Received: " + tag);
        }
        // Value 106. The binding is ResumeUploadDialogPdfBindingImpl.
        case  LAYOUT_RESUMEUPLOADDIALOGPDF: {
          if ("layout/resume_upload_dialog_pdf_0".equals(tag)) {
            return new ResumeUploadDialogPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resume_upload_dialog_pdf is invalid. Received: " + tag);
        }
        // Value 107. The binding is ResumeUploadDialogWordBindingImpl.
        case  LAYOUT_RESUMEUPLOADDIALOGWORD: {
          if ("layout/resume_upload_dialog_word_0".equals(tag)) {
            return new ResumeUploadDialogWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resume_upload_dialog_word is invalid. Received: " + tag);
        }
        // Value 108. rich_text_dialog builds EditJobDescriptionDialogBindingImpl, a class name
        // unrelated to the layout's words.
        case  LAYOUT_RICHTEXTDIALOG: {
          if ("layout/rich_text_dialog_0".equals(tag)) {
            return new EditJobDescriptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rich_text_dialog is invalid. Received: " + tag);
        }
        // Value 109. search_job_card builds JobCardBindingImpl, whereas search_job_skill_card at
        // 111 builds SearchJobCardBindingImpl. The similar names cross over, so check this switch
        // before renaming either.
        case  LAYOUT_SEARCHJOBCARD: {
          if ("layout/search_job_card_0".equals(tag)) {
            return new JobCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_job_card is invalid. Received: " + tag);
        }
        // Value 110. search_job_fragment builds JobSearchBindingImpl.
        case  LAYOUT_SEARCHJOBFRAGMENT: {
          if ("layout/search_job_fragment_0".equals(tag)) {
            return new JobSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_job_fragment is invalid. Received: " + tag);
        }
        // Value 111. search_job_skill_card builds SearchJobCardBindingImpl, not
        // JobCardBindingImpl.
        case  LAYOUT_SEARCHJOBSKILLCARD: {
          if ("layout/search_job_skill_card_0".equals(tag)) {
            return new SearchJobCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_job_skill_card is invalid. Received: " + tag);
        }
        // Value 112. The selected-item variant of the skill card builds
        // JobSearchSkillListItemBindingImpl.
        case  LAYOUT_SEARCHJOBSKILLCARDSELECTEDITEM: {
          if ("layout/search_job_skill_card_selected_item_0".equals(tag)) {
            return new JobSearchSkillListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_job_skill_card_selected_item is invalid. Received: " + tag);
        }
        // Value 113. search_jobs_fragment builds SearchJobsBindingImpl; compare
        // search_job_fragment at 110.
        case  LAYOUT_SEARCHJOBSFRAGMENT: {
          if ("layout/search_jobs_fragment_0".equals(tag)) {
            return new SearchJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_jobs_fragment is invalid. Received: " + tag);
        }
        // Value 115. select_list_item builds ListSelectionItemBindingImpl.
        case  LAYOUT_SELECTLISTITEM: {
          if ("layout/select_list_item_0".equals(tag)) {
            return new ListSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_list_item is invalid. Received: " + tag);
        }
        // Value 116. selection_fragment builds MultiSelectBindingImpl.
        case  LAYOUT_SELECTIONFRAGMENT: {
          if ("layout/selection_fragment_0".equals(tag)) {
            return new MultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_fragment is invalid. Received: " + tag);
        }
        // Value 117. The multiple-choice row builds MultiListItemBindingImpl.
        case  LAYOUT_SELECTIONLISTITEMMULTIPLE: {
          if ("layout/selection_list_item_multiple_0".equals(tag)) {
            return new MultiListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_list_item_multiple is invalid. Received: " + tag);
        }
        // Value 118. The single-choice row builds SingleListItemBindingImpl.
        case  LAYOUT_SELECTIONLISTITEMSINGLE: {
          if ("layout/selection_list_item_single_0".equals(tag)) {
            return new SingleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_list_item_single is invalid. Received: " + tag);
        }
        // Value 120. side_menu_header builds NavDrawerHeaderBindingImpl.
        case  LAYOUT_SIDEMENUHEADER: {
          if ("layout/side_menu_header_0".equals(tag)) {
            return new NavDrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for side_menu_header is invalid. Received: " + tag);
        }
        // Value 121. side_menu_header_switch_layout builds SwitchLayoutBindingImpl.
        case  LAYOUT_SIDEMENUHEADERSWITCHLAYOUT: {
          if ("layout/side_menu_header_switch_layout_0".equals(tag)) {
            return new SwitchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for side_menu_header_switch_layout is invalid. Received: " + tag);
        }
        // Value 122. The binding is StartInterviewDialogBindingImpl.
        case  LAYOUT_STARTINTERVIEWDIALOG: {
          if ("layout/start_interview_dialog_0".equals(tag)) {
            return new StartInterviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_interview_dialog is invalid. Received: " + tag);
        }
        // Value 123. The view-profile fragment layout; its row items are at 124 to 129 and its
        // sections at 130 to 133.
        case  LAYOUT_VIEWPROFILEFRAGMENT: {
          if ("layout/view_profile_fragment_0".equals(tag)) {
            return new ViewProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_fragment is invalid. Received: " + tag);
        }
        // Value 124. The certificate row builds ProfileCertificateListBindingImpl.
        case  LAYOUT_VIEWPROFILERVITEMCERTIFICATE: {
          if ("layout/view_profile_rv_item_certificate_0".equals(tag)) {
            return new ProfileCertificateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_rv_item_certificate is invalid. Received: " + tag);
        }
        // Value 125. The education history row builds ViewEducationListItemImpl, whereas the
        // education history section at 130 builds ViewProfileSectionEducationHistoryBindingImpl.
        case  LAYOUT_VIEWPROFILERVITEMEDUCATIONHISTORY: {
          if ("layout/view_profile_rv_item_education_history_0".equals(tag)) {
            return new ViewEducationListItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_rv_item_education_history is invalid. Received: " + tag);
        }
        // Value 126. The preference row builds ViewPreferenceGridItemImpl.
        case  LAYOUT_VIEWPROFILERVITEMPREFERENCE: {
          if ("layout/view_profile_rv_item_preference_0".equals(tag)) {
            return new ViewPreferenceGridItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_rv_item_preference is invalid. Received: " + tag);
        }
        // Value 127. The references row builds ViewReferenceListItemImpl.
        case  LAYOUT_VIEWPROFILERVITEMREFERENCES: {
          if ("layout/view_profile_rv_item_references_0".equals(tag)) {
            return new ViewReferenceListItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_rv_item_references is invalid. Received: " + tag);
        }
        // Value 128. The tech assessment row builds ProfileTechAssessmentListBindingImpl; the new
        // suffix appears only in the layout name and tag.
        case  LAYOUT_VIEWPROFILERVITEMTECHASSESSMENTNEW: {
          if ("layout/view_profile_rv_item_tech_assessment_new_0".equals(tag)) {
            return new ProfileTechAssessmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_rv_item_tech_assessment_new is invalid. Received: " + tag);
        }
        // Value 129. The work experience row builds ViewExperienceListItemImpl.
        case  LAYOUT_VIEWPROFILERVITEMWORKEXPERIENCE: {
          if ("layout/view_profile_rv_item_work_experience_0".equals(tag)) {
            return new ViewExperienceListItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_rv_item_work_experience is invalid. Received: " + tag);
        }
        // Values 130 to 133 are the view-profile sections. Each builds a class named after its
        // layout.
        case  LAYOUT_VIEWPROFILESECTIONEDUCATIONHISTORY: {
          if ("layout/view_profile_section_education_history_0".equals(tag)) {
            return new ViewProfileSectionEducationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_section_education_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILESECTIONEMPLOYMENTDETAILS: {
          if ("layout/view_profile_section_employment_details_0".equals(tag)) {
            return new ViewProfileSectionEmploymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_section_employment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILESECTIONPERSONALDETAILS: {
          if ("layout/view_profile_section_personal_details_0".equals(tag)) {
            return new ViewProfileSectionPersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_section_personal_details is invalid. Received: " + tag);
        }
        // Value 133, the highest internal id.
        case  LAYOUT_VIEWPROFILESECTIONREFERENCEDETAILS: {
          if ("layout/view_profile_section_reference_details_0".equals(tag)) {
            return new ViewProfileSectionReferenceDetailsBindingImpl(component, view);
          }
          // As in every case above, the message names the layout, so a failing view can be traced
          // back to its layout file from the exception text alone.
          throw new IllegalArgumentException("The tag for view_profile_section_reference_details is invalid. Received: " + tag);
        }
      }
    }
    // Each case either returns or throws, and every table value has a case. Reaching this line
    // therefore means the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. It returns null for a null or empty array and
   * for a layout missing from the table. For a known layout, it throws if the first view has no
   * tag, and otherwise still returns null, because this method builds no bindings from several
   * roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an absent layout gives 0 and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag string back into its R.layout id, or
   * 0 for null or unknown. Example: layout/fragment_login_0 gives R.layout.fragment_login, while
   * layout/fragment_login_1 is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means a null tag never touches InnerLayoutIdLookup, so that holder
    // class is not initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The result is boxed and may be null; the next line maps null to 0 instead of unboxing it,
    // which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup; for example, 8 gives job and 0
   * gives _all. SparseArray.get returns null for an id it lacks, so 16 or -1 yields null, and the
   * caller receives that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding one new instance of the data binding library's base
   * adapters mapper; nothing is shared between calls. The capacity of 1 matches the single entry
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the id-to-name table is built only when convertBrIdToString first reads it.
   * The JVM runs its static block once, during class initialization, and nothing here changes the
   * array afterward.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 fits ids 0 to 15, which are added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is _all, and ids 1 to 15 follow in alphabetical order of name. A new entry must use
      // an unused id, because SparseArray.put on an existing key replaces that key's name.
      sKeys.put(0, "_all");
      sKeys.put(1, "assessment");
      sKeys.put(2, "changelog");
      sKeys.put(3, "commonUtils");
      sKeys.put(4, "education");
      sKeys.put(5, "experience");
      sKeys.put(6, "handler");
      // Id 7, item, is a generic name that several row layouts could bind to. Renumbering it would
      // change what convertBrIdToString returns for 7.
      sKeys.put(7, "item");
      sKeys.put(8, "job");
      sKeys.put(9, "myJobs");
      sKeys.put(10, "name");
      sKeys.put(11, "profile");
      sKeys.put(12, "reference");
      sKeys.put(13, "selected");
      sKeys.put(14, "socialLink");
      // Id 15 is the highest here, so convertBrIdToString returns null for any id from 16 upward.
      sKeys.put(15, "title");
    }
  }

  /**
   * Holder for the tag-to-layout-id map, loaded on the first getLayoutId call with a non-null tag.
   * Its keys must be the same strings the switch in getDataBinder compares against. A tag renamed
   * in one place but not the other makes getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 133 is only an initial capacity; the HashMap grows if more entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(133);

    static {
      // The values use the fully qualified R class, which names the same constants as the
      // unqualified R.layout references above, since this class is in the same package.
      sKeys.put("layout/activity_home_0", com.cytezo.candidate.R.layout.activity_home);
      sKeys.put("layout/activity_places_auto_complete_0", com.cytezo.candidate.R.layout.activity_places_auto_complete);
      sKeys.put("layout/activity_post_login_0", com.cytezo.candidate.R.layout.activity_post_login);
      sKeys.put("layout/adapter_myjobs_v2_0", com.cytezo.candidate.R.layout.adapter_myjobs_v2);
      sKeys.put("layout/assessments_fragment_0", com.cytezo.candidate.R.layout.assessments_fragment);
      sKeys.put("layout/assessments_list_item_my_list_0", com.cytezo.candidate.R.layout.assessments_list_item_my_list);
      sKeys.put("layout/assessments_tab_browse_all_0", com.cytezo.candidate.R.layout.assessments_tab_browse_all);
      sKeys.put("layout/assessments_tab_my_list_0", com.cytezo.candidate.R.layout.assessments_tab_my_list);
      sKeys.put("layout/cliktips_holder_0", com.cytezo.candidate.R.layout.cliktips_holder);
      sKeys.put("layout/dashboard_card_job_empty_0", com.cytezo.candidate.R.layout.dashboard_card_job_empty);
      sKeys.put("layout/dashboard_card_stat_assessments_0", com.cytezo.candidate.R.layout.dashboard_card_stat_assessments);
      sKeys.put("layout/dashboard_card_stat_profile_0", com.cytezo.candidate.R.layout.dashboard_card_stat_profile);
      sKeys.put("layout/dashboard_fragment_0", com.cytezo.candidate.R.layout.dashboard_fragment);
      sKeys.put("layout/dashboard_item_job_0", com.cytezo.candidate.R.layout.dashboard_item_job);
      sKeys.put("layout/dashboard_item_quick_actions_0", com.cytezo.candidate.R.layout.dashboard_item_quick_actions);
      sKeys.put("layout/dashboard_item_stat_0", com.cytezo.candidate.R.layout.dashboard_item_stat);
      sKeys.put("layout/dialog_feedback_0", com.cytezo.candidate.R.layout.dialog_feedback);
      sKeys.put("layout/dialog_force_update_0", com.cytezo.candidate.R.layout.dialog_force_update);
      sKeys.put("layout/edit_profile_card_add_certificate_0", com.cytezo.candidate.R.layout.edit_profile_card_add_certificate);
      sKeys.put("layout/edit_profile_card_basic_0", com.cytezo.candidate.R.layout.edit_profile_card_basic);
      sKeys.put("layout/edit_profile_card_certificate_0", com.cytezo.candidate.R.layout.edit_profile_card_certificate);
      sKeys.put("layout/edit_profile_card_contact_0", com.cytezo.candidate.R.layout.edit_profile_card_contact);
      sKeys.put("layout/edit_profile_card_professional_0", com.cytezo.candidate.R.layout.edit_profile_card_professional);
      sKeys.put("layout/edit_profile_card_resume_0", com.cytezo.candidate.R.layout.edit_profile_card_resume);
      sKeys.put("layout/edit_profile_card_video_0", com.cytezo.candidate.R.layout.edit_profile_card_video);
      sKeys.put("layout/edit_profile_fragment_0", com.cytezo.candidate.R.layout.edit_profile_fragment);
      sKeys.put("layout/edit_profile_item_certificate_0", com.cytezo.candidate.R.layout.edit_profile_item_certificate);
      sKeys.put("layout/edit_profile_item_education_0", com.cytezo.candidate.R.layout.edit_profile_item_education);
      sKeys.put("layout/edit_profile_item_experience_0", com.cytezo.candidate.R.layout.edit_profile_item_experience);
      sKeys.put("layout/edit_profile_item_projects_0", com.cytezo.candidate.R.layout.edit_profile_item_projects);
      sKeys.put("layout/edit_profile_item_reference_0", com.cytezo.candidate.R.layout.edit_profile_item_reference);
      sKeys.put("layout/edit_profile_item_social_links_0", com.cytezo.candidate.R.layout.edit_profile_item_social_links);
      sKeys.put("layout/edit_profile_rich_text_0", com.cytezo.candidate.R.layout.edit_profile_rich_text);
      sKeys.put("layout/filter_fragment_0", com.cytezo.candidate.R.layout.filter_fragment);
      sKeys.put("layout/fragment_about_us_0", com.cytezo.candidate.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_change_password_0", com.cytezo.candidate.R.layout.fragment_change_password);
      // fragment_dashboard and dashboard_fragment (1238) have different tags, and therefore
      // resolve to different layout ids.
      sKeys.put("layout/fragment_dashboard_0", com.cytezo.candidate.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_forgot_password_request_otp_0", com.cytezo.candidate.R.layout.fragment_forgot_password_request_otp);
      sKeys.put("layout/fragment_forgot_password_set_new_password_0", com.cytezo.candidate.R.layout.fragment_forgot_password_set_new_password);
      sKeys.put("layout/fragment_forgot_password_verify_otp_0", com.cytezo.candidate.R.layout.fragment_forgot_password_verify_otp);
      sKeys.put("layout/fragment_list_selection_dialog_0", com.cytezo.candidate.R.layout.fragment_list_selection_dialog);
      sKeys.put("layout/fragment_login_0", com.cytezo.candidate.R.layout.fragment_login);
      sKeys.put("layout/fragment_matching_job_0", com.cytezo.candidate.R.layout.fragment_matching_job);
      // The key for fragment_matchingjobs differs from fragment_matching_job's key on the line
      // above only by underscores and plural, so copy these strings exactly.
      sKeys.put("layout/fragment_matchingjobs_0", com.cytezo.candidate.R.layout.fragment_matchingjobs);
      sKeys.put("layout/fragment_myjobs_0", com.cytezo.candidate.R.layout.fragment_myjobs);
      sKeys.put("layout/fragment_myjobs_tabs_0", com.cytezo.candidate.R.layout.fragment_myjobs_tabs);
      sKeys.put("layout/fragment_myprofile_0", com.cytezo.candidate.R.layout.fragment_myprofile);
      sKeys.put("layout/fragment_privacy_policy_0", com.cytezo.candidate.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_registration_0", com.cytezo.candidate.R.layout.fragment_registration);
      sKeys.put("layout/fragment_schedule_interview_0", com.cytezo.candidate.R.layout.fragment_schedule_interview);
      sKeys.put("layout/fragment_settings_0", com.cytezo.candidate.R.layout.fragment_settings);
      sKeys.put("layout/fragment_social_login_0", com.cytezo.candidate.R.layout.fragment_social_login);
      sKeys.put("layout/fragment_support_0", com.cytezo.candidate.R.layout.fragment_support);
      sKeys.put("layout/fragment_terms_conditions_0", com.cytezo.candidate.R.layout.fragment_terms_conditions);
      sKeys.put("layout/item_network_state_0", com.cytezo.candidate.R.layout.item_network_state);
      sKeys.put("layout/item_support_calls_list_0", com.cytezo.candidate.R.layout.item_support_calls_list);
      sKeys.put("layout/job_details_fragment_0", com.cytezo.candidate.R.layout.job_details_fragment);
      sKeys.put("layout/job_details_tab_company_0", com.cytezo.candidate.R.layout.job_details_tab_company);
      sKeys.put("layout/job_details_tab_job_0", com.cytezo.candidate.R.layout.job_details_tab_job);
      sKeys.put("layout/job_details_tab_job_phots_item_0", com.cytezo.candidate.R.layout.job_details_tab_job_phots_item);
      sKeys.put("layout/job_details_tab_job_skills_item_0", com.cytezo.candidate.R.layout.job_details_tab_job_skills_item);
      sKeys.put("layout/job_details_tab_job_videos_item_0", com.cytezo.candidate.R.layout.job_details_tab_job_videos_item);
      sKeys.put("layout/job_details_tab_timeline_0", com.cytezo.candidate.R.layout.job_details_tab_timeline);
      sKeys.put("layout/job_details_tab_timeline_item_0", com.cytezo.candidate.R.layout.job_details_tab_timeline_item);
      sKeys.put("layout/job_list_item_0", com.cytezo.candidate.R.layout.job_list_item);
      sKeys.put("layout/layout_assessments_dashboard_0", com.cytezo.candidate.R.layout.layout_assessments_dashboard);
      sKeys.put("layout/layout_home_profile_card_new_0", com.cytezo.candidate.R.layout.layout_home_profile_card_new);
      sKeys.put("layout/layout_matching_jobs_0", com.cytezo.candidate.R.layout.layout_matching_jobs);
      sKeys.put("layout/layout_matching_jobs_dashboard_0", com.cytezo.candidate.R.layout.layout_matching_jobs_dashboard);
      sKeys.put("layout/layout_matching_jobs_list_dashboard_0", com.cytezo.candidate.R.layout.layout_matching_jobs_list_dashboard);
      sKeys.put("layout/layout_my_jobs_dashboard_0", com.cytezo.candidate.R.layout.layout_my_jobs_dashboard);
      sKeys.put("layout/layout_quick_action_dashboard_0", com.cytezo.candidate.R.layout.layout_quick_action_dashboard);
      sKeys.put("layout/layout_search_dashboard_0", com.cytezo.candidate.R.layout.layout_search_dashboard);
      sKeys.put("layout/notification_fragment_0", com.cytezo.candidate.R.layout.notification_fragment);
      sKeys.put("layout/notification_list_item_0", com.cytezo.candidate.R.layout.notification_list_item);
      sKeys.put("layout/profile_section_basic_0", com.cytezo.candidate.R.layout.profile_section_basic);
      sKeys.put("layout/profile_section_education_0", com.cytezo.candidate.R.layout.profile_section_education);
      sKeys.put("layout/profile_section_professionals_0", com.cytezo.candidate.R.layout.profile_section_professionals);
      sKeys.put("layout/profile_section_references_0", com.cytezo.candidate.R.layout.profile_section_references);
      sKeys.put("layout/profile_section_socials_0", com.cytezo.candidate.R.layout.profile_section_socials);
      sKeys.put("layout/profile_section_videos_0", com.cytezo.candidate.R.layout.profile_section_videos);
      sKeys.put("layout/profile_section_work_0", com.cytezo.candidate.R.layout.profile_section_work);
      sKeys.put("layout/resume_upload_dialog_0", com.cytezo.candidate.R.layout.resume_upload_dialog);
      sKeys.put("layout/resume_upload_dialog_intro_0", com.cytezo.candidate.R.layout.resume_upload_dialog_intro);
      sKeys.put("layout/resume_upload_dialog_pdf_0", com.cytezo.candidate.R.layout.resume_upload_dialog_pdf);
      sKeys.put("layout/resume_upload_dialog_word_0", com.cytezo.candidate.R.layout.resume_upload_dialog_word);
      // This tag resolves to R.layout.rich_text_dialog, even though its binding class is
      // EditJobDescriptionDialogBindingImpl. getLayoutId works on layout names and knows nothing
      // about binding classes.
      sKeys.put("layout/rich_text_dialog_0", com.cytezo.candidate.R.layout.rich_text_dialog);
      sKeys.put("layout/search_job_card_0", com.cytezo.candidate.R.layout.search_job_card);
      sKeys.put("layout/search_job_fragment_0", com.cytezo.candidate.R.layout.search_job_fragment);
      sKeys.put("layout/search_job_skill_card_0", com.cytezo.candidate.R.layout.search_job_skill_card);
      sKeys.put("layout/search_job_skill_card_selected_item_0", com.cytezo.candidate.R.layout.search_job_skill_card_selected_item);
      sKeys.put("layout/search_jobs_fragment_0", com.cytezo.candidate.R.layout.search_jobs_fragment);
      sKeys.put("layout/select_list_item_0", com.cytezo.candidate.R.layout.select_list_item);
      sKeys.put("layout/selection_fragment_0", com.cytezo.candidate.R.layout.selection_fragment);
      sKeys.put("layout/selection_list_item_multiple_0", com.cytezo.candidate.R.layout.selection_list_item_multiple);
      sKeys.put("layout/selection_list_item_single_0", com.cytezo.candidate.R.layout.selection_list_item_single);
      sKeys.put("layout/side_menu_header_0", com.cytezo.candidate.R.layout.side_menu_header);
      sKeys.put("layout/side_menu_header_switch_layout_0", com.cytezo.candidate.R.layout.side_menu_header_switch_layout);
      sKeys.put("layout/start_interview_dialog_0", com.cytezo.candidate.R.layout.start_interview_dialog);
      sKeys.put("layout/view_profile_fragment_0", com.cytezo.candidate.R.layout.view_profile_fragment);
      sKeys.put("layout/view_profile_rv_item_certificate_0", com.cytezo.candidate.R.layout.view_profile_rv_item_certificate);
      sKeys.put("layout/view_profile_rv_item_education_history_0", com.cytezo.candidate.R.layout.view_profile_rv_item_education_history);
      sKeys.put("layout/view_profile_rv_item_preference_0", com.cytezo.candidate.R.layout.view_profile_rv_item_preference);
      sKeys.put("layout/view_profile_rv_item_references_0", com.cytezo.candidate.R.layout.view_profile_rv_item_references);
      sKeys.put("layout/view_profile_rv_item_tech_assessment_new_0", com.cytezo.candidate.R.layout.view_profile_rv_item_tech_assessment_new);
      sKeys.put("layout/view_profile_rv_item_work_experience_0", com.cytezo.candidate.R.layout.view_profile_rv_item_work_experience);
      sKeys.put("layout/view_profile_section_education_history_0", com.cytezo.candidate.R.layout.view_profile_section_education_history);
      sKeys.put("layout/view_profile_section_employment_details_0", com.cytezo.candidate.R.layout.view_profile_section_employment_details);
      sKeys.put("layout/view_profile_section_personal_details_0", com.cytezo.candidate.R.layout.view_profile_section_personal_details);
      // Last tag entry. Each key ends in _0, matching the single string each switch case accepts.
      sKeys.put("layout/view_profile_section_reference_details_0", com.cytezo.candidate.R.layout.view_profile_section_reference_details);
    }
  }
}
