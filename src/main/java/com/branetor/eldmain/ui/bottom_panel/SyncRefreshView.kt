/*
 * Image view that spins around its centre to signal a sync. Both public methods post their work to
 * the view's UI-thread queue and act on whatever animation the view currently holds.
 */
package com.branetor.eldmain.ui.bottom_panel

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

class SyncRefreshView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        AppCompatImageView(context, attributeSet, defStyleAttr), Animation.AnimationListener
{
    // Cancel keeps the animation on the view, so the next start reuses it instead of building a
    // new one.
    fun stopAnimation() {
        post { animation?.cancel() }
    }

    fun startSyncAnimation() {
        post {
            // If an animation is set but has not yet started, no branch matches and nothing
            // happens.
            when {
                animation == null -> {
                    startAnimation(buildAnimation())
                }
                animation.hasStarted() && animation.hasEnded().not() -> {
                    animation.cancel()
                    animation.start()
                }
                animation.hasEnded() -> {
                    animation.reset()
                    animation.start()
                }
            }
        }
    }

    // One full turn every 750 ms about the view's centre, repeating forever at constant speed.
    private fun buildAnimation() =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                .apply {
                    interpolator = LinearInterpolator()
                    repeatCount = Animation.INFINITE // Repeat forever
                    repeatMode = Animation.RESTART
                    duration = 750L
                }


    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) = animation?.reset() ?: Unit

    override fun onAnimationRepeat(animation: Animation?) {}

}
