/*
 * Runs the driver login screen on top of a shared login fragment. After a successful login it
 * fetches the driver's self profile with the session token and sorts the result three ways: an
 * active driver, a deactivated driver who still has the ViewHOS module, or a user who is not
 * authorized. It then saves the profile and modules to preferences and moves on either to customer
 * selection or to getEulaAndContinue. Failed logins are matched on auth reason codes to a
 * password-reset screen or a locked-account message. It also requests location permission, and
 * notification permission on API 33 and up, and between onResume and onPause it runs either the
 * speed sensor or the accelerometer to drive a motion banner.
 */
package com.branetor.mobile.drivers.registration

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.DriverCompanyInfo
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.Login
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.locations.EnableGpsDialogFragment
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.CryptoUtils
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.UnexpectedException
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.LaunchActivity
import com.branetor.mobile.drivers.MissCustomerActivity
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.forgot.ui.ForgotActivity
import com.branetor.mobile.drivers.resetPass.ui.TemporaryPasswordResetActivity
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import com.branetor.mobile.drivers.util.AccelerometerSensorUtil
import com.branetor.mobile.drivers.util.FindSpeedUtil
import com.branetor.mobile.drivers.util.Util as DriversUtil
import com.branetor.mobile.login.registration.LoginFragment
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.observers.DisposableObserver
import java.io.IOException
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import retrofit2.HttpException

/**
 * Implementing SyncView means the four sync callbacks at the end of the class are delivered here,
 * and each one continues through launchNextStep.
 */
open class DriverLoginFragment : LoginFragment(), SyncView {
    /**
     * Filled by AndroidSupportInjection in onAttach, so it is ready before onResume reads it;
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accelerometerSensorUtil: AccelerometerSensorUtil

    @Inject
    lateinit var findSpeedUtil: FindSpeedUtil

    /**
     * Comes from the fragment arguments; 0 means no error, and only values above 0 are shown in
     * afterView.
     */
    private var incomingAuthErrId = 0

    /**
     * Set by saveReceivedDataIntoPrefs and read again by the sync callbacks; while it is still
     * false, any sync callback routes to customer selection.
     */
    private var defCustomerPresent = false

    /**
     * Stays null until injections runs at the end of onViewCreated.
     */
    private var presenter: SyncImpl? = null

