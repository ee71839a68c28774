package com.cytezo.candidate.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.EditText
import kotlin.math.ceil

/**
 * Draws [text] in [editText]'s font, size and colour, to be set as one of its compound drawables:
 * a suffix such as " Yrs" in the right slot, or a prefix such as "$" in the left slot. The bounds
 * are set here, so setCompoundDrawables can take it as it is.
 *
 * By default the text stays at its slot, at the edge of the field. With [followText] it sits
 * against the typed text instead: right after it when [isSuffix], else right before it. It never
 * moves past its own slot, so a long value pushes it back to the edge.
 */
class TextDrawable @JvmOverloads constructor(
    private val editText: EditText,
    private val text: String,
    private val isSuffix: Boolean = false,
    private val followText: Boolean = false
) : Drawable() {

    private val paint = Paint(editText.paint)
    private val textWidth = ceil(paint.measureText(text)).toInt()
    private val ascent: Int
    private val textHeight: Int

    init {
        paint.color = editText.currentTextColor
        paint.textAlign = Paint.Align.LEFT
        val metrics = paint.fontMetricsInt
        ascent = metrics.ascent
        textHeight = metrics.descent - metrics.ascent
        setBounds(0, 0, textWidth, textHeight)
    }

    override fun draw(canvas: Canvas) {
        val x = bounds.left + if (followText) offsetToTypedText() else 0f
        canvas.drawText(text, x, (bounds.top - ascent).toFloat(), paint)
    }

    /** Horizontal shift from the drawable's slot to the edge of the typed text, in pixels. */
    private fun offsetToTypedText(): Float {
        val layout = editText.layout ?: return 0f
        val line = if (isSuffix) layout.lineCount - 1 else 0
        if (line < 0) return 0f
        val textLeft = editText.compoundPaddingLeft - editText.scrollX
        return if (isSuffix) {
            // The right slot starts at width - paddingRight - drawable width.
            val slot = editText.width - editText.paddingRight - textWidth
            minOf(0f, textLeft + layout.getLineRight(line) - slot)
        } else {
            // The left slot starts at paddingLeft.
            val end = textLeft + layout.getLineLeft(line) - editText.compoundDrawablePadding
            maxOf(0f, end - textWidth - editText.paddingLeft)
        }
    }

    override fun getIntrinsicWidth(): Int = textWidth

    override fun getIntrinsicHeight(): Int = textHeight

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
