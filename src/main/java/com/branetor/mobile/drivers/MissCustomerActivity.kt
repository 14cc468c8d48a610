/*
 * Decides which panel to show from the customer numbers in the driver profile: the select-company
 * panel when there are any, otherwise the no-companies panel. Choosing a company starts
 * SelectCustomerActivity for a result. An OK result swaps in the success panel, whose OK button
 * starts the Intent carried under EXTRA_ACTIVITY_COMMAND. The binding is only set in
 * setActivityLayout, so every view access in afterViews depends on that call coming first.
 */
package com.branetor.mobile.drivers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.drivers.databinding.ActivityMissCustomerBinding
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import com.branetor.mobile.drivers.util.Util

class MissCustomerActivity : BaseActivity() {

    private var binding: ActivityMissCustomerBinding? = null
    /**
     * Read once in afterViews; also serves as the list handed to SelectCustomerActivity.
     */
    private var details: List<CustomerNumber>? = null

    override fun setActivityLayout() {
        binding = ActivityMissCustomerBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun afterViews() {
        super.afterViews()
        details = DriverPreferencesHelper.getInstance().driverProfile.customerNumbers
        binding?.viewNoCompaniesLayout?.textView2?.text =
            getString(R.string.prompt_call_to_support, getString(R.string.support_call_label))

        // Null and empty are treated the same way: a profile with no customer numbers gets only
        // the no-companies panel, so the select button is unreachable.
        if (details?.isNotEmpty() == true)
            binding?.viewSelectCompanyLayout?.selectCompanyLayout?.visibility = View.VISIBLE
        else
            binding?.viewNoCompaniesLayout?.noCompaniesLayout?.visibility = View.VISIBLE

        binding?.viewSelectCompanyLayout?.selectCompanyButton?.setOnClickListener {
            navigator.launchOverviewActivityForResult(
                Intent(this, SelectCustomerActivity::class.java).apply {
                    // The customer list travels to SelectCustomerActivity under the literal key
                    // "DETAILS".
                    putExtra("DETAILS", details as ArrayList<CustomerNumber>)
                }, REQUEST_CUSTOMER, null
            )
        }

        binding?.viewSelectCompanySuccessLayout?.okButton?.setOnClickListener {
            // The follow-up Intent is read as a parcelable extra from the Intent that opened this
            // screen; finishing right after hands control to it.
            startActivity(intent.getParcelableExtra<Intent>(EXTRA_ACTIVITY_COMMAND))
            finish()
        }

        binding?.viewNoCompaniesLayout?.callButton?.setOnClickListener { callToSupport() }
        binding?.viewSelectCompanyLayout?.callLayout?.setOnClickListener { callToSupport() }
        binding?.viewNoCompaniesLayout?.dismissButton?.setOnClickListener { dismiss() }
        binding?.viewSelectCompanyLayout?.notNowButton?.setOnClickListener { dismiss() }
    }

    /**
     * Hides both other panels so the success panel is the only one left visible, whichever of them
     * was showing.
     */
    private fun showSuccess() {
        binding?.viewSelectCompanySuccessLayout?.success?.visibility = View.VISIBLE
        binding?.viewSelectCompanyLayout?.selectCompanyLayout?.visibility = View.GONE
        binding?.viewNoCompaniesLayout?.noCompaniesLayout?.visibility = View.GONE
        fragmentManager.popBackStack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 321 with RESULT_OK leads to success; a cancelled selection leaves the
        // select-company panel in place.
        if (requestCode == REQUEST_CUSTOMER && resultCode == Activity.RESULT_OK ) {
            showSuccess()
        }
    }

    /**
     * Both call buttons open the same confirmation dialog, which gets the support number from a
     * string resource as a Uri.
     */
    private fun callToSupport() {
        val callDialogFragment = CallDialogFragment.newInstance(
            Uri.parse(getString(R.string.support_call)),
            getString(R.string.call_support_confirmation_title),
            getString(R.string.call_support_confirmation, getString(R.string.support_call_label))
        )
        callDialogFragment.show(supportFragmentManager, "dialog")
    }

    /**
     * Both the dismiss button and the "not now" button log the driver out toward LaunchActivity
     * and close this screen.
     */
    internal fun dismiss() {
        Util.logout(LaunchActivity::class.java)
        finish()
    }

    companion object {
        private const val REQUEST_CUSTOMER = 321
        const val EXTRA_ACTIVITY_COMMAND = "ACTIVITY_COMMAND"
    }
}
