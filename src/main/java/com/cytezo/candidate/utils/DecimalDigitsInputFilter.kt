package com.cytezo.candidate.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a field hold at most [digitsBefore] digits, then optionally a "." and at most
 * [digitsAfter] digits. An edit that would break this, or add any other character, is refused;
 * partial input such as "" or "12." is allowed.
 */
class DecimalDigitsInputFilter(digitsBefore: Int, digitsAfter: Int) : InputFilter {

    private val pattern = Regex("\\d{0,$digitsBefore}(\\.\\d{0,$digitsAfter})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest)
            .replace(dstart, dend, source.subSequence(start, end).toString())
        // null keeps the edit; returning the replaced text of dest undoes it, also for deletions.
        return if (pattern.matches(result)) null else dest.subSequence(dstart, dend)
    }
}
