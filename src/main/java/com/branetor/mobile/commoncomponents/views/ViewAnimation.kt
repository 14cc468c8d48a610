package com.branetor.mobile.commoncomponents.views

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Show and hide animations of the screens: fades, a crossfade, and height expand/collapse.
 */
object ViewAnimation {

    private const val DEFAULT_DURATION = 300L

    /**
     * Makes the view visible and fades it in from transparent.
     */
    @JvmOverloads
    fun fadeIn(view: View?, duration: Long = DEFAULT_DURATION, startDelay: Long = 0) {
        view ?: return
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setStartDelay(startDelay).setDuration(duration).setListener(null)
    }

    /**
     * Fades the view out and then makes it gone.
     */
    @JvmOverloads
    fun fadeOut(view: View?, duration: Long = DEFAULT_DURATION) {
        view ?: return
        view.animate().cancel()
        if (duration <= 0L) {
            view.alpha = 0f
            view.visibility = View.GONE
            return
        }
        view.animate().alpha(0f).setStartDelay(0).setDuration(duration).withEndAction {
            view.visibility = View.GONE
        }
    }

    /**
     * Fades show in while hide fades out.
     */
    fun crossfade(show: View?, hide: View?) {
        fadeIn(show)
        fadeOut(hide)
    }

    /**
     * Grows the view from no height to its measured height.
     */
    fun expand(view: View): Animation {
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds() = true
        }
        animation.duration = DEFAULT_DURATION
        view.startAnimation(animation)
        return animation
    }

    /**
     * Shrinks the view to no height and then makes it gone.
     */
    fun collapse(view: View): Animation {
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                }
                view.requestLayout()
            }

            override fun willChangeBounds() = true
        }
        animation.duration = DEFAULT_DURATION
        view.startAnimation(animation)
        return animation
    }
}
