package com.cytezo.candidate.views.range

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.cytezo.candidate.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A bar with two thumbs that picks a whole-number range between 0 and 100, with each thumb's value
 * drawn above it. The listener hears every change, from a drag or from [setMinMax].
 */
class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    interface OnRangeSeekBarChangeListener {
        fun onRangeSeekBarValuesChanged(minValue: Double, maxValue: Double)
    }

    private val absoluteMin = 0.0
    private val absoluteMax = 100.0
    private var selectedMin = absoluteMin
    private var selectedMax = absoluteMax
    private var listener: OnRangeSeekBarChangeListener? = null
    /** The thumb being dragged: 0 none, 1 min, 2 max. */
    private var pressedThumb = 0

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12 * density; textAlign = Paint.Align.CENTER }
    private val activeColor = ContextCompat.getColor(context, R.color.colorAccent)
    private val trackColor = ContextCompat.getColor(context, R.color.color_9b9b9b)

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener?) {
        this.listener = listener
    }

    fun setMinMax(min: Double, max: Double) {
        selectedMin = min.coerceIn(absoluteMin, absoluteMax)
        selectedMax = max.coerceIn(selectedMin, absoluteMax)
        invalidate()
        listener?.onRangeSeekBarValuesChanged(selectedMin, selectedMax)
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius
    private val trackY get() = height - paddingBottom - thumbRadius - 2 * density

    private fun valueToX(value: Double) =
        (trackStart + (value - absoluteMin) / (absoluteMax - absoluteMin) * (trackEnd - trackStart)).toFloat()

    private fun xToValue(x: Float): Double {
        val ratio = ((x - trackStart) / (trackEnd - trackStart)).coerceIn(0f, 1f)
        return (absoluteMin + ratio * (absoluteMax - absoluteMin)).roundToInt().toDouble()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val minX = valueToX(selectedMin)
        val maxX = valueToX(selectedMax)
        paint.strokeWidth = 3 * density
        paint.color = trackColor
        canvas.drawLine(trackStart, trackY, trackEnd, trackY, paint)
        paint.color = activeColor
        canvas.drawLine(minX, trackY, maxX, trackY, paint)
        canvas.drawCircle(minX, trackY, thumbRadius, paint)
        canvas.drawCircle(maxX, trackY, thumbRadius, paint)
        paint.color = Color.DKGRAY
        val textY = trackY - thumbRadius - 4 * density
        canvas.drawText(selectedMin.roundToInt().toString(), minX, textY, paint)
        canvas.drawText(selectedMax.roundToInt().toString(), maxX, textY, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb follows the finger; on a tie the one that can move that way.
                val minDistance = abs(event.x - valueToX(selectedMin))
                val maxDistance = abs(event.x - valueToX(selectedMax))
                pressedThumb = when {
                    minDistance < maxDistance -> 1
                    minDistance > maxDistance -> 2
                    event.x < valueToX(selectedMin) -> 1
                    else -> 2
                }
                parent?.requestDisallowInterceptTouchEvent(true)
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressedThumb = 0
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun moveThumb(x: Float) {
        val value = xToValue(x)
        when (pressedThumb) {
            1 -> if (value != selectedMin) setMinMax(value.coerceAtMost(selectedMax), selectedMax)
            2 -> if (value != selectedMax) setMinMax(selectedMin, value.coerceAtLeast(selectedMin))
        }
    }
}
