/*
 * Animates an image from a thumbnail's on-screen position up to fill a container, then back again
 * when the enlarged view is tapped. The one shared instance holds the running animator, so a new
 * enlarge or a tap cancels any motion still in progress before starting its own. enlargeImage
 * measures both rectangles and matches their aspect ratios, then animates the expanded view's
 * position and scale together. The tap listener it installs reuses those computed start values to
 * reverse the motion and hide the view.
 */
package com.cytezo.candidate.managers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

class ImageEnlargeManager private constructor() {

    companion object {
        private var mInstance: ImageEnlargeManager? = null
        internal var shortAnimationDuration: Int = 0

        /**
         * Creates the instance lazily and stores the duration only on the first call, so later
         * calls with a different duration keep the first value.
         */
        fun getInstance(duration: Int): ImageEnlargeManager {
            if (mInstance == null) {
                shortAnimationDuration = duration
                mInstance = ImageEnlargeManager()
            }
            return mInstance!!
        }
    }

    /**
     * The animation currently running, cleared by the end and cancel listeners.
     */
    private var currentAnimator: Animator? = null

    fun enlargeImage(
        bitmap: Bitmap,
        thumbnail: ImageView,
        expanded: ImageView,
        container: ConstraintLayout,
        expandedContainer: ConstraintLayout
    ) {

        // Stops any unfinished enlarge or shrink, so two animator sets never drive the same
        // properties at once.
        currentAnimator?.cancel()
        expanded.setImageBitmap(bitmap)

        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()

        thumbnail.getGlobalVisibleRect(startBounds)
        container.getGlobalVisibleRect(finalBounds, globalOffset)
        // Moving both rectangles by the container's global offset puts them in the container's own
        // coordinates, so they can be used as View.X and View.Y values.
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        var startScale: Float
        val startBoundsR = RectF(startBounds)
        val finalBoundsR = RectF(finalBounds)

        // Gives the start rectangle the final aspect ratio so uniform scaling does not stretch the
        // image; for example, a 100x100 thumbnail going into a 1000x2000 container takes the else
        // branch, with startScale = 0.1, startHeight = 200 and deltaHeight = 50, so it grows 50
        // pixels up and down to 100x200.
        if ((finalBoundsR.width() / finalBoundsR.height() > startBoundsR.width() / startBoundsR.height())) {
            // Extend start bounds horizontally
            startScale = startBoundsR.height() / finalBoundsR.height()
            val startWidth: Float = startScale * finalBoundsR.width()
            val deltaWidth: Float = (startWidth - startBoundsR.width()) / 2
            startBoundsR.left -= deltaWidth.toInt()
            startBoundsR.right += deltaWidth.toInt()
        } else {
            // Extend start bounds vertically
            startScale = startBoundsR.width() / finalBoundsR.width()
            val startHeight: Float = startScale * finalBoundsR.height()
            val deltaHeight: Float = (startHeight - startBoundsR.height()) / 2
            startBoundsR.top -= deltaHeight.toInt()
            startBoundsR.bottom += deltaHeight.toInt()
        }

        thumbnail.alpha = 0.3f
        expanded.visibility = View.VISIBLE
        expandedContainer.setBackgroundColor(Color.parseColor("#44000000"))

        // A top-left pivot makes the view grow from its X/Y corner, so moving that corner while
        // scaling from startScale to 1 lands exactly on the final rectangle.
        expanded.pivotX = 0f
        expanded.pivotY = 0f

        val set = AnimatorSet()
        set.play(ObjectAnimator.ofFloat(expanded, View.X, startBoundsR.left, finalBoundsR.left))
            .apply {
                with(ObjectAnimator.ofFloat(expanded, View.Y, startBoundsR.top, finalBoundsR.top))
                with(ObjectAnimator.ofFloat(expanded, View.SCALE_X, startScale, 1f))
                with(ObjectAnimator.ofFloat(expanded, View.SCALE_Y, startScale, 1f))
            }
        set.duration = shortAnimationDuration.toLong()
        set.interpolator = DecelerateInterpolator()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                currentAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                currentAnimator = null
            }
        })
        set.start()

        expanded.setOnClickListener(object : View.OnClickListener {

            // An animator given a single value starts from the property's current value, so a tap
            // during the enlarge shrinks the view from wherever it is back to the captured start
            // rectangle.
            override fun onClick(view: View?) {
                currentAnimator?.cancel()

                AnimatorSet().apply {
                    play(ObjectAnimator.ofFloat(expanded, View.X, startBoundsR.left)).apply {
                        with(ObjectAnimator.ofFloat(expanded, View.Y, startBoundsR.top))
                        with(ObjectAnimator.ofFloat(expanded, View.SCALE_X, startScale))
                        with(ObjectAnimator.ofFloat(expanded, View.SCALE_Y, startScale))
                    }

                    duration = shortAnimationDuration.toLong()
                    interpolator = DecelerateInterpolator()
                    addListener(object : AnimatorListenerAdapter() {

                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            expandedContainer.setBackgroundColor(Color.parseColor("#00000000"))

                        }

                        // End and cancel both restore the thumbnail and hide the enlarged view, so
                        // the views are reset however the shrink stops.
                        override fun onAnimationEnd(animation: Animator) {
                            thumbnail.alpha = 1f
                            expanded.visibility = View.GONE
                            currentAnimator = null
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            thumbnail.alpha = 1f
                            expanded.visibility = View.GONE
                            currentAnimator = null
                        }
                    })
                    start()

                    currentAnimator = this
                }
            }
        })

        // Recorded so the next enlarge or tap can cancel this set.
        currentAnimator = set
    }
}
