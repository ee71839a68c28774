/*
 * Wraps profile and Vimeo network calls into BaseResult values for the caller. Each suspend method
 * gets a Deferred from ApiFactory.API_CALL or ApiFactory.API_VIMEO_CALL, awaits it inside try, and
 * maps the reply to Success or SuccessMsg, or to Fail with the server message or a fixed fallback
 * text. The profile endpoints treat a code of 200 as success. Their exceptions become Fail through
 * checkForKnownExceptions, while the Vimeo methods pass the raw exception message. createVideo
 * returns an upload link, and uploadVideoOnVimeo takes an upload link as its target.
 */
package com.cytezo.candidate.features.profile.viewmodel

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.profile.model.CertificateData
import com.cytezo.candidate.features.profile.model.UploadVideoRequest
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.resume.model.UploadFileResponse
import com.cytezo.candidate.features.vimeo.model.upload.VimeoUploadRequest
import com.cytezo.candidate.network.ApiFactory

import okhttp3.MultipartBody
import okhttp3.RequestBody

class CandidateProfileDataSource : BaseDataSource() {


    suspend fun getProfileDetail(userId: String?): BaseResult<UserProfileDetails?> {
        // The call is started before the try block, so only the await and the mapping below it are
        // guarded.
        val deferred = ApiFactory.API_CALL.getUserProfileAsync(userId)
        return try {
            val response = deferred.await()
            if (response.code == 200) {
                // A 200 reply without data still counts as a failure, so a Success from this
                // method always carries a non-null profile.
                if (response.data == null)
                    BaseResult.Fail(response.message)
                else
                    BaseResult.Success(response.data)

            } else {
                BaseResult.Fail(response.message)
            }

        } catch (e: Exception) {
            // checkForKnownExceptions is inherited from BaseDataSource and supplies the failure
            // text.
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }


    suspend fun submitProfileDetails(profileDetails: UserProfileDetails, userId: String?): BaseResult<String?> {
        val deferred = ApiFactory.API_CALL.submitUserProfileAsync(profileDetails, userId)
        return try {
            val response = deferred.await()
            if (response.code == 200) {
                // A 200 reply with a null or empty message yields the fixed confirmation, so the
                // caller always gets text to show.
                if (response.message.isNullOrEmpty())
                    BaseResult.Success("Profile updated successfully")
                else
                    BaseResult.Success(response.message)
            } else {
                BaseResult.Fail(response.message)
            }

        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

    suspend fun deleteImageOrResume(fileActionTpe: Int, fileId: Int, userId: String?): BaseResult<String> {
        // fileActionTpe and fileId are passed through to the endpoint unchanged.
        val deferred = ApiFactory.API_CALL.deleteImageOrResumeAsync(fileActionTpe, fileId, userId)

        return try {
            val response = deferred.await()
            if (response.code == 200) {
                BaseResult.Success(response.message ?: "Success")
            } else {
                BaseResult.Fail(response.message)
            }
        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }


    suspend fun uploadImageOrResume(selectedFile: MultipartBody.Part,
                                    resourceTypeId: RequestBody,
                                    userId: String?
    ): BaseResult<UploadFileResponse?> {

        val deferred = ApiFactory.API_CALL.uploadProfileFileAsync(selectedFile, resourceTypeId, userId)

        return try {
            val response = deferred.await()
            if (response.code == 200) {
                if (response.data == null)
                    // On success, SuccessMsg delivers the uploaded file data together with the
                    // server's message. A 200 reply with no data is a failure.
                    BaseResult.Fail(response.message)
                else
                    BaseResult.SuccessMsg(response.data, response.message)
            } else {
                // A non-200 reply with no message fails with an empty string rather than null.
                if (response.message==null)
                    BaseResult.Fail("")
                else
                     BaseResult.Fail(response.message)
            }
        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

    suspend fun uploadVideo(request: UploadVideoRequest, userId: String?): BaseResult<String> {

        val deferred = ApiFactory.API_CALL.uploadVideoAsync(request, userId)

        return try {
            val response = deferred.await()
            if (response.code == 200) {
                // A 200 reply with no message falls back to a fixed confirmation text, as the
                // other update methods do.
                BaseResult.Success(response.message ?: "Video Uploaded")
            } else {
                if (response.message==null)
                    BaseResult.Fail("Failed to upload video")
                else
                    BaseResult.Fail(response.message)
            }
        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

    suspend fun updateCertificate(certificates: ArrayList<CertificateData>, userId: String?): BaseResult<String> {

        val deferred = ApiFactory.API_CALL.updateCertificateAsync(certificates, userId)

        return try {
            val response = deferred.await()
            if (response.code == 200) {
                BaseResult.Success(response.message ?: "Certificate Updated")
            } else {
                if (response.message==null)
                    BaseResult.Fail("Failed to Update Certificate")
                else
                    BaseResult.Fail(response.message)
            }
        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

    /*Vimeo*/

    suspend fun createVideo():BaseResult<String> {

        val request= VimeoUploadRequest()
        // The request is built with its default values.
        val deferred = ApiFactory.API_VIMEO_CALL.createVideoAsync(request)

        return try {
            val response = deferred.await()

            if (response==null)
                BaseResult.Fail( "No Response")
            else
                if (response.vimeoUpload?.upload_link==null)
                    BaseResult.Fail( "Failed to create file")
                else {
                    // Example: the link "/videos/12345/" splits into ["", "videos", "12345", ""],
                    // four parts, and index 2 picks "12345".
                    val splitPath = response.link?.split("/")
                    // A split with two or fewer parts is rejected. A null link skips this check,
                    // and the segment below becomes null.
                    if (splitPath != null && splitPath.count() <= 2) {
                        BaseResult.Fail("Could not create file")
                    } else {
                        // The video id is the second to last path segment of the link
                        val selectedString = splitPath?.get(splitPath.count() - 2)
                        // The non-null assertions hold because upload_link was checked for null
                        // just above.
                        BaseResult.SuccessMsg(response.vimeoUpload!!.upload_link!!, selectedString)
                    }

                }
        } catch (e: Exception) {
            // Unlike the profile calls, this reports the raw exception message, which may be null.
            BaseResult.Fail(e.message)
        }
    }

    suspend fun uploadVideoOnVimeo(uploadLink:String, fileToUpload: MultipartBody.Part): BaseResult<String> {

        val deferred = ApiFactory.API_VIMEO_CALL.uploadVideoMultipartAsync(uploadLink, fileToUpload)

        return try {
            val response = deferred.await()

        // Any non-null response counts as success, and its content is not inspected.
        if (response==null)
            BaseResult.Fail( "Could not upload video")
        else
            BaseResult.Success( "Video Uploaded")
        } catch (e: Exception) {
            BaseResult.Fail(e.message)
        }
    }
}
