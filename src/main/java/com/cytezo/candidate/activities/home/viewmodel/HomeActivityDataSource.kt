/*
 * Wraps three server calls on the shared API client (unread notification count, logout and the
 * candidate's profile image) and turns each reply into a BaseResult. Each method creates the
 * deferred call first and awaits it inside try, so an exception while waiting becomes a Fail built
 * from checkForKnownExceptions. Only code 200 counts as success; any other code yields Fail with
 * the server's message.
 */
package com.cytezo.candidate.activities.home.viewmodel

import com.cytezo.candidate.activities.home.model.ProfileImage
import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.notifications.model.NotificationCount
import com.cytezo.candidate.network.ApiFactory

class HomeActivityDataSource : BaseDataSource() {
    suspend fun getUnreadCount(): BaseResult<NotificationCount> {
        val notificationCountAsync = ApiFactory.API_CALL.getNotificationCountAsync()
        return try {
            val response: BaseResponse<NotificationCount?> = notificationCountAsync.await()
            if (response.code == 200) {
                // A 200 reply with no data is still a failure carrying the server's message, so
                // Success never holds null.
                if (response.data == null)
                    BaseResult.Fail(response.message)
                else
                    BaseResult.Success(response.data!!)
            } else {
                BaseResult.Fail(response.message)
            }

        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

    suspend fun doUserLogout(): BaseResult<String> {
        val deferred = ApiFactory.API_CALL.userLogoutAsync()
        return try {
            val response: BaseResponse<String?> = deferred.await()
            if (response.code == 200) {
                // Logout carries no payload: the message becomes the success value, defaulting to
                // "Success" when the server sends none.
                BaseResult.Success(response.message ?: "Success")
            } else {
                BaseResult.Fail(response.message)
            }
        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

    suspend fun getCandidateImage(): BaseResult<ProfileImage> {
        val candidateImageAsync = ApiFactory.API_CALL.getCandidateImageAsync()
        return try {
            val response: BaseResponse<ProfileImage?> = candidateImageAsync.await()
            if (response.code == 200) {
                // As with the count, a 200 reply with no image data yields Fail.
                if (response.data == null)
                    BaseResult.Fail(response.message)
                else
                    BaseResult.Success(response.data!!)
            } else {
                BaseResult.Fail(response.message)
            }

        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

}
