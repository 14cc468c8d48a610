/*
 * Drives a driver or co-driver login on top of the base LoginFragment, then loads the signed-in
 * user's profile, checks it, stores it, syncs, and hands the users to the user-access presenter.
 * The base class reports the login outcome through doOnLoginSuccess or doOnLoginFailure; success
 * saves the token and continues through getEulaAndContinue. getProfileAndContinue fetches the self
 * profile and routes on deactivation, company, role and modules. When the LogHOS module is present
 * it starts a sync, and every sync callback ends in onSyncEnd, which logs the users in and
 * finishes the host activity. The isCoDriverLogin flag, set by setDriverInformation or
 * setCoDriverInformation, picks which token and profile slots in PreferencesHelper each step reads
 * and writes.
 */
package com.branetor.eldmain.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.core.dutystatus.LogInPresenter
import com.branetor.eldmain.core.dutystatus.LogInViewInterface
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.eldmain.ui.utils.UserConverter
import com.branetor.eldmain.ui.utils.alerts.AlertFactory
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.Login
import com.branetor.mobile.commoncomponents.client.model.Module
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.login.registration.LoginFragment
import io.reactivex.rxjava3.observers.DisposableObserver
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import org.apache.commons.lang3.StringUtils

/**
 * Open so subclasses can replace launchMainActivity, the last step after a sync.
 */
open class LoginFragmentLogInHelper : LoginFragment(), LogInViewInterface, SyncView {

    /**
     * The injected presenters stay null until onStart runs the Injector, and later code
     * dereferences them with !!, so none of them may be used before onStart.
     */
    @Inject
    @JvmField
    var syncPresenter: SyncImpl? = null
    @Inject
    @JvmField
    var userAccessPresenter: UserAccessPresenter? = null
    @Inject
    @JvmField
    var logInPresenter: LogInPresenter? = null

    /**
     * Compared with errorData.errorCode of a failed profile response, and handled the same way as
     * a successful profile whose deactivated field is "1".
     */
    private val ERROR_CODE_USER_NOT_ACTIVE = "DR0065"
    /**
     * Selects the token slot, the profile slot, the request cookie, the access-denied UI and the
     * SSO call for the whole flow.
     */
    private var isCoDriverLogin: Boolean = false
    /**
     * Looked up in the host activity rather than this fragment's view; when it is null, a
     * co-driver who lacks access gets a standalone dialog instead.
     */
    private var transparentModalLayout: ConstraintLayout? = null
    private var alertDriverName: TextView? = null
    /**
     * Forwarded as the final flag of loginUsers in logInUser.
     */
    private var enteredFromHOS: Boolean = false

    /**
     * lateinit, so reading it before onViewCreated assigns it throws.
     */
    lateinit var login: EditText

