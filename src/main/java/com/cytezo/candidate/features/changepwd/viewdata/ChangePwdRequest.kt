/*
 * Holds the three passwords of a change-password request, each passed through
 * `AESEncryption.encryptPlainText` before it is stored. The property setters are private, so
 * values change only through the `set*` methods, which re-encode every input.
 */
package com.cytezo.candidate.features.changepwd.viewdata

import com.cytezo.candidate.utils.AESEncryption

class ChangePwdRequest {
    var currentPassword: String? = null
        private set

    var newPassword: String? = null
        private set

    var confirmPassword: String? = null
        private set


    constructor(currentPwdStr: String, newPwdStr: String, confirmPwdStr: String?){
        setCurrentPwd(currentPwdStr)
        setNewPwd(newPwdStr)
        // Confirm is optional, and a null argument leaves `confirmPassword` null.
        if(confirmPwdStr != null) {
            setConfirmPwd(confirmPwdStr)
        }
    }

    fun setCurrentPwd(currentPwdStr: String) {
        currentPassword = pwdEncryption(currentPwdStr)
    }

    fun setNewPwd(newPwdStr: String) {
        newPassword = pwdEncryption(newPwdStr)
    }

    fun setConfirmPwd(confirmPwdStr: String) {
        confirmPassword = pwdEncryption(confirmPwdStr)
    }

    /**
     * Creates a new `AESEncryption` on each call. If it throws, the stack trace is printed and an
     * empty string is stored instead.
     */
    fun pwdEncryption(pwdStr: String): String {
        try {
            val aes = AESEncryption()
            return aes.encryptPlainText(pwdStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
