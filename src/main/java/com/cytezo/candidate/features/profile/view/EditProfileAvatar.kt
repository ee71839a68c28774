package com.cytezo.candidate.features.profile.view

import android.graphics.BitmapFactory
import com.cytezo.candidate.R
import com.cytezo.candidate.utils.GlideApp

/**
 * Bytes are decoded on the calling thread. Undecodable data gives null, which shows the default
 * avatar.
 */
internal fun EditProfileFragment.showAvatarImage(decodedString: ByteArray) {
    GlideApp.with(this)
            .load(BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size))
            .placeholder(R.drawable.avatar_default)
            .fitCenter()
            .into(mBinding.basic.ivProfilePic)
}
