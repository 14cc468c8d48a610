/*
 * Implements the enter and exit hooks by moving the view group's x position by its own width.
 */
package com.branetor.mobile.commoncomponents

import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver

// Slide animation in from and out to the right side
abstract class SideActivity : AnimatedActivity() {

    override fun enterAnimation(viewGroup: ViewGroup) {
        viewGroup.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // Runs just before the first draw, once the width is known, and then removes itself so
            // the slide happens once.
            override fun onPreDraw(): Boolean {
                val xOriginal = viewGroup.x
                val xAfterDraw = viewGroup.x + viewGroup.width
                viewGroup.viewTreeObserver.removeOnPreDrawListener(this)

                // With x 0 and width 1080, the view starts at 1080 and animates back to 0.
                viewGroup.x = xAfterDraw
                viewGroup.animate().x(xOriginal)
                return true
            }
        })
    }

    override fun exitAnimation(viewGroup: ViewGroup): ViewPropertyAnimator {
        return viewGroup.animate().x(viewGroup.x + viewGroup.width)
    }
}
