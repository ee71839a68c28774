/*
 * Sends a rating and feedback text to the server and turns the reply, or any exception while
 * waiting for it, into a BaseResult.
 */
package com.cytezo.candidate.features.feedback

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.network.ApiFactory

class FeedBackDataSource: BaseDataSource(){

    suspend fun sendFeedBack(rating: Int,feedBack : String):BaseResult<String>{
        val map = HashMap<String,Any>()
        map["rating"] = rating
        map["commant"] = feedBack

        val deferred = ApiFactory.API_CALL.sendFeedBackAsync(map)
        return try {
            val data = deferred.await()
            // A 200 code gives Success with the server message, or "Success" when that message is
            // null; any other code gives Fail with the message.
            if (data.code == 200){ if(data.message!=null) BaseResult.Success(data.message) else BaseResult.Success("Success")
            }else BaseResult.Fail(data.message)
        }catch (e: Exception){
            // The Fail message is whatever checkForKnownExceptions returns for this exception.
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

}
