/*
 * Shows the cycle-change screen as the view side of an injected presenter. The presenter is
 * injected in onActivityCreated, attached in onResume and detached in onPause, and it calls back
 * the ChangeCycleView methods to fill cycle labels, timer previews and deny messages. The confirm
 * button is enabled only when the note meets the minimum length and the cycle box is checked.
 * Confirming saves the cycle with the note and moves to the status screen. The binding exists only
 * between onCreateView and onDestroyView, so every access to it is null-safe.
 */
package com.branetor.eldmain.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.events.models.EditableStatusEvent
import com.branetor.eldmain.core.events.models.TimerPreview
import com.branetor.eldmain.core.hoursofservice.changeCycle.ChangeCyclePresenter
import com.branetor.eldmain.core.hoursofservice.changeCycle.ChangeCycleView
import com.branetor.eldmain.databinding.FragmentChangeCycleBinding
import com.branetor.eldmain.ui.hoursofservice.view.DebouncedOnClickListener
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import org.apache.commons.lang3.StringUtils
import javax.inject.Inject

class ChangeCycleFragment : SetupFragment(), ChangeCycleView {

    /**
     * Cleared in onDestroyView so the fragment holds no views after they are gone. Every presenter
     * callback goes through safe calls and does nothing while the binding is null.
     */
    private var binding: FragmentChangeCycleBinding? = null

