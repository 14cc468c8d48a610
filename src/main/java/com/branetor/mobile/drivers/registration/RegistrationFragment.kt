/*
 * Runs the activation-code step of driver registration. The register button is enabled only when
 * the entered code has six characters and the device is connected, and a click sends the code to
 * the activity-scoped RegistrationViewModel. The result arrives through validationCodeLiveData: on
 * success the response is stored on the view model and agreements are requested, and
 * agreementLiveData then replaces this screen with RegistrationEulaFragment, passing the
 * agreements, the entered code and the stored response. Failures become field errors or a dialog.
 * The binding exists only between onCreateView and onDestroyView, so each access to it is
 * null-safe.
 */
package com.branetor.mobile.drivers.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.Agreement
import com.branetor.mobile.commoncomponents.client.model.CustomerNumbersResponse
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentRegistrationBinding
import com.branetor.mobile.drivers.registration.vm.RegistrationViewModel
import javax.inject.Inject

@Injectable
class RegistrationFragment : LoadingFragment2() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment keeps no reference to a
     * destroyed view.
     */
    private var binding: FragmentRegistrationBinding? = null

    @Inject
    lateinit var vmFactory: ViewModelFactory<RegistrationViewModel>

    /**
     * The view model is scoped to the activity, so its state, including activationCodeResponse, is
     * shared by fragments in that activity. It is created lazily on first access, not at
     * construction, when vmFactory is not yet initialised.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), vmFactory)[RegistrationViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterViews()
        observeValidationCodeResponse()
        observeGetAgreements()
    }

    private fun observeGetAgreements() {
        viewModel.agreementLiveData.observe(viewLifecycleOwner, object : OverlayObserver<ArrayList<Agreement>>() {
            override fun showData(t: ArrayList<Agreement>) {
                // The screen navigates only for a non-empty list after a validation response has
                // been stored; in any other case nothing happens.
                if (t.isNotEmpty()) {
                    viewModel.activationCodeResponse?.let {
                        navigator?.replaceFragment(RegistrationEulaFragment.newInstance(t, binding?.activationCode?.text
                                ?: "", it))
                    }
                }
            }

        })
    }

    private fun observeValidationCodeResponse() {
        viewModel.validationCodeLiveData.observe(viewLifecycleOwner, object : OverlayObserver<CustomerNumbersResponse>() {
            override fun showData(t: CustomerNumbersResponse) {
                // A null success is treated the same as false.
                if (t.success == true) {
                    // Stored before getAgreements so observeGetAgreements can pass it to the next
                    // screen.
                    viewModel.activationCodeResponse = t
                    firebaseLogger?.logStandardEvent("UX", "User Activated")
                    viewModel.getAgreements()
                } else {
                    // The two known codes mark the input field with a specific message; any other
                    // code shows a generic dialog.
                    when (t.errorData!!.errorCode) {
                        "DR0003" -> binding?.activationCode?.showError(R.string.activation_code_is_invalid)
                        "DR0004" -> binding?.activationCode?.showError(R.string.activation_code_is_expired)
                        else -> showErrorDialog(R.string.application_problem)
                    }
                }
            }
        })
    }

    protected fun afterViews() {
        PreferencesHelper.getInstance().resetDefaultRegCustomer()
        // The button starts disabled, and only validateFields enables it.
        binding?.register?.isEnabled = false
        binding?.register?.setOnClickListener { loginButtonClick() }
        binding?.activationCode?.addTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = validateFields()
        })
    }

    private fun validateFields() {
        binding?.register?.apply {
            // Five characters keeps the button disabled, and so do six characters while offline;
            // six characters while online enables it.
            isEnabled = binding?.activationCode?.text?.length == 6 && isConnected()
        }
    }

    /**
     * Connectivity changes re-run the check, so the button follows the network state without the
     * user typing.
     */
    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        validateFields()
    }

    override fun onNetworkFailure() {
        super.onNetworkFailure()
        validateFields()
    }

    fun loginButtonClick() {
        // This code is rejected locally with its own message and is never sent for validation.
        if (binding?.activationCode?.text == PL_ACTIVATION_CODE) {
            binding?.activationCode?.showError(R.string.activation_code_logistics)
        } else {
            binding?.activationCode?.text?.let {
                viewModel.getCustomersAndValidate(it)
            }
        }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitle(activity, R.string.title_fragment_register)
        firebaseLogger?.logScreenViewEvent("Login/Registration")
    }

    override fun onResume() {
        // This is set on every resume, so returning to this screen restores its back handler.
        super.onResume()
        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only logs the press; it returns false and leaves the back action to the activity.
     */
    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent("UX", "Back Button Used", "Login/Registration")
        return false
    }

}
