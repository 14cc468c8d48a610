/*
 * Collects a PIN typed into the checkBox field and uses it to start a remote screen-sharing
 * session. afterViews enables Next only while the field has text. Pressing Next shows the overlay
 * and calls viewScreenStart, which builds a session factory and connects with the PIN. It then
 * registers SessionHandler and the inner ErrorHandler on the session's event bus. ErrorHandler
 * hides the overlay and marks the field incorrect or correct, and typing again resets the field to
 * the neutral background. The back-button listener is registered in onResume and removed when back
 * is used.
 */
package com.branetor.mobile.commoncomponents.contactus

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.mivilin.rescuesdk.api.eventbus.Subscribe
import com.mivilin.rescuesdk.api.ext.AppScreenStreamingExtension
import com.mivilin.rescuesdk.api.ext.DeviceInfoExtension
import com.mivilin.rescuesdk.api.session.Session
import com.mivilin.rescuesdk.api.session.SessionFactory
import com.mivilin.rescuesdk.api.session.config.SessionConfig
import com.mivilin.rescuesdk.api.session.event.ConnectionErrorEvent
import com.mivilin.rescuesdk.api.session.event.WaitingForTechnicianEvent
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.databinding.FragmentContactUsScreenShareBinding
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.LocalContainer
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.ViewAwareTextWatcher

class ContactUsShareScreenFragment : LoadingFragment2(), BaseActivity.BackButtonListener {

    /**
     * Set only between onCreateView and onDestroyView; null at any other time.
     */
    private var _binding: FragmentContactUsScreenShareBinding? = null
    /**
     * Throws when _binding is null, so it is only valid while the view exists; the session
     * callbacks below read _binding directly and stop on null instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContactUsScreenShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before onResume, so the null back listener set at the end of afterViews is replaced
        // by the one registered in onResume.
        afterViews()
    }

    override fun onResume() {
        super.onResume()
        firebaseLogger?.logScreenViewEvent(HelpFirebaseConstants.HELP_VERIFICATION)
        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
    }

    /**
     * Logs the back press and unregisters itself, so the next back press no longer reaches this
     * fragment.
     */
    override fun onBackButtonClickListener(): Boolean {
        logBackEvent()
        (activity as BaseActivity).setBackButtonListener(null)
        return false
    }

    private fun logBackEvent() {
        firebaseLogger?.logStandardEvent("UX", "Back Button Used", HelpFirebaseConstants.HELP_VERIFICATION)
    }

    fun afterViews() {
        // The local copy is captured by the lambdas below, so they never go through the getter
        // that throws after onDestroyView.
        val binding = binding
        // Stays disabled until the text watcher sees at least one character.
        binding.next.isEnabled = false
        binding.next.setOnClickListener {
                // The overlay stays up until one of the ErrorHandler callbacks calls hideOverlay.
                showOverlay()
                // The field text is passed as the PIN unchanged, with no trimming or format check.
                viewScreenStart(binding.checkBox.text.toString())
            }
        binding.checkBox.addTextChangedListener(object : ViewAwareTextWatcher(binding.checkBox) {
            override fun afterTextChanged(editable: Editable?) {
                // For example, an empty field gives length 0, so Next is disabled; "1" gives 1 >
                // 0, so it is enabled; a null editable counts as 0.
                binding.next.isEnabled = (editable?.length ?: 0) > 0
                // Every edit resets the field to the neutral background, which clears the correct
                // or incorrect marking from the last attempt.
                binding.checkBox.background = ResourcesCompat.getDrawable(resources, R.drawable.edit_text_background_light, context?.theme)
            }
        })
        (requireActivity() as BaseActivity).setBackButtonListener(null)
    }

    override fun onBecameVisible() {
        super.onBecameVisible()
        Util.setTitle(requireActivity(), R.string.verification)
    }

    /**
     * Each call builds a new factory and session; nothing here keeps or reuses an earlier one.
     */
    fun viewScreenStart(pin : String) {
        val sessionFactory = SessionFactory.newInstance()
        // Both extensions are registered on the factory before create is called.
        sessionFactory.useExtension(AppScreenStreamingExtension::class.java)
        sessionFactory.useExtension(DeviceInfoExtension::class.java)
        val miviLinApiKey = LocalContainer.getInstance().constants.miviLinApiKey
        // The callback receives the created session, connects it with the PIN config and then adds
        // both handlers to its event bus.
        sessionFactory.create(activity?.applicationContext, miviLinApiKey) { session: Session ->
            session.connect(SessionConfig.createWithPinCode(pin))
            // SessionHandler keeps the activity as it is at this moment, which is null if the
            // fragment is detached.
            session.eventBus.add(SessionHandler(activity))
            session.eventBus.add(ErrorHandler())
        }
    }

    /**
     * Declared inner so its callbacks can reach this fragment's overlay, binding and resources.
     */
    inner class ErrorHandler {
        @Subscribe
        fun onConnectError(event: ConnectionErrorEvent) {
            hideOverlay()
            // If the view is already gone, only the overlay is hidden, and the field update and
            // the log are skipped.
            val currentBinding = _binding ?: return
            currentBinding.checkBox.background = ResourcesCompat.getDrawable(resources, R.drawable.edit_text_drawable_incorrect, context?.theme)
            // Logs whatever text is in the field now, which is the submitted code unless it has
            // been edited since.
            logWrongCodeEvent(currentBinding.checkBox.text.toString())
        }

        /**
         * Receives WaitingForTechnicianEvent and marks the field with the correct background.
         */
        @Subscribe
        fun onConnectError(event: WaitingForTechnicianEvent) {
            hideOverlay()
            // The safe-call chain skips the background change when the view has been destroyed.
            _binding?.checkBox?.background = ResourcesCompat.getDrawable(resources, R.drawable.edit_text_correct, context?.theme)
        }
    }

    private fun logWrongCodeEvent(code: String) {
        firebaseLogger?.logStandardEvent("UX", HelpFirebaseConstants.HELP_VERIFICATION_INVALID_CODE, code)
    }
}
