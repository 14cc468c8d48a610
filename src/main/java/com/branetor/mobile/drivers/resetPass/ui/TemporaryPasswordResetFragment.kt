/*
 * Shows a screen where a user with a temporary password chooses a new one and submits it through a
 * ResetPassViewModel shared at activity scope. newInstance puts the old password and username into
 * the arguments, and onViewCreated reads them back before it wires the listeners and observes the
 * change-password result. While the new password is typed, a throttled and debounced Rx stream
 * recolors three rule hints: letter, digit and length 8..15. Leaving a field runs per-field
 * validation, and so does pressing Done on the confirmation field. Next validates both fields and,
 * only if both pass, sends a ChangeTempPasswordRequest. A successful response sets an activity
 * result and finishes the activity, and a failure shows an error dialog.
 */
package com.branetor.mobile.drivers.resetPass.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.widget.textChanges
import com.branetor.mobile.commoncomponents.client.model.ChangePasswordResponse
import com.branetor.mobile.commoncomponents.client.model.ChangeTempPasswordRequest
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentTempPassChangeBinding
import com.branetor.mobile.drivers.resetPass.vm.ResetPassViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Injectable
class TemporaryPasswordResetFragment : LoadingFragment2() {

    /**
     * Set only between onCreateView and onDestroyView, so every use checks for null and callbacks
     * that arrive after the view is gone do nothing.
     */
    private var binding: FragmentTempPassChangeBinding? = null
    /**
     * Subscription that drives the live hint recoloring for the new password field; it is disposed
     * in onStop.
     */
    private var passwordValidation: Disposable? = null

    /**
     * Filled from the fragment arguments in onViewCreated and copied into the request in
     * nextClicked. It stays null if the arguments lack the key.
     */
    var oldPassword: String? = null
    var username: String? = null

    @Inject
    lateinit var vmFactory: ViewModelFactory<ResetPassViewModel>

    /**
     * Obtained through the activity rather than the fragment, so the same view model instance is
     * shared with the activity's other fragments. It is resolved lazily because vmFactory is
     * injected after construction.
     */
    private val viewModel: ResetPassViewModel by lazy {
        ViewModelProvider(requireActivity(), vmFactory).get(ResetPassViewModel::class.java)
    }

    companion object {
        val OLD_PASSWORD = "OLD_PASSWORD"
        val USERNAME = "USERNAME"

        /**
         * onViewCreated reads both values back from the arguments under these same keys, so the
         * fragment needs to be created through this method.
         */
        fun newInstance(oldPassword: String, username: String): TemporaryPasswordResetFragment {
            val fragment = TemporaryPasswordResetFragment()

            val args = Bundle()
            args.putString(OLD_PASSWORD, oldPassword)
            args.putString(USERNAME, username)

            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTempPassChangeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        oldPassword = arguments?.getString(OLD_PASSWORD)
        username = arguments?.getString(USERNAME)

        afterViews()

        observeChangePassResponse()
    }

    private fun observeChangePassResponse() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so results
        // are not applied to a cleared binding.
        viewModel.changePassLiveData.observe(viewLifecycleOwner, object : OverlayObserver<ChangePasswordResponse>() {
            override fun showData(t: ChangePasswordResponse) {
                // A null success flag counts as failure and goes to the error branch.
                if (t.success == true) {
                    // Report the successful password change and close the screen
                    requireActivity().setResult(103)
                    requireActivity().finish()
                } else {
                    // Show error dialog based on server response error code
                    if (t.errorData != null && "DR0031" == t.errorData!!.errorCode) {
                        showErrorDialog(R.string.error_account_access)
                    } else {
                        showErrorDialog()
                    }
                }
            }
        })
    }

    protected fun afterViews() {
        binding?.let {
            it.next.setOnClickListener {
                nextClicked()
            }

            // Validates only when focus leaves a field and the fragment is still added, so errors
            // do not appear while the user is typing.
            val validationWatcher = View.OnFocusChangeListener { v, focus: Boolean ->
                if (!focus) {
                    if (isAdded && v != null) {
                        validateFields(v)
                    }
                }
            }
            // Returning false lets the default Done handling still run after validation.
            it.confirmPassword.editText?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateFields(it.confirmPassword.editText)
                }
                false
            }

            it.newPassword.setOnFocusChangeListener(validationWatcher)
            it.confirmPassword.setOnFocusChangeListener(validationWatcher)

            // set up the text watchers properly on the controls to get error text views to work.
            it.newPassword.addTextChangedListener(ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(it.newPassword))
            it.confirmPassword.addTextChangedListener(ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(it.confirmPassword))

            // Each keystroke emits the whole text. throttleLast keeps the last value of each 100
            // ms window, then debounce waits for 300 ms of quiet. Empty text is dropped, so
            // clearing the field leaves the last hint state. The result moves back to the main
            // thread because colorHints touches views. Example: typing "abc1" quickly gives a
            // single update with "abc1" once typing pauses.
            passwordValidation = it.newPassword.editText?.let { editText ->
                editText.textChanges()
                    .observeOn(Schedulers.computation())
                    // max 10 events/second
                    .throttleLast(100, TimeUnit.MILLISECONDS)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .filter { t -> !(t == null || t.isEmpty()) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // While typing, unmet rules get the theme subtitle color and an empty icon
                        // text. This is softer than the red color and exclamation icon used by
                        // validateFields.
                        colorHints(
                            it, Util.getAttrValue(
                                context?.theme,
                                R.attr.daynight_colorTextSubTitle2
                            ).toInt(),
                            ""
                        )
                    }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        passwordValidation?.dispose()
    }

