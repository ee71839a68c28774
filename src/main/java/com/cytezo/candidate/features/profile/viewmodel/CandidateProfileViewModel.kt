/*
 * Holds the state of the candidate profile editing screens and runs each profile network call
 * through the data source, publishing every outcome as LiveData. Each API method launches a
 * coroutine on the main thread in a private scope, awaits one data source call, and posts either a
 * success or a failure result object; any other result kind posts nothing. Each stream has a clear
 * method that posts an empty result object, so the screen can mark the last outcome as handled.
 * The scope is cancelled in onCleared, which stops pending calls.
 */
package com.cytezo.candidate.features.profile.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.profile.model.CertificateData
import com.cytezo.candidate.features.profile.model.ResultDataDeleteFile
import com.cytezo.candidate.features.profile.model.ResultDataEditProfile
import com.cytezo.candidate.features.profile.model.ResultDataUploadResume
import com.cytezo.candidate.features.profile.model.UploadVideoRequest
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.profile.model.UserProfileEducationDetail
import com.cytezo.candidate.features.profile.model.UserProfileReference
import com.cytezo.candidate.features.profile.model.UserProfileSocialLink
import com.cytezo.candidate.features.profile.model.UserProfileWorkExperience
import com.cytezo.candidate.features.profile.view.adapters.EditEducationHistoryAdapter
import com.cytezo.candidate.features.profile.view.adapters.EditReferenceAdapter
import com.cytezo.candidate.features.profile.view.adapters.EditSocialLinkAdapter
import com.cytezo.candidate.features.profile.view.adapters.EditWorkExperienceAdapter
import com.cytezo.candidate.features.resume.ResumeUploadResultData

