/*
 * Loads the skills, domains and countries for the selection screens from the shared API service
 * and wraps each response in a BaseResult. Each method starts its request first and then awaits it
 * inside a try block. Code 200 with non-null data becomes Success. Any other code, or null data,
 * becomes Fail with the server's message, and a thrown exception becomes Fail with the text from
 * checkForKnownExceptions. These are suspend functions, so callers must run them from a coroutine.
 */
package com.cytezo.candidate.features.selection.viewmodel

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.profile.model.SkillsRequest
import com.cytezo.candidate.features.selection.model.CountryItem
import com.cytezo.candidate.features.selection.model.DomainItem
import com.cytezo.candidate.features.selection.model.SkillItem
import com.cytezo.candidate.network.ApiFactory

class SelectionPagesDataSource : BaseDataSource(){

    suspend fun getSkillList() : BaseResult<ArrayList<SkillItem>>{
        val requestSkillItems = SkillsRequest()
        requestSkillItems.skills = ""
        // The request is created outside the try, so an exception thrown while creating it is not
        // turned into Fail; it reaches the caller instead.
        val skillsAsync = ApiFactory.API_CALL.getSkillsAsync(requestSkillItems)
        return try {
            val responseSkillItems = skillsAsync.await()
            if(responseSkillItems.code == 200){
                val list = responseSkillItems.data
                // A 200 reply whose data is null still counts as a failure and carries the
                // server's message.
                if(list == null) {
                    BaseResult.Fail(responseSkillItems.message)
                } else {
                    BaseResult.Success(list)
                }
            } else {
                BaseResult.Fail(responseSkillItems.message)
            }
        }catch (e:Exception){
            // Any exception thrown by await ends up here, and checkForKnownExceptions from the
            // base class supplies the failure text.
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

    suspend fun getDomainsList() : BaseResult<ArrayList<DomainItem>> {
        val domainsAsync = ApiFactory.API_CALL.getDomainsAsync()
        return try {
            val response = domainsAsync.await()
            if(response.code == 200){
                val list = response.data
                if(list == null) {
                    BaseResult.Fail(response.message)
                } else {
                    BaseResult.Success(list)
                }
            } else {
                BaseResult.Fail(response.message)
            }
        }catch (e:Exception){
            BaseResult.Fail(checkForKnownExceptions(e))
            }
    }

        /**
         * Applies the same success and failure rules as getDomainsList, but for country items.
         */
        suspend fun getCountriesList() : BaseResult<ArrayList<CountryItem>> {
            val countryCodesAsync = ApiFactory.API_CALL.getCountryCodesAsync()
            return try {
                val response = countryCodesAsync.await()
                if(response.code == 200){
                    val list = response.data
                    if(list == null) {
                        BaseResult.Fail(response.message)
                    } else {
                        BaseResult.Success(list)
                    }
                } else {
                    BaseResult.Fail(response.message)
                }
            }catch (e:Exception){
                BaseResult.Fail(checkForKnownExceptions(e))
            }


    }
}
