// Stand-in for barteksc's PDF viewer (not served; a renderer is not rebuilt here): it takes the
// document the app hands it and shows a plain page in its place.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import java.io.File

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** The document last loaded: a byte array, a Uri or a File. */
    var document: Any? = null
        private set

    private val page = Paint().apply { color = Color.WHITE }

    fun fromBytes(bytes: ByteArray?) = Configurator(bytes)
    fun fromUri(uri: Uri?) = Configurator(uri)
    fun fromFile(file: File?) = Configurator(file)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (document != null) canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), page)
    }

    inner class Configurator internal constructor(private val source: Any?) {
        fun enableAnnotationRendering(enable: Boolean) = this
        fun swipeHorizontal(horizontal: Boolean) = this
        fun spacing(spacing: Int) = this
        fun load() {
            document = source
            invalidate()
        }
    }
}
