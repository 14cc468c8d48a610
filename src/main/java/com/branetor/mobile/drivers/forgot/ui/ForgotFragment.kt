/*
 * Lets a user recover either a forgotten password, by login name, or a forgotten username, by
 * email, from one screen. Two labels act as toggles that show one input field and hide the other.
 * Edits, label taps and network changes all run validateFields, which enables the Next button only
 * when the device is connected and the visible field passes its checks. Next sends either a
 * username request or a password-profile request through the activity-scoped ForgotViewModel. The
 * observers registered in afterViews handle the replies: they navigate to ForgotPasswordFragment,
 * set an activity result and finish, or show an inline error.
 */
package com.branetor.mobile.drivers.forgot.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.ForgotPasswordProfileResponse
import com.branetor.mobile.commoncomponents.client.model.ForgotUserNameRequest
import com.branetor.mobile.commoncomponents.client.model.ForgotUserNameResponse
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentForgotBinding
import com.branetor.mobile.drivers.forgot.vm.ForgotViewModel
import com.branetor.mobile.drivers.registration.ForgotPasswordFragment
import javax.inject.Inject

@Injectable
class ForgotFragment : LoadingFragment2() {
    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared in onDestroyView so the
     * fragment does not hold the destroyed view hierarchy.
     */
    private var _binding: FragmentForgotBinding? = null

    @Inject
    lateinit var vmFactory: ViewModelFactory<ForgotViewModel>

    /**
     * Uses requireActivity() as the owner, so the instance is shared with other users of the same
     * activity and outlives this fragment's view. Being lazy, it must first be read after attach
     * and after vmFactory has been injected.
     */
    private val viewModel: ForgotViewModel by lazy {
        ViewModelProvider(requireActivity(), vmFactory).get(ForgotViewModel::class.java)
    }

