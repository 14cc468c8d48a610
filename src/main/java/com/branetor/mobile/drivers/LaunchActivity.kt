/*
 * Driver entry screen built on a shared launch activity. It prepares the intent for MainActivity,
 * skips straight to it when a remembered login still has a live token, and otherwise hosts
 * DriverLoginFragment through performLoginTransaction. Results from the registration,
 * forgot-credentials and reset-password flows come back through onActivityResult. They are shown
 * in the registerFinished overlay, which holds a success panel and an error panel, and tapping
 * either panel's link fades the overlay out. The error panel's call link asks for CALL_PHONE
 * permission before it opens a call dialog.
 */
package com.branetor.mobile.drivers

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.SafeAnimatorListener
import com.branetor.mobile.commoncomponents.util.VersionChecker
import com.branetor.mobile.drivers.registration.DriverLoginFragment
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import com.branetor.mobile.drivers.util.Util

class LaunchActivity : com.branetor.mobile.commoncomponents.registration.LaunchActivity() {

    private var textView: TextView? = null
    private var textViewError: TextView? = null
    private var textViewErrorSubtitle: TextView? = null
    private var loginLinkSuccess: TextView? = null
    private var loginLinkError: TextView? = null
    internal var registerFinished: LinearLayout? = null
    private var regError: RelativeLayout? = null
    private var regSuccess: RelativeLayout? = null
    private var loginLinkCall: View? = null

    /**
     * Holds the "err" extra, or 0 when it is absent, and is handed to DriverLoginFragment in
     * performLoginTransaction.
     */
    internal var err = 0

    override fun onResume() {
        super.onResume()
        // Sets the flag again on every resume, not only in onCreate.
        PreferencesHelper.getInstance().launchFromLaunchScreen(true)
    }

    private fun initViews() {
        registerFinished = findViewById(R.id.registerFinished)
        regSuccess = findViewById(R.id.regSuccess)
        textView = findViewById(R.id.textView)
        loginLinkSuccess = findViewById(R.id.loginLinkSuccess)
        regError = findViewById(R.id.regError)
        textViewError = findViewById(R.id.textViewError)
        textViewErrorSubtitle = findViewById(R.id.textViewErrorSubtitle)
        loginLinkError = findViewById(R.id.loginLinkError)
        loginLinkCall = findViewById(R.id.loginLinkCall)
    }

