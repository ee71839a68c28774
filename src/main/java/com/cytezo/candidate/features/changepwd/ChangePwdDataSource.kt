/*
 * Sends a password change request through the shared API client and maps the reply to a
 * BaseResult<String>. A 200 code gives Success with the server message, or "Success" when that
 * message is null. Any other code gives Fail with the message.
 */
package com.cytezo.candidate.features.changepwd

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.changepwd.viewdata.ChangePwdRequest
import com.cytezo.candidate.network.ApiFactory

class ChangePwdDataSource:BaseDataSource() {

    suspend fun changePwd(
        currentPwd: String,
        newPwd: String,
        confirmPwd: String
    ): BaseResult<String> {
        return try {
            val resp =
                ApiFactory.API_CALL.changePasswordAsync(
                    ChangePwdRequest(
                        currentPwd,
                        newPwd,
                        confirmPwd
                    )
                ).await()
            if (resp.code == 200) {
                resp.message?.let {
                    return BaseResult.Success(it)
                }
                return BaseResult.Success("Success")
            } else
                return BaseResult.Fail(resp.message)
        } catch (exception: Exception) {
            // Exceptions from the call or its await are not rethrown. They become Fail with text
            // from checkForKnownExceptions, so this method only returns Success or Fail.
            BaseResult.Fail(checkForKnownExceptions(exception))
        }
    }

}
