/*
 * Provides the shared login screen logic that concrete login fragments extend by supplying the two
 * text fields and the success, failure and profile steps. After the view is created, afterView
 * wires the buttons and text watchers, and checkFieldsAreFilled keeps the login button and the two
 * validity flags in step with the typed text. A click runs getToken, which observes vm.loginData
 * and routes the result to doOnLoginSuccess or doOnLoginFailure. A subclass then calls
 * getEulaAndContinue, which stores the user id and session string in userIdEula and tokenFull for
 * the later agreement calls. Depending on the agreements and the stored ones, the EULA screen is
 * shown or skipped, and the flow ends in getProfileAndContinue on success or in doOnEulaFailure,
 * which clears the saved session.
 */
package com.branetor.mobile.login.registration

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.Status
import com.branetor.mobile.commoncomponents.client.api.AgreementsApi
import com.branetor.mobile.commoncomponents.client.model.Agreement
import com.branetor.mobile.commoncomponents.client.model.CustomerDetails
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.Login
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.eula.EULAActivity
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.util.observeUntil
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

const val EULA = 126

/**
 * Base class for all Methods responsible for logging in. Usually by a Username and Password
 */
abstract class LoginFragment : LoadingFragment2() {


    /**
     * All view references are nullable and only reached through safe calls, so a layout lacking
     * one of these ids just skips that view's behaviour instead of failing.
     */
    private var motionDetectedBanner: TextView? = null
    private var loginError: TextView? = null
    private var networkErrorView: TextView? = null
    private var rememberMe: CheckBox? = null
    private var loginButton: TextView? = null
    private var privacy: TextView? = null
    private var cancelButton: TextView? = null
    private var register: AppCompatTextView? = null
    private var forgot: TextView? = null
    private var overlay: FrameLayout? = null

    /**
     * Used to determine whether login credentials are valid or not
     */
    var isLoginCorrect = true
    /**
     * Both flags are rewritten by checkFieldsAreFilled and read by loginButtonClicked, which only
     * starts a request when both are true.
     */
    var isPasswordCorrect = true

    /**
     * Read once in afterView, so it must be set before onViewCreated runs to hide the register and
     * forgot links.
     */
    var isRegistrationEnabled: Boolean = false