    /**
     * Throws if read before onCreateView or after onDestroyView. Every listener and observer below
     * therefore depends on running only while the view exists.
     */
    internal val binding: FragmentForgotBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentForgotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because it registers the observers and hides both inputs, so the toggle
        // handlers start with no option selected.
        afterViews()
        passwordClicked()
        usernameClicked()
        forgotClicked()
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitle(activity, R.string.title_fragment_forgot)
        firebaseLogger?.logScreenViewEvent("Login/Help")
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            val baseActivity = activity as BaseActivity?
            baseActivity?.setBackButtonListener { onBackButtonClickListener() }
        }
    }

    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent(
            "UX",
            "Back Button Used",
            "Login/Help"
        )
        // Always returns false; this listener only logs the back press.
        return false
    }


    private fun afterViews() {
        observeForgotUserNameResponse()
        observeForgotPassResponse()
        // With both inputs hidden, Next stays disabled until the user picks an option.
        enableNext(false)
        binding.login.visibility = View.GONE
        binding.email.visibility = View.GONE
        // Returning false from an editor action listener leaves the event unconsumed, so the
        // keyboard's default Done handling still runs after revalidation.
        binding.login.editText?.setOnEditorActionListener { v, _, _ ->
            validateFields(v)
            false
        }

        binding.email.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.email.editText?.let {
                    if (validateEmail(it)) {
                        binding.email.hideError()
                    } else {
                        binding.email.showError()
                    }
                }
            }
            false
        }

        binding.login.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.email.editText?.imeOptions = EditorInfo.IME_ACTION_DONE

        // Revalidates on every edit, so the state of Next always follows the current text.
        binding.login.addTextChangedListener(object : ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(binding.login) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)

                validateFields(binding.login.editText)
            }
        })
        binding.email.addTextChangedListener(object : ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(binding.email) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                validateFields(binding.email.editText)
            }
        })

    }

    private fun observeForgotPassResponse() {
        // Bound to viewLifecycleOwner, so delivery stops once the view, and with it the binding,
        // is gone.
        viewModel.forgotPassLiveData.observe(
            viewLifecycleOwner,
            object : OverlayObserver<ForgotPasswordProfileResponse>() {
                override fun showData(t: ForgotPasswordProfileResponse) {
                    // success is compared with true, so a null value is treated as a failure.
                    if (t.success == true) {
                        navigator?.replaceFragment(
                            ForgotPasswordFragment.newInstance(binding.login.text, t.data)
                        )

                        firebaseLogger?.logStandardEvent(
                            "UX",
                            "Reset Password",
                            "method used--ID"
                        )

                    } else {
                        binding.login.showError()
                        firebaseLogger?.logStandardEvent(
                            "UX",
                            "Invalid email ID entered",
                            "Login/Help"
                        )
                    }
                }
            }
        )
    }

    private fun observeForgotUserNameResponse() {
        viewModel.forgotUsernameLiveData.observe(
            viewLifecycleOwner,
            object : OverlayObserver<ForgotUserNameResponse>() {
                override fun showData(t: ForgotUserNameResponse) {
                    // The cases work out as follows. success true returns the entered email. An
                    // explicit false with a server message returns that message to the caller.
                    // Anything else, such as null success or false without a message, stays on
                    // screen and shows an inline error.
                    if (t.success == true) {

                        val returnIntent = Intent()
                        returnIntent.putExtra("EMAIL", binding.email.text)
                        activity?.apply {
                            // The result is set before finish() so the calling activity receives
                            // it; 101 and 104 let the caller tell the success case from the
                            // error-message case.
                            setResult(101, returnIntent)

                        }
                        activity?.finish()
                        firebaseLogger?.logStandardEvent(
                            "UX",
                            "Recovered User Name",
                            "method used--email"
                        )

                    } else if (t.success == false && t.errorData?.errorMessage != null) {
                        val returnIntent = Intent()
                        returnIntent.putExtra("ERROR", t.errorData?.errorMessage)
                        activity?.apply {
                            setResult(104, returnIntent)
                        }
                        activity?.finish()
                        firebaseLogger?.logStandardEvent(
                            "UX",
                            "Invalid email ID entered",
                            "method used--email"
                        )
                    } else {
                        binding.email.showError()
                        firebaseLogger?.logStandardEvent(
                            "UX",
                            "Invalid email ID entered",
                            "Login/Help"
                        )
                    }
                }
            }
        )
    }

    /**
     * The two labels are mutually exclusive toggles. Tapping one clears the other's check mark and
     * hides its field, then opens or closes its own. Tapping an open option closes it and leaves
     * neither field visible, and validateFields then disables Next.
     */
    private fun passwordClicked() {
        binding.passwordLabel.setOnClickListener {
            binding.usernameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.email.visibility = View.GONE

            if (binding.login.visibility == View.GONE) {
                binding.passwordText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_check,
                    0
                )
                binding.login.visibility = View.VISIBLE
            } else {
                binding.passwordText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.login.visibility = View.GONE
            }
            // Revalidates at once, so text already typed takes effect when the field reappears.
            // For example, a kept login of "abc" enables Next immediately.
            validateFields(binding.login.editText)
        }
    }

    private fun usernameClicked() {

        binding.usernameLabel.setOnClickListener {
            binding.passwordText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            binding.login.visibility = View.GONE

            if (binding.email.visibility == View.GONE) {
                binding.usernameText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_check,
                    0
                )
                binding.email.visibility = View.VISIBLE
            } else {
                binding.usernameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.email.visibility = View.GONE
            }
            validateFields(binding.email.editText)
        }
    }

    /**
     * enableNext takes connectivity into account, so a change in network state must recompute the
     * button state.
     */
    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        validateFields(null)
    }

    override fun onNetworkFailure() {
        super.onNetworkFailure()
        validateFields(null)
    }

    /**
     * Returns true only in the email branch, for non-empty valid text. The login branch always
     * returns false, even when it enables Next, so callers rely on this value only for the email
     * path.
     */
    internal fun validateFields(v: View?): Boolean {
        // Clears any earlier login error on each run, so the forbidden-login warning disappears
        // once the text no longer matches.
        binding.login.hideError()

        Util.highlightViewInBlack(binding.login.editText)

        if (binding.login.visibility == View.VISIBLE) {

            // Demo logins are rejected for password recovery
            if (binding.login.text.equals("driverdemo", true) || binding.login.text.equals(
                    "qwerty", true)) {
                enableNext(false)
                binding.login.showError(getString(R.string.warn_driverdemo_is_forbidden, binding.login.text))
                Util.highlightViewInRed(v as EditText?)

            } else if (binding.login.text.length >= 3) {
                enableNext(true)
            } else {
                enableNext(false)
            }

        } else if (binding.email.visibility == View.VISIBLE) {

            // For example, "a@" is non-empty but invalid, so Next is disabled and false is
            // returned. An empty field also disables Next, but without an error.
            if (binding.email.text.isNotEmpty() && !Util.isValidEmail(binding.email.text)) {

                enableNext(false)
                return false
            } else if (binding.email.text.isNotEmpty()) {
                enableNext(true)
                return true
            } else {
                enableNext(false)
                return false
            }
        } else {
            enableNext(false)
        }
        return false
    }

    /**
     * Unlike validateFields, this shows the email_error message and highlights the field. It runs
     * only on the Done action, with the field's non-null EditText, and returns true only for
     * non-empty valid text.
     */
    private fun validateEmail(v: View?): Boolean {
        if(binding.email.text.isNotEmpty() && !Util.isValidEmail(binding.email.text)) {
            binding.email.showError(R.string.email_error)
            Util.highlightViewInRed(v as EditText)
            enableNext(false)
        }
        else if (binding.email.text.isNotEmpty()) {
            binding.email.hideError()
            Util.highlightViewInBlack(v as EditText)
            enableNext(true)
            return true
        }
        else {
            binding.email.hideError()
            Util.highlightViewInBlack(v as EditText)
            enableNext(false)
        }
        return false
    }

    private fun enableNext(enable: Boolean) {
        // Both conditions must hold, so while offline the button stays disabled whatever the
        // input.
        binding.forgotNext.isEnabled = isConnected() && enable
    }


    private fun forgotClicked() {
        binding.forgotNext.setOnClickListener {
            // The username request is sent only when the email field is visible and valid.
            // validateFields also refreshes the state of Next here. Any other tap falls through to
            // the password request.
            if (binding.email.visibility == View.VISIBLE && Util.isValidEmail(binding.email.text) && validateFields(
                    binding.email.editText
                )
            ) {
                val submit = ForgotUserNameRequest()                
                submit.email = binding.email.text
                viewModel.forgotUsername(submit)


            } else {
                // A password profile is requested only for non-empty login text; an empty login
                // makes the tap do nothing.
                if (binding.login.text.isNotEmpty()) {
                    viewModel.getForgotPasswordProfile(binding.login.text)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view tree is not held after destruction; see the getter
        // above.
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle state to be recreated.
         */
        fun newInstance() = ForgotFragment()
    }
}
