/*
 * Builds a JobCardViewModel with a new JobCardDataSource. Any requested class that is neither
 * JobCardViewModel nor one of its supertypes throws IllegalArgumentException.
 */
package com.cytezo.candidate.features.jobcard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JobCardViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JobCardViewModel::class.java)) {
            return JobCardViewModel(JobCardDataSource()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
