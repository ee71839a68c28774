/*
 * Lets the ViewModel provider build a CandidateProfileViewModel with its data source passed to the
 * constructor.
 */
package com.cytezo.candidate.features.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CandidateProfileViewModelFactory : ViewModelProvider.Factory {
    /**
     * The when yields a ViewModel, which is cast to T; the isAssignableFrom check makes that cast
     * hold.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return when {
            // Every create builds a fresh CandidateProfileDataSource. Any other class throws.
            modelClass.isAssignableFrom(CandidateProfileViewModel::class.java) -> {
                CandidateProfileViewModel(
                    CandidateProfileDataSource()
                )
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
