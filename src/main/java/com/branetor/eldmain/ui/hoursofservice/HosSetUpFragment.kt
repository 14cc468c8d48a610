/*
 * Runs the first hours-of-service setup screen, where the driver gives a duty status, operating
 * zone, cycle, location and note before continuing. On each resume, `initUi` hides every panel,
 * and then the view is handed to the presenter. From then on the `show*` callbacks reveal only the
 * panels that apply and build their inputs. Each selection is held in a field, and every change
 * calls `updateConfirmButton` to work out again whether the form is complete. The confirm tap
 * passes the event and the selections to `saveInitialData`, and `continueInitializationFlow` moves
 * the hosting `EldActivity` on. The selections and the event are written to the instance-state
 * bundle and read back in `onActivityCreated`.
 */
package com.branetor.eldmain.ui.hoursofservice

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorItem
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.events.models.EditableStatusEvent
import com.branetor.eldmain.core.hoursofservice.EldSetUpView
import com.branetor.eldmain.core.hoursofservice.EldSettingPresenter
import com.branetor.eldmain.databinding.FragmentHosSetupBinding
import com.branetor.eldmain.ui.EldActivity
import com.branetor.eldmain.ui.HasOwnBackPressed
import com.branetor.eldmain.ui.SetupFragment
import com.branetor.eldmain.ui.hoursofservice.view.DebouncedOnClickListener
import com.branetor.eldmain.ui.utils.alerts.SelectStatusAlertDialog
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.timercalculations.DutyStatus
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class HosSetUpFragment : SetupFragment(), HasOwnBackPressed, EldSetUpView {

    /**
     * Injected in `onActivityCreated`, so it stays null before that and every use goes through a
     * safe call.
     */
    @Inject @JvmField var presenter: EldSettingPresenter? = null

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`; outside that window every access
     * through `?.` or `let` does nothing.
     */
    private var binding: FragmentHosSetupBinding? = null
    /**
     * A null selection means nothing is chosen yet; `updateConfirmButton` treats `NONE` the same
     * as null for the duty status and cycle panels.
     */
    private var selectedDutyStatus: DutyStatus? = null
    private var selectedZone: OperatingZoneStatus? = null
    private var selectedCycle: CycleStatus? = null
    private var stopBackPress = false

    companion object {

        @JvmStatic
        fun newInstance(): HosSetUpFragment {


            return HosSetUpFragment()
        }


        /**
         * Bundle keys for the restored selections; the cycle is stored as its event code string,
         * not as a serialized object.
         */
        private val dutyStatusKey = "duty_status"
        private val operatingZoneKey = "operating_zone"
        private val cycleKey = "cycle"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHosSetupBinding.inflate(inflater, container, false)
        return binding?.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection runs before `onResume`, which is the first place the presenter is used.
        Injector.get(context?.applicationContext).inject(this)
        setBackButton(BaseFragment.BackButtonType.NONE)
        Util.setTitle(activity, getString(R.string.hos_setup), 15, false)
        // Restores the selections before `onResume` rebuilds the panels, so restored choices are
        // in place when the inputs are built.
        fillSavedValues(savedInstanceState);
    }

    override fun onResume() {
        super.onResume()
        // A new blank event is made only when none was restored or kept from earlier.
        if (currentEvent == null) {
            currentEvent = EditableStatusEvent()
        }
        // Panels are hidden here, before the presenter gets the view, so only panels revealed
        // afterwards are visible.
        initUi()
        presenter?.loadView(this)

    }

    override fun onPause() {
        // Detaches from the presenter and drops the text watchers that `initUi` and
        // `updateLocationInput` added, so the next resume does not add them twice.
        presenter?.viewUnloaded(this)
        removeTextWatchers()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // `updateEditEvent` runs first so that the saved `currentEvent` reflects the current
        // inputs.
        updateEditEvent()
        if (currentEvent != null) {
            outState.putSerializable(currentEventKey, currentEvent)
        }
        selectedZone?.let {
            outState.putSerializable(operatingZoneKey, this.selectedZone)
        }
        selectedDutyStatus?.let {
            outState.putSerializable(dutyStatusKey, this.selectedDutyStatus)
        }
        selectedCycle?.let {
            outState.putString(cycleKey, this.selectedCycle?.eventCode)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * The back press is deliberately ignored; the `stopBackPress` flag is reported separately.
     */
    override fun onBackPressed() {}

    override fun stopBackPress(): Boolean {
        return stopBackPress
    }

    override fun setStopBackPress(stop: Boolean) {
        stopBackPress = stop
    }


    override fun showAvailableZones(zones: List<OperatingZoneStatus>) {
        // When no duty status panel is shown, the description switches to the zone-only wording.
        if (binding?.dutyStatusPanel?.visibility == View.GONE) {
            binding?.descriptionSetupLabel?.setText(this.getString(R.string.hos_setup_description_zone_only))
        }
        binding?.operatingZonePanel?.visibility = View.VISIBLE
        this.updateOperatingZoneInputs(zones)
        this.updateLocationAvailability()
        this.setNoteInput()
    }

    override fun showAvailableCycles(cycles: List<CycleStatus>) {
        binding?.cyclePanel?.visibility = View.VISIBLE
        // Unticking the single-cycle checkbox stores `NONE`, which keeps confirm disabled while
        // the cycle panel is visible; any other click takes the `CycleStatus` from the view's tag.
        val clickCycleFunction = { v: View ->
            if (v is CheckBox && !v.isChecked) {
                this.selectedCycle = CycleStatus.NONE
            } else {
                this.selectedCycle = v.tag as CycleStatus
            }
            this.updateConfirmButton()
        }
        // With exactly one cycle the driver gets a checkbox; with several the driver gets a
        // selector.
        if (cycles.size == 1) {
            this.buildCycleCheckBox(cycles[0], clickCycleFunction)
        } else {
            this.buildCycleSelect(cycles, clickCycleFunction)
        }
        this.setSelectedCycle()
    }

    override fun showAvailableDutyStatuses(
            statuses: List<StatusSelectorItem>
    ) {
        binding?.apply {
            descriptionSetupLabel.text = this@HosSetUpFragment.getString(R.string.hos_setup_description)
            dutyStatusPanel.visibility = View.VISIBLE
            // The picker dialog is built on each tap, using the statuses passed in here.
            statusSelector.setOnClickListener {
                setDutyStatusClick(statuses)
            }
        }


    }


    /**
     * All five conditions must hold at once. For example, with the cycle panel visible and
     * `selectedCycle` equal to `NONE`, the button stays disabled even when the location and note
     * are long enough.
     */
    override fun updateConfirmButton() {
        binding?.apply {
            confirmButton.isEnabled = locationInputLayout.getText().length >= minimumLocationLength
                    && StringUtils.isNotEmpty(noteInputLayout.getText()) && noteInputLayout.getText().length >= minimumNoteLength
                    && (operatingZonePanel.visibility == View.GONE || selectedZone != null)
                    && !(cyclePanel.visibility != View.GONE && (selectedCycle == null || selectedCycle === CycleStatus.NONE))
                    && !(dutyStatusPanel.visibility != View.GONE && (selectedDutyStatus == null || selectedDutyStatus === DutyStatus.NONE))

        }
    }

    override fun continueInitializationFlow() {
        (context as? EldActivity)?.runOnUiThread {
            (activity as EldActivity).skipNewDayStatusFlow();
            (activity as EldActivity).initializeDutyStatusFragment();
        }

    }

    override fun updateOperatingZoneInputs(zones: List<OperatingZoneStatus>) {
        // Unticking a zone checkbox leaves `selectedZone` unchanged, but the location and confirm
        // state are still refreshed.
        val clickZoneFunction = { v: View ->
            if (v !is CheckBox || v.isChecked) {
                this.selectedZone = v.tag as OperatingZoneStatus
            }
            this.updateLocationInput()
            this.updateConfirmButton()
        }
        val availableZones: ArrayList<OperatingZoneStatus> = ArrayList<OperatingZoneStatus>()
        // `NONE` is filtered out, so it is never offered as a choice.
        for (zone in zones) {
            if (zone !== OperatingZoneStatus.NONE) {
                availableZones.add(zone)
            }

        }

        this.buildZoneMultiSelect(availableZones, clickZoneFunction)
        // Re-applies a zone restored from the bundle, or chosen earlier, to the newly built
        // inputs.
        if (selectedZone != null && selectedZone !== OperatingZoneStatus.NONE) {
            // set the selected zone if not null or none
            this.setSelectedZone(availableZones, this.selectedZone!!)
        }
    }

    protected fun buildCycleCheckBox(
            availableCycle: CycleStatus,
            function: (View) -> Unit
    ) {
        binding?.let { binding ->
            binding.cycleCheckBox.tag = availableCycle
            // The ids are replaced before the constraints below are set, so the label is anchored
            // to the checkbox's new id.
            binding.cycleCheckBox.id = this.getCycleCheckBoxId(availableCycle)
            binding.cycleZoneLabel.text = this.getRadioButtonDescription(availableCycle)
            binding.cycleZoneLabel.id = this.getCycleLabelId(availableCycle)
            binding.cycleZoneLabel.tag = availableCycle;

            val layoutParams = binding.cycleZoneLabel.layoutParams as ConstraintLayout.LayoutParams

            layoutParams.startToEnd = binding.cycleCheckBox.id
            layoutParams.topToTop = binding.cycleCheckBox.id

            binding.singleCyclePanel.visibility = View.VISIBLE
            // A cycle is preselected only when none is chosen, so a restored choice is kept.
            if (selectedCycle == null) {

                this.selectedCycle = availableCycle
                binding.cycleCheckBox.isChecked = true

            }

            // Tapping the label toggles the checkbox and then runs the same handler with the
            // checkbox, so both taps behave alike.
            binding.cycleZoneLabel.setOnClickListener {
                binding.cycleCheckBox.isChecked = !binding.cycleCheckBox.isChecked;
                function(binding.cycleCheckBox);
            }

            binding.cycleCheckBox.setOnClickListener {
                function(it);
            }
        }
    }

    override fun isLocationUpdatedNeeded(): Boolean {
        // True when the zone panel is hidden, or when it is visible and holds a real zone. For
        // example, a visible panel with `NONE` gives false.
        return this.binding?.operatingZonePanel?.visibility == View.VISIBLE && this.selectedZone != null && this.selectedZone != OperatingZoneStatus.NONE
                || this.binding?.operatingZonePanel?.visibility == View.GONE
    }

    override fun updateLocation() {
        binding?.descriptionSetupLabel?.text = this.getString(R.string.hos_setup_description_duty_status_only)
        updateLocationInput();
    }

    override fun updateLocationInput() {
        binding?.let { binding ->
            currentEvent?.let { evt ->
                if (this.isLocationUpdatedNeeded()) {
                    // Typed text is copied into the event only when no location was captured and
                    // the field does not hold the double-dash placeholder.
                    if (!evt.hasCapturedLocation() && binding.locationInputLayout.getText() != this.getString(R.string.double_dash)) {
                        evt.driverLocationDescription = binding.locationInputLayout.getText()
                    }
                    // The watcher is detached while the field is rewritten, so clearing and
                    // appending text does not trigger it; it is attached again below.
                    binding.locationInputLayout.editText?.removeTextChangedListener( this.locationTextWatcher)
                    binding.locationInputLayout.setText("")
                    binding.locationInputLayout.hideError()
                    if (evt.driverLocationDescription != null) {
                        binding.locationInputLayout.editText?.append(evt.driverLocationDescription)
                    }
                    this.addTextWatcher(this.locationTextWatcher, binding.locationInputLayout, this.getString(R.string.location), this.getString(R.string.zone_required_location))
                }
                this.updateLocationAvailability()
            }
        }
    }

    override fun isEnabledLocation(event: EditableStatusEvent): Boolean {
        return true;
    }

    private fun setSelectedCycle() {
        // The loop checks the first radio child whose `CycleStatus` tag equals the selection, then
        // stops.
        for (child in this.binding?.cycleRadioGroup!!.children) {

            val cycleTag = child.tag
            if (cycleTag as CycleStatus == this.selectedCycle) {
                this.binding?.cycleRadioGroup?.check(child.id)
                break
            }
        }
        this.updateConfirmButton()
    }

    private fun fillSavedValues(savedInstanceState: Bundle?) {
        // Nothing is restored on a fresh start.
        if (savedInstanceState == null) return
        if (savedInstanceState.containsKey(currentEventKey)) {
            currentEvent =
                    savedInstanceState.getSerializable(currentEventKey) as EditableStatusEvent
        }
        if (savedInstanceState.containsKey(operatingZoneKey)) {
            // The zone uses a safe cast, so a value of another type leaves it null; the event and
            // duty status use plain casts.
            selectedZone = savedInstanceState.getSerializable(operatingZoneKey) as? OperatingZoneStatus
        }
        if (savedInstanceState.containsKey(dutyStatusKey)) {
            selectedDutyStatus = savedInstanceState.getSerializable(dutyStatusKey) as DutyStatus
        }
        if (savedInstanceState.containsKey(cycleKey)) {

            val cycleCodes = savedInstanceState.getString(cycleKey)
            // A null or empty code leaves `selectedCycle` as it was.
            if (cycleCodes != null && cycleCodes.isNotEmpty()) {
                selectedCycle = CycleStatus.getStatusFromCodes(cycleCodes)
            }

        }
    }

    private fun initUi() {
        binding?.apply {
            // The note watcher is added on every resume; `onPause` removes it through
            // `removeTextWatchers`.
            this@HosSetUpFragment.addTextWatcher(this@HosSetUpFragment.noteTextWatcher, noteInputLayout, this@HosSetUpFragment.getString(R.string.note), this@HosSetUpFragment.getString(R.string.zone_required_note))
            dutyStatusPanel.visibility = View.GONE
            operatingZonePanel.visibility = View.GONE
            cyclePanel.visibility = View.GONE
            // A new debounced listener replaces any earlier one on each resume.
            this@HosSetUpFragment.binding?.confirmButton?.setOnClickListener(ContinueDebounceListener())
        }
    }

    private fun setDutyStatusClick(statuses: List<StatusSelectorItem>) {
        // `requireContext` throws `IllegalStateException` when the fragment is detached; the tap
        // is then dropped and no dialog is shown.
        try {
            val statusAlert = SelectStatusAlertDialog(requireContext())
            statusAlert.setStatusList(statuses)
            statusAlert.setListener { _, _, position, _ ->
                statuses[position].status.apply {
                    selectedDutyStatus = this
                    binding?.statusSelector?.text = this!!.description
                }
                updateConfirmButton()
                statusAlert.dismiss()
            }
            statusAlert.show()

        } catch (e: IllegalStateException) {

        }


    }

    /**
     * Passes 500 to `DebouncedOnClickListener` as its debounce setting.
     */
    inner class ContinueDebounceListener : DebouncedOnClickListener(500) {
        override fun onDebouncedClick(v: View?) {
            // The button is disabled at once so that it cannot submit again until
            // `updateConfirmButton` enables it.
            binding?.confirmButton?.isEnabled = false
            Util.hideKeyboardFrom(context as Activity)
            // The event is refreshed from the inputs before it is handed to the presenter with the
            // three selections.
            updateEditEvent()
            presenter?.let { p ->
                p.saveInitialData(currentEvent!!, selectedZone, selectedCycle, selectedDutyStatus)
            }
        }

    }


}
