/*
 * Collects registration fields and keeps the password only in AES-encrypted form: the constructor
 * passes a non-null password to setPassword, and the read-only password property returns the
 * stored ciphertext.
 */
package com.cytezo.candidate.features.registration.viewdata

import com.cytezo.candidate.utils.AESEncryption

class RegistrationFormRequest(
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    passwordStr: String?,
    var countrycode:String?,
    var mobile: String,
    var socialUserId:String,
) {
    /**
     * Stays null when the password given is null or empty.
     */
    private var encryptedPassword: String? = null
    val password: String?
        get() = encryptedPassword
    init {
        if(passwordStr != null)
            setPassword(passwordStr)
    }

    // Stores the AES-encrypted form of a non-empty password; on failure an empty string is kept.
    fun setPassword(passwordStr: String){
        // An empty string leaves any earlier encrypted value unchanged.
        if(passwordStr.isNotEmpty()){
            try {
                encryptedPassword = AESEncryption().encryptPlainText(passwordStr)
            } catch (e: Exception) {
                e.printStackTrace()
                encryptedPassword = ""
            }

        }
    }
}
