/*
 * Holds the skill lists for job search and fetches skills on a main-thread coroutine scope. The
 * scope is cancelled when the view model is cleared. getSkills replaces mOriginalSkillsList only
 * on a successful result, and selectedSkillsList is only held here for callers.
 */
package com.cytezo.candidate.features.searchjobs.viewmodel

import androidx.lifecycle.ViewModel

import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.profile.model.SearchSkills
import com.cytezo.candidate.managers.JobsManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SearchJobsViewModel : ViewModel() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later getSkills calls
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    var mOriginalSkillsList = ArrayList<SearchSkills>()
    var selectedSkillsList = ArrayList<SearchSkills>()

    fun getSkills() {
        scope.launch(Dispatchers.Main) {
            val itemList = JobsManager.getSkillsList()

            // Only a success replaces the list. Any other result keeps the previous one.
            when (itemList) {
                is BaseResult.Success -> {
                    itemList.let {
                        mOriginalSkillsList = it.data
                    }
                }
                else -> {}
            }
        }
    }
}