import java.io.File
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CandidateProfileViewModel(private val profileDataSource: CandidateProfileDataSource)  : ViewModel() {
    var lat: Double? = null
    var lng: Double? = null
    /**
     * Set only by a successful fetchProfileDetailApi; it stays null until then, and a failed fetch
     * keeps the previous value.
     */
    var mProfile: UserProfileDetails? = null
    var mCertificateList:ArrayList<CertificateData> = arrayListOf()
    var mSelectedPreference: String? = null
    var availabilityMap: HashMap<Int?, String?>? = null
    var mSelectedPreferenceJobType: Int? = null
    var mSelectedTravel: String? = null
    var mSelectedAvailability: String? = null
    var mSelectedAvailabilityId: Int? = null
    var mDobCalendar: Calendar? = null
    var mSocialList:ArrayList<UserProfileSocialLink> = arrayListOf()
    var mExperienceList:ArrayList<UserProfileWorkExperience> = arrayListOf()
    var mEducationList:ArrayList<UserProfileEducationDetail> = arrayListOf()
    var mReferenceList:ArrayList<UserProfileReference> = arrayListOf()

    var mSocialLinkAdapter: EditSocialLinkAdapter? = null
    var mEducationHistoryAdapter: EditEducationHistoryAdapter? = null
    var mWorkExperienceAdapter: EditWorkExperienceAdapter? = null
    var mReferencesAdapter: EditReferenceAdapter? = null

    /**
     * Each result stream pairs a private MutableLiveData with a read-only LiveData, so only this
     * class can post outcomes.
     */
    private val _profileDetailApiResult = MutableLiveData<ResultDataEditProfile>()

    val profileDetailApiResult: LiveData<ResultDataEditProfile>
        get() = _profileDetailApiResult

    fun fetchProfileDetailApi(userId: String?) {
        scope.launch(Dispatchers.Main) {
            val result = profileDataSource.getProfileDetail(userId)

            // Success and Fail are the only cases handled; any other BaseResult leaves the stream
            // unchanged.
            if (result is BaseResult.Success) {
                mProfile = result.data
                _profileDetailApiResult.value = ResultDataEditProfile(profileDetails = result.data)
            } else if (result is BaseResult.Fail) {
                _profileDetailApiResult.value = ResultDataEditProfile(errorMsg = result.errorMsg)
            }
        }
    }

    private val _profileSubmitApiResult = MutableLiveData<ResultDataEditProfile>()

    val profileSubmitApiResult: LiveData<ResultDataEditProfile>
        get() = _profileSubmitApiResult

    fun submitProfileApi(profileDetails: UserProfileDetails,userId: String?) {
        scope.launch(Dispatchers.Main) {
            val result = profileDataSource.submitProfileDetails(profileDetails,userId)

            if (result is BaseResult.Success) {
                _profileSubmitApiResult.value = ResultDataEditProfile(successMsg = result.data)
            } else if (result is BaseResult.Fail) {
                _profileSubmitApiResult.value = ResultDataEditProfile(errorMsg = result.errorMsg)
            }
        }
    }

    /**
     * LiveData hands its last value to every new observer, so posting an empty result keeps an old
     * success or error from being handled again when the screen re-subscribes.
     */
    fun clearSubmitResponse() {
        _profileSubmitApiResult.value = ResultDataEditProfile()
    }

    private val _deleteResApiResult = MutableLiveData<ResultDataDeleteFile>()

    val deleteResApiResult: LiveData<ResultDataDeleteFile>
        get() = _deleteResApiResult

    fun deleteImageOrResumeApi(fileActionTpe:Int,fileId: Int,userId: String?) {
        scope.launch(Dispatchers.Main) {
            val result = profileDataSource.deleteImageOrResume(fileActionTpe,fileId,userId)

            if (result is BaseResult.Success) {
                // The deleted file's id is echoed back only on success, so the observer can tell
                // which file to remove; a failure carries just the message.
                _deleteResApiResult.value = ResultDataDeleteFile(id = fileId, successMsg = result.data)
            } else if (result is BaseResult.Fail) {
                _deleteResApiResult.value = ResultDataDeleteFile(errorMsg = result.errorMsg)
            }
        }
    }

    fun clearDeleteResResponse() {
        _deleteResApiResult.value = ResultDataDeleteFile()
    }

    var resumeId :Int? = null
    private val _uploadImageApiResult = MutableLiveData<ResumeUploadResultData>()

    val uploadImageApiResult: LiveData<ResumeUploadResultData>
        get() = _uploadImageApiResult

    var resourceId = 0
    var  videoLink:String? = null
    var videoLinkCaption:String? = null
    var  videoLinkTypeId:Int? = null
    /**
     * Posts to uploadImageApiResult. The same data source call is used by uploadResumeToServer,
     * which posts to a different stream.
     */
    fun uploadImageApi(selectedFile : MultipartBody.Part, resourceTypeId : RequestBody,userId: String?) {
        scope.launch(Dispatchers.Main) {

            val result = profileDataSource.uploadImageOrResume(selectedFile,resourceTypeId,userId)

            // This call's success arrives as SuccessMsg, which carries both the response data and
            // a message; a plain Success would post nothing here.
            if (result is BaseResult.SuccessMsg) {
                _uploadImageApiResult.value = ResumeUploadResultData(response = result.data, successMsg = result.message)
            } else if (result is BaseResult.Fail) {
                _uploadImageApiResult.value = ResumeUploadResultData(errorMsg = result.errorMsg)
            }
        }
    }

    fun clearUploadImageResponse() {
        _uploadImageApiResult.value = ResumeUploadResultData()
    }

    private val _uploadVideoApiResult = MutableLiveData<ResultDataEditProfile>()

    /**
     * This property is declared after some other properties but is only used inside methods, which
     * run after construction ends. The SupervisorJob keeps one failed call from cancelling the
     * others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val uploadVideoApiResult: LiveData<ResultDataEditProfile>
        get() = _uploadVideoApiResult

    /**
     * This is a two-step upload: createVideo runs first, and its returned data is the target for
     * uploadVideoOnVimeo. The launch has no explicit dispatcher, so it runs on the scope's main
     * dispatcher.
     */
    fun uploadVideoApi(filePath:String) {
       scope.launch {
            // The video is created first; its returned data is the target for the file upload.
            val result = profileDataSource.createVideo()
            if (result is BaseResult.SuccessMsg) {

                val file = File(filePath)
                // The body is built from the file at filePath, which is only read once the create
                // step has succeeded.
                val requestBody: RequestBody = RequestBody.create("video/*".toMediaTypeOrNull(), file)
                // The file is sent in the multipart form field "file_data" under its own file
                // name.
                val body: MultipartBody.Part = MultipartBody.Part.createFormData("file_data", file.name, requestBody)
                val uploadResult = profileDataSource.uploadVideoOnVimeo(result.data,body)
                if (uploadResult is BaseResult.Success) {
                    // The success message comes from the createVideo result, not from the upload
                    // result.
                    _uploadVideoApiResult.value = ResultDataEditProfile(successMsg = result.message)
                } else if (uploadResult is BaseResult.Fail) {
                    _uploadVideoApiResult.value = ResultDataEditProfile(errorMsg = uploadResult.errorMsg)
                }
            } else if (result is BaseResult.Fail) {
                // If the create step fails, no file is read and no upload is attempted.
                _uploadVideoApiResult.value = ResultDataEditProfile(errorMsg = result.errorMsg)
            }
        }
    }

    fun clearUploadVideoResponse() {
        _uploadVideoApiResult.value = ResultDataEditProfile()
    }

    override fun onCleared() {
        // Cancelling here stops pending calls from posting to LiveData after the view model is
        // gone.
        scope.cancel()
        super.onCleared()
    }

    private val _uploadResumeApiResult = MutableLiveData<ResultDataUploadResume>()

    val uploadResumeApiResult: LiveData<ResultDataUploadResume>
        get() = _uploadResumeApiResult

    /**
     * isResumeFile and selectedPathURI are not sent. They are copied into the success result so
     * the observer knows which kind of file succeeded and which local file it was.
     */
    fun uploadResumeToServer(selectedFile : MultipartBody.Part,resourceTypeId : RequestBody,isResumeFile : Boolean, selectedPathURI : Uri,userId: String?) {
        scope.launch(Dispatchers.Main) {

            val result = profileDataSource.uploadImageOrResume(selectedFile,resourceTypeId,userId)

            if (result is BaseResult.SuccessMsg) {
                _uploadResumeApiResult.value = ResultDataUploadResume(data = result.data, isResume = isResumeFile, uri = selectedPathURI)
            } else if (result is BaseResult.Fail) {
                // On failure, the kind flag and the URI are not included; only the message is
                // posted.
                _uploadResumeApiResult.value = ResultDataUploadResume(errorMsg = result.errorMsg)
            }
        }
    }

    fun clearUploadResumeResponse() {
        _uploadResumeApiResult.value = ResultDataUploadResume()
    }

    private val uploadVideoDataApiResult = MutableLiveData<ResultDataUploadResume>()

    /**
     * This stream is exposed through a getter function instead of a property, but it behaves the
     * same way as the others.
     */
    fun getUploadVideoDataApiResult(): LiveData<ResultDataUploadResume> {
        return uploadVideoDataApiResult
    }

    fun apiUploadVideoData(request: UploadVideoRequest, userId: String?) {
        scope.launch(Dispatchers.Main) {
            val result = profileDataSource.uploadVideo(request,userId)

            if (result is BaseResult.Success) {
                uploadVideoDataApiResult.value = ResultDataUploadResume(successMsg = result.data)
            } else if (result is BaseResult.Fail) {
                uploadVideoDataApiResult.value = ResultDataUploadResume(errorMsg = result.errorMsg)
            }
        }
    }

    fun clearUploadVideoDataApiResult() {
        uploadVideoDataApiResult.value = ResultDataUploadResume()
    }


    private val _deleteVideoResult = MutableLiveData<ResultDataUploadResume>()

    val deleteVideoResult: LiveData<ResultDataUploadResume>
        get() = _deleteVideoResult

    fun apiDeleteVideoResult(request: UploadVideoRequest, userId: String?) {
        scope.launch(Dispatchers.Main) {
            // This sends the request through the same uploadVideo call that apiUploadVideoData
            // uses; only the LiveData it posts to differs.
            val result = profileDataSource.uploadVideo(request,userId)

            if (result is BaseResult.Success) {
                _deleteVideoResult.value = ResultDataUploadResume(successMsg = result.data)
            } else if (result is BaseResult.Fail) {
                _deleteVideoResult.value = ResultDataUploadResume(errorMsg = result.errorMsg)
            }
        }
    }

    fun clearDeleteVideoResult() {
        _deleteVideoResult.value = ResultDataUploadResume()
    }

    /**
     * A null value means there is no error to show, both at the start and after
     * clearUpdateCertificateError.
     */
    private val _updateCertificateError = MutableLiveData<String?>()

    /**
     * The message of a certificate update that failed, until the screen has shown it.
     */
    val updateCertificateError: LiveData<String?>
        get() = _updateCertificateError

    fun clearUpdateCertificateError() {
        _updateCertificateError.value = null
    }

    /**
     * Only failures are published. A successful update posts nothing, so the screen cannot tell a
     * success from a call that is still pending.
     */
    fun apiUpdateCertificate(certificateList : ArrayList<CertificateData>, userId: String?){
        scope.launch(Dispatchers.Main) {
            val result = profileDataSource.updateCertificate(certificateList,userId)
            if (result is BaseResult.Fail) {
                _updateCertificateError.value = result.errorMsg
            }
        }
    }
}
