/*
 * Builds the matching-job view model for a ViewModelProvider, which needs a factory because the
 * view model is created here directly.
 */
package com.cytezo.candidate.features.matching.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MatchingJobBaseViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This passes for MatchingJobViewModel or any supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(MatchingJobViewModel::class.java)) {
            return MatchingJobViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
