package com.cytezo.candidate.utils

import java.util.regex.Pattern

/**
 * Input rules of the sign-in, registration and password forms.
 */
object RegExPatterns {
    @JvmField
    val EMAIL_ADDRESS: Pattern = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

    /** 8 to 20 characters with an upper-case letter, a lower-case letter, a digit and a symbol. */
    @JvmField
    val PASSWORD: Pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z0-9\\s])\\S{8,20}$")
}
