package com.cytezo.candidate.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Slides the bottom bar out when the content scrolls up and back in when it scrolls down.
 */
class BottomNavigationBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes == ViewCompat.SCROLL_AXIS_VERTICAL

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (dy > 0) {
            animateBarVisibility(child, false)
        } else if (dy < 0) {
            animateBarVisibility(child, true)
        }
    }

    fun animateBarVisibility(view: View, visible: Boolean) {
        val target = if (visible) 0f else view.height.toFloat()
        if (view.translationY == target) return
        view.animate()
            .translationY(target)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(200)
            .start()
    }
}
