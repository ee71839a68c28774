/*
 * Builds and draws the meter's needle, a narrow triangle whose tip sits at the meter's top padding
 * and whose base is closed with a half-circle cap. Each draw rotates it about the meter's centre.
 * initialize links it to a ProgressMeter and builds the path. show must run again whenever the
 * meter's size changes, because the path is computed from the meter's width.
 */
package com.cytezo.candidate.features.dashboard.view.meter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import java.util.Observable

class ProgressIndicator(context: Context) : Observable() {

    private val iPath = Path()
    private var iPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var iWidth = 0f
    private var iColor = 0
    private var progressMeter: ProgressMeter? = null

    init {
        iWidth = 6f * context.resources.displayMetrics.density
        iColor = 0xFF4C5459.toInt()
    }

    fun initialize(progressMeter: ProgressMeter) {
        this.progressMeter = progressMeter
        show()
    }

    fun show() {
        iPath.reset()
        if (progressMeter != null) {
            val cx = progressMeter!!.width / 2f
            iPath.moveTo(cx, progressMeter!!.mPadding.toFloat())
            val f = progressMeter!!.width - progressMeter!!.mPadding * 2f
            val o = progressMeter!!.mPadding.toFloat()
            // The base sits two thirds of the padded width below the top padding, less 40.
            val y = (2f * f) / 3f + o - 40
            iPath.lineTo(cx - iWidth, y)
            iPath.lineTo(cx + iWidth, y)
            val oval = RectF(
                cx - iWidth,
                y - iWidth,
                cx + iWidth,
                y + iWidth
            )
            iPath.addArc(oval, 0f, 180f)
        }
        iPaint.color = iColor
    }

    /**
     * The canvas rotates by degree plus 90 about (width/2, width/2), and save and restore keep
     * that rotation from affecting later drawing.
     */
    fun draw(canvas: Canvas, degree: Float) {
        val size = if (progressMeter != null) progressMeter!!.width / 2f else 0f
        canvas.save()
        canvas.rotate(degree + 90f, size, size)
        canvas.drawPath(iPath, iPaint)
        canvas.restore()
    }
}
