/*
 * Single-method callback interface; implementers decide what openProfilePage does.
 */
package com.cytezo.candidate.features.resume

interface ResumeUploadedCallback {
    fun openProfilePage()
}
