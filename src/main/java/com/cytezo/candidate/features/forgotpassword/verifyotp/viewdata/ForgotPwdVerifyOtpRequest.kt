/*
 * Mutable holder pairing an email address with an OTP, both nullable and set through its single
 * constructor.
 */
package com.cytezo.candidate.features.forgotpassword.verifyotp.viewdata

class ForgotPwdVerifyOtpRequest {

    var emailId: String? = null
    var otp: String? = null

    constructor(emailId: String?, otp: String?) {
        this.emailId = emailId
        this.otp = otp

    }
}
