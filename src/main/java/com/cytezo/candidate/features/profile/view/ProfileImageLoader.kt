/*
 * Strips a data-URI prefix from a base64 profile image and decodes it. The image is shown in the
 * personal layout's picture view on the main thread, and a bitmap copy is stored on the fragment
 * without waiting for that view update.
 */
package com.cytezo.candidate.features.profile.view

import android.graphics.BitmapFactory
import android.util.Base64
import com.cytezo.candidate.R
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.utils.GlideApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun ViewProfileFragment.loadProfileImage(
    imageUrl: String,
    profile: UserProfileDetails
) {
    try {
        // Only these three exact lowercase prefixes are removed; any other prefix stays in the
        // string passed to the decoder.
        val encodedImage = imageUrl.replace(
            oldValue = "data:image/.jpg;base64,",
            newValue = "",
            ignoreCase = false
        ).replace(
            oldValue = "data:image/.jpeg;base64,",
            newValue = "",
            ignoreCase = false
        ).replace(
            oldValue = "data:image/.png;base64,",
            newValue = "",
            ignoreCase = false
        )

        val decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT)

        // Image loading into the view has to happen on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            // Skips loading if the fragment was detached or its view destroyed before the
            // coroutine ran.
            if (!isAdded || view == null) return@launch
            GlideApp.with(this@loadProfileImage)
                .load(BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size))
                .placeholder(R.drawable.avatar_default)
                .fitCenter()
                .into(mBinding.layoutPersonal.ivProfilePic)
        }

        mImageBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    } catch (ex: Exception) {
        // Bad base64 throws before any loading starts, so mImageBitmap keeps its old value.
        ex.printStackTrace()
    }
}
