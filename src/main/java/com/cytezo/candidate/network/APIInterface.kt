/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime from
 * these annotations. Relative paths resolve against the base URL of the Retrofit instance. @Url
 * parameters replace that base with a full URL from the caller, as the video and places calls do.
 * Methods that return Call leave execution to the caller through execute or enqueue. Methods that
 * return Deferred need a coroutine call adapter registered on the Retrofit builder. Most replies
 * are wrapped in BaseResponse or BaseResponseData, and several paths are declared more than once
 * so the same reply can be read into different models.
 */
package com.cytezo.candidate.network

import com.cytezo.candidate.activities.home.model.ProfileImage
import com.cytezo.candidate.features.assessment.model.AssessmentsListData
import com.cytezo.candidate.features.assessment.model.AssessmentsListItem
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.base.viewdata.BaseResponseData
import com.cytezo.candidate.features.changepwd.viewdata.ChangePwdRequest
import com.cytezo.candidate.features.dashboard.model.DashBoardData
import com.cytezo.candidate.features.forgotpassword.resetpassword.viewdata.ForgotPwdResetNewPwdRequest
import com.cytezo.candidate.features.jobcard.model.JobCardActionResult
import com.cytezo.candidate.features.jobdetail.model.JobApplyResponse
import com.cytezo.candidate.features.jobdetail.model.JobDetail
import com.cytezo.candidate.features.login.model.UserProfile
import com.cytezo.candidate.features.login.sociallogin.viewdata.SocialLoginRequest
import com.cytezo.candidate.features.login.sociallogin.viewdata.SocialLoginResponse
import com.cytezo.candidate.features.login.viewdata.LoginRequest
import com.cytezo.candidate.features.myjobs.model.InterviewAvailableResponse
import com.cytezo.candidate.features.myjobs.model.JobActionData
import com.cytezo.candidate.features.myjobs.model.MyJobs
import com.cytezo.candidate.features.notifications.model.NotificationCount
import com.cytezo.candidate.features.notifications.model.NotificationPagedListData
import com.cytezo.candidate.features.places.models.PlaceDetails
import com.cytezo.candidate.features.places.models.PlacesAutoFill
import com.cytezo.candidate.features.profile.model.CertificateData
import com.cytezo.candidate.features.profile.model.CertificateMasterResponse
import com.cytezo.candidate.features.profile.model.SearchSkills
import com.cytezo.candidate.features.profile.model.ShareProfileRequest
import com.cytezo.candidate.features.profile.model.SkillsRequest
import com.cytezo.candidate.features.profile.model.UploadVideoRequest
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.registration.response.CountryListResponse
import com.cytezo.candidate.features.registration.viewdata.RegistrationFormRequest
import com.cytezo.candidate.features.resume.model.UploadFileResponse
import com.cytezo.candidate.features.schedule.model.InterviewDetails
import com.cytezo.candidate.features.schedule.model.InterviewDetailsCronofyWrapper
import com.cytezo.candidate.features.search.model.JobsListResponse
import com.cytezo.candidate.features.searchjobs.models.JobListResult
import com.cytezo.candidate.features.selection.model.CountryItem
import com.cytezo.candidate.features.selection.model.DomainItem
import com.cytezo.candidate.features.selection.model.SkillItem
import com.cytezo.candidate.features.splash.model.ConfigData
import com.cytezo.candidate.features.vimeo.model.VimeoVideoResponse
import com.cytezo.candidate.features.vimeo.model.play.VimeoVideoPlayResponse
import com.cytezo.candidate.features.vimeo.model.upload.VimeoUploadRequest
import com.cytezo.candidate.features.vimeo.model.upload.VimeoUploadResponse

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface APIInterface {

    @POST("search/login")
    fun getJobsListPreLoginAsync(@Body jobSearchRequest: Map<String, @JvmSuppressWildcards Any?>): Call<BaseResponse<JobsListResponse>>

    /**
     * Logout is a GET with no parameters, and the reply's data is typed as a nullable String.
     */
    @GET("account/logout")
    fun userLogoutAsync(): Deferred<BaseResponse<String?>>

    /**
     * Login requests
     */
    @POST("account/login")
    fun userLogin(@Body request: LoginRequest): Call<BaseResponse<UserProfile>>

    /**
     * Social login returns a Call, as userLogin does, rather than a Deferred.
     */
    @POST("account/externallogin")
    fun performExternalLogin(@Body socialLoginRequest: SocialLoginRequest): Call<BaseResponse<SocialLoginResponse>>


    /**
     * Get profile details
     */
    @GET("profile/detail")
    fun getUserProfileAsync(@Query("userId") userId: String?): Deferred<BaseResponse<UserProfileDetails>>


    /**
     * Get Image profile details
     */
    @GET("account/getCandidateImage")
    fun getCandidateImageAsync(): Deferred<BaseResponse<ProfileImage>>


    /**
     * Send candidate profile details
     */
    @POST("profile/create")
    fun submitUserProfileAsync(@Body profileRequest: UserProfileDetails,
                               @Query("userId") userId: String?): Deferred<BaseResponse<UserProfileDetails>>


    /**
     * Delete candidate file
     */
    @DELETE("profile/deletefile")
    fun deleteImageOrResumeAsync(@Query("resourceTypeId") fileActionTpe: Int,
                                 @Query("Id") fileId: Int,
                                 @Query("userId") userId: String?): Deferred<BaseResponseData>

    /**
     * Send candidate certificates details
     */
    @POST("profile/updateCertificate")
    fun updateCertificateAsync(@Body certificates: ArrayList<CertificateData>,
                               @Query("userId") userId: String?): Deferred<BaseResponse<String>>


    /**
     * Upload profile file
     */
    @Multipart
    @POST("profile/upload")
    fun uploadProfileFileAsync(@Part file: MultipartBody.Part,
                               @Part("resourceTypeId") resourceType: RequestBody,
                               @Query("userId") userId: String?): Deferred<BaseResponse<UploadFileResponse>>

    /**
     * Update video
     */
    @POST("profile/updateVideo")
    fun uploadVideoAsync(@Body vimeoUploadRequest: UploadVideoRequest,
                         @Query("userId") userId: String?): Deferred<BaseResponse<String>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path segments in the base. The reply is read straight into VimeoUploadResponse,
     * with no BaseResponse wrapper.
     */
    @POST("/me/videos")
    fun createVideoAsync(@Body vimeoUploadRequest: VimeoUploadRequest): Deferred<VimeoUploadResponse>

    @GET()
    fun vimeoVideoAsync(@Url url: String): Deferred<VimeoVideoResponse>

    @GET()
    fun playVideo(@Url url: String): Deferred<VimeoVideoPlayResponse>

    /**
     * The upload URL is supplied at call time. Unlike uploadProfileFileAsync, this call has no
     * resourceTypeId part and no userId query. The reply comes back as a raw ResponseBody with no
     * conversion, and the caller is responsible for closing it.
     */
    @Multipart
    @POST
    fun uploadVideoMultipartAsync(@Url url: String,
                                  @Part file: MultipartBody.Part): Deferred<ResponseBody>


    /**
     * get Certificate Master List
     */
    @GET("profile/getCertificateMasterList")
    fun getCertificateMasterAsync(): Deferred<BaseResponse<CertificateMasterResponse>>


    /**
     * Dashboard details
     */
    @GET("CandidateDashboard")
    fun getDashBoardDataAsync(): Deferred<BaseResponse<DashBoardData>>


    /**
     * Registration returns a Deferred BaseResponseData. The social variant below returns a Call
     * carrying a user profile instead.
     */
    @POST("account/register")
    fun userRegistrationAsync(@Body registrationFormRequest: RegistrationFormRequest): Deferred<BaseResponseData>

    @POST("account/externalregister")
    fun userSocialRegistrationAsync(@Body registrationFormRequest: RegistrationFormRequest): Call<BaseResponse<UserProfile>>


    /**
     * The map is serialized as the JSON body, so its keys must match the field names the server
     * expects. Null values are passed on to the converter.
     */
    @POST("account/generateotp")
    fun requestOtpAsync(@Body emailID: Map<String, @JvmSuppressWildcards Any?>): Deferred<BaseResponseData>

    @POST("account/validateotp")
    fun verifyOtpAsync(@Body otpVerifyRequest: Map<String, String?>): Deferred<BaseResponseData>

    @POST("account/resetpassword")
    fun resetPasswordAsync(@Body resetPasswordRequest: ForgotPwdResetNewPwdRequest): Deferred<BaseResponseData>

    @POST("account/changepassword")
    fun changePasswordAsync(@Body changePwdRequest: ChangePwdRequest): Deferred<BaseResponseData>


    /**
     * This method and getSkillsListAsync post the same SkillsRequest to the same path. They differ
     * only in the item model the returned list is parsed into.
     */
    @POST("common/skillsuggest")
    fun getSkillsAsync(@Body skillsRequest: SkillsRequest): Deferred<BaseResponse<ArrayList<SkillItem>>>

    @POST("common/skillsuggest")
    fun getSkillsListAsync(@Body skillsRequest: SkillsRequest): Deferred<BaseResponse<ArrayList<SearchSkills>>>

    @GET("common/domainlist")
    fun getDomainsAsync(): Deferred<BaseResponse<ArrayList<DomainItem>>>


    /**
     * Notification details
     */

    @GET("notification/list")
    fun getNotificationList(@Query("pageNum") pageNo: Long): Call<BaseResponse<NotificationPagedListData>>

    @POST("notification/markasread")
    fun makeNotificationAsReadAsync(@Body params: HashMap<String, String>): Deferred<BaseResponseData>

    @GET("notification/clearall")
    fun deleteAllNotificationsAsync(): Deferred<BaseResponseData>

    /**
     * The Boolean is sent as text in the query, for example enable=true.
     */
    @GET("notification/setting")
    fun enableNotificationAsync(@Query("enable") notificationEnable: Boolean): Deferred<BaseResponseData>


    @GET("assessment/search")
    fun getSearchResultAsync(@Query("query") query: String): Deferred<BaseResponse<ArrayList<AssessmentsListItem>>>

    @GET("assessment/list")
    fun getBrowseAllAssessmentsAsync(): Deferred<BaseResponse<ArrayList<AssessmentsListItem>>>


    /**
     * A POST with no body and no parameters; the count comes back as the BaseResponse data.
     */
    @POST("notification/allcount")
    fun getNotificationCountAsync(): Deferred<BaseResponse<NotificationCount>>

    /**
     * Uses the same endpoint as getCountryCodesAsync; the two read the country list into different
     * item types.
     */
    @GET("common/country")
    fun getCountryListAsync(): Deferred<BaseResponse<ArrayList<CountryListResponse>>>

    @GET("common/country")
    fun getCountryCodesAsync(): Deferred<BaseResponse<ArrayList<CountryItem>>>


    @GET("config")
    fun getConfigsAsync(): Deferred<BaseResponse<ConfigData>>

    /**
     * Overloaded on the type of referrenceId. Passing a String or null picks this Deferred
     * version, which returns JobApplyResponse. Passing an Int picks the Call version below.
     * Retrofit leaves null bucketId or statusId values out of the query string.
     */
    @GET("Interview/available")
    fun interviewAvailableApiAsync(@Query("bucketId") bucketId: String?,
                                   @Query("referrenceId") referrenceId: String?,
                                   @Query("statusId") statusId: Int?): Deferred<BaseResponse<JobApplyResponse>>

    @GET("Interview/available")
    fun interviewAvailableApiAsync(@Query("bucketId") bucketId: String?,
                                   @Query("referrenceId") referrenceId: Int,
                                   @Query("statusId") statusId: Int?): Call<BaseResponse<InterviewAvailableResponse>>

    /**
     * The schedule parameters travel as a JSON body of non-null string pairs.
     */
    @POST("Interview/schedule")
    fun scheduleInterviewAsync(@Body params: HashMap<String, String>): Deferred<BaseResponseData>

    /**
     * Job Detail Api
     */
    @GET("job/detail")
    fun getJobDetailsAsync(@Query("bucketId") bucketId: String?,
                           @Query("referrenceId") referrenceId: String?,
                           @Query("status") statusId: Int?): Deferred<BaseResponse<JobDetail>>


    /**
     * A POST that carries only a query parameter. The name is InterviewId here and interviewId on
     * Interview/detail, and the server receives each exactly as written.
     */
    @POST("Cronofy/checkCronofyAvailability")
    fun getInterviewDetailsFromCronofy(@Query("InterviewId") interviewId: String?): Deferred<BaseResponse<InterviewDetailsCronofyWrapper>>

    @GET("Interview/detail")
    fun getInterviewDetails(@Query("interviewId") interviewId: String?): Deferred<BaseResponse<InterviewDetails>>


    /**
     * The search filters travel as the JSON body while pageNum goes in the query. A Long page
     * number is sent as decimal text, for example pageNum=2.
     */
    @POST("search")
    fun getJobsListAsync(@Body jobSearchRequest: Map<String, @JvmSuppressWildcards Any?>,
                         @Query("pageNum") pageNo: Long): Call<BaseResponse<JobsListResponse>>

    /**
     * Four methods post to search/matchJob with pageNum (the paged one also with the filter
     * request as its body). They differ in whether they return Call or Deferred and in the model
     * the response is read into.
     */
    @POST("search/matchJob")
    fun getMatchingJobs(@Query("pageNum") pageNo: Long): Call<BaseResponse<JobListResult>>

    @POST("search/matchJob")
    fun getMatchingJobsAsync(@Query("pageNum") pageNo: Long): Deferred<BaseResponse<JobListResult>>


    /**
     * The filter map's values are non-null Any here, unlike the nullable values accepted by search
     * and search/login.
     */
    @POST("search/matchJob")
    fun fetchMatchingJobsPagination(@Body filterRequest: Map<String, @JvmSuppressWildcards Any>, @Query("pageNum") pageNo: Long): Call<BaseResponse<JobsListResponse>>


    @POST("search/matchJob")
    fun fetchMatchingJobsAsync(@Query("pageNum") pageNo: Long): Deferred<BaseResponse<JobsListResponse>>

    /**
     * Both parameters are non-null, so every request carries both status and pageNum.
     */
    @GET("job/mydetail")
    fun myJobsAsync(@Query("status") status: Int, @Query("pageNum") pageNo: Long): Call<BaseResponse<ArrayList<MyJobs>>>

    /**
     * This method and jobActionAsync share job/action. This one takes Any? values and awaits a
     * JobCardActionResult. The other takes String? values and returns a Call for JobActionData.
     */
    @POST("job/action")
    fun performJobActionAsync(@Body actionRequest: HashMap<String, Any?>): Deferred<BaseResponse<JobCardActionResult>>

    @POST("job/action")
    fun jobActionAsync(@Body actionRequest: Map<String, String?>): Call<BaseResponse<JobActionData>>

    /**
     * Get Assessments List
     */
    @GET("assessment/myAssessment")
    fun getAssessmentsList(@Query("pageNum") pageNo: Long,
                           @Query("FilterStatus") status: Int): Call<BaseResponse<AssessmentsListData>>


    /**
     * The three Interview list calls share a page-only signature and the MyJobs list model, and
     * differ only in path.
     */
    @GET("Interview/list")
    fun myJobsInterviewListAsync(@Query("pageNum") pageNo: Long): Call<BaseResponse<ArrayList<MyJobs>>>

    @GET("Interview/rejected")
    fun myJobsRejectedListAsync(@Query("pageNum") pageNo: Long): Call<BaseResponse<ArrayList<MyJobs>>>

    @GET("Interview/goodtohire")
    fun myJobsHiredListAsync(@Query("pageNum") pageNo: Long): Call<BaseResponse<ArrayList<MyJobs>>>

    /**
     * Both places calls take a full URL built by the caller and read the reply without the
     * BaseResponse wrapper.
     */
    @GET
    fun fetchPlaceDetailsApi(@Url url: String): Call<PlaceDetails>

    @GET
    fun getPlacesSuggestionsApiAsync(@Url url: String): Call<PlacesAutoFill>

    /**
     * No parameter is passed, so the request carries only what the shared HTTP client adds to it.
     */
    @GET("account/validateAccessToken")
    fun validateAccessTokenAsync(): Deferred<BaseResponse<Boolean>>


    /**
     * Returns a Call, so the caller decides whether to execute or enqueue the token registration.
     */
    @POST("account/registerpushtoken")
    fun registerTokenWithServer(@Body params: Map<String, String?>): Call<BaseResponseData>


    /**
     * HashMap<String, Any> does not accept null values, so every feedback field must be filled
     * before the call.
     */
    @POST("profile/sharefeedback")
    fun sendFeedBackAsync(@Body params: HashMap<String, Any>): Deferred<BaseResponseData>


    /**
     * Unlike sendFeedBackAsync, this map accepts null values.
     */
    @POST("assessment/schedule")
    fun scheduleAssessmentAsync(@Body params: HashMap<String, String?>): Deferred<BaseResponseData>


    /**
     * The share request is sent as a typed body, and the reply's data is a String.
     */
    @POST("profile/shareCandidateProfile")
    fun shareProfileAsync(@Body requestData: ShareProfileRequest): Deferred<BaseResponse<String>>


}
