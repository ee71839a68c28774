/*
 * Rebuilds a TextView's text so that every URLSpan becomes a subclass drawing links with no
 * underline and in a fixed color. Each link keeps its URL and range.
 */
package com.cytezo.candidate.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

class URLSpanNoUnderline(url: String?) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        val newColor = Color.parseColor("#515468")
        ds.color = newColor
    }

    companion object {
        fun stripUnderlines(textView: TextView) {
            val s = textView.text
            // A fresh SpannableString lets spans be swapped even when the view holds a plain
            // Spanned. The rebuilt text is then set back on the view.
            val spannable: Spannable = SpannableString(s)
            for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                spannable.removeSpan(span)
                val span2 = URLSpanNoUnderline(span.url)
                spannable.setSpan(span2, start, end, 0)
            }
            textView.text = spannable
        }
    }
}
