// Stand-in for MPAndroidChart's PieChart (not served): only a field type of a legacy binding, so a
// plain View.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle)
