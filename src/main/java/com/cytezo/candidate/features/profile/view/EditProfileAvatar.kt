/*
 * Decodes raw image bytes into a bitmap and loads it with Glide into the profile picture view,
 * scaled to fit, with the default avatar as placeholder.
 */
package com.cytezo.candidate.features.profile.view

import android.graphics.BitmapFactory
import com.cytezo.candidate.R
import com.cytezo.candidate.utils.GlideApp

internal fun EditProfileFragment.showAvatarImage(decodedBytes: ByteArray) {
    GlideApp.with(this)
            .load(BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size))
            .placeholder(R.drawable.avatar_default)
            .fitCenter()
            .into(mBinding.basic.ivProfilePic)
}
