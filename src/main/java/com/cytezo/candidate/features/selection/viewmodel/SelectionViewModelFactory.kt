/*
 * Builds SelectionPagesViewModel with a new SelectionPagesDataSource for a ViewModelProvider and
 * rejects any other requested class.
 */
package com.cytezo.candidate.features.selection.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SelectionViewModelFactory: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SelectionPagesViewModel::class.java)) {
            return SelectionPagesViewModel(SelectionPagesDataSource()) as T
        }
        // Any other ViewModel class fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
