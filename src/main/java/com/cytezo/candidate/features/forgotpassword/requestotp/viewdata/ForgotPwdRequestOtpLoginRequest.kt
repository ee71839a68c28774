/*
 * Carries a mutable, nullable email id for requesting an OTP.
 */
package com.cytezo.candidate.features.forgotpassword.requestotp.viewdata

class ForgotPwdRequestOtpLoginRequest(
    var emailId: String?
)