    private fun colorHints(text: CharSequence, @ColorRes colorInt: Int) {
        colorHints(text, colorInt, "exclamation")
    }

    /**
     * Shows all three icons and judges each rule on its own. A met rule gets green and the "check"
     * icon text, and an unmet rule gets colorInt and errorIcon. Example: "abcdefg" passes the
     * letter rule, fails the digit rule, and fails length because 7 is outside 8..15.
     */
    private fun colorHints(text: CharSequence, @ColorRes colorInt: Int, errorIcon: String) {
        binding?.let {
            val regexLetter = Regex("[a-zA-Z]")
            val regexNumber = Regex("[0-9]")
            it.letterErrorIcon.visibility = View.VISIBLE
            it.numberErrorIcon.visibility = View.VISIBLE
            it.lengthErrorIcon.visibility = View.VISIBLE
            if (regexLetter.containsMatchIn(text)) {
                it.letterError.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_green))
                it.letterErrorIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_green))
                it.letterErrorIcon.text = "check"
            } else {
                it.letterError.setTextColor(ContextCompat.getColor(requireContext(), colorInt))
                it.letterErrorIcon.setTextColor(ContextCompat.getColor(requireContext(), colorInt))
                it.letterErrorIcon.text = errorIcon
            }

            if (regexNumber.containsMatchIn(text)) {
                it.numberError.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_green))
                it.numberErrorIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_green))
                it.numberErrorIcon.text = "check"
            } else {
                it.numberError.setTextColor(ContextCompat.getColor(requireContext(), colorInt))
                it.numberErrorIcon.setTextColor(ContextCompat.getColor(requireContext(), colorInt))
                it.numberErrorIcon.text = errorIcon
            }

            // The range is inclusive: 8 and 15 characters pass, and 16 fails.
            if (text.length in 8..15) {
                it.lengthError.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_green))
                it.lengthErrorIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_green))
                it.lengthErrorIcon.text = "check"
            } else {
                it.lengthError.setTextColor(ContextCompat.getColor(requireContext(), colorInt))
                it.lengthErrorIcon.setTextColor(ContextCompat.getColor(requireContext(), colorInt))
                it.lengthErrorIcon.text = errorIcon
            }
        }
    }

    /**
     * Returns false when the binding is gone or when v is neither password EditText. For the new
     * password it paints the hints red, then takes the verdict from Util.isPasswordValid. For the
     * confirmation it requires non-empty text equal to the new password.
     */
    private fun validateFields(v: View?): Boolean {
        if (binding == null) return false

        // Compared by reference with the layout's inner EditText.
        return if (binding!!.newPassword.editText === v) {
            colorHints(
                binding!!.newPassword.text, R.color.daynight_red
            )
            if (!Util.isPasswordValid(binding!!.newPassword.text)) {
                Util.highlightViewInRed(v as EditText)
                return false
            }
            binding!!.newPassword.showHelp()
            Util.highlightViewInBlack(v as EditText)
            true
        } else if (binding!!.confirmPassword.editText === v) {
            // An empty confirmation fails even when the new password is also empty.
            if (binding!!.confirmPassword.text.isEmpty() || binding!!.confirmPassword.text != binding!!.newPassword.text) {
                binding!!.confirmPassword.showError(R.string.confirm_password_help)
                Util.highlightViewInRed(v as EditText)
                return false
            }
            binding!!.confirmPassword.showHelp()
            Util.highlightViewInBlack(v as EditText)
            true
        } else false
    }

    /**
     * Resets the back button type and the title each time the screen becomes visible.
     */
    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitle(activity, R.string.title_reset_password)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them past view destruction, and makes
        // the null checks above skip their work.
        binding = null
    }

    private fun isPasswordValid(password: String): Boolean {
        val pattern = Regex("^.*(?=.{8,15})(?=.*[a-zA-Z])(?=.*\\d).*$")
        return pattern.matches(password)
    }

    protected fun nextClicked() {
        if (binding == null) return

        // Validate all fields.
        var allValid = true
        // Kotlin's and does not short-circuit, so both fields are always validated and both can
        // show their errors after a single tap.
        allValid = allValid and validateFields(binding!!.newPassword.editText)
        allValid = allValid and validateFields(binding!!.confirmPassword.editText)

        // Something failed.  Error messages should already be shown.
        if (!allValid) {
            return
        }

        // The request carries the temporary password plus the new password and its confirmation.
        // The server's answer comes back through changePassLiveData, which is observed in
        // observeChangePassResponse.
        val changePasswordRequest = ChangeTempPasswordRequest()
        changePasswordRequest.userName = username
        changePasswordRequest.oldPassword = oldPassword
        changePasswordRequest.password = binding!!.newPassword.text
        changePasswordRequest.retypePassword = binding!!.confirmPassword.text

        viewModel.changeTempPassword(changePasswordRequest!!)
    }

}
