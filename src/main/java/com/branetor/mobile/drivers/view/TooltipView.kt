/*
 * A tooltip panel that slides down from its position, runs a circle animation, and then slides
 * partly back up. It reports the start of each slide to a TooltipAnimationListener. show chains
 * two runs of the view's ViewPropertyAnimator, and the second run is set up inside the first run's
 * end action, so the slides always happen in that order. hide fades the view out through
 * ViewAnimation.
 */
package com.branetor.mobile.drivers.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout

import com.branetor.mobile.commoncomponents.views.ViewAnimation
import com.branetor.mobile.drivers.R

class TooltipView : LinearLayout {

    /**
     * Each constructor inflates the same layout into this view and sets the same vertical
     * orientation and wrap-content params.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_tooltip, this)

        orientation = VERTICAL

        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_tooltip, this)

        orientation = VERTICAL

        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_tooltip, this)

        orientation = VERTICAL

        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    fun show(margin: Float, listener: TooltipAnimationListener? = null) {
        this.animate().apply {
            // This uses the measured height, so before layout the height is 0 and dest equals
            // margin. For example, a height of 100 and a margin of 20 give 120.
            val dest = height + margin
            val duration = 600L
            translationY(dest)
            startDelay = 1000L
            setDuration(duration)
            setInterpolator(AccelerateInterpolator())
            // animate() returns the view's single animator, so the setListener call in the end
            // action later replaces this listener. Its start callback fires when the first slide
            // begins.
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    listener?.onAnimationDownStarted()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            withEndAction {
                val circle = findViewById<CircleView>(R.id.circle)
                circle?.let {
                    val animation = CircleAngleAnimation(it, 250)
                    animation.duration = 500
                    animation.interpolator = AccelerateInterpolator()
                    it.startAnimation(animation)
                }

                // Move back up, leaving the circle visible below the view
                this@TooltipView.animate().apply {
                    val endBegin = 2000L
                    val duration = 150L
                    startDelay = endBegin
                    // Continuing the example with a circle 40 tall, endDest is 120 - (20 + 40) =
                    // 60, which is the view height minus the circle height.
                    val endDest = dest - (margin + circle!!.height)
                    translationY(endDest)
                    // The interpolator is not set again here, so the AccelerateInterpolator from
                    // the first run stays on the shared animator.
                    setDuration(duration)
                    setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            listener?.onAnimationUpStarted()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    start()
                }
            }
            start()
        }
    }

    fun hide() {
        ViewAnimation.fadeOut(this)
    }
}