    var openActivityCommand: Intent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        motionDetectedBanner = view.findViewById<View>(R.id.tvMotionDetected) as TextView?
        loginError = view.findViewById<View>(R.id.loginError) as TextView?
        networkErrorView = view.findViewById<View>(R.id.networkError) as TextView?
        rememberMe = view.findViewById<View>(R.id.rememberMe) as CheckBox?
        loginButton = view.findViewById<View>(R.id.loginButton) as TextView?
        privacy = view.findViewById<View>(R.id.privacy) as TextView?
        cancelButton = view.findViewById<View>(R.id.cancelButton) as TextView?
        register = view.findViewById<View>(R.id.register) as AppCompatTextView?
        forgot = view.findViewById<View>(R.id.forgot) as TextView?
        overlay = view.findViewById<View>(R.id.overlay) as FrameLayout?
        afterView()
    }

    /**
     * Checks if valid characters were inputted by the user in driver.loginEdittext and driver.passwordEditText
     * also controlls the behaviour of the loginButton
     *
     */
    private fun checkFieldsAreFilled() {
        // Trimming with it <= ' ' strips spaces and control characters at both ends; getToken and
        // saveDefaultUser trim the same way, so the checked, sent and stored login all match.
        val loginText = loginEditText.text.toString().trim { it <= ' ' }
        when {
            // The button is enabled only for a 4 to 50 character login, a password of at least
            // PASSWORD_LENGTH characters (3 unless changed), and no network error; e.g. login
            // "abcd" with password "xyz" passes.
            isLoginValid(loginText) && (passwordEditText.text.toString().length >= PASSWORD_LENGTH) && !networkError -> {
                isLoginCorrect = true
                isPasswordCorrect = true

                loginButton?.setEnabled(true)
            }
            else -> {
                loginButton?.setEnabled(false)
                // When both fields are valid but networkError is set, none of these branches match
                // and both flags keep their previous values while the button stays disabled.
                when {
                    (!isLoginValid(
                        loginText
                    )) && (passwordEditText.text.toString().length < PASSWORD_LENGTH) -> {
                        isLoginCorrect = false
                        isPasswordCorrect = false

                    }
                    passwordEditText.text.toString().length < PASSWORD_LENGTH -> {
                        isLoginCorrect = true
                        isPasswordCorrect = false // password length is incorrect
                    }
                    !isLoginValid(loginText) -> {
                        isLoginCorrect = false    // login length is incorrect
                        isPasswordCorrect = true
                    }
                }

            }
        }
    }

    /**
     * Makes a Login request and responds to the Result accordingly
     * LOGIN_FAILED -> doOnLoginFailure
     * otherwise -> doOnLoginSuccess
     */

    protected open fun getToken() {
        // Both results are cleared before observing so a value left over from an earlier attempt
        // is not taken as this attempt's answer.
        vm.eulaData.value = null
        vm.loginData.value = null
        observeUntil(vm.loginData, arrayOf(Status.SUCCESS, Status.ERROR), object : OverlayObserver<Login>(false) {
            override fun showData(t: Login) {
                if (t.resultCode == "LOGIN_FAILED") {
                    doOnLoginFailure(t)
                } else {
                    doOnLoginSuccess(t)
                }
            }


            override fun onError(e: Throwable) {
                hideOverlay()
                // The fragment may have been detached while the request ran; requireContext would
                // throw then, so nothing is shown.
                if (activity == null) {
                    return
                }
                val alertDialogBuilder = AlertDialog.Builder(requireContext())
                val alert: Dialog
                // An IOException is treated as lost connectivity and also triggers the base class
                // network failure handling; any other error gets the generic unable-to-login
                // message.
                if (e is IOException) {
                    networkFailure()
                    alertDialogBuilder.setTitle(getString(R.string.error))
                        .setMessage(
                            getString(
                                R.string.network_unavailable
                            )
                        )
                        .setPositiveButton(android.R.string.ok, null)
                } else {
                    alertDialogBuilder.setTitle(getString(R.string.error))
                        .setMessage(
                            getString(
                                R.string.unable_to_login
                            )
                        )
                        .setPositiveButton(android.R.string.ok, null)
                }
                alert = alertDialogBuilder.create()
                // Touching outside the dialog does not dismiss it; only the OK button closes it.
                alert.setCanceledOnTouchOutside(false)
                alert.show()
            }
        })

        val loginText = loginEditText.text.toString().trim { it <= ' ' }
        // The password is sent untrimmed, unlike the login.
        vm.getLoginData(loginText, passwordEditText.text.toString())
    }

    /**
     * Called after a successful login
     * Generic behavior for onSuccess in LoginFragment
     * 1. Saves the current username
     * 2. Saves the user login
     * 3. Saves new token
     * @param accessToken
     */

    protected open fun saveDefaultUser(accessToken: Login) {
        // The same trimmed login becomes the current user, which later keys the stored agreements
        // and is the default username for callSsoUser.
        PreferencesHelper.getInstance().saveCurrentUser(loginEditText.text.toString().trim { it <= ' ' })
        PreferencesHelper.getInstance().saveUserLogin(loginEditText.text.toString().trim { it <= ' ' })
        PreferencesHelper.getInstance().saveToken(accessToken)
    }

    protected open fun showLoginError(show: Boolean, text: String) {
        // A null overlay also compares unequal to INVISIBLE, so hideOverlay is called in that case
        // too.
        if (overlay?.visibility != View.INVISIBLE) {
            hideOverlay()
        }
        if (show) {
            loginError?.setText(text)
            loginError?.setAllCaps(false)
            ViewAnimation.fadeIn(loginError)
        } else {
            // Hiding is immediate while showing fades in, so clearing the error on every keystroke
            // causes no animation.
            loginError?.setVisibility(View.GONE)
        }
    }

    private fun showNetworkError(show: Boolean, text: String = getString(R.string.error_no_internet_connection)) {
        if (show) {
            networkErrorView?.setText(text)
            networkErrorView?.setAllCaps(false)
            ViewAnimation.fadeIn(networkErrorView)
        } else {
            ViewAnimation.fadeOut(networkErrorView)
        }
    }

    protected open fun showMotionDetectedBanner(flag: Boolean) {
        try {
            if (flag) {
                // The visibility is compared first so an unchanged state does not set it again;
                // any RuntimeException from the view is logged rather than thrown.
                if (motionDetectedBanner?.getVisibility() != View.VISIBLE) {
                    motionDetectedBanner?.setVisibility(View.VISIBLE)
                }
            } else {
                if (motionDetectedBanner?.getVisibility() != View.GONE) {
                    motionDetectedBanner?.setVisibility(View.GONE)
                }
            }
        } catch (exception: RuntimeException) {
            FirebaseLogger.logException(exception)
        }

    }

    /**
     * Show or hide the generic login error message
     *
     */
    @JvmOverloads
    protected open fun showLoginError(show: Boolean, @StringRes text: Int = R.string.error_wrong_user_or_passwrod) {
        // The Kotlin call showLoginError(false) in the text watcher resolves to this overload with
        // the default wrong-credentials message.
        showLoginError(show, getString(text))
    }

    /**
     * Called After view is created in onViewCreated
     * Generic Behavior
     * 1. Adds Listener on Login Button
     * 2. Adds listener on cancel button
     * 3. Hides the register and forgot links if registration is disabled
     * 4. Customizes the driver.loginEdittext and password edittext fields
     * 5. Checks if fields are filled and then enables or disables the login button
     */
    open fun afterView() {

        loginButton?.setOnClickListener(View.OnClickListener { v -> loginButtonClicked(v) })
        cancelButton?.setOnClickListener(View.OnClickListener { v -> cancelButtonClicked(v) })
        // Registration and password recovery links are hidden together; nothing here shows them
        // again once hidden.
        if (!isRegistrationEnabled) {
            register?.setVisibility(View.GONE)
            forgot?.setVisibility(View.GONE)
        }

        //Controls when and how the login button should be enabled or disabled
        checkFieldsAreFilled()

        // Every edit to either field re-runs the validity check and clears any shown login error,
        // so a failed attempt's message disappears as soon as the user types.
        val fieldsWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkFieldsAreFilled()
                showLoginError(false)
            }
        }
        //add events for driver.loginEdittext and driver.passwordEditText
        loginEditText.addTextChangedListener(fieldsWatcher)
        passwordEditText.addTextChangedListener(fieldsWatcher)

        // customizing the password field
        passwordEditText.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.avenirltstd_medium)
        // The font is set before the transformation method because setting a typeface on a
        // password field can otherwise affect how the masking is drawn.
        passwordEditText.transformationMethod = PasswordTransformationMethod()


        //Text size of driver.loginEdittext depends on whether it has text
        loginEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // An empty field uses 14sp and any text switches to 18sp, e.g. typing the first
                // character grows the text.
                if (s.length > 0) {
                    loginEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                } else {
                    loginEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }
        })

        //restore the remembered login if any
        if (PreferencesHelper.getInstance().isRememberLogin) {
            rememberMe?.setChecked(true)
            loginEditText.setText(PreferencesHelper.getInstance().userLogin)
        } else {
            rememberMe?.setChecked(false)
            loginEditText.setText("")
        }
        // The listener is attached after the restored state is applied, so restoring the checkbox
        // does not write back to preferences; unchecking also erases the saved login.
        rememberMe?.setOnCheckedChangeListener { _, isChecked ->
            // Responds to switch/checkbox toggle
            PreferencesHelper.getInstance().setIsRememberLogin(isChecked)
            if (!isChecked) {
                PreferencesHelper.getInstance().saveUserLogin("")
            }
        }
        //open the privacy policy
        privacy?.setOnClickListener(View.OnClickListener { v ->
            try {
                val i = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(PRIVACY_POLICY_URL)
                )
                // Any exception from starting the viewer is caught, and in that case the exit
                // event is not logged.
                startActivity(i)
                firebaseLogger?.logStandardEvent("Exit Link", "exit", PRIVACY_POLICY_URL)
            } catch (ex: Exception) {
            }
        })
    }

    override fun onNetworkFailure() {
        super.onNetworkFailure()
        showNetworkError(true)
    }

    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        // The field check is re-run because it refused to enable the button while networkError
        // held; once connectivity returns the button can be enabled without further typing.
        checkFieldsAreFilled()
        showNetworkError(false)
    }

    protected open fun loginButtonClicked(v: View) {
        // A click that FastClicksChecker rejects is ignored, so repeated taps do not start
        // parallel login requests.
        if (!FastClicksChecker.checkClick(v)) {
            return
        }
        // The overlay is shown before the request and is hidden by the observer on error or by the
        // later success or failure steps.
        if (isLoginCorrect && isPasswordCorrect) {
            showOverlay()
            getToken()
        }
    }

    protected open fun cancelButtonClicked(v: View) {
        requireActivity().onBackPressed()
    }

    /**
     * userIdEula and tokenFull are set by getEulaAndContinue and read by doOnEulaSuccess, so that
     * method must run before any agreement is accepted.
     */
    var userIdEula: String = ""

    var tokenFull: String = ""
    protected open fun getEulaAndContinue(
        applicationId: String,
        userId: String,
        token: String,
    ) {

        userIdEula = userId
        // The raw token is sent as a session string, e.g. token "abc" becomes "SMSESSION=abc".
        tokenFull = "SMSESSION=$token"
        // Observed until a result arrives. An error from the EULA request ends the login attempt
        // with a message.
        observeUntil(vm.eulaData, arrayOf(Status.SUCCESS, Status.ERROR), object : OverlayObserver<ArrayList<Agreement>>() {
            // An empty agreement list skips the EULA step entirely and goes straight to loading
            // the profile.
            override fun showData(t: ArrayList<Agreement>) {
                if (t.isNotEmpty()) {
                    showEulaIfNeeded(t)
                } else {
                    getProfileAndContinue()
                }
            }

            override fun onError(e: Throwable) {
                doOnEulaFailure()
                if (activity == null) {
                    return
                }
                showLoginError(true, R.string.unable_to_login)
            }
        })
        vm.getEulaData(applicationId, userId, tokenFull)
    }


    /**
     * Creates an Intent to launch the EULAActivity and overrides the animation,
     * unless the stored agreements are already among the received ones
     */
    open fun showEulaIfNeeded(t: ArrayList<Agreement>) {
        var userSavedIds =
            PreferencesHelper.getInstance().getStoredEula(PreferencesHelper.getInstance().currentUser)

        // The screen is shown when nothing is stored for the user or when either of the first two
        // stored ids is missing from the received ids; e.g. stored "7","9" with received ids 7 and
        // 9 skips it, while received 7 and 12 shows it.
        val needToSave = (userSavedIds.size == 0 || (!(t.any { "${it.id}" == userSavedIds.elementAt(0) })) || (!(t.any { "${it.id}" == userSavedIds.elementAt(
                    1
                )
            })))

        if (needToSave) {
            val intent = Intent(context, EULAActivity::class.java)
            // The whole received list is passed to EULAActivity under "text"; the transition
            // animation is switched off for the launch.
            intent.putExtra("text", t)
            getLaunchActivity().launch(intent)
            activity?.overridePendingTransition(0, 0)
        } else {
            // When the screen is skipped, every received agreement is handed on as accepted.
            doOnEulaSuccess(t)
        }
    }

    /**
     * Subclasses can supply a different launcher; the default is the one registered below.
     */
    protected open fun getLaunchActivity(): ActivityResultLauncher<Intent> = launchActivity

    /**
     * Registering as a property initializer happens while the fragment is constructed, which meets
     * the rule that result launchers be registered before the fragment is created.
     */
    private val launchActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with the accepted list counts as acceptance; any other result, such
            // as leaving the screen with back, ends the login through doOnEulaFailure.
            doOnEulaSuccess(result.data?.getSerializableExtra("accepted_agreement") as ArrayList<Agreement>)
        } else {
            doOnEulaFailure()
        }
    }

    open fun doOnEulaSuccess(acceptedIds: ArrayList<Agreement>) {
        // The stored agreements for the current user are cleared first, then one accept request is
        // issued per agreement using the saved user id and session string.
        PreferencesHelper.getInstance().clearStoredEula(PreferencesHelper.getInstance().currentUser)
        for (agreement in acceptedIds) {
            Util.emptySubscription(
                DriverService.getBase(AgreementsApi::class.java)
                    .acceptUserAgreement(agreement.id, userIdEula, tokenFull)
            )
        }

        getProfileAndContinue()
    }

    open fun doOnEulaFailure() {
        // Undoes what a successful login stored: the token, current user, driver profile and
        // default customer are reset to empty values, leaving the user on the login form.
        PreferencesHelper.getInstance().clearToken()
        PreferencesHelper.getInstance().saveCurrentUser("")
        PreferencesHelper.getInstance().saveDriverProfile(DriverProfile())
        PreferencesHelper.getInstance().saveDefaultCustomer(CustomerDetails())
        hideOverlay()
    }

    /**
     * Calls driver or fleet sso_user
     */
    @JvmOverloads
    protected open fun callSsoUser(
        isDriver: Boolean,
        username: String = PreferencesHelper.getInstance().currentUser
    ) {
        (if (isDriver) vm.getDriverSsoUser(username) else vm.getFleetSsoUser(username))
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                // Completion is ignored; errors are logged unless they are IOExceptions, so
                // connectivity failures go unreported.
                override fun onSubscribe(d: Disposable) {}

                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    if (e !is IOException) {
                        FirebaseLogger.logException(e)
                    }
                }
            })
    }

    /**
     * Checks if an email or a username was entered correctly
     *
     * @param s
     */
    private fun isLoginValid(s: CharSequence): Boolean {
        // The whole string must be 4 to 50 characters, and "." does not match line breaks; e.g.
        // "abc" fails and "abcd" passes.
        val loginPattern = "(.){4,50}"
        return Regex(loginPattern).matches(s.toString())
    }

    /**
     * Abstract methods
     * These must be implemented in any child classes
     */
    protected abstract fun doOnLoginSuccess(accessToken : Login)

    /**
     * Both text fields are used from afterView during onViewCreated, so subclasses must have them
     * ready by then.
     */
    abstract val passwordEditText: EditText

    protected abstract fun getProfileAndContinue()

    /**
     * Called only when resultCode is exactly "LOGIN_FAILED"; any other code, including null, goes
     * to doOnLoginSuccess.
     */
    protected abstract fun doOnLoginFailure(accessToken: Login)

    abstract val loginEditText: EditText

    companion object {
        /**
         * A mutable companion value, so changing it alters the minimum password length for every
         * login fragment.
         */
        var PASSWORD_LENGTH = 3
        const val PRIVACY_POLICY_URL = "https://www.truck-rental.example/privacy/"
    }

    @Inject
    lateinit var loginVMFactory: ViewModelFactory<LoginViewModel>
    /**
     * The view model is scoped to this fragment and built on first use, so loginVMFactory must be
     * injected before vm is first read.
     */
    val vm: LoginViewModel by lazy {
        ViewModelProvider(this, loginVMFactory).get(LoginViewModel::class.java)
    }

}
