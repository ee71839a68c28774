package com.cytezo.candidate.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The AES scheme that passwords travel in, and that remembered credentials are stored in:
 * AES/CBC/PKCS5Padding with the shared key and IV, Base64 without line breaks.
 */
class AESEncryption {

    private fun cipher(mode: Int) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(KEY.toByteArray(), "AES"), IvParameterSpec(IV.toByteArray()))
    }

    fun encryptPlainText(plainText: String?): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal((plainText ?: "").toByteArray()), Base64.NO_WRAP)

    fun decryptCipherText(cipherText: String?): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(cipherText ?: "", Base64.NO_WRAP)))

    companion object {
        const val KEY = "CyteZoCandidate!"
        const val IV = "CandidateApp2020"
    }
}
