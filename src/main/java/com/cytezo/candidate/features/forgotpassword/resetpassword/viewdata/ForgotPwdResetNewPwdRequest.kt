/*
 * Holds the reset request's email, OTP and password; the password goes through an encrypting
 * setter, including at construction.
 */
package com.cytezo.candidate.features.forgotpassword.resetpassword.viewdata

import com.cytezo.candidate.utils.AESEncryption

class ForgotPwdResetNewPwdRequest(var email: String?, var otp: String?, passwordStr: String) {
    var password: String = ""
        // Encrypt password before store to the form
        set(passwordStr) {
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
