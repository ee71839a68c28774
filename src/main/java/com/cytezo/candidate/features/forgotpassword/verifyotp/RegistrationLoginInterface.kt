/*
 * Declares one callback an implementer uses to show the login fragment.
 */
package com.cytezo.candidate.features.forgotpassword.verifyotp

interface RegistrationLoginInterface {

    fun loadLoginFragment()
}
