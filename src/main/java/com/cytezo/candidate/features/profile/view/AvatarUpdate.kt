/*
 * Decodes an image data string into bytes and hands them to the edit-profile fragment, both for
 * display on the main thread and as the fragment's stored bitmap. Any exception is printed and
 * otherwise ignored.
 */
package com.cytezo.candidate.features.profile.view

import android.graphics.BitmapFactory
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AvatarUpdate(private val fragment:EditProfileFragment, private val imageUrl:String) {
        fun update(){
            try {
                // Strip the data URI prefix before decoding the Base64 payload
                val encodedImage =imageUrl
                .replace("data:image/.jpg;base64,", "")
                .replace("data:image/.png;base64,", "")
                .replace("data:image/.jpeg;base64,", "")
               // Malformed Base64 throws here and lands in the catch, so neither the display nor
               // the bitmap is updated.
               val decodedBytes:ByteArray = Base64.decode(encodedImage, Base64.DEFAULT)
                GlobalScope.launch(Dispatchers.Main) {
                    fragment.mBinding.basic.ivProfilePic.let {
                       fragment.showAvatarImage(decodedBytes)
                    }
                }
                fragment.mImageBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            }catch (e:Exception){
               e.printStackTrace()
            }

        }
}