    /**
     * Stays null until the graph injects it in onActivityCreated, and the lifecycle calls on it
     * are skipped until then.
     */
    @Inject
    @JvmField
    var presenter: ChangeCyclePresenter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangeCycleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection runs here, before onResume, so presenter is set by the time loadView is
        // called.
        val graph = Injector.get(context?.applicationContext)
        graph.inject(this)
        Util.setTitle(activity, R.string.cycle_change_cycle)
        setBackButton(BaseFragment.BackButtonType.BACK)
    }

    override fun isLocationUpdatedNeeded(): Boolean =
        throw NotImplementedError("An operation is not implemented: Not yet implemented")

    override fun isEnabledLocation(event: EditableStatusEvent): Boolean =
        throw NotImplementedError("An operation is not implemented: Not yet implemented")

    override fun onStart() {
        super.onStart()
        // Resize mode fits the window above the soft keyboard while the screen is started, and
        // onStop sets it back to adjust-nothing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        (context as? EldActivity)?.runOnUiThread {
            (activity as EldActivity).setupAndShowProfileIcon()
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter is attached before initUi wires the listeners. onPause detaches it and
        // removes the text watchers, so each resume adds them again.
        presenter?.loadView(this)
        initUi()
    }

    override fun onPause() {
        presenter?.unloadView(this)
        removeTextWatchers()
        super.onPause()
    }


    override fun onStop() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initUi() {
        binding?.let {
            addTextWatcher(noteTextWatcher,
                it.noteInputLayout,
                getString(R.string.note),
                getString(R.string.zone_required_note)
            )
            it.confirmButton.setOnClickListener(ContinueDebounceListener())
            // Toggling the box runs the confirm rule again in updateConfirmButton.
            it.cycleCheckBox.setOnClickListener { updateConfirmButton() }
            it.cancelButton.setOnClickListener { activity?.onBackPressed() }
            it.onlyCancel.setOnClickListener { activity?.onBackPressed() }
        }
    }

    inner class ContinueDebounceListener : DebouncedOnClickListener(500) {
        override fun onDebouncedClick(v: View?) {
            // The button is disabled before saving so further taps cannot save a second time. A
            // missing note is sent as an empty string.
            binding?.confirmButton?.isEnabled = false
            Util.hideKeyboardFrom(context as Activity)
            presenter?.saveCycle(binding?.noteInputLayout?.getText() ?: "")
            (activity as? EldActivity)?.goToFragment(StatusFragment.newInstance())
        }
    }

    /**
     * CYCLE_2 shows the 14-day label, and any other status shows the 7-day label.
     */
    override fun setCurrentCanadaCycle(currentCycle: CycleStatus) {
        if (currentCycle == CycleStatus.CYCLE_2) {
            binding?.currentCanadaCycle?.text = getString(R.string.cycle_canada_14day)
        } else {
            binding?.currentCanadaCycle?.text = getString(R.string.cycle_canada_7day)
        }
    }

    /**
     * The checkbox and the timer label both describe the cycle being offered, following the same
     * CYCLE_2-or-other split used for the current cycle.
     */
    override fun setAvailableCanadaCycle(cycleStatus: CycleStatus) {
        binding?.run {
            if (cycleStatus == CycleStatus.CYCLE_2) {
                cycleCheckBox.text = getString(R.string.cycle_canada_14day)
                newCycleTimerLabel.text = getString(R.string.cycle_2_timers)
            } else {
                cycleCheckBox.text = getString(R.string.cycle_canada_7day)
                newCycleTimerLabel.text = getString(R.string.cycle_1_timers)
            }
        }
    }

    /**
     * Swaps the confirm and cancel pair for a single cancel button. Both cancel buttons call
     * onBackPressed.
     */
    override fun showCancelButtonOnly() {
        binding?.onlyCancel?.visibility = android.view.View.VISIBLE
        binding?.confirmButton?.visibility = android.view.View.GONE
        binding?.cancelButton?.visibility = android.view.View.GONE
    }

    override fun hideNoteField() {
        binding?.noteInputLayout?.visibility = android.view.View.GONE
        binding?.borderViewTimers?.visibility = android.view.View.GONE
    }

    /**
     * Unchecks and locks the box, so updateConfirmButton can no longer enable confirm.
     */
    override fun disableCycleChange() {
        binding?.cycleCheckBox?.isChecked = false
        binding?.cycleCheckBox?.isEnabled = false
    }

    override fun updateConfirmButton() {
        binding?.run {
            // For example, with minimumNoteLength 4, the note "abc" keeps confirm disabled even
            // with the box checked, while "abcd" with the box checked enables it. The !! is
            // reached only after isNotEmpty has passed.
            confirmButton.isEnabled =
                StringUtils.isNotEmpty(noteInputLayout.getText()) && noteInputLayout.getText()!!.length >= minimumNoteLength && cycleCheckBox.isChecked
        }
    }

    override fun setTimerPreview(timerPreview: List<TimerPreview>) {
        binding?.hosCycleTimersPreview?.setTimerPreviewData(timerPreview)
    }

    override fun showNoPermissionMessage() {
        binding?.denyCycleMessage?.visibility = android.view.View.VISIBLE
        binding?.denyCycleMessage?.text =  context?.getString(R.string.cycle_deny_change_no_permission_message)
    }

    /**
     * The cycle number fills the placeholder in the message string, and a null is passed through
     * as it is.
     */
    override fun showCycleDenyMessage(currentCanadaCycle: Int?) {
        binding?.denyCycleMessage?.visibility = android.view.View.VISIBLE
        binding?.denyCycleMessage?.text = context?.getString(R.string.cycle_deny_change_message, currentCanadaCycle)
    }

    override fun showUnverifiedLogsMessage() {
        binding?.denyCycleMessage?.visibility = android.view.View.VISIBLE
        binding?.denyCycleMessage?.text =  context?.getString(R.string.cycle_deny_missing_logs)
    }

    /**
     * Uses the same message view as the other deny messages, so whichever call comes last is the
     * text shown.
     */
    override fun showOmittedDataWarningChangeCycle() {
        context?.let {
            binding?.denyCycleMessage?.visibility = android.view.View.VISIBLE
            binding?.denyCycleMessage?.text =
                it.getString(R.string.omission_warning_change_cycle)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChangeCycleFragment {
            return ChangeCycleFragment()
        }
    }
}
