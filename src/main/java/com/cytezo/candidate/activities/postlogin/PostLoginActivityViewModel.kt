/*
 * Holds state shared by the post-login activity and its fragments: the toolbar title as LiveData,
 * plus a profile and a refresh flag.
 */
package com.cytezo.candidate.activities.postlogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytezo.candidate.features.login.model.UserProfile

class PostLoginActivityViewModel : ViewModel() {

    private val _fragmentTitle = MutableLiveData<String>()
    val fragmentTitle: LiveData<String> = _fragmentTitle
    var updatedProfile: UserProfile? = null
    var shouldRefreshViewProfile = false

    /**
     * Null titles are dropped, so observers keep the previous value; setting value must happen on
     * the main thread.
     */
    fun updateTitle(title: String?) {
        title?.let {
            _fragmentTitle.value = title
        }
    }
}
