/*
 * Shows the contact-us screen: tapping call opens a phone dialog, tapping email launches a mailto
 * intent, and the diagnostic share-screen row pushes the share-screen terms fragment through
 * navigator. onViewCreated looks up the views, and onActivityCreated, which runs after it, wires
 * the listeners and applies the guest or logged-in visibility. Host code can insert rows with
 * addFeature and addToSupport. onStart then hides the diagnostic header and separator when no
 * support row is visible. Call and email taps are also logged through firebaseLogger.
 */
package com.branetor.mobile.commoncomponents.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.util.FirebaseConstants

open class ContactUsLinksFragment : BaseFragment() {

    /**
     * View references stay null until onViewCreated fills them, and every use goes through ?., so
     * calls made before the view exists do nothing.
     */
    private var call: FrameLayout? = null
    private var email: FrameLayout? = null
    private var diagnosticShareScreen: ViewGroup? = null
    private var supportContainer: ViewGroup? = null
    private var featuresContainer: ViewGroup? = null
    private var diagnosticHeader: TextView? = null
    private var separator3: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contact_us_links, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        call = view.findViewById(R.id.call)
        email = view.findViewById(R.id.email)
        diagnosticShareScreen = view.findViewById(R.id.diagnosticShareScreen)
        featuresContainer = view.findViewById(R.id.featuresContainer)
        supportContainer = view.findViewById(R.id.supportContainer)
        diagnosticHeader = view.findViewById(R.id.diagnosticHeader)
        separator3 = view.findViewById(R.id.separator3)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        call?.setOnClickListener {
            callClicked()
        }

        email?.setOnClickListener {
            emailClicked()
        }

        diagnosticShareScreen?.setOnClickListener {
            navigator?.addFragment(
                ContactUsShareScreenTermsFragment(),
                R.anim.trans_forw_in,
                R.anim.trans_forw_out,
                R.anim.trans_back_in,
                R.anim.trans_back_out
            )
        }
        // requireArguments throws if no arguments bundle was set, which newInstance always avoids.
        // A missing key reads as false and so selects guest mode.
        val isLoggedIn = requireArguments().getBoolean(EXTRA_IS_LOGGED_IN)
        if (!isLoggedIn) {
            inGuestMode()
        } else {
            // Logged-in users see the share-screen entry only when MyApplication.hasSupportSession
            // is false.
            diagnosticShareScreen?.visibility = if (MyApplication.hasSupportSession) View.GONE else View.VISIBLE
        }
    }

    fun inGuestMode() {
        supportContainer?.visibility = View.GONE
        diagnosticHeader?.visibility = View.GONE
        separator3?.visibility = View.GONE
    }

    /**
     * Before onViewCreated featuresContainer is null, so the view is silently dropped and the
     * container is not shown.
     */
    fun addFeature(view: View) {
        featuresContainer?.visibility = View.VISIBLE
        featuresContainer?.addView(view)
    }

    fun addToSupport(view: View, onClick: () -> Unit) {
        // Index 0 puts the newest support row first: adding A and then B shows B above A.
        supportContainer?.addView(view, 0)
        view.setOnClickListener {
            onClick()
        }
    }

    override fun onStart() {
        super.onStart()
        // Without a support container there is nothing to check, so header visibility is left
        // unchanged.
        val max = supportContainer?.childCount ?: return
        // Hide the diagnostic header when no support entry is visible
        val atLeastOneExists = (0 until max)
            .map { supportContainer?.getChildAt(it) }
            .any { it?.visibility == View.VISIBLE }
        // Example: two support rows, both GONE, give false here, so the header and separator are
        // hidden. This check runs on every start but only ever hides; it never shows them again.
        if (!atLeastOneExists) {
            diagnosticHeader?.visibility = View.GONE
            separator3?.visibility = View.GONE
        }
    }

    /**
     * If the fragment has no context, no dialog is shown, but the tap is still logged below.
     */
    fun callClicked() {
        context?.also {
            val fragment = CallDialogFragment.newInstance(
                Uri.parse(
                    it.getString(R.string.contact_us_phone_number)
                ),
                it.getString(R.string.contact_us_branetor_fleet_insight),
                it.getString(R.string.call_fleet_insight)
            )
            // The dialog is shown only while an activity is attached, using that activity's
            // supportFragmentManager.
            activity?.also {
                fragment.show(it.supportFragmentManager, "dialog")
            }
        }

        Bundle().also { bundle ->
            bundle.putString("content_levels", "contact_us")
            bundle.putString("event_name", "call_us")
            firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)
        }
    }

    fun emailClicked() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:$MAIL_TO"))
        // startActivity can throw, for example when no installed app handles mailto. The catch
        // keeps the screen running, and the logging below runs either way.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            //Swallow
        }
        logEmail()

        Bundle().also { bundle ->
            bundle.putString("content_levels", "contact_us")
            bundle.putString("event_name", "email_support_request")
            firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)
        }
    }

    /**
     * Records the email exit link as a standard event, alongside the TAP bundle logged in
     * emailClicked.
     */
    private fun logEmail() {
        firebaseLogger?.logStandardEvent(
            category = "Exit Link",
            action = "email",
            label = "contact@support.example"
        )
    }

    companion object {
        const val MAIL_TO = "contact@support.example"
        const val EXTRA_IS_LOGGED_IN = "IS_LOGGED_IN"

        /**
         * Defaults to a logged-in screen; pass false to get guest mode.
         */
        fun newInstance(isLoggedIn: Boolean = true): BaseFragment {
            val fragment = ContactUsLinksFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_LOGGED_IN, isLoggedIn)
            fragment.arguments = bundle
            return fragment
        }
    }
}
