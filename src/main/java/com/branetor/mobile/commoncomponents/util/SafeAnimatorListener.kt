package com.branetor.mobile.commoncomponents.util

import android.animation.Animator
import android.view.View

/**
 * Animator listener whose end and cancel actions run only while the view is still attached to a
 * window, so a finished screen is not touched.
 */
abstract class SafeAnimatorListener(private val view: View) : Animator.AnimatorListener {

    open fun endAction(animation: Animator) {}

    open fun cancelAction(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (view.isAttachedToWindow) endAction(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        if (view.isAttachedToWindow) cancelAction(animation)
    }
}
