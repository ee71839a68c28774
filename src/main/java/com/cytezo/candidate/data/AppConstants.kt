/*
 * Compiled input-check patterns; none has anchors, so only Matcher.matches() tests a whole value,
 * while find() accepts any matching substring.
 */
package com.cytezo.candidate.data

import java.util.regex.Pattern

object AppConstants {
    /** Patterns of the edit-profile form. */
    object Regex {
        val VALID_FIRST_NAME_REGEX: Pattern = Pattern.compile("[A-Za-z][A-Za-z .'-]*")
        val VALID_EMAIL_ADDRESS_REGEX: Pattern = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
        val fileNamePattern: Pattern = Pattern.compile("[^\\\\/:*?\"<>|]+")
    }
}
