/*
 * Lets the user change either their username or their password, picking one mode with two
 * checkboxes that each show one input layout and hide the other. Text watchers and focus listeners
 * feed checkData and validateFields, which enable the register button and show inline errors. A
 * register click builds a request and sends it through the activity-scoped SettingsViewModel,
 * whose LiveData results come back to the observers set up in onViewCreated. A successful username
 * change ends in a dialog whose button logs the user out. A successful password change first
 * triggers a login with the new password, then saves the returned token and pops the back stack
 * once the dialog is dismissed.
 */
package com.branetor.eldmain.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.branetor.eldmain.databinding.FragmentSettingsChangeUsernameBinding
import com.branetor.eldmain.settings.viewmodel.SettingsViewModel
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.ChangePasswordRequest
import com.branetor.mobile.commoncomponents.client.model.ChangePasswordResponse
import com.branetor.mobile.commoncomponents.client.model.ChangeUsernameRequest
import com.branetor.mobile.commoncomponents.client.model.ChangeUsernameResponse
import com.branetor.mobile.commoncomponents.client.model.Login
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout

import javax.inject.Inject

@Injectable
class SettingsChangeUsername : LoadingFragment2() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentSettingsChangeUsernameBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so every listener that touches it
     * must only run while the view exists.
     */
    internal val binding get() = _binding!!

    @Inject
    lateinit var vmFactory: ViewModelFactory<SettingsViewModel>
    /**
     * Scoped to the activity rather than the fragment, so the LiveData it holds is shared with
     * other fragments of the same activity. Being lazy, it is first built when touched in
     * onViewCreated, after injection has filled vmFactory.
     */
    private val vm: SettingsViewModel by lazy { ViewModelProvider(requireActivity(), vmFactory)[SettingsViewModel::class.java] }

    /**
     * Validates a password field when it loses focus, and only while the fragment is still
     * attached to its activity.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (!hasFocus && isAdded && view != null) {
            validateFields(view)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, since the fragment manager adds the returned root
        // itself.
        _binding = FragmentSettingsChangeUsernameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // afterViews runs before the observers are registered, and may already switch to password
        // mode and call checkData.
        afterViews()
        continueClicked()
        passwordClicked()
        usernameClicked()

        observeChangeUsernameResponse()
        observeLoginResponse()
        observeChangePassResponse()
    }

    private fun observeChangeUsernameResponse() {
        // The observer is tied to viewLifecycleOwner, so it stops with the view and is not stacked
        // again when the view is recreated.
        vm.changeUsernameLiveData.observe(viewLifecycleOwner, object :
            OverlayObserver<ChangeUsernameResponse>() {
            override fun showData(changeUsernameResponse: ChangeUsernameResponse) {
                // A null success counts as failure, because only an explicit true takes the
                // success branch.
                if (changeUsernameResponse.success == true) {
                    logUserIdUpdate()
                    val message = getString(R.string.username_change_success)
                    val loginText = getString(R.string.dismiss)
                    // The dialog's button logs the user out through the application's launch
                    // activity, since the old username no longer matches the session.
                    showSuccess(message, loginText) {
                        val application = MyApplication.getContext() as MyApplication
                        Util.logout(application.launchActivityClass, true)
                    }
                } else {
                    // display error
                    val errorCode = changeUsernameResponse.errorData?.errorCode
                    // These two error codes get the duplicate-username message, and any other
                    // failure gets the generic error text on the username field.
                    if (errorCode == "DR0020" || errorCode == "EX0009")
                        binding.userId.showError("Username already exists")
                    else
                        binding.userId.showError(getString(R.string.error))
                }
            }
        })
    }

    private fun observeChangePassResponse() {
        // A password change is followed by a fresh login, and only that login's result shows the
        // success dialog.
        vm.changePassLiveData.observe(viewLifecycleOwner, object :
            OverlayObserver<ChangePasswordResponse>() {
            override fun showData(t: ChangePasswordResponse) {
                if (true == t.success) {
                    getToken()
                } else {
                    // Every unsuccessful response is shown as an invalid current password,
                    // whatever the server's reason was.
                    binding.currentPassword.showError(R.string.invalid_current_password)
                }
            }
        })
    }

    private fun observeLoginResponse() {
        vm.loginLiveData.observe(viewLifecycleOwner, object : OverlayObserver<Login>() {
            override fun showData(t: Login) {
                // On a failed login the token is not saved, and the user sees an authorization
                // error instead of the success dialog.
                if (t.getResultCode() == "LOGIN_FAILED") {
                    val activity = this.activity
                    if (activity != null) {
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(getString(R.string.error))
                            .setMessage(getString(R.string.authorization_error))
                            .setPositiveButton(android.R.string.ok, null)
                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                    }
                    return
                }

                // The token is saved before the success dialog appears, so later requests use the
                // session created with the new password.
                vm.saveToken(t)

                logPassUpdate()
                val message = getString(R.string.password_was_changed)
                val loginText = getString(R.string.dismiss)
                showSuccess(message, loginText) { fragmentManager?.popBackStack() }
            }

            // A thrown error from the login call gets its own dialog, with a different message
            // from the LOGIN_FAILED result.
            override fun onError(e: Throwable) {
                val activity = this.activity
                if (activity != null) {
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle(getString(R.string.error))
                        .setMessage(getString(R.string.unable_to_login))
                        .setPositiveButton(android.R.string.ok, null)
                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
            }
        })
    }

    private fun logUserIdUpdate() {
        // The event names are fixed strings, so changing them changes how analytics groups these
        // events.
        firebaseLogger?.logStandardEvent("UX", "Update User ID or Password", "Updated User ID")
    }

    private fun logPassUpdate() {
        firebaseLogger?.logStandardEvent("UX", "Update User ID or Password", "Updated Password")
    }

    /**
     * Each watcher remembers the last text it saw, and clears the field's error and rechecks the
     * button only when the text really differs. For example, if the field holds "abc1" and the
     * same text is set again, nothing happens.
     */
    private fun addTextChangeListeners() {
        // The starting values are trimmed snapshots, while later values are stored untrimmed from
        // the Editable.
        var currentPassValue: CharSequence? = binding.currentPassword.editText?.text?.trim()
        var newPassValue: CharSequence? = binding.newPassword.editText?.text?.trim()
        var confirmPassVaue: CharSequence? = binding.confirmPassword.editText?.text?.trim()

        binding.currentPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (null == currentPassValue || !currentPassValue!!.equals(editable.toString())) {
                    binding.currentPassword.hideError()
                    checkData()
                }

                // Stored after the comparison, so the next event is compared against this text.
                currentPassValue = editable.toString()
            }
        })

        binding.newPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (null == newPassValue || !newPassValue!!.equals(editable.toString())) {
                    binding.newPassword.hideError()
                    checkData()
                }

                newPassValue = editable.toString()
            }
        })

        binding.confirmPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (null == confirmPassVaue || !confirmPassVaue!!.equals(editable.toString())) {
                    binding.confirmPassword.hideError()
                    checkData()
                }

                confirmPassVaue = editable.toString()
            }
        })
    }

    private fun afterViews() {
        // The button starts disabled and is only enabled by checkData once the visible fields are
        // valid and the network is up.
        binding.register.isEnabled = false

        binding.userId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                checkData()
            }
        })

        // A second watcher on userId, given the layout itself.
        binding.userId.addTextChangedListener(ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(binding.userId))
        addTextChangeListeners()
        // Pressing Done on the keyboard validates the last field, and returning false leaves the
        // event unconsumed so the default Done behaviour still runs.
        binding.confirmPassword.editText?.setOnEditorActionListener(TextView.OnEditorActionListener { textView: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateFields(binding.confirmPassword.editText)
            }
            false
        })
        binding.userId.editText?.setOnEditorActionListener(TextView.OnEditorActionListener { textView: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateFields(binding.userId.editText)
            }
            false
        })

        // With HoS support only the password can be changed, so password mode is switched on and
        // both mode checkboxes are hidden.
        if (vm.hasHoSSupport()) {
            showChangePassViews()

            binding.usernameCheckbox.visibility = View.GONE
            binding.passwordCheckbox.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        if (activity != null) {
            // Makes the window resize when the soft keyboard opens, so the lower fields and the
            // button can still be reached.
            requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // The focus listeners are added here and removed in onStop, so validation does not run
        // while the fragment is stopped. The userId field gets no focus listener and is validated
        // only through its Done action.
        binding.currentPassword.setOnFocusChangeListener(focusChangeListener)
        binding.newPassword.setOnFocusChangeListener(focusChangeListener)
        binding.confirmPassword.setOnFocusChangeListener(focusChangeListener)
    }

    override fun onStop() {
        super.onStop()
        binding.currentPassword.setOnFocusChangeListener(null)
        binding.newPassword.setOnFocusChangeListener(null)
        binding.confirmPassword.setOnFocusChangeListener(null)
    }

    /**
     * Both blocks run in turn and each sets the button, so if both layouts were visible the
     * username check would decide. The click handlers keep the two layouts from being shown at
     * once. If neither layout is visible, the button keeps its last state.
     */
    internal fun checkData() {
        if (binding.passwordLayout.visibility == View.VISIBLE) {
            if (Util.isPasswordValid(binding.currentPassword.getText()) && Util.isPasswordValid(binding.newPassword.getText()) && Util.isPasswordValid(binding.confirmPassword.getText())) {
                enableBtn(true)
            } else {
                enableBtn(false)
            }
        }
        if (binding.usernameLayout.visibility == View.VISIBLE) {
            if (Util.isUsernameValid(binding.userId.getText())) {
                enableBtn(true)
            } else {
                enableBtn(false)
            }
        }
    }

    private fun enableBtn(enable: Boolean) {
        // While offline the button is always disabled, even with valid input.
        if (isConnected()) {
            binding.register.isEnabled = enable
        } else {
            binding.register.isEnabled = false
        }
    }

    /**
     * Reconnecting or losing the network rechecks the inputs, so the button follows connectivity
     * right away.
     */
    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        checkData()
    }

    override fun onNetworkFailure() {
        super.onNetworkFailure()
        checkData()
    }

    /**
     * Matches the given view by identity against each field's EditText. An empty field shows help
     * text instead of an error, so leaving a blank field does not flag it.
     */
    private fun validateFields(v: View?) {
        if (binding.currentPassword.editText === v) {
            if (binding.currentPassword.getText().isNotEmpty() && !Util.isPasswordValid(binding.currentPassword.getText())) {
                binding.currentPassword.showError(R.string.password_help)
            } else {
                binding.currentPassword.showHelp()
                binding.currentPassword.hideError()
            }
        }
        if (binding.newPassword.editText === v) {
            if (binding.newPassword.getText().isNotEmpty() && !Util.isPasswordValid(binding.newPassword.getText())) {
                binding.newPassword.showError(R.string.password_help)
            } else {
                binding.newPassword.showHelp()
                binding.newPassword.hideError()
            }
        }
        // The format check comes before the match check, so a confirmation that is both malformed
        // and different shows only the format error.
        if (binding.confirmPassword.editText === v) {
            if (binding.confirmPassword.getText().isNotEmpty() && !Util.isPasswordValid(binding.confirmPassword.getText())) {
                binding.confirmPassword.showError(R.string.password_help)
            } else if (binding.confirmPassword.getText().isNotEmpty() && binding.confirmPassword.getText() != binding.newPassword.getText()) {
                binding.confirmPassword.showError(R.string.confirm_password_help)
            } else {
                binding.confirmPassword.showHelp()
                binding.confirmPassword.hideError()
            }
        }
        if (binding.userId.editText === v) {
            if (binding.userId.getText().isNotEmpty() && !Util.isUsernameValid(binding.userId.getText())) {
                binding.userId.showError(getString(R.string.username_error))
            } else {
                binding.userId.showHelp()
                // Casts the view to EditText.
                Util.highlightViewInBlack(v as EditText?)
            }
        }
    }

    private fun passwordClicked() {
        binding.passwordCheckbox.setOnClickListener { showChangePassViews() }
    }

    /**
     * Always hides the username layout and clears its check icon, then toggles the password
     * layout. The first tap shows it and a second tap hides it again.
     */
    private fun showChangePassViews() {
        binding.usernameCheckboxText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.usernameLayout.visibility = View.GONE
        if (binding.passwordLayout.visibility == View.GONE) {
            binding.passwordCheckboxText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.icon_check_deepblue, 0
            )

            binding.passwordLayout.visibility = View.VISIBLE
        } else {
            binding.passwordCheckboxText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.passwordLayout.visibility = View.GONE
        }
        checkData()
    }

    private fun usernameClicked() {
        // Mirror of showChangePassViews: it hides the password layout and toggles the username
        // layout.
        binding.usernameCheckbox.setOnClickListener {
            binding.passwordCheckboxText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) // Reset

            binding.passwordLayout.visibility = View.GONE
            if (binding.usernameLayout.visibility == View.GONE) {
                binding.usernameCheckboxText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.icon_check_deepblue, 0
                )

                binding.usernameLayout.visibility = View.VISIBLE
            } else {
                binding.usernameCheckboxText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.usernameLayout.visibility = View.GONE
            }
            checkData()
        }
    }

    /**
     * Decides the request by which layout is visible. The username branch is checked first, and
     * with neither layout visible a click does nothing.
     */
    private fun continueClicked() {
        binding.register.setOnClickListener {
            if (binding.usernameLayout.visibility == View.VISIBLE) {
                val request = ChangeUsernameRequest()
                request.newUsername = binding.userId.getText()
                vm.changeUserName(request) // handled in observeChangeUsernameResponse
            } else if (binding.passwordLayout.visibility == View.VISIBLE) {
                val request = ChangePasswordRequest()
                request.oldPassword = binding.currentPassword.getText()
                request.password = binding.newPassword.getText()
                request.retypePassword = binding.confirmPassword.getText()
                // The request is already built, but a mismatched confirmation stops here before
                // anything is sent.
                if (binding.confirmPassword.getText() != binding.newPassword.getText()) {
                    binding.confirmPassword.showError(R.string.confirm_password_help)
                    return@setOnClickListener
                }

                // The overlay is shown explicitly only for the password path.
                showOverlay()
                vm.changePassword(request) // Handled in observeChangePassResponse()
            }
        }
    }

    private fun getToken() {
        // Logs in with the password the user just entered, which makes loginLiveData deliver the
        // result handled in observeLoginResponse.
        vm.login(binding.newPassword.getText())
    }

    /**
     * Runs each time the fragment becomes visible, resetting the back button, the title (only in
     * HoS mode), the screen-view event and the activity's back listener.
     */
    override fun onBecameVisible() {
        super.onBecameVisible()
        setBackButton(BaseFragment.BackButtonType.BACK)
        if (vm.hasHoSSupport()) {
            Util.setTitle(activity, R.string.change_password_upper)
        }

        firebaseLogger?.logScreenViewEvent("Driver Details/Change Credentials")
        (requireActivity() as BaseActivity).setBackButtonListener(this::onBackButtonClickListener)
    }

    /**
     * Logs the back press and returns false.
     */
    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent("UX", "Back Button Used", "Driver Details/Change Credentials")
        return false
    }

    /**
     * The dialog cannot be cancelled, so it can only be closed with its button, which runs the
     * listener. The non-null assertion throws if the fragment is no longer attached to an
     * activity.
     */
    private fun showSuccess(message: String, loginText: String, listener: View.OnClickListener) {
        val completeDialog =
            ChangePassUsernameCompleteDialog.newInstance(listener, message, loginText)
        completeDialog.isCancelable = false
        completeDialog.show(activity?.supportFragmentManager!!, "TAG_CONNECTION_ERROR")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views, and any later use of binding would throw.
        _binding = null
    }
}