    /**
     * getProfile is asynchronous, so everything after the call below (the roadside reset and the
     * analytics) runs at once, before the profile arrives. Only the lambda waits for an accepted
     * profile.
     */
    override fun doOnLoginSuccess(accessToken: Login) {
        Util.hideKeyboardFrom(getActivity())
        if (PreferencesHelper.getInstance().getUserLogin() == "driverdemo") {
            firebaseLogger?.logEvent("driverdemo")
        }

        // Trimming every char up to ' ' removes leading and trailing spaces and control
        // characters, the same way String.trim in Java does.
        val username = loginEditText.text.toString().trim { it <= ' ' }

        getProfile(username, accessToken.sessionToken) {
            saveDefaultUser(accessToken)
            // The !! throws if the preference returns null instead of a Boolean.
            val isFirstVisitStatus: Boolean = DriverPreferencesHelper.getInstance().isFirstVisit()!!
            if (isFirstVisitStatus) {
                DriverPreferencesHelper.getInstance().firstRoadsideVisit(true)
                DriverPreferencesHelper.getInstance().hosSupportRequested(null)
            }
        }

        // Runs on every successful login, even if the profile is later rejected.
        DriverPreferencesHelper.getInstance().setLatestRoadsideStatus(CreateMobileIncidentRequest())

        // Unlike the exact match on the stored login above, this is a case-insensitive substring
        // test; "DriverDemo2", for example, counts as a demo account.
        if (StringUtils.containsIgnoreCase(loginEditText.text, "driverdemo")) {
            firebaseLogger?.logLogin("Demo account")
        } else {
            firebaseLogger?.logLogin("Ordinary account")
        }

        firebaseLogger?.logEvent("login")
        firebaseLogger?.setUserProperty("country", DriverPreferencesHelper.getInstance().country)
        val dist = if (DriverPreferencesHelper.getInstance().isMiles()) "miles" else "kilometers"
        firebaseLogger?.setUserProperty("distance_units", dist)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    /**
     * The view is looked up on every access, and requireView throws if this is read before
     * onCreateView or after the view is destroyed.
     */
    override val loginEditText: EditText
        get() = requireView().findViewById<EditText>(R.id.login)

    override val passwordEditText: EditText
        get() = requireView().findViewById<EditText>(R.id.password)

    /**
     * The arguments are read before super.onViewCreated so the fields hold their values for
     * anything the superclass does during that call. The !! throws when the fragment was built
     * without arguments rather than through newInstance.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        incomingAuthErrId = arguments?.getInt(incomingAuthErrIdArg, 0)!!
        isRegistrationEnabled = arguments?.getBoolean(isRegistrationEnabledArg, false)!!
        openActivityCommand = arguments?.getParcelable(openActivityCommandArg)
        super.onViewCreated(view, savedInstanceState)
        afterViewsDriver()
        injections()
    }

    private fun afterViewsDriver() {
        // Sets the shared PASSWORD_LENGTH to 8 after the superclass setup has run.
        PASSWORD_LENGTH = 8
    }

    override fun afterView() {
        super.afterView()
        if (incomingAuthErrId > 0) {
            showError(incomingAuthErrId)
        }

        // Html.fromHtml renders the markup in the resource string as styled text.
        view?.findViewById<TextView>(R.id.register)?.setText(
            Html.fromHtml(
                this.getString(
                    R.string.registration_register
                )
            )
        )

        view?.findViewById<View>(R.id.register)?.setOnClickListener {
            register()
        }

        view?.findViewById<View>(R.id.forgot)?.setOnClickListener {
            forgot()
        }

        // API 33 is the first level with a runtime POST_NOTIFICATIONS permission. The
        // isNotifPopupShown flag limits the notification prompt to one time from this screen.
        // Example: location granted, notifications denied, flag already true, so only the final
        // else runs and only onFineLocationGranted is called.
        if (Build.VERSION.SDK_INT >= 33) {
            val prefHelper = PreferencesHelper.getInstance()

            if (!checkLocationGranted() && !checkNotificationGranted() && !prefHelper.isNotifPopupShown()) {
                prefHelper.setIsNotifPopupShown(true)
                // Both permissions are asked for in one request under the location code. Location
                // is listed first, so index 0 of grantResults in onRequestPermissionsResult is the
                // location answer.
                requestPermissions(
                    arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQUEST_ACCESS_FINE_LOCATION
                )
            } else if (!checkLocationGranted()) {
                requestLocationPermission()
            } else if (!checkNotificationGranted() && !prefHelper.isNotifPopupShown()) {
                prefHelper.setIsNotifPopupShown(true)
                // Location is already granted in this branch, so the sensor setup starts before
                // the notification prompt.
                onFineLocationGranted()
                requestPermissions(
                    arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQUEST_POST_NOTIFICATION
                )
            } else {
                onFineLocationGranted()
            }
        } else {
            if (checkLocationGranted()) {
                onFineLocationGranted()
            } else {
                requestLocationPermission()
            }
        }
    }

    private fun checkLocationGranted(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only called inside the SDK >= 33 branch, which meets the API requirement.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun checkNotificationGranted(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocationPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSION_REQUEST_ACCESS_FINE_LOCATION
        )
    }

    private fun injections() {
        // Throws ClassCastException if the host application is not a DriverApplication.
        val app = requireActivity().application as DriverApplication
        val appComponent = app.component
        presenter = appComponent.syncPresenter()
    }

    public override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the lateinit fields are set before any
        // superclass code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Can be reached from the profile network callback, so it returns early once the fragment is
     * detached. Ids other than the two known ones only hide the overlay.
     */
    private fun showError(incomingAuthErrId: Int) {
        if (!isAdded) {
            return
        }
        hideOverlay()
        when (incomingAuthErrId) {
            ERROR_NOT_AUTHORIZED -> showAuthError(R.string.not_driver_error)
            // The cast throws ClassCastException when the fragment is hosted by any activity other
            // than LaunchActivity.
            ERROR_DEACTIVATED -> (activity as LaunchActivity).showErrorMessage(
                getString(R.string.your_accout_is_deactivated),
                getString(R.string.please_contact_driver_administrator)
            )
        }
    }

    /**
     * The first SM_AUTHREASON entry with value 20 or 24 handles the failure. The return inside run
     * exits the whole function, so showLoginError is reached only when neither reason is found.
     */
    override fun doOnLoginFailure(accessToken: Login) {
        Util.hideKeyboardFrom(getActivity())
        hideOverlay()
        run {
            for (authResponse in accessToken.authenticationResponses) {
                // auth reason 20: the password has to be reset
                if ("SM_AUTHREASON" == authResponse.name &&
                    "20" == authResponse.value
                ) {
                    // The typed password and username go to the reset screen as extras, and the
                    // result comes back under RESET_PASSWORD.
                    val temporaryPasswordResetIntent = Intent(context, TemporaryPasswordResetActivity::class.java)
                    temporaryPasswordResetIntent.putExtra(
                        TemporaryPasswordResetActivity.OLD_PASSWORD,
                        passwordEditText.text.toString()
                    )
                    temporaryPasswordResetIntent.putExtra(
                        TemporaryPasswordResetActivity.USERNAME,
                        loginEditText.text.toString()
                    )
                    // The !! throws if navigator is null, unlike register and forgot, which skip
                    // the launch in that case.
                    navigator!!.launchOverviewActivityForResult(temporaryPasswordResetIntent, RESET_PASSWORD, null)
                    // Clears the old password from the field once it has been handed to the reset
                    // screen.
                    passwordEditText.setText("")
                    return
                // auth reason 24: the account is locked
                } else if ("SM_AUTHREASON" == authResponse.name &&
                    "24" == authResponse.value
                ) {
                    // The inline error is hidden because the locked-account message replaces it.
                    view?.findViewById<View>(R.id.loginError)?.visibility = View.GONE
                    (activity as LaunchActivity).showErrorMessage(
                        getString(R.string.your_accout_is_locked),
                        getString(R.string.too_many_login_attempts)
                    )
                    return
                }
            }
        }

        showLoginError(true)
    }

    /**
     * Throws UnexpectedException when no target intent was supplied. The host is finished, so Back
     * does not return to the login screen.
     */
    protected fun launchMainActivity() {
        if (DriversUtil.isDemoUser()) {
            firebaseLogger?.logLogin("Demo account")
        } else {
            firebaseLogger?.logLogin("Ordinary account")
        }
        if (openActivityCommand == null) {
            throw UnexpectedException("You must provide an intent to use this fragment")
        }
        startActivity(openActivityCommand!!)
        requireActivity().finish()
    }

    /**
     * Called from the superclass; goes straight to the main activity without calling getProfile.
     */
    override fun getProfileAndContinue() {
        launchMainActivity()
    }

    /**
     * Builds the observer, then subscribes it to the self-profile call. onSuccess runs only for an
     * accepted driver, and it runs before the next step is launched. The disposable is not kept
     * and no scheduler is set here.
     */
    private fun getProfile(login: String, accessToken: String, onSuccess: () -> Unit) {
        val observer: DisposableObserver<DriverResponse> =
            object : DisposableObserver<DriverResponse>() {
                // The response can arrive after the fragment is detached, so nothing is shown
                // unless isAdded. HTTP 503 gets its own dialog, and every other error goes to
                // showErrorDialog.
                public override fun onError(e: Throwable) {
                    if (isAdded) {
                        if (e is HttpException && HTTP_UNAVAILABLE_ERROR_CODE == e.code()) {
                            hideOverlay()
                            AlertDialog.Builder(requireActivity())
                                .setMessage(getString(R.string.error_service_unavailable))
                                .setPositiveButton(android.R.string.ok, null)
                                .show()
                        } else {
                            hideOverlay()
                            showErrorDialog(e)
                        }
                    }
                }

                override fun onComplete() {
                    // not implemented
                }

                override fun onNext(selfProfile: DriverResponse) {
                    if (!isAdded) {
                        return
                    }
                    // A driver counts as deactivated when the call fails with error code DR0065 or
                    // succeeds with deactivated equal to "1". Comparing with false == and true ==
                    // handles the nullable success flag, so a null success falls through to the
                    // not-authorized case. Both parts read data or errorData with !!.
                    if ((false == selfProfile.success &&
                                DRIVER_INACTIVE_ERROR_CODE == selfProfile.errorData!!.errorCode) ||
                        (true == selfProfile.success && IS_DRIVER_DEACTIVATED == selfProfile.data!!.deactivated)
                    ) {
                        // deactivated drivers may still sign in when they can view HOS
                        if (selfProfile.data!!.modules.any { module ->
                                    VIEW_HOS == module.moduleName
                                }
                        ) {
                            // onSuccess runs first, so saveDefaultUser and the first-visit flags
                            // are stored before the profile and the EULA call.
                            onSuccess.invoke()
                            saveReceivedProfile(selfProfile)
                            DriverPreferencesHelper.getInstance().saveAvailableModulesDriver(selfProfile.data!!.modules)
                            getEulaAndContinue(
                                "2",
                                PreferencesHelper.getInstance().getCurrentUser(),
                                PreferencesHelper.getInstance().getToken()
                            )
                        } else {
                            hideKeyboard(view)
                            showError(ERROR_DEACTIVATED)
                        }
                    } else if (true == selfProfile.success && DriverProfile.RoleEnum.DRIVER == selfProfile.data!!.role) {
                        saveReceivedDataIntoPrefs(selfProfile)
                    } else {
                        showError(ERROR_NOT_AUTHORIZED)
                    }
                }

                // Resets the flag to false first so a true left from an earlier attempt cannot
                // carry over. The flag is then computed before onSuccess and before
                // launchNextStep, which reads it.
                fun saveReceivedDataIntoPrefs(selfProfile: DriverResponse) {
                    defCustomerPresent = false
                    saveReceivedProfile(selfProfile)
                    saveCompanyInfoToFirebase(selfProfile.data!!.companyInfo)

                    PreferencesHelper.getInstance().setCountry(selfProfile.data!!.country)
                    defCustomerPresent = checkSettingsForCustomerNumber(selfProfile.data!!)

                    onSuccess.invoke()

                    callSsoUser(true)
                    // The driver id is hashed with SHA-256 before it reaches analytics and
                    // Crashlytics. A null id hashes the string "null".
                    val userId = CryptoUtils.hashWithSHA256(selfProfile.data?.driverId.toString())
                    firebaseLogger?.setUserIdForAnalytics(userId)
                    FirebaseLogger.setUserIdForCrashlytics(userId)
                    DriverPreferencesHelper.getInstance().saveAvailableModulesDriver(selfProfile.data!!.modules)

                    launchNextStep(defCustomerPresent)
                }

                // Returns true when a DEFAULT_CUSTOMER_NUMBER setting's value equals one of the
                // profile's customer numbers. Example: setting "C1" and customers ["C0","C1"] give
                // true and set the property to "C1"; setting "C9" gives false, which leads to
                // customer selection. The first matching setting wins.
                fun checkSettingsForCustomerNumber(profile: DriverProfile): Boolean {
                    var result = false
                    for (driverSetting in profile.driverSettings) {
                        if (result) {
                            break
                        }
                        if ("DEFAULT_CUSTOMER_NUMBER" == driverSetting.settingName) {
                            for (customerNumber in profile.customerNumbers) {
                                if (driverSetting.settingValue == customerNumber.customerNumber) {
                                    result = true
                                    firebaseLogger?.setUserProperty(
                                        FirebaseConstants.CUSTOMER_NUMBER,
                                        driverSetting.settingValue
                                    )
                                    break
                                }
                            }
                        }
                    }
                    return result
                }

                fun saveReceivedProfile(selfProfile: DriverResponse) {
                    val profile = selfProfile.data!!
                    DriverPreferencesHelper.getInstance().saveDriverProfile(profile)
                }

                fun saveCompanyInfoToFirebase(companyInfo: DriverCompanyInfo?) {
                    // The !! throws when the profile has no company info.
                    firebaseLogger?.setUserProperty(FirebaseConstants.COMPANY, companyInfo!!.name)
                }
            }

        val apiService = DriverService.getNoOauth(SelfProfileApi::class.java)
        // Authenticates with the session token sent as the value "SMSESSION=<token>".
        val observable = apiService.getSelfProfile(
            login,
            "SMSESSION" +
                    "=" +
                    accessToken
        )

        observable.subscribe(observer)
    }

    /**
     * Without a valid default customer number the driver must pick one first; otherwise login
     * continues to the EULA step with the stored user and token.
     */
    private fun launchNextStep(defCustomerPresent: Boolean) {
        if (!defCustomerPresent) {
            launchSelectCustomerActivity()
        } else {
            getEulaAndContinue(
                "2",
                PreferencesHelper.getInstance().getCurrentUser(),
                PreferencesHelper.getInstance().getToken()
            )
        }
    }

    /**
     * Only OK dismisses the dialog this way; a tap outside it does nothing.
     */
    private fun showAuthError(@StringRes messageRes: Int) {
        val alertDialog = AlertDialog.Builder(requireActivity())
        alertDialog.setTitle(getString(R.string.error))
            .setMessage(getString(messageRes))
            .setPositiveButton(android.R.string.ok, null)

        val dialog: Dialog = alertDialog.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Sets the window's soft-input mode to always hidden and also hides the keyboard now. A null
     * view does nothing.
     */
    private fun hideKeyboard(view: View?) {
        if (view != null) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    /**
     * The original target intent is passed along under "ACTIVITY_COMMAND", and the login host is
     * finished.
     */
    private fun launchSelectCustomerActivity() {
        if (openActivityCommand == null) {
            throw UnexpectedException("You must provide an intent to use this fragment")
        } else {
            val intent = Intent(context, MissCustomerActivity::class.java)
            intent.putExtra("ACTIVITY_COMMAND", openActivityCommand)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * An IOException calls networkFailure and shows the network message; any other error shows the
     * generic login failure message.
     */
    private fun showErrorDialog(e: Throwable?) {
        var message = R.string.unable_to_login
        if (e is IOException) {
            networkFailure()
            message = R.string.network_unavailable
        }
        showAuthError(message)
    }

    /**
     * Does nothing when navigator is null. The result comes back under REGISTRATION_REQUEST_CODE.
     */
    fun register() {
        navigator?.launchOverviewActivityForResult(
            Intent(context, RegistrationActivity::class.java),
            REGISTRATION_REQUEST_CODE,
            null
        )
    }

    private fun forgot() {
        navigator?.launchOverviewActivityForResult(
            Intent(context, ForgotActivity::class.java),
            FORGOT_REQUEST_CODE,
            null
        )
    }

    /**
     * Callbacks are set before the sensors start so the first readings are delivered. The speed
     * sensor runs only when location is on and permission is granted; otherwise the accelerometer
     * runs. The motion banner appears only while location is off or not permitted. An
     * IllegalStateException, which requireContext throws if the fragment detaches between the
     * checks, is caught and ignored.
     */
    public override fun onResume() {
        super.onResume()
        accelerometerSensorUtil.motionDetectedCallback = { isMotionDetected ->
            if (isAdded && context != null) {
                try {
                    if (!Util.isLocationEnabled(requireContext())) {
                        showMotionDetectedBanner(isMotionDetected)
                    } else {
                        val action: Boolean = DriversUtil.isLocationPermissionNotGranted(context)
                        if (action) {
                            showMotionDetectedBanner(isMotionDetected)
                        }
                    }
                } catch (e: IllegalStateException) {
                }
            }
        }

        findSpeedUtil.speedLimitExceeded = { isDriving ->
            if (isAdded && context != null) {
                showMotionDetectedBanner(isDriving)
            }
        }

        if (Util.isLocationEnabled(context) && !DriversUtil.isLocationPermissionNotGranted(context)) {
            context?.let { findSpeedUtil.startSpeedSensor(it) }
        } else {
            accelerometerSensorUtil.startAccelerometerSensor()
        }

        firebaseLogger?.logScreenViewEvent("Login/Main")
    }

    /**
     * Stops both sensors and clears both callbacks so no reading reaches the fragment after it
     * pauses.
     */
    public override fun onPause() {
        super.onPause()
        accelerometerSensorUtil.pauseAccelerometerSensor()
        context?.let { findSpeedUtil.stopSpeedSensor(it) }
        accelerometerSensorUtil.motionDetectedCallback = null
        findSpeedUtil.speedLimitExceeded = null
    }

    /**
     * Every sync result, success or failure, continues the same way, using the flag saved from the
     * last profile.
     */
    public override fun syncSuccessed() {
        launchNextStep(defCustomerPresent)
    }

    public override fun syncFailed() {
        launchNextStep(defCustomerPresent)
    }

    public override fun syncCompleted() {
        launchNextStep(defCustomerPresent)
    }

    public override fun syncFailedNoInternet() {
        launchNextStep(defCustomerPresent)
    }

    /**
     * With GPS off, the enable-GPS dialog is shown once, tracked by a stored flag, and no sensor
     * is started on that pass. Later passes stop the speed sensor and use the accelerometer. With
     * GPS on, the speed sensor starts.
     */
    @SuppressLint("MissingPermission")
    internal fun onFineLocationGranted() {
        if (!Util.isLocationEnabled(requireContext())) {
            if (!DriverPreferencesHelper.getInstance().isLocationDialogShownOnLoginScreen()) {
                val dialogFragment = EnableGpsDialogFragment()
                dialogFragment.setTargetFragment(this, 0)
                dialogFragment.show(parentFragmentManager, null)
                DriverPreferencesHelper.getInstance().setLocationDialogShownOnLoginScreen(true)
            } else {
                context?.let { findSpeedUtil.stopSpeedSensor(it) }
                accelerometerSensorUtil.startAccelerometerSensor()
            }
        } else {
            context?.let { findSpeedUtil.startSpeedSensor(it) }
        }
    }

    /**
     * Only the location request code is handled here. An empty grantResults, as when the request
     * is cancelled, counts as denied and starts the accelerometer.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults.get(0) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                onFineLocationGranted()
            } else {
                accelerometerSensorUtil.startAccelerometerSensor()
            }
        }
    }

    companion object {
        /**
         * Request codes 123 to 125 are passed to the navigator for the registration,
         * forgot-password and reset screens.
         */
        val REGISTRATION_REQUEST_CODE = 123
        val FORGOT_REQUEST_CODE = 124
        val RESET_PASSWORD = 125

        /**
         * Error ids must stay above 0, because afterView shows only positive values.
         */
        val ERROR_DEACTIVATED = 1
        val ERROR_NOT_AUTHORIZED = 2
        private const val HTTP_UNAVAILABLE_ERROR_CODE = 503
        private const val DRIVER_INACTIVE_ERROR_CODE = "DR0065"
        private const val IS_DRIVER_DEACTIVATED = "1"
        private const val VIEW_HOS = "ViewHOS"

        private const val PERMISSION_REQUEST_ACCESS_FINE_LOCATION = 222
        private const val PERMISSION_REQUEST_POST_NOTIFICATION = 333

        private const val incomingAuthErrIdArg = "incomingAuthErrIdArg"
        private const val isRegistrationEnabledArg = "isRegistrationEnabled"
        private const val openActivityCommandArg = "openActivityCommand"

        /**
         * Stores the inputs in the arguments bundle, which survives fragment recreation;
         * onViewCreated reads them back. The error id defaults to 0, meaning no error.
         */
        @JvmStatic
        fun newInstance(
            isRegistrationEnabled: Boolean,
            openActivityCommand: Intent?,
            incomingAuthErrId: Int = 0

        ): DriverLoginFragment {
            return DriverLoginFragment().apply {
                arguments = Bundle().apply {
                    putInt(incomingAuthErrIdArg, incomingAuthErrId)
                    putBoolean(isRegistrationEnabledArg, isRegistrationEnabled)
                    putParcelable(openActivityCommandArg, openActivityCommand)
                }
            }
        }
    }
}
