/*
 * Creates AddCertificateViewModel with a fresh AddCertificateDataSource when the requested class
 * is that view model or a supertype of it, and throws IllegalArgumentException for any other
 * class.
 */
package com.cytezo.candidate.features.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddCertificateViewModelFactory : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(AddCertificateViewModel::class.java) -> {
                AddCertificateViewModel(
                    AddCertificateDataSource()
                )
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
