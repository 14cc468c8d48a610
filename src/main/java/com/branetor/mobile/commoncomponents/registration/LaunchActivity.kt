/*
 * Abstract launch screen. It reads a forwarded intent and a login flag from its starting intent,
 * resets the error-dialog flag, and clears stored logcat entries in production. About 500 ms after
 * init, it shrinks and lifts the logo, shifts the background, fades in the tint and slides the
 * fragment container up. The subclass's performLoginTransaction runs as that slide starts. The
 * EULA button opens EULAActivity. A canceled result shows the button again, and any other result
 * schedules the reveal once more.
 */
package com.branetor.mobile.commoncomponents.registration

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout

import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.db.repository.LogcatRepository
import com.branetor.mobile.commoncomponents.eula.EULAActivity
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView
import com.branetor.mobile.commoncomponents.views.ViewAnimation

/**
 * Base LaunchActivity class containing methods that are common between LaunchActivity implementations
 */
abstract class LaunchActivity : BaseActivity() {
    /**
     * This is registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. A canceled EULA screen fades back in the
     * button that was hidden on click.
     */
    private val eulaResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                ViewAnimation.fadeIn(eulaBtn)
            } else {
                setContinue()
            }
        }

    protected var intentFromExtra: Intent? = null

    /**
     * This is assigned only when the starting intent carries INTENT_EXTRA. Otherwise a subclass
     * must set it before reading it, because reading an unassigned lateinit property throws.
     */
    protected lateinit var intentLaunchMain: Intent

    protected var launchLogin = false

    protected var isRegistrationEnabled = false

    private var eulaBtn: LetterSpacingTextView? = null
    private var logo: LinearLayout? = null
    private var background: ConstraintLayout? = null
    private var fragmentContainer: FrameLayout? = null
    private var tint: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These views are looked up before init, and the click listener and the later animations
        // rely on them.
        eulaBtn = findViewById(R.id.eulaBtn)
        logo = findViewById(R.id.logo)
        background = findViewById(R.id.background)
        tint = findViewById(R.id.tint)
        fragmentContainer = findViewById(R.id.fragment_container)

        init()
    }

    override fun setActivityLayout() {
        setContentView(R.layout.activity_launch)
    }

    protected fun init() {
        intentFromExtra = intent.getParcelableExtra(INTENT_EXTRA)
        intentFromExtra?.let {
            intentLaunchMain = it
        }
        launchLogin = intent.getBooleanExtra(LAUNCH_LOGIN_EXTRA, false)

        eulaBtn?.setOnClickListener {
            eulaResult.launch(Intent(this, EULAActivity::class.java))
            eulaBtn?.visibility = View.GONE
        }

        PreferencesHelper.getInstance().setErrorDialogShown(false)

        // Stored logcat entries are cleared on launch only when Util reports the production
        // environment.
        if (Util.isProdEnvironment()) {
            val logcatRepository = LogcatRepository(application as MyApplication)
            logcatRepository.clear()
        }

        // This runs on every launch, so the login reveal starts 500 ms later whether or not the
        // EULA button is used.
        setContinue()
    }

    protected abstract fun performLoginTransaction(skipLogin: Boolean): Unit

    /**
     * @param skipLogin Set this to true if you want
     * to skip the login screen on the current launch. It is passed on to [performLoginTransaction].
     */
    @JvmOverloads
    open protected fun showLoginFragment(skipLogin: Boolean = false) {
        val scale = .9f

        // The logo shrinks to 90% and moves up by half its scaled height, less Util.dpToPx(17,
        // ...). For example, if the logo is 200 px tall and the conversion gives 34, then scaleY
        // is 90 and the logo moves up by 90 − 34 = 56 px.
        val scaleY = logo!!.height * scale.toFloat() / 2
        val topMargin = -(scaleY - Util.dpToPx(17, resources.displayMetrics))

        logo!!.animate()
            .scaleX(scale)
            .scaleY(scale)
            .translationY(topMargin)
            .setDuration(DURATION.toLong())
            .start()

        // In night mode the background moves up by its height minus Util.dpToPx(180, ...). In day
        // mode it moves up by half its height minus Util.dpToPx(90, ...). If the night bits are
        // undefined, neither branch matches and the background does not move.
        when (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> {
                val y = background!!.height - Util.dpToPx(180, resources.displayMetrics)
                background!!.animate().translationY(-y.toFloat()).setDuration(DURATION.toLong()).start()
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                val y = background!!.height / 2.toFloat() - Util.dpToPx(90, resources.displayMetrics)
                background!!.animate().translationY(-y.toFloat()).setDuration(DURATION.toLong()).start()
            }
        }

        tint!!.animate().alpha(1f).setDuration(DURATION.toLong()).start()

        // The container's Y slides from its parent's height, just below the parent's bottom edge,
        // up to Util.dpToPx(180, ...). The motion eases at both ends over DURATION ms.
        val objectAnimator = ObjectAnimator.ofFloat(fragmentContainer!!, View.Y, (fragmentContainer!!.parent as View).height.toFloat(), Util.dpToPx(180, resources.displayMetrics).toFloat())
        objectAnimator.duration = DURATION.toLong()
        objectAnimator.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            // The container becomes visible and the subclass's login transaction runs when the
            // slide begins, so the fragment moves in with the slide instead of appearing
            // afterward.
            override fun onAnimationStart(animation: Animator) {
                fragmentContainer!!.visibility = View.VISIBLE
                performLoginTransaction(skipLogin)
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        objectAnimator.start()
    }

    private fun setContinue() {
        // Handler() binds to the calling thread's looper, so showLoginFragment runs on that thread
        // after 500 ms.
        Handler().postDelayed({ showLoginFragment() }, 500)
    }

    companion object {
        const val REQUEST_CODE_EULA = 0
        const val DURATION = 600
        const val LAUNCH_LOGIN_EXTRA = "launchLogin"
        const val INTENT_EXTRA = "Intent"
    }
}
