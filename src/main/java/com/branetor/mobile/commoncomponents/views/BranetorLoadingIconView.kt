/*
 * Shows a looping loading indicator: two progress bars spin in opposite directions at different
 * speeds while an image pulses its alpha, all played together by one AnimatorSet. The constructor
 * inflates the layout, finds the three child views and starts the animation at once. Callers can
 * then pause, resume or restart it, and detaching from the window cancels it.
 */
package com.branetor.mobile.commoncomponents.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.branetor.mobile.commoncomponents.R

class BranetorLoadingIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var topProgressBar: ProgressBar? = null
    private var bottomProgressBar: ProgressBar? = null
    private var imageBranetor: ImageView? = null

    /**
     * If this is set to null, pausing, resuming and starting all do nothing.
     */
    var loadingAnimatorSet: AnimatorSet? = AnimatorSet()

    /**
     * Property initializers run before the init block, so this animator is built while
     * topProgressBar is still null, and beginAnim sets the real target. Turning from 360 to 0
     * degrees every 500 ms makes it spin against the bottom bar.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private val topProgressBarAnim =
        ObjectAnimator.ofFloat(topProgressBar, "rotation", 360.0f, 0.0f).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 500
            interpolator = LinearInterpolator()
        }

    @SuppressLint("ObjectAnimatorBinding")
    private val bottomProgressBarAnim =
        ObjectAnimator.ofFloat(bottomProgressBar, "rotation", 0.0f, 360.0f).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 900
            interpolator = LinearInterpolator()
        }

    /**
     * Goes from alpha 1.0 to 0.4 in 1000 ms and then back, so one full pulse takes 2000 ms.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private val branetorImageFadeAnim =
        ObjectAnimator.ofFloat(imageBranetor, "alpha", 1.0f, 0.4f).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 1000
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
        }

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.view_branetor_loading_icon, this, true)
        topProgressBar =
            view.findViewById(R.id.top_level_pb)
        bottomProgressBar =
            view.findViewById(R.id.bottom_level_pb)
        imageBranetor =
            view.findViewById(R.id.img_branetor)
        initAnimation()
    }

    private fun initAnimation() {
        startAnimation()
    }

    /**
     * A running set, which may be paused, is resumed instead of restarted.
     */
    fun startAnimation() {
        loadingAnimatorSet?.let {
            if (!it.isRunning) {
                beginAnim()
            } else {
                resumeAnimation()
            }
        } ?: beginAnim()
    }

    fun pauseAnimation() {
        loadingAnimatorSet?.pause()
    }

    fun resumeAnimation() {
        loadingAnimatorSet?.resume()
    }

    private fun beginAnim() {
        loadingAnimatorSet?.playTogether(
            topProgressBarAnim.apply {
                target = topProgressBar
            },
            bottomProgressBarAnim.apply {
                target = bottomProgressBar
            },
            branetorImageFadeAnim.apply {
                target = imageBranetor
            }
        )
        loadingAnimatorSet?.start()
    }

    override fun onDetachedFromWindow() {
        // Nothing here restarts the set when the view is attached again, so startAnimation must be
        // called again.
        loadingAnimatorSet?.cancel()
        super.onDetachedFromWindow()
    }
}
