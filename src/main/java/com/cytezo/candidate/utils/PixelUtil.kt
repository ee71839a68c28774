/*
 * Converts between density-independent pixels and physical pixels by the screen's density scale,
 * rounding each result to a whole number.
 */
package com.cytezo.candidate.utils

import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.roundToInt

object PixelUtil {
    fun dpToPx(context: Context, dp: Int): Int {
        return (dp * getPixelScaleFactor(context)).roundToInt()
    }

    /**
     * Divides instead of multiplying. At scale 2.0, 15 px gives 7.5, which roundToInt makes 8.
     */
    fun pxToDp(context: Context, px: Int): Int {
        return (px / getPixelScaleFactor(context)).roundToInt()
    }

    /**
     * Uses logical density dpi over 160. For example, densityDpi 320 gives 2.0, so dpToPx(10) is 20.
     */
    private fun getPixelScaleFactor(context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    }
}
