/*
 * Base fragment for setup screens that edit a duty status event's note, location, operating zone
 * and cycle. onViewCreated binds the nullable view fields, and every later method works through
 * them, so calls made before binding do nothing or fail on the !! casts. Text watchers check the
 * note and location lengths, show or hide errors, and then call the subclass's
 * updateConfirmButton. updateLocationInput can refresh the location from locationHelper, then
 * calls updateLocationAvailability to set the field's state, and updateEditEvent copies the field
 * values back into currentEvent. Zone and cycle choices are built as radio groups or as a single
 * checkbox panel, and each view's tag holds its status.
 */
package com.branetor.eldmain.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children

import com.branetor.eldmain.R
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.events.models.EditableStatusEvent
import com.branetor.eldmain.core.hoursofservice.LocationHelper
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout
import com.branetor.mobile.timercalculations.EldStatus
import com.branetor.mobile.timercalculations.OperatingZoneStatus

import org.apache.commons.lang3.StringUtils

@SuppressLint("ResourceType")
@StabilityInferred(parameters = 0)
abstract class SetupFragment : EldFragment() {

  protected val currentEventKey = "current_event"
  /**
   * A non-empty note whose trimmed length is below this shows an error. For example, "ab " trims
   * to 2, and 2 < 4 gives an error.
   */
  protected val minimumNoteLength = 4
  /**
   * Same rule for the location field: "Abc  " trims to 3, and 3 < 5 gives an error.
   */
  protected val minimumLocationLength = 5
  /**
   * Event being edited. While it is null, the location field shows only the double-dash
   * placeholder.
   */
  protected var currentEvent: EditableStatusEvent? = null

  /**
   * Supplies the current location, closest city and location message. If it is null, those values
   * become null.
   */
  protected var locationHelper: LocationHelper? = null

  abstract fun updateConfirmButton()

  protected abstract fun isEnabledLocation(event: EditableStatusEvent): Boolean

  protected abstract fun isLocationUpdatedNeeded(): Boolean

  protected open fun updateOperatingZoneInputs(availableStatuses: List<OperatingZoneStatus>) {}

  private var zonesRadioGroup: RadioGroup? = null

  private var cycleRadioGroup: RadioGroup? = null

  private var oneItemCheckBox: CheckBox? = null

  private var oneItemZoneLabel: TextView? = null

  private var singleItemPanel: ConstraintLayout? = null

  private var noteInputLayout: ErrorTextInputLayout? = null

  private var locationInputLayout: ErrorTextInputLayout? = null

  private var singleCyclePanel: ConstraintLayout? = null

  /**
   * Ids that are absent from the layout leave the field null, and the ?. calls below then skip
   * that view.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    oneItemCheckBox = view.findViewById(R.id.oneItemCheckBox)
    oneItemZoneLabel = view.findViewById(R.id.oneItemZoneLabel)
    singleItemPanel = view.findViewById(R.id.singleItemPanel)
    noteInputLayout = view.findViewById(R.id.noteInputLayout)
    locationInputLayout = view.findViewById(R.id.locationInputLayout)
    zonesRadioGroup = view.findViewById(R.id.zonesRadioGroup)
    cycleRadioGroup = view.findViewById(R.id.cycleRadioGroup)
    singleCyclePanel = view.findViewById(R.id.singleCyclePanel)
  }

  override fun onStart() {
    super.onStart()

    // Resizing keeps the inputs above the soft keyboard while the screen is visible. onStop
    // restores ADJUST_NOTHING.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    (context as? EldActivity)?.runOnUiThread {
      (activity as EldActivity).setupAndShowProfileIcon()
    }
  }

  override fun onStop() {
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    super.onStop()
  }

  /**
   * Uses the system display density and truncates the result. For example, at density 2.75, 7 dp
   * gives 19.25, which becomes 19 px.
   */
  fun toPx(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
  }

