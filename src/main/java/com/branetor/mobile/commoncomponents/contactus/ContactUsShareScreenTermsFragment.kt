/*
 * Shows a disclaimer screen with a consent checkbox that gates the way into the screen-share PIN
 * entry. Next is enabled only while the checkbox is checked, and tapping it pushes a new
 * ContactUsShareScreenFragment through the navigator. The terms link opens
 * ContactUsTermsFullActivity. afterViews installs a back listener that pops the back stack, but
 * onResume runs later and replaces it with one that logs the back press and returns false.
 */
package com.branetor.mobile.commoncomponents.contactus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.databinding.FragmentScreenShareTermsBinding
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util

class ContactUsShareScreenTermsFragment : BaseFragment(), BaseActivity.BackButtonListener {

    private var _binding: FragmentScreenShareTermsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScreenShareTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        afterViews()
    }

    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
        firebaseLogger?.logScreenViewEvent(HelpFirebaseConstants.HELP_DISCLAIMER)
    }

    /**
     * Logs the back press, unregisters itself and returns false to the activity.
     */
    override fun onBackButtonClickListener(): Boolean {
        logBackButtonEvent()
        (activity as BaseActivity).setBackButtonListener(null)
        return false
    }

    private fun logBackButtonEvent() {
        firebaseLogger?.logStandardEvent("UX", "Back Button Used", HelpFirebaseConstants.HELP_DISCLAIMER)
    }

    fun afterViews() {
        val binding = binding
        binding.next.isEnabled = false
        // Starts unchecked, which matches the disabled Next button.
        binding.checkBox.isChecked = false
        // Next follows the checkbox state: checked enables it and unchecked disables it.
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            binding.next.isEnabled = checked
        }
        binding.termsLink.setOnClickListener {
            // When there is no navigator, the tap does nothing.
            if (navigator != null) {
                navigator!!.launchOverviewActivity(
                    Intent(activity, ContactUsTermsFullActivity::class.java)
                )
            }
        }
        binding.next.setOnClickListener {
            if (navigator != null) {
                // Each tap adds a new fragment instance, using the forward and back transition
                // animations.
                navigator!!.addFragment(ContactUsShareScreenFragment(), R.anim.trans_forw_in,
                    R.anim.trans_forw_out, R.anim.trans_back_in, R.anim.trans_back_out
                )
            }
        }
        (requireActivity() as BaseActivity).setBackButtonListener {
            // Pops the top back-stack entry, clears the listener and returns true.
            activity?.supportFragmentManager?.popBackStack()
            (requireActivity() as BaseActivity).setBackButtonListener(null)
            true
        }
    }

    override fun onBecameVisible() {
        super.onBecameVisible()
        // Uses the cross style of back button while this screen is visible.
        setBackButton(BackButtonType.CROSS)
        Util.setTitle(requireActivity(), R.string.disclaimer)
    }
}
