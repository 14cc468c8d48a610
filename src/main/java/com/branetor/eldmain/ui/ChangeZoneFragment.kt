/*
 * Drives the screen where a driver switches their operating zone and confirms it with a note and,
 * when needed, a location. The presenter calls showChangeZones with the base event and the allowed
 * zones. That call records the starting zone, adopts the event as currentEvent and builds either a
 * single checkbox or a radio group. Each selection writes into currentEvent, then refreshes the
 * location input, the confirm button and the timer preview. The confirm listener saves the event
 * through the presenter and navigates to the status screen.
 */
package com.branetor.eldmain.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.core.events.models.EditableStatusEvent
import com.branetor.eldmain.core.events.models.TimerPreview
import com.branetor.eldmain.core.hoursofservice.ChangeZonePresenter
import com.branetor.eldmain.core.hoursofservice.ChangeZoneView
import com.branetor.eldmain.databinding.FragmentChangeZoneBinding
import com.branetor.eldmain.ui.hoursofservice.view.DebouncedOnClickListener
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.util.visible
import com.branetor.mobile.timercalculations.OperatingZoneStatus

import javax.inject.Inject

class ChangeZoneFragment : SetupFragment(), ChangeZoneView {

    companion object {
        @JvmStatic
        fun newInstance() = ChangeZoneFragment()
    }

    /**
     * Exists only between onCreateView and onDestroyView, so every view access goes through safe
     * calls.
     */
    private var binding: FragmentChangeZoneBinding? = null

    @JvmField
    @Inject
    var presenter : ChangeZonePresenter? = null

    /**
     * Zone the user has picked. It is compared with initialZone to decide whether a location
     * update is needed.
     */
    private var selectedZone: OperatingZoneStatus? = null
    /**
     * Zone of the base event when the screen opened. A pick that equals it does not count as a
     * change.
     */
    private var initialZone: OperatingZoneStatus? = null

    private val selectedZoneKey = "operating_zone"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangeZoneBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Injection has to happen here, before onResume reads presenter.
        Injector.get(context?.applicationContext).inject(this)

        Util.setTitle(activity, R.string.zone_change_zone)
        setBackButton(BaseFragment.BackButtonType.BACK)