    override fun setActivityLayout() {
        setContentView(R.layout.driver_login_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        VersionChecker.checkVersion(this, "9.2")

        PreferencesHelper.getInstance().launchFromLaunchScreen(true)
        // Set before super.onCreate, so the intent already exists during base setup;
        // tryToSkipLogin and performLoginTransaction both read it.
        intentLaunchMain = Intent(this, MainActivity::class.java)
        super.onCreate(savedInstanceState)
        initViews()

        err = intent.getIntExtra("err", 0)

        // Forwarded to DriverLoginFragment when the login fragment is created.
        isRegistrationEnabled = true

        //auto login
        tryToSkipLogin()

        // Starts hidden; only showErrorMessageAndShowCall makes it visible.
        loginLinkCall?.visibility = View.GONE

        // Shared dismiss action for both panels: fades the overlay to alpha 0 and sets it GONE
        // when the animation ends. The listener is cleared at the end because animate() returns
        // the same ViewPropertyAnimator each time, so the show methods' later fade-ins would
        // otherwise also trigger the GONE.
        val listener = View.OnClickListener {
            val animator = registerFinished?.animate()?.alpha(0f)
            animator?.setListener(object : SafeAnimatorListener(registerFinished!!) {
                override fun onAnimationEnd(animation: Animator) {
                    animator.setListener(null)
                    registerFinished?.visibility = View.GONE
                }
            })
        }
        loginLinkSuccess?.setOnClickListener(listener)
        loginLinkError?.setOnClickListener(listener)
        loginLinkCall?.setOnClickListener {
            checkPermissionAndCall("(555)010-0199")
        }

        // A launcher MAIN intent that reaches an activity which is not the task root closes this
        // extra instance and leaves the task that is already running.
        if (!isTaskRoot
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && intent.action != null && intent.action == Intent.ACTION_MAIN) {

            finish()
        }
    }

    /**
     * There are three outcomes. If login is not remembered, driver and co-driver are logged out
     * and the login screen stays. If it is remembered, launchLogin is false and the token is
     * alive, MainActivity starts with HOT_START true and this activity finishes. If it is
     * remembered but the token has expired, nothing happens here.
     */
    private fun tryToSkipLogin() {
        if (!PreferencesHelper.getInstance().isRememberLogin) {
            PreferencesHelper.getInstance().logoutCoDriver()
            PreferencesHelper.getInstance().logoutDriver()
        } else if (!launchLogin && Util.isTokenAlive()) {
            DriverPreferencesHelper.getInstance().firstVisit(false)
            intentLaunchMain.putExtra(MainActivity.HOT_START, true)
            intentLaunchMain.putExtra("PPP", 11)
            startActivity(intentLaunchMain)
            finish()
        }
    }

    /**
     * Shows the dialog at once when CALL_PHONE is already granted. Otherwise it registers a
     * callback for request code 75, which removes itself after the matching result whether or not
     * permission was granted. On a grant it posts the dialog 1000 ms later through
     * registerFinished's handler. That handler is null while the view is detached, so nothing is
     * posted then.
     */
    private fun checkPermissionAndCall(phone_no: String) {
        val PERMISSION_REQUEST_CALL_PHONE = 75
        val runnable = Runnable {
            CallDialogFragment.newInstance(
                    Uri.parse("tel:$phone_no"), "", phone_no
            ).show(supportFragmentManager, "dialog")
        }

        val permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            runnable.run()
        } else {
            addOnRequestPermissionsResult(object : ActivityCompat.OnRequestPermissionsResultCallback {
                override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                    if (requestCode == PERMISSION_REQUEST_CALL_PHONE) {
                        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            registerFinished?.handler?.postDelayed(runnable, 1000)
                        }
                        removeOnRequestPermissionsResult(this)
                    }
                }
            })
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), PERMISSION_REQUEST_CALL_PHONE)
        }
    }

    /**
     * The skipLogin argument is ignored. commitAllowingStateLoss keeps the commit from throwing if
     * state has already been saved.
     */
    override fun performLoginTransaction(skipLogin: Boolean) {
        supportFragmentManager
                .beginTransaction()
                .replace(
                        R.id.fragment_container,
                        DriverLoginFragment.newInstance(isRegistrationEnabled, intentLaunchMain, err))
                .commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A registration result of RESULT_OK shows success with a log-in button.
        // REGISTRATION_ERROR_CODE shows the error panel with the call link.
        if (requestCode == DriverLoginFragment.REGISTRATION_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> showSuccessMessage(R.string.registration_was_successful, R.string.log_in)
                REGISTRATION_ERROR_CODE -> {
                    val text = getString(R.string.registration_was_not_successful)
                    val subtitle = getString(R.string.please_contact_fleet_insight_support)
                    showErrorMessageAndShowCall(text, subtitle)
                }
            }
        } else if (requestCode == DriverLoginFragment.FORGOT_REQUEST_CODE) {
            when (resultCode) {
                // Code 101 reports the username email and 102 the password email, both using the
                // "EMAIL" extra. data!! means these codes must come with an Intent.
                101 -> {
                    showSuccessMessage(getString(R.string.email_was_sent_username, data!!.getStringExtra("EMAIL")), getString(R.string.dismiss))
                }
                102 -> {
                    showSuccessMessage(getString(R.string.email_was_sent_password, data!!.getStringExtra("EMAIL")), getString(R.string.dismiss))
                }
                104 -> {
                    // Code 104 shows the "ERROR" extra, or an empty subtitle when that extra is
                    // missing.
                    showErrorMessage("ERROR", data!!.getStringExtra("ERROR").orEmpty())
                }
            }
        } else if (requestCode == DriverLoginFragment.RESET_PASSWORD) {
            if (resultCode == 103) {
                showSuccessMessage(getString(R.string.password_was_reset), getString(R.string.dismiss))
            }
        }
    }

    /**
     * Unlike showErrorMessageAndShowCall, this error view hides the call link.
     */
    fun showErrorMessage(text: String, subtitle: String) {
        loginLinkCall?.visibility = View.GONE
        textViewError?.text = text
        textViewErrorSubtitle?.text = subtitle
        showErrorMessage()
    }


    /**
     * Switches the overlay to the success panel and fades it in from alpha 0 to 1, taking the
     * texts as string resources.
     */
    private fun showSuccessMessage(@StringRes text: Int, @StringRes buttonText: Int) {
        regSuccess?.visibility = View.VISIBLE
        regError?.visibility = View.GONE
        registerFinished?.visibility = View.VISIBLE
        registerFinished?.alpha = 0f
        registerFinished?.animate()?.alpha(1f)
        textView?.setText(text)
        loginLinkSuccess?.setText(buttonText)
    }

    /**
     * Does the same as the resource overload, but with texts that are already formatted.
     */
    private fun showSuccessMessage(text: String, buttonText: String) {
        regSuccess?.visibility = View.VISIBLE
        regError?.visibility = View.GONE
        registerFinished?.visibility = View.VISIBLE
        registerFinished?.alpha = 0f
        registerFinished?.animate()?.alpha(1f)
        textView?.text = text
        loginLinkSuccess?.text = buttonText
    }

    /**
     * Shows only the panels; callers must set the error texts first.
     */
    private fun showErrorMessage() {
        regSuccess?.visibility = View.GONE
        regError?.visibility = View.VISIBLE
        registerFinished?.visibility = View.VISIBLE
        registerFinished?.alpha = 0f
        registerFinished?.animate()?.alpha(1f)
    }


    private fun showErrorMessageAndShowCall(text: String, subtitle: String) {
        loginLinkCall?.visibility = View.VISIBLE
        textViewError?.text = text
        textViewErrorSubtitle?.text = subtitle
        showErrorMessage()
    }

    companion object {

        val NEXT_ACTIVITY_PREFERRED_FLAGS = intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_CLEAR_TASK)

        /**
         * Result code that onActivityResult treats as a failed registration.
         */
        const val REGISTRATION_ERROR_CODE = 100
    }
}