  protected fun setNoteInput() {
    // Clearing and then appending leaves the cursor after the note text. A null note leaves the
    // field empty.
    noteInputLayout?.setText("")
    if (currentEvent?.note != null) {
      noteInputLayout?.editText?.append(currentEvent?.note)
    }
  }

  /**
   * Applies the subclass's isEnabledLocation rule to the field's enabled state, colour, focus and
   * contents, and falls back to the placeholder when there is nothing to show.
   */
  protected fun updateLocationAvailability() {
    if (currentEvent != null) {
      locationInputLayout?.isEnabled = isEnabledLocation(currentEvent!!)
      // requireContext throws IllegalStateException when the fragment is detached. That exception
      // is swallowed, so the colour is simply not changed.
      try {
        locationInputLayout?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                when (isEnabledLocation(currentEvent!!)) {
                  true -> R.color.daynight_zone_colorBlack
                  false -> R.color.daynight_zone_colorLightGay
                }))
      } catch (e: IllegalStateException) {}
      // A focused field that has just been disabled hands focus to the note input, so the keyboard
      // does not stay on an unusable field.
      if (locationInputLayout?.hasFocus() == true && !isEnabledLocation(currentEvent!!)) {
        locationInputLayout?.clearFocus()
        noteInputLayout?.requestFocus()
      }
      if (isEnabledLocation(currentEvent!!)) {
        addTextWatcher(
            locationTextWatcher,
            locationInputLayout!!,
            getString(R.string.location),
            getString(R.string.zone_required_location))
        // Refills the field from the event's typed description, replacing whatever it held before.
        locationInputLayout?.setText("")
        if (currentEvent!!.driverLocationDescription != null) {
          locationInputLayout?.editText?.append(currentEvent!!.driverLocationDescription)
        }
      }
    }
    // With no event, or with a disabled field that is empty, the field shows the location hint and
    // a double dash.
    if (currentEvent == null ||
        (!isEnabledLocation(currentEvent!!) && locationInputLayout?.getText()?.isEmpty() == true)) {
      locationInputLayout?.setHint(getString(R.string.location))
      locationInputLayout?.setText(R.string.double_dash)
    }
  }

  /**
   * Forwards every note edit to onNoteChange. removeTextWatchers detaches it from
   * noteInputLayout's edit text.
   */
  protected var noteTextWatcher =
      object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          onNoteChange(s)
        }
      }

  /**
   * Forwards every location edit to onLocationChange. updateLocationInput detaches it before
   * rewriting the field.
   */
  protected var locationTextWatcher =
      object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          onLocationChange(s)
        }
      }

  /**
   * Attaches the watcher and sets the hint at once for the current focus state. The focus listener
   * then keeps the hint in step with focus.
   */
  protected fun addTextWatcher(
      editTextWatcher: TextWatcher,
      inputLayout: ErrorTextInputLayout,
      baseHint: String,
      requiredHint: String
  ) {
    inputLayout.addTextChangedListener(editTextWatcher)
    updateHint(inputLayout, inputLayout.hasFocus(), baseHint, requiredHint)
    inputLayout.setOnFocusChangeListener { _, hasFocus ->
      updateHint(inputLayout, hasFocus, baseHint, requiredHint)
    }
  }

  /**
   * The note is always copied. The location is copied, trimmed, only when no location was captured
   * and the field is enabled; otherwise the existing description stays.
   */
  protected fun updateEditEvent() {
    currentEvent?.note = noteInputLayout?.getText()
    if (currentEvent?.hasCapturedLocation() == false &&
        locationInputLayout?.editText?.isEnabled == true) {
      currentEvent?.driverLocationDescription = locationInputLayout?.getText()?.trim()?.toString()
    }
  }

  /**
   * Open so subclasses can detach any watchers of their own as well.
   */
  protected open fun removeTextWatchers() {
    noteInputLayout?.editText?.removeTextChangedListener(noteTextWatcher)
    locationInputLayout?.let { it?.editText?.removeTextChangedListener(locationTextWatcher) }
  }

  private fun onNoteChange(s: CharSequence?) {
    // An empty note passes. Only short non-empty text shows an error, and in every case the
    // confirm button is re-evaluated afterwards.
    if (!StringUtils.isEmpty(s) && s.toString().trim().length < minimumNoteLength) {
      noteInputLayout?.showError(R.string.note_required_error)
    } else {
      noteInputLayout?.hideError()
    }
    updateConfirmButton()
  }

  /**
   * When isLocationUpdatedNeeded says so, the typed description is saved and a fresh location and
   * closest city are captured. The field is then rebuilt, and updateLocationAvailability runs
   * whether or not a refresh happened.
   */
  protected open fun updateLocationInput() {
    if (currentEvent != null) {
      if (isLocationUpdatedNeeded()) {
        if (!currentEvent!!.hasCapturedLocation() &&
            locationInputLayout?.getText() !=
                getString(R.string.double_dash)) { // if field is empty second update
          currentEvent!!.driverLocationDescription = locationInputLayout?.getText()
        }
        // Both calls read locationHelper. If it is null, both fields on the event become null.
        currentEvent!!.location = locationHelper?.getCurrentLocation()
        currentEvent!!.closestCity = locationHelper?.getClosestCityByZone(currentEvent!!)
        // Detaching first stops the text rewrites below from running onLocationChange and showing
        // errors.
        locationInputLayout?.editText?.removeTextChangedListener(locationTextWatcher)
        locationInputLayout?.setText("")
        locationInputLayout?.hideError()
        // Without a captured location, the typed text is restored and validation is reattached.
        if (!currentEvent!!.hasCapturedLocation()) {
          if (currentEvent!!.driverLocationDescription != null) {
            locationInputLayout?.editText?.append(currentEvent!!.driverLocationDescription)
          }
          addTextWatcher(
              locationTextWatcher,
              locationInputLayout!!,
              getString(R.string.location),
              getString(R.string.zone_required_location))
        } else {
          // A captured location replaces the manual description, and the field shows the helper's
          // formatted message built from the km and miles templates.
          currentEvent!!.driverLocationDescription = null
          locationInputLayout?.setHint(getString(R.string.location))
          locationInputLayout?.setText(
              locationHelper?.getLocationMessage(
                  getString(R.string.location_description_template_km),
                  getString(R.string.location_description_template_miles),
                  currentEvent!!))
        }
      }

      updateLocationAvailability()
    }
  }

  protected fun setSelectedZone(
      availableZones: List<OperatingZoneStatus>,
      selectedZone: OperatingZoneStatus
  ) {
    // Any count other than one means the zones were built as radio buttons. A child is matched by
    // the status tag that createRadioButton set, and its id is checked.
    if (availableZones.size != 1) {
      for (view in zonesRadioGroup!!.children) {
        if (view.tag as OperatingZoneStatus == selectedZone) {
          zonesRadioGroup?.check(view.id)
          break
        }
      }
    } else {
      // A single zone is shown as the checkbox panel, so that checkbox is ticked instead.
      oneItemCheckBox?.isChecked = true
    }
    updateConfirmButton()
  }

  private fun onLocationChange(s: CharSequence?) {
    // Validation applies only while the edit text is enabled. A short non-empty entry shows
    // location_error, and anything else clears the error.
    if ((locationInputLayout?.editText?.isEnabled == true) &&
        StringUtils.isNotEmpty(s) &&
        s.toString().trim().length < minimumLocationLength) {
      locationInputLayout?.showError(R.string.location_error)
    } else {
      locationInputLayout?.hideError()
    }
    updateConfirmButton()
  }

  private fun updateHint(
      inputLayout: ErrorTextInputLayout,
      hasFocus: Boolean,
      baseHint: String,
      requiredHint: String
  ) {
    // A focused field shows the base hint. An unfocused empty field shows the required hint, and
    // an unfocused field with text keeps its current hint.
    if (hasFocus) {
      inputLayout.setHint(baseHint)
    } else if (inputLayout.getText().isEmpty()) {
      inputLayout.setHint(requiredHint)
    }
  }

  /**
   * Any status without a label here, including any type other than zone or cycle, shows the
   * double-dash string.
   */
  protected fun getRadioButtonDescription(status: EldStatus): String {
    return when (status) {
      is OperatingZoneStatus ->
          when (status) {
            OperatingZoneStatus.CANADA_NORTH -> getString(R.string.zone_canada_north)
            OperatingZoneStatus.CANADA_SOUTH -> getString(R.string.zone_canada_south)
            OperatingZoneStatus.US -> getString(R.string.zone_usa)
            else -> getString(R.string.zone_double_dash)
          }
      is CycleStatus ->
          when (status) {
            CycleStatus.CYCLE_1 -> getString(R.string.hos_setup_cycle_1)
            CycleStatus.CYCLE_2 -> getString(R.string.hos_setup_cycle_2)
            else -> getString(R.string.zone_double_dash)
          }
      else -> getString(R.string.zone_double_dash)
    }
  }

  @Suppress("UNCHECKED_CAST")
  protected fun buildZoneMultiSelect(
      availableZones: List<OperatingZoneStatus>,
      clickZoneFunction: (View) -> Unit
  ) {
    zonesRadioGroup?.visibility = View.VISIBLE
    // Existing children are removed first, so repeated calls rebuild the list rather than add to
    // it.
    zonesRadioGroup?.removeAllViews()
    for (availableZone in availableZones) {
      zonesRadioGroup?.addView(
          createRadioButton(
              availableZone, getZoneRadioId(availableZone), clickZoneFunction)
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  protected fun buildCycleSelect(
      availableCycles: List<CycleStatus>,
      clickZoneFunction: (View) -> Unit
  ) {
    // The single-cycle panel is hidden whenever the cycle radio list is shown.
    singleCyclePanel?.visibility = View.GONE
    cycleRadioGroup?.visibility = View.VISIBLE
    cycleRadioGroup?.removeAllViews()
    for (availableCycle in availableCycles) {
      cycleRadioGroup?.addView(
          createRadioButton(
              availableCycle, getCycleRadioId(availableCycle), clickZoneFunction))
    }
  }

  @Suppress("UNCHECKED_CAST")
  protected fun buildZoneCheckBox(
      availableZones: List<OperatingZoneStatus>,
      clickZoneFunction: (View) -> Unit
  ) {
    // Only the first zone is used, so an empty list throws IndexOutOfBoundsException. The ids are
    // reassigned before the constraints below, so the label anchors to the checkbox's new id.
    oneItemZoneLabel?.tag = availableZones[0]
    oneItemCheckBox?.id = getZoneCheckBoxId(availableZones[0])
    oneItemCheckBox?.tag = availableZones[0]
    oneItemZoneLabel?.id = getZoneLabelId(availableZones[0])
    (oneItemZoneLabel?.layoutParams as ConstraintLayout.LayoutParams).apply {
      startToEnd = oneItemCheckBox!!.id
      topToTop = oneItemCheckBox!!.id
    }
    singleItemPanel?.visibility = View.VISIBLE
    oneItemZoneLabel?.text = getRadioButtonDescription(availableZones[0])
    oneItemZoneLabel?.setOnClickListener {
      // A click on the label toggles the checkbox and then passes the checkbox to the callback, so
      // both click paths hand over the same view.
      oneItemCheckBox?.isChecked = oneItemCheckBox?.isChecked != true
      clickZoneFunction(oneItemCheckBox!!)
    }
    oneItemCheckBox?.setOnClickListener { clickZoneFunction(it) }
  }

  @SuppressLint("SuspiciousIndentation")
  private fun createRadioButton(
      status: EldStatus,
      radioId: Int,
      clickZoneFunction: (View) -> Unit
  ): AppCompatRadioButton {
    val rdoButton = AppCompatRadioButton(context)
    rdoButton.id = radioId
    rdoButton.text = getRadioButtonDescription(status)
    // The tag carries the status, which setSelectedZone and the click callback can read back from
    // the view.
    rdoButton.tag = status
    rdoButton.setOnClickListener { clickZoneFunction(it) }
    rdoButton.setPadding(toPx(7), toPx(1), 0, 0)
    // The styling needs requireContext. If the fragment is detached, the IllegalStateException is
    // swallowed and the button keeps its default look.
    try {
      rdoButton.buttonDrawable =
          ContextCompat.getDrawable(requireContext(), R.drawable.radiobutton_zone)
      rdoButton.setTextColor(
          ContextCompat.getColor(requireContext(), R.color.daynight_zone_colorGray))
      rdoButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
      rdoButton.typeface =
          Typeface.create(
              ResourcesCompat.getFont(requireContext(), R.font.avenirltstd_medium),
              Typeface.NORMAL)
    } catch (e: IllegalStateException) {}
    val layoutParams =
        RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // A 10 dp bottom margin separates consecutive buttons in the group.
    layoutParams.setMargins(0, 0, 0, toPx(10))
    rdoButton.layoutParams = layoutParams
    return rdoButton
  }

  /**
   * Maps each cycle to its fixed radio id, and any other value to 0. The zone and id helpers below
   * follow the same pattern.
   */
  private fun getCycleRadioId(cycleStatus: CycleStatus): Int {
    return when (cycleStatus) {
      CycleStatus.CYCLE_1 -> R.id.rdo_opt_Cycle1
      CycleStatus.CYCLE_2 -> R.id.rdo_opt_Cycle2
      else -> 0
    }
  }

  private fun getZoneRadioId(zoneStatus: OperatingZoneStatus): Int {
    return when (zoneStatus) {
      OperatingZoneStatus.CANADA_NORTH -> R.id.rdo_opt_CanadaNorth
      OperatingZoneStatus.CANADA_SOUTH -> R.id.rdo_opt_CanadaSouth
      OperatingZoneStatus.US -> R.id.rdo_opt_USA
      else -> 0
    }
  }

  /**
   * Protected, unlike the zone counterparts, so subclasses can build cycle checkboxes with these
   * ids.
   */
  protected fun getCycleCheckBoxId(cycleStatus: CycleStatus): Int {
    return when (cycleStatus) {
      CycleStatus.CYCLE_1 -> R.id.chb_Cycle1
      CycleStatus.CYCLE_2 -> R.id.chb_Cycle2
      else -> 0
    }
  }

  private fun getZoneCheckBoxId(zoneStatus: OperatingZoneStatus): Int {
    return when (zoneStatus) {
      OperatingZoneStatus.CANADA_NORTH -> R.id.chb_zone_CanadaNorth
      OperatingZoneStatus.CANADA_SOUTH -> R.id.chb_zone_CanadaSouth
      OperatingZoneStatus.US -> R.id.chb_zone_USA
      else -> 0
    }
  }

  /**
   * Label ids for cycle checkboxes, exposed to subclasses. Unmatched cycles map to 0.
   */
  protected fun getCycleLabelId(cycleStatus: CycleStatus): Int {
    return when (cycleStatus) {
      CycleStatus.CYCLE_1 -> R.id.lbl_Cycle1
      CycleStatus.CYCLE_2 -> R.id.lbl_Cycle2
      else -> 0
    }
  }

  private fun getZoneLabelId(zoneStatus: OperatingZoneStatus): Int {
    return when (zoneStatus) {
      OperatingZoneStatus.CANADA_NORTH -> R.id.lbl_zone_CanadaNorth
      OperatingZoneStatus.CANADA_SOUTH -> R.id.lbl_zone_CanadaSouth
      OperatingZoneStatus.US -> R.id.lbl_zone_USA
      else -> 0
    }
  }
}
