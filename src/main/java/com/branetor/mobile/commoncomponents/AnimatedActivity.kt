package com.branetor.mobile.commoncomponents

import android.annotation.SuppressLint
import android.animation.Animator
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import com.branetor.mobile.commoncomponents.util.SafeAnimatorListener

abstract class AnimatedActivity : BaseActivity() {
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every subclass, so layouts built on this class never see a
        // landscape configuration.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Either flag skips the enter animation. Only the presence of the extra is checked, never
        // its value.
        if (!intent.hasExtra(INTENT_SKIP_ANIMATION) && !intent.hasExtra(INTENT_SKIP_START_ANIMATION)) {
            // The layout set by setActivityLayout must contain activity_layout, because the result
            // goes straight into a non-null parameter.
            val view = findViewById<ViewGroup>(R.id.activity_layout)
            enterAnimation(view)
        }
    }

    /**
     * Inflates the overlay layout in place of the main layout.
     */
    override fun setActivityLayout() {
        setContentView(R.layout.activity_overlay)
    }

    /**
     * This method is called when the activity starts to enter, ie. when onCreate() is called
     * Subclasses should manipulate their view while appropriate for enter
     **/
    abstract fun enterAnimation(viewGroup: ViewGroup)

    /**
     * Subclasses should return an animation to be run
     **/
    abstract fun exitAnimation(viewGroup: ViewGroup): ViewPropertyAnimator

    override fun finish() {
        // Either flag finishes at once. Otherwise the real finish waits until the exit animation
        // has ended.
        if (intent.hasExtra(INTENT_SKIP_ANIMATION) || intent.hasExtra(INTENT_SKIP_END_ANIMATION)) {
            super.finish()
        } else {
            val view = findViewById<ViewGroup>(R.id.activity_layout)
            val viewPropertyAnimator = exitAnimation(view)

            // The listener is cleared first, so a later callback from the same animator cannot run
            // finish a second time.
            val finishAction = {
                viewPropertyAnimator.setListener(null)
                super@AnimatedActivity.finish()
                // Prevent the system from applying either enter or exit animations
                // We do the whole thing.
                overridePendingTransition(0, 0)
            }

            // A cancelled animation still finishes the activity, so the screen is never left open.
            viewPropertyAnimator.setListener(object : SafeAnimatorListener(view) {
                override fun endAction(animation: Animator) {
                    finishAction()
                }

                override fun cancelAction(animation: Animator) {
                    finishAction()
                }
            })
        }
    }

    companion object {
        const val INTENT_SKIP_ANIMATION = "SKIP_ANIMATION"
        const val INTENT_SKIP_END_ANIMATION = "SKIP_END_ANIMATION"
        const val INTENT_SKIP_START_ANIMATION = "SKIP_START_ANIMATION"
    }
}
