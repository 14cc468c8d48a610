/*
 * Shows the lock screen: a Compose timer page for the on-duty, compliance and personal-conveyance
 * odometer presenters, plus duty-status and rule-set text that the lock screen presenter pushes
 * in. Presenters are injected in onCreate, before onCreateView needs them. While the fragment is
 * resumed, it is registered with the lock screen and odometer presenters, and onPause unregisters
 * it. Presenter callbacks are moved onto the UI thread and skipped once the view binding has been
 * released in onDestroyView.
 */
package com.branetor.eldmain.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.branetor.eldmain.Injector
import com.branetor.eldmain.core.dutystatus.ComplianceTimerPresenter
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.dutytime.LockScreenPresenter
import com.branetor.eldmain.core.dutytime.LockScreenStatusInterface
import com.branetor.eldmain.core.dutytime.OnDutyTimePresenter
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.TrackingOdometerOnPcPresenter
import com.branetor.eldmain.databinding.FragmentLockScreenBinding
import com.branetor.eldmain.ui.duty_status_composable.TimerPageContent
import com.branetor.eldmain.ui.timers.TimerNavigation
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.timercalculations.DutyStatus
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class LockScreenFragment : EldFragment(), LockScreenStatusInterface, TimerNavigation {

    @Inject
    @JvmField
    var lockScreenPresenter: LockScreenPresenter? = null

    @Inject
    @JvmField
    var onDutyPresenter: OnDutyTimePresenter? = null

    @Inject
    @JvmField
    var complianceTimerPresenter: ComplianceTimerPresenter? = null

    @Inject
    @JvmField
    var trackingOdometerOnPCPresenter: TrackingOdometerOnPcPresenter? = null

    @Inject
    @JvmField
    var userController: UserController? = null

    private var binding: FragmentLockScreenBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish here, before onCreateView, because the Compose content
        // dereferences the presenters with !!; activity!! throws if the fragment is not attached.
        Injector.get(activity!!.getApplicationContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLockScreenBinding.inflate(inflater, container, false)
        // The lambda runs when Compose renders, so a presenter that is still null at that point
        // throws there rather than at inflation.
        binding?.composeView?.setContent {
            TimerPageContent(
                onDutyPresenter!!, complianceTimerPresenter!!,
                trackingOdometerOnPCPresenter!!,
                isOnLockScreen = true
            )
        }
        // The binding is set two lines above, so !! holds here; it becomes null again only in
        // onDestroyView.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opting into the options menu makes the host call onPrepareOptionsMenu, which is where
        // the back button gets hidden.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs on every menu preparation, so the back button stays hidden while this screen is
        // shown.
        setBackButton(BaseFragment.BackButtonType.NONE)
    }

    override fun onStart() {
        super.onStart()
        // Dismisses any soft keyboard still open for the activity's focused view each time the
        // lock screen starts.
        hideKeyboardFrom(activity)
    }

    override fun onResume() {
        super.onResume()
        if (lockScreenPresenter != null) {
            // Registration is paired with viewUnloaded in onPause, so the presenter only calls
            // back into a resumed fragment.
            lockScreenPresenter!!.viewLoaded(this)
        }
        if (trackingOdometerOnPCPresenter != null) {
            trackingOdometerOnPCPresenter!!.viewLoaded()
        }
    }

    override fun onPause() {
        super.onPause()
        if (lockScreenPresenter != null) {
            lockScreenPresenter!!.viewUnloaded(this)
        }
        if (trackingOdometerOnPCPresenter != null) {
            trackingOdometerOnPCPresenter!!.viewUnloaded()
        }
    }

    /**
     * Interface methods follow
     */
    override fun updateCurrentStatus(status: DutyStatus) {
        // Callbacks may arrive on any thread; with no activity the fragment is detached and the
        // update is dropped.
        if (activity != null) {
            activity!!.runOnUiThread {
                // The binding is null after onDestroyView, and a posted runnable can run after
                // that.
                val currentBinding = binding ?: return@runOnUiThread
                // Skips the write when the label already shows this status text.
                if (currentBinding.lockScreenSelectText.text != status.formattedText) {
                    currentBinding.lockScreenSelectText.text = status.formattedText
                }
            }
        }
    }

    override fun setRuleSetDescription(ruleSetDesc: String) {
        if (activity != null) {
            activity!!.runOnUiThread { binding?.ruleSetDescription?.text = ruleSetDesc }
        }
    }

    /**
     * Helpers follow
     */
    private fun hideKeyboardFrom(context: Activity?) {
        // A null activity means the fragment is detached and there is no window to hide a keyboard
        // from.
        if (context == null) return
        val view = context.getCurrentFocus()
        if (view != null) {
            val imm = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Only a focused view supplies the window token; flags 0 hides the keyboard regardless
            // of how it was shown.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Navigation clicks are ignored on the lock screen.
     */
    override fun navButtonClick(view: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected; the callbacks above test for
        // null.
        binding = null
    }

    companion object {

        /**
         * JvmStatic lets Java callers use LockScreenFragment.newInstance() directly.
         */
        @JvmStatic
        fun newInstance(): EldFragment {
            return LockScreenFragment()
        }
    }
}
