/*
 * A custom view that draws a progress gauge: a ProgressIndicator needle rotated by progressValue,
 * with a filled circle over its centre. progress clamps the target to 0..100 and animates
 * progressValue to it over two seconds, redrawing on every frame. Size changes rebuild the needle
 * path, and detaching cancels the animation.
 */
package com.cytezo.candidate.features.dashboard.view.meter

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.max

class ProgressMeter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progressAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    private val progressIndicator: ProgressIndicator = ProgressIndicator(context)
    private val centerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var mPadding = 0
        private set
    var progressValue = 0f

    init {
        // At this point the width is still 0, so the path is rebuilt in onSizeChanged once the
        // view has a size.
        progressIndicator.initialize(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // Re-applying the padding sets mPadding from the largest side before the path is rebuilt.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        progressIndicator.show()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The angle is 175 plus 1.91 per unit of progress, so 0 gives 175, 50 gives 270.5 and 100
        // gives 366, before the indicator adds 90.
        progressIndicator.draw(canvas, 175 + 191 * progressValue / 100f)
        centerCirclePaint.color = 0XFFF1F2FB.toInt()
        canvas.drawCircle(width * 0.5f, width * 0.5f, 34f, centerCirclePaint)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val maxPadding = max(max(left, right), max(top, bottom))
        // Every side gets the largest of the four paddings, so (4, 10, 2, 6) becomes 10 on each
        // side, and mPadding records that value.
        super.setPadding(maxPadding, maxPadding.also { mPadding = it }, maxPadding, maxPadding)
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        val maxPadding = max(max(start, end), max(top, bottom))
        super.setPaddingRelative(
            maxPadding,
            maxPadding.also { mPadding = it },
            maxPadding,
            maxPadding
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator.cancel()
    }

    fun progress(progress: Float) {
        var value = progress
        if (progress > 100f) value = 100f else if (progress < 0) value = 0f
        progressAnimator.cancel()
        // The animation starts from the current progressValue, so a new call made mid-animation
        // continues from wherever the needle is.
        progressAnimator = ValueAnimator.ofFloat(progressValue, value)
        progressAnimator.interpolator = DecelerateInterpolator()
        progressAnimator.duration = 2000
        progressAnimator.addUpdateListener {
            progressValue = progressAnimator.animatedValue as Float
            postInvalidate()
        }
        progressAnimator.start()
    }
}
