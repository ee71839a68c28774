/*
 * Holds login credentials, and the init block sends the plain password through the setter so that
 * it is stored AES-encrypted.
 */
package com.cytezo.candidate.features.login.viewdata

import com.cytezo.candidate.utils.AESEncryption

class LoginRequest(var username: String?, passwordStr: String) {

    var password: String = ""
        set(passwordStr) {
            // If encryption throws, the stored password becomes an empty string.
            field = try {
                AESEncryption().encryptPlainText(passwordStr)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

    init {
        password = passwordStr
    }
}
