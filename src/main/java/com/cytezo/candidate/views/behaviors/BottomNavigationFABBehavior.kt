/*
 * Coordinator behavior that lifts a floating action button above a Snackbar while it shows.
 * layoutDependsOn makes the coordinator report each Snackbar layout change, updateButton shifts
 * the button to match, and onDependentViewRemoved puts it back.
 */
package com.cytezo.candidate.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

class BottomNavigationFABBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<FloatingActionButton>(context, attrs) {
    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: FloatingActionButton,
        dependency: View
    ): Boolean = dependency is Snackbar.SnackbarLayout

    override fun onDependentViewRemoved(
        parent: CoordinatorLayout, child: FloatingActionButton,
        dependency: View
    ) {
        // Clears the offset once the Snackbar is detached, so the button returns to its laid-out
        // position.
        child.translationY = 0F
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: FloatingActionButton,
        dependency: View
    ): Boolean {
        return updateButton(child, dependency)
    }

    private fun updateButton(child: View, dependency: View): Boolean {
        var changed = false
        if (dependency is Snackbar.SnackbarLayout) {
            val oldTranslation = child.translationY
            // Example: a 120px Snackbar sliding in from translationY 120 to 0 moves the button
            // from 0 to -120.
            val newTranslation = dependency.translationY - dependency.height
            child.translationY = newTranslation
            // True only when the offset moved, so the coordinator knows the child changed.
            changed = oldTranslation != newTranslation
        }
        return changed
    }
}