        // Restores the edited event and the picked zone after recreation, so that showChangeZones
        // keeps the edits instead of taking the base event.
        savedInstanceState?.let {
            if (it.containsKey(currentEventKey)) {
                currentEvent = it.getSerializable(currentEventKey) as EditableStatusEvent
            }

            if (it.containsKey(selectedZoneKey)) {
                selectedZone = OperatingZoneStatus.getZoneByCode(it.getString(selectedZoneKey))
            }
        }
    }

    /**
     * Location input is editable only if no location was captured and the event's zone differs
     * from the starting zone and is not NONE. For example, a starting zone A with a picked zone B
     * and no captured location gives true.
     */
    override fun isEnabledLocation(event: EditableStatusEvent): Boolean {
        return !event.hasCapturedLocation() &&
                initialZone != event.status &&
                (OperatingZoneStatus.NONE != event.status)
    }

    /**
     * Returns true only when the pick differs from the starting zone and is not NONE. A null
     * selectedZone with a non-null initialZone also returns true.
     */
    override fun isLocationUpdatedNeeded(): Boolean {
        return initialZone != selectedZone &&
                (OperatingZoneStatus.NONE != selectedZone)
    }

    override fun onResume() {
        super.onResume()

        // Assigned before viewLoaded, so the presenter is already the location source when it
        // starts calling back into the view.
        locationHelper = presenter
        presenter?.viewLoaded(this)

        initUi()
    }

    override fun onPause() {
        // Detaches from the presenter and removes the text watchers before the view stops.
        presenter?.viewUnloaded(this)
        removeTextWatchers()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copies the current input into currentEvent first, so the serialized event holds what the
        // user typed.
        updateEditEvent()

        currentEvent?.let {
            outState.putSerializable(currentEventKey, currentEvent)
        }

        super.onSaveInstanceState(outState)
    }

    private fun initUi() {
        // Requires binding, so this must run after onCreateView. onResume guarantees that order.
        addTextWatcher(noteTextWatcher, binding?.noteInputLayout!!, getString(R.string.note),
                       getString(R.string.zone_required_note))

        binding?.confirmButton?.setOnClickListener(ContinueDebounceListener())
        binding?.cancelButton?.setOnClickListener({
                                                      activity?.onBackPressed()
                                                  })
    }


    /**
     * Builds the zone controls from the allowed list and reapplies any earlier pick. It relies on
     * initialZone and currentEvent already being set, as showChangeZones does before calling it.
     */
    override fun updateOperatingZoneInputs(availableStatuses: List<OperatingZoneStatus>) {
        // always replace operators current zone
        binding?.currentZoneTextView?.let { it.text = getRadioButtonDescription(initialZone!!) }

        // Shared click handler for both layouts. An unchecked checkbox sets the zone to NONE, and
        // any other control sets the zone stored in its tag.
        val clickZoneFunction: (View) -> Unit = { v ->
            currentEvent!!.let { event ->
                event.status = if (v is CheckBox && !v.isChecked) OperatingZoneStatus.NONE else v.tag as OperatingZoneStatus
                selectedZone = event.status as? OperatingZoneStatus

                if (v is CheckBox && !v.isChecked) {
                    // When a zone is deselected, a manually typed location is cleared along with
                    // its error. A captured location is kept.
                    if (!event.hasCapturedLocation()) {
                        event.driverLocationDescription = ""
                        binding?.locationInputLayout?.setText("")
                        binding?.locationInputLayout?.hideError()
                    }
                }
            }

            updateLocationInput()
            updateConfirmButton()
            updateNotifications()
        }

        // Both containers are hidden first, and the builder that runs next shows the one it fills.
        binding?.zonesRadioGroup?.visibility = View.GONE
        binding?.singleItemPanel?.visibility = View.GONE

        val displayZones = mutableListOf<OperatingZoneStatus>()

        for (availableStatus in availableStatuses) {
            // NONE is never shown as an option. For example, [NONE, A] becomes [A], which gives
            // the single checkbox layout.
            if (availableStatus != OperatingZoneStatus.NONE) {
                displayZones.add(availableStatus)
            }
        }

        if (displayZones.size == 1) {
            buildZoneCheckBox(displayZones, clickZoneFunction)
        } else {
            buildZoneMultiSelect(displayZones, clickZoneFunction)
        }

        currentEvent?.let {
            // Identity check: an event whose zone was changed earlier, for instance before
            // recreation, has that choice marked again and the previews refreshed.
            if (it.status != null && it.status !== initialZone) {
                selectedZone = it.status as? OperatingZoneStatus
                setSelectedZone(displayZones, it.status!! as OperatingZoneStatus)
                updateNotifications()
            }
        }
    }

    private fun updateNotifications() {
        presenter?.confirmHosHoursWithZone(currentEvent)
        presenter?.updatePcStatus(currentEvent)
        // Requires currentEvent and its status to be non-null.
        updateTimersPReview(currentEvent!!.status!! as OperatingZoneStatus)
    }

    override fun updateTimersPReview(operatingZoneStatus: OperatingZoneStatus) {
        // Asks the presenter for the preview rows of the given zone and hands them to the preview
        // widget.
        binding?.hosZoneTimersPreview?.setTimerPreviewData(presenter?.getTimerPreviewObjects(
                operatingZoneStatus, getString(R.string.timer_preview)) as MutableList<out TimerPreview>)
    }

    override fun hideConsecutiveHrsNotice() {
        binding?.dutyTimeNoticeLbl?.visibility = View.GONE
    }

    override fun showConsecutiveHrsNotice() {
        binding?.dutyTimeNoticeLbl?.let {
            it.text = getString(R.string.change_zone_OD_time_req_hrs_off_msg)
            it.visibility = View.VISIBLE
        }
    }

    override fun showConsecutive24NeededWithAccHrs(hours: String) {
        binding?.dutyTimeNoticeLbl?.let {
            it.text = String.format(getString(R.string.change_zone_OD_time_req_acc_hours_msg), hours)
            it.visibility = View.VISIBLE
        }
    }

    override fun showEldCompatibilityWarning() {
        binding?.eldCompatibilityWarningLabel?.let { it.visible() }
    }

    override fun showPcDistanceWarning() {
        binding?.pcStatusLabel?.visibility = View.VISIBLE
    }

    override fun hidePcDistanceWarning() {
        binding?.pcStatusLabel?.visibility = View.GONE
    }

    override fun enableConfirmButton() {
        binding?.confirmButton?.let { it.isEnabled = true }
    }

    override fun disableConfirmButton() {
        binding?.confirmButton?.let { it.isEnabled = false }
    }

    /**
     * Displays list of change zone options available to the operator
     *
     * @param availableZoneStatuses list of available zone statuses
     * @param baseEvent             update event
     */
    override fun showChangeZones(availableZoneStatuses: List<OperatingZoneStatus>,
                                 baseEvent: EditableStatusEvent) {
        // A currentEvent restored from saved state takes precedence over the base event, while
        // initialZone always comes from the base event.
        initialZone = baseEvent.status as OperatingZoneStatus
        if (currentEvent == null) {
            currentEvent = baseEvent
        }

        updateOperatingZoneInputs(availableZoneStatuses)
        updateLocationAvailability()
        setNoteInput()

        // If no zone status is selected, should update time preview with no zone.
        var zoneSelected = true
        if (binding?.zonesRadioGroup != null) {
            // A RadioGroup reports -1 when no button is checked.
            if (binding?.zonesRadioGroup?.checkedRadioButtonId == -1) {
                zoneSelected = false
            }
        }

        // Requires binding. With nothing picked in either layout, the preview is shown for NONE.
        if (!zoneSelected && !binding?.oneItemCheckBox?.isChecked!!) {
            updateTimersPReview(OperatingZoneStatus.NONE)
        }
    }

    /**
     * Disables or enables confirm button based on selected zone.
     */
    override fun updateConfirmButton() {
        // Enabled only when the note is non-empty and at least minimumNoteLength long, the
        // location is at least minimumLocationLength long, and the zone is neither the starting
        // one nor NONE. For example, with a minimum of 4, a 3-character note keeps the button
        // disabled.
        binding?.confirmButton?.let {
            it.isEnabled = binding!!.noteInputLayout.getText()?.isNotEmpty() == true &&
                    binding!!.noteInputLayout.getText()!!.length >= minimumNoteLength &&
                    (binding!!.locationInputLayout.getText()?.length ?: 0) >= minimumLocationLength &&
                    (currentEvent?.status ?: null) !== initialZone &&
                    (currentEvent?.status ?: null) !== OperatingZoneStatus.NONE
        }

        // Runs on every refresh, so the compatibility warning follows the current pick.
        presenter?.validateZoneStatusForEldCompatibility(
                (currentEvent?.status ?: null) as OperatingZoneStatus?)
    }

    /**
     * Clicks on confirm that arrive within 500 ms of the previous one are ignored.
     */
    inner class ContinueDebounceListener : DebouncedOnClickListener(500) {
        override fun onDebouncedClick(v: View?) {
            // Disabled immediately, so the event cannot be submitted twice before navigation.
            binding?.confirmButton?.isEnabled = false
            Util.hideKeyboardFrom(context as Activity)
            // Pulls the latest note and location into currentEvent before it is logged and saved.
            updateEditEvent()
            val status = currentEvent?.status as? OperatingZoneStatus
            // An analytics event is logged only when the status is an operating zone.
            status?.let {
                val bundle = Bundle()
                bundle.putString("std_category", "Hours of Service")
                bundle.putString("std_action", "Changed Zone")
                bundle.putString("std_label", it.pdfEventName)
                firebaseLogger?.logEvent("std_event", bundle, null)
            }
            // Saves first, then leaves for the status screen. The navigation is skipped if the
            // host is not an EldActivity.
            presenter?.saveZone(currentEvent!!)
            val activity: EldActivity? = activity as? EldActivity
            activity?.goToFragment(StatusFragment.newInstance())
        }
    }
}