    lateinit var rememberMe: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_codriver_login, container, false)
    }

    /**
     * afterView and loginEditText read the lateinit fields, so they are assigned before
     * super.onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rememberMe = view.findViewById(com.branetor.eldmain.R.id.rememberMe)
        login = view.findViewById(com.branetor.eldmain.R.id.login)
        transparentModalLayout = activity?.findViewById<ConstraintLayout>(R.id.transparentModalLayout)
        super.onViewCreated(view, savedInstanceState)
        alertDriverName = view.findViewById(R.id.alertDriverName)
        // A missing bundle or a missing key both give false.
        enteredFromHOS = arguments?.getBoolean(ENTERED_FROM_HOS, false) ?: false

    }

    override val loginEditText: EditText
        get() = login

    /**
     * Looked up on every access, and requireView throws when the fragment has no view.
     */
    override val passwordEditText: EditText
        get() = requireView().findViewById(com.branetor.eldmain.R.id.password)

    /**
     * A co-driver's session token goes to the separate co-driver slot, while the main driver goes
     * through saveDefaultUser. Both paths then continue with the trimmed login name and the same
     * session token.
     */
    override fun doOnLoginSuccess(accessToken: Login) {
        if (isCoDriverLogin) {
            hideKeyboard()
            PreferencesHelper.getInstance().saveCoDriverToken(accessToken.sessionToken)
        } else {
            saveDefaultUser(accessToken)
        }

        val errorEula = "2"
        getEulaAndContinue(
            errorEula,
            login.text.toString().trim(),
            accessToken.sessionToken
        )
    }

    /**
     * Only clears the progress overlay and flags the login error; nothing is stored.
     */
    override fun doOnLoginFailure(accessToken: Login) {
        hideOverlay()
        showLoginError(true)
    }

    /**
     * Injection repeats on every start, and the view is registered with the presenter only after
     * its fields are filled.
     */
    override fun onStart() {
        super.onStart()
        Injector.get(context).inject(this)
        logInPresenter?.viewLoaded(this)
    }

    override fun onStop() {
        super.onStop()
        // Assumes onStart already injected logInPresenter.
        logInPresenter!!.viewUnLoaded(this)
    }

    /**
     * Hides the remember-me control and clears the login field whenever the base class finishes
     * its view setup.
     */
    override fun afterView() {
        super.afterView()
        rememberMe.visibility = View.GONE
        login.setText("")
    }

    override fun setDriverInformation() { isCoDriverLogin = false }

    override fun setCoDriverInformation() { isCoDriverLogin = true }

    /**
     * The default ignores both profiles: it clears the overlay and finishes the host activity.
     */
    protected open fun launchMainActivity(driver: DriverProfile, driver2: DriverProfile?) {
        hideOverlay()
        requireActivity().finish()
    }

    override fun loginButtonClicked(v: View) {
        // Compares case-insensitively after trimming, so a stored "Driver01" blocks an entry of "
        // driver01 " with user_already_logged_in.
        if(StringUtils.equals(StringUtils.lowerCase(PreferencesHelper.getInstance().getDriverProfile().userName), StringUtils.lowerCase(login.text.toString().trim()))) {
            showLoginError(true, R.string.user_already_logged_in)
        } else {
            super.loginButtonClicked(v)
        }
    }

    /**
     * Builds the response observer first, then subscribes it to the self-profile request chosen
     * below.
     */
    override fun getProfileAndContinue() {
        val observer = object : DisposableObserver<DriverResponse>() {
            override fun onComplete() {

            }

            override fun onError(e: Throwable) {
                hideOverlay()
                showErrorDialog()
            }

            override fun onNext(driverResponse: DriverResponse) {
                // && binds tighter than ||, so this matches either a failed response carrying the
                // not-active code or a successful one with deactivated equal to "1"; in the second
                // case data!! throws if data is null.
                if (false == driverResponse.success && ERROR_CODE_USER_NOT_ACTIVE == driverResponse.errorData?.errorCode
                    || (true == driverResponse.success && "1" == driverResponse.data!!.deactivated)) {
                    hideOverlay()
                    val warningIntent =
                        Intent(context, FullScreenActivity::class.java)
                    warningIntent.putExtra(
                        "LAYOUT_RES_ID",
                        R.layout.activity_codriver_warning
                    )
                    // apply returns the activity, so the fragment's own startActivityForResult
                    // runs only when the fragment has no activity.
                    activity?.apply {
                        startActivityForResult(warningIntent, 111)
                    } ?: startActivityForResult(warningIntent,
                        111
                    )
                    return
                }

                if (true == driverResponse.success && DriverProfile.RoleEnum.DRIVER == driverResponse!!.data!!.role) {
                    val driverCompId = driverResponse.data?.companyId
                    // A co-driver must belong to the stored main driver's company; a different
                    // companyId opens SameCompanyErrorActivity and stops here.
                    if (isCoDriverLogin && driverResponse.data != null && driverResponse.data?.companyId != null && driverCompId!! != PreferencesHelper.getInstance().driverProfile.companyId) {
                        hideOverlay()
                        val intent = Intent(context, SameCompanyErrorActivity::class.java)
                        activity?.apply {
                            startActivityForResult(intent, 222)
                        } ?: startActivityForResult(intent,
                            222
                        )
                        return
                    }
                    var isUserEnabled = false
                    var isLogHos = false
                    // Any module named ViewHOS or LogHOS enables the user, but only LogHOS sets
                    // isLogHos. For example, [ViewHOS] leads to the warning screen, [LogHOS] leads
                    // to save and sync, and an empty list leads to access denial.
                    driverResponse.data!!.modules.forEach { module: Module ->
                        if (!TextUtils.isEmpty(module.moduleName) && module.moduleName == "ViewHOS" ||
                                module.moduleName == "LogHOS"
                            ) {
                            isUserEnabled = true
                        }
                        if (!TextUtils.isEmpty(module.moduleName) && "LogHOS" == module.moduleName) {
                            isLogHos = true
                        }
                    }
                    // The profile is saved before the sync because onSyncEnd reads it back from
                    // PreferencesHelper.
                    if (isLogHos) {
                        if (isCoDriverLogin) {
                            PreferencesHelper.getInstance().saveCoDriverProfile(driverResponse!!.data!!)
                        } else {
                            PreferencesHelper.getInstance().saveDriverProfile(driverResponse!!.data!!)
                        }
                        syncPresenter!!.sync(this@LoginFragmentLogInHelper)
                    } else if (isUserEnabled) {
                        hideOverlay()
                        val hostActivity = activity
                        if (hostActivity != null) {
                            val warningIntent =
                                Intent(hostActivity, FullScreenActivity::class.java)
                            warningIntent.putExtra(
                                "LAYOUT_RES_ID",
                                R.layout.activity_codriver_warning
                            )
                            hostActivity.startActivityForResult(warningIntent, 111)
                        } else {
                            context?.let {
                                val warningIntent =
                                    Intent(it, FullScreenActivity::class.java)
                                warningIntent.putExtra(
                                    "LAYOUT_RES_ID",
                                    R.layout.activity_codriver_warning
                                )
                                startActivityForResult(warningIntent, 111)
                            }
                        }
                    } else {
                        // A co-driver sees the activity overlay when it exists and a dialog
                        // otherwise; the main driver gets an inline feature_not_allowed error.
                        if (isCoDriverLogin && transparentModalLayout != null) {
                            showAccessDeniedAlert()
                        } else {
                            if (isCoDriverLogin) {
                                buildAccessDeniedAlert()
                            } else {
                                showLoginError(
                                    true, R.string.feature_not_allowed)
                            }
                        }
                    }

                    // Runs after any of the three module branches. The co-driver variant passes
                    // the profile's userName, which !! requires to be non-null.
                    if (isCoDriverLogin) {
                        callSsoUser(true, driverResponse!!.data!!.userName!!)
                    } else {
                        callSsoUser(true)
                    }
                } else {
                    // A profile with a non-driver role gets the not_driver_error dialog; a failure
                    // without the not-active code, or one with no data, gets the generic error.
                    if (driverResponse.data != null && DriverProfile.RoleEnum.DRIVER != driverResponse.data!!.role) {
                        hideOverlay()
                        try {
                            val dialogBuilder = AlertDialog.Builder(requireActivity())
                            dialogBuilder.setTitle(getString(com.branetor.mobile.commoncomponents.R.string.error))
                                .setMessage(getString(com.branetor.mobile.commoncomponents.R.string.not_driver_error))
                                .setPositiveButton(android.R.string.ok, null)
                            val dialog = dialogBuilder.create()
                            dialog.setCancelable(false)
                            dialog.show()
                        } catch (ignored: IllegalStateException) {
                           // Fragment is no longer attached to an activity
                        }
                    } else {
                        showErrorDialog()
                    }

                }
            }
        }

        val userName = login.text.toString().trim()

        // Only the co-driver path shows the overlay here, and it authenticates with the stored
        // co-driver token sent as an SMSESSION cookie.
        if (isCoDriverLogin) {
            showOverlay()
            DriverService.getNoOauth<SelfProfileApi>(SelfProfileApi::class.java).getSelfProfile(userName, "SMSESSION=" + PreferencesHelper.getInstance().coDriverToken).subscribe(observer)
        } else {
            DriverService.getNoOauth<SelfProfileApi>(SelfProfileApi::class.java).getSelfProfile(userName).subscribe(observer)
        }
    }

    /**
     * requireActivity throws IllegalStateException once the fragment is detached; that exception
     * is swallowed, so nothing happens.
     */
    private fun hideKeyboard() {
        try {
            val view = requireActivity().currentFocus
            if (view != null) {
                val inputMethodManager =
                    requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (ignored: java.lang.IllegalStateException) { }
    }

    /**
     * Clears the overlay and shows a non-cancelable generic login error; it does nothing if the
     * fragment is detached.
     */
    private fun showErrorDialog() {
        try {
            hideOverlay()
            val dialogBuilder = AlertDialog.Builder(requireActivity())
            dialogBuilder.setCancelable(false)
            dialogBuilder.setTitle(getString(com.branetor.mobile.commoncomponents.R.string.error))
                .setMessage(getString(com.branetor.mobile.commoncomponents.R.string.unable_to_login))
                .setPositiveButton(android.R.string.ok, null)
            val dialog = dialogBuilder.create()
            dialog.show()
        } catch (ignored: java.lang.IllegalStateException){ }
    }

    /**
     * Only request 111 returning RESULT_OK closes the host activity; other codes and results leave
     * it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    override fun doOnEulaFailure() {
        hideOverlay()
    }

    /**
     * All four sync outcomes go to onSyncEnd, so the login finishes even when the sync fails or
     * there is no internet.
     */
    override fun syncSuccessed() {
        onSyncEnd()
    }

    override fun syncFailed() {
        onSyncEnd()
    }

    override fun syncFailedNoInternet() {
        onSyncEnd()
    }

    override fun syncCompleted() {
        onSyncEnd()
    }

    /**
     * Reads the profiles that getProfileAndContinue stored. Users are logged in before
     * launchMainActivity because the default launch finishes the activity.
     */
    private fun onSyncEnd() {
        if (isCoDriverLogin) {
            logInUser(PreferencesHelper.getInstance().driverProfile, PreferencesHelper.getInstance().coDriverProfile)
            launchMainActivity(PreferencesHelper.getInstance().driverProfile, PreferencesHelper.getInstance().coDriverProfile)
        } else {
            logInUser(PreferencesHelper.getInstance().driverProfile, null)
            launchMainActivity(PreferencesHelper.getInstance().driverProfile, null)
        }
    }

    /**
     * Each profile is mapped together with the active snapshot looked up by its driverId as a
     * Long; a null driverId passes null.
     */
    private fun logInUser(driver1: DriverProfile, driver2: DriverProfile?) {
        val user1: User? = UserConverter.mapDriverProfileToUser(driver1, EldPreferenceHelper.getInstance().getActiveSnapshot(driver1.driverId?.toLong()))
        var user2: User? = null

        // The co-driver is mapped only when a profile with a userName exists.
        if (driver2 != null && driver2.userName != null) {
            user2 = UserConverter.mapDriverProfileToUser(driver2, EldPreferenceHelper.getInstance().getActiveSnapshot(driver2.driverId?.toLong()))
        }

        // If both profiles resolve to the same driverId, the stored co-driver session is logged
        // out, although user2 is still passed to loginUsers below.
        if (user1 != null && user2 != null && user1.driverId == user2.driverId) {
            PreferencesHelper.getInstance().logoutCoDriver()
        }
        // Both branches differ only in the flag, which mirrors enteredFromHOS.
        if (enteredFromHOS) {
            userAccessPresenter!!.loginUsers(user1, user2, true)
        } else
            userAccessPresenter!!.loginUsers(user1, user2, false)
    }

    /**
     * Fills the activity-level overlay with the disabled-HOS alert. Its dismiss callback shows the
     * toolbar again, hides the overlay and goes back. The cast and supportActionBar!! require an
     * AppCompatActivity with an action bar.
     */
    private fun showAccessDeniedAlert() {
        try {
            AlertFactory.buildAlertForDisabledHosCoDriver(transparentModalLayout, Runnable {
                val toolbar: ActionBar
                toolbar = (activity as AppCompatActivity).supportActionBar!!
                toolbar.show()
                transparentModalLayout?.visibility = View.GONE
                requireActivity().onBackPressed()

            })
            // Posted to the UI thread: it hides the toolbar, makes the overlay clickable so
            // touches don't reach the screen below, shows it, hides the driver-name label, and
            // sets translationZ to 5 to raise it above siblings with lower elevation.
            requireActivity().runOnUiThread {
                val toolbar: ActionBar
                toolbar = (activity as AppCompatActivity).supportActionBar!!
                toolbar.hide()
                transparentModalLayout?.isClickable = true
                transparentModalLayout?.visibility = View.VISIBLE
                transparentModalLayout?.bringToFront()
                alertDriverName?.visibility = View.GONE
                ViewCompat.setTranslationZ(transparentModalLayout!!, 5f)
            }
        } catch (ignored: java.lang.IllegalStateException) {
        }
    }

    /**
     * Used when the activity has no overlay: it inflates page_overlay into a non-cancelable,
     * untitled Dialog and puts the same alert inside it.
     */
    private fun buildAccessDeniedAlert() {
        try {
            hideOverlay()
            val dialog = Dialog(requireActivity())
            dialog.setCancelable(false)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.page_overlay)
            dialog.show()
            val alertLayout = dialog.findViewById<View>(R.id.transparentModalLayout)
            if (alertLayout != null) {

                AlertFactory.buildAlertForDisabledHosCoDriver(alertLayout!!, Runnable {
                    requireActivity().onBackPressed()
                })
                alertLayout!!.visibility = View.VISIBLE
                // Copies the current window attributes so only width and height change, stretching
                // the dialog to full screen; the transparent background leaves only the overlay
                // visible.
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(dialog.window?.attributes)
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                dialog.window?.attributes = layoutParams
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (ignored: java.lang.IllegalStateException) {
        }
    }

    companion object {

        const val ENTERED_FROM_HOS = "enteredFromHos"

        /**
         * Stores the flag under ENTERED_FROM_HOS, where onViewCreated reads it back into
         * enteredFromHOS.
         */
        @JvmStatic fun newInstance(enteredFromHOS: Boolean): LoginFragmentLogInHelper {
            val loginFragment = LoginFragmentLogInHelper()
            val bundle = Bundle()
            bundle.putBoolean(ENTERED_FROM_HOS, enteredFromHOS)
            loginFragment.arguments = bundle
            return loginFragment
        }
    }
}
