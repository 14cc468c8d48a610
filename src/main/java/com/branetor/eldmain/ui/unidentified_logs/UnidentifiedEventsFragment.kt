/*
 * Lets a driver review unidentified driving events date by date, choose which ones to claim, and
 * submit the choice. The list of UnidentifiedCheckableDates comes in through the fragment
 * arguments and is handed to the presenter on every resume. The presenter drives the screen back
 * through navigateToDate, navigateToSelectDates and finishFlow. Checking an event adds it to the
 * shown date's selectedItems, but an event that lacks a location must first get one through a
 * dialog whose Save button is enabled only while the text passes validation. The same list, with
 * any selections made here, goes back to the target fragment on back press.
 */
package com.branetor.eldmain.ui.unidentified_logs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.core.Navigator
import com.branetor.eldmain.core.StaticUtilMethods
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedCheckableDates
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedEventItem
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedEvents.UnidentifiedEventsPresenter
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedEvents.UnidentifiedEventsView
import com.branetor.eldmain.databinding.FragmentUnidentifiedEventsBinding
import com.branetor.eldmain.databinding.UnidentifiedLocationDialogBinding
import com.branetor.eldmain.ui.EldFragment
import com.branetor.eldmain.ui.HasOwnBackPressed
import com.branetor.eldmain.ui.StatusFragment
import com.branetor.eldmain.ui.ToastDisplayer
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import java.util.ArrayList
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

/**
 * Fragment for reviewing and selecting unidentified events.
 */
class UnidentifiedEventsFragment : EldFragment(), HasOwnBackPressed, UnidentifiedEventsView, UnidentifiedEventsCheckableAdapter.OnEventItemClickListener {

    /**
     * Taken from the hosting activity in onViewCreated and used for the title and for every
     * fragment change.
     */
    private var eldNavigator: Navigator? = null
    /**
     * Read from the arguments and shared with the presenter and the target fragment. Selection
     * changes made here land in these same objects. It must be non-null by onResume, which
     * dereferences it with !!.
     */
    private var checkableDates: List<UnidentifiedCheckableDates>? = null
    /**
     * The date whose events are on screen, set by navigateToDate. onClick and updateEventLocation
     * change its selectedItems.
     */
    private var selectedDate: UnidentifiedCheckableDates? = null
    private var binding: FragmentUnidentifiedEventsBinding? = null
    /**
     * Built on the first navigateToDate and reused for later dates through setDate.
     */
    private var adapter: UnidentifiedEventsCheckableAdapter? = null
    /**
     * Only the most recent dialog is tracked. Opening a finish or location dialog cancels the
     * previous one, and validateLocation looks up the wrapper views through it.
     */
    private var alertDialog: AlertDialog? = null

    @Inject
    @JvmField
    var presenter: UnidentifiedEventsPresenter? = null

    @Inject
    @JvmField
    var toastDisplayer: ToastDisplayer? = null

    /**
     * Reported through stopBackPress() and changed only through setStopBackPress.
     */
    private var stopBackPress: Boolean = false

    companion object {
        /**
         * Request code passed to the target fragment's onActivityResult when this screen returns
         * its list.
         */
        const val eventCode: Int = 301
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnidentifiedEventsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection fills presenter and toastDisplayer here, so they stay null until this point;
        // onResume depends on it having run.
        Injector.get(context?.applicationContext).inject(this)
        firebaseLogger?.logEvent("eld_review_unidentified_logs")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or a value that is not a list gives null here, and onResume then
        // fails on checkableDates!!.
        checkableDates = arguments?.getSerializable("UNIDENTIFIED_LOGS") as? MutableList<UnidentifiedCheckableDates>
        setHasOptionsMenu(true)
        initEventList()

        // A null activity yields a null navigator. An activity that does not implement Navigator
        // is rethrown with a clearer message.
        this.eldNavigator = try {
            activity as Navigator?
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement Navigator")
        }

        setBackButton(BaseFragment.BackButtonType.BACK)
        eldNavigator?.setTitle(R.string.unidentified_title)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the presenter on every resume and passes it the full list of dates.
        presenter?.loadView(this, checkableDates!!)
    }

    override fun onPause() {
        super.onPause()
        // Paired with loadView, so the presenter drops this view while the fragment is paused.
        presenter?.unLoadView()
    }

    override fun onBackPressed() {
        // Sends the list, including any selections changed on this screen, back to the target
        // fragment with RESULT_OK under the same key the arguments use.
        val bundle = Bundle().apply { putSerializable("UNIDENTIFIED_LOGS", checkableDates as ArrayList<UnidentifiedCheckableDates>) }
        targetFragment?.onActivityResult(eventCode, Activity.RESULT_OK, Intent().putExtras(bundle))
    }

    override fun stopBackPress(): Boolean {
        return stopBackPress
    }

    override fun setStopBackPress(stop: Boolean) {
        stopBackPress = stop
    }

    override fun finishFlow() {
        // Runs only while the fragment still has a view. It queues the success snackbar and then
        // replaces this screen with StatusFragment.
        if(view != null) {
            toastDisplayer?.addToShowSnackBarMsg(getString(R.string.unidentified_saved_successfully))
            try {
                eldNavigator?.goToFragment(activity?.supportFragmentManager?.fragmentFactory
                    ?.instantiate(requireActivity().classLoader, StatusFragment::class.java.name))
            } catch (e : IllegalStateException) {
                //ignore call
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initEventList() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding?.eventList?.layoutManager = manager
    }

    /**
     * Opens the date picker with this fragment's checkableDates under the key that screen reads.
     */
    override fun navigateToSelectDates(eventDates: List<UnidentifiedCheckableDates>) {
        val bundle = Bundle().apply { putSerializable("UNIDENTIFIED_LOGS", checkableDates as ArrayList<UnidentifiedCheckableDates>) }
        try {
            eldNavigator?.goToFragment(activity?.supportFragmentManager?.fragmentFactory
                ?.instantiate(requireActivity().classLoader, UnidentifiedLogsDateFragment::class.java.name)?.apply {
                    arguments = bundle
                })
        } catch (e : IllegalStateException) {
            //ignore call
        }
    }

    /**
     * The Canada flag is fixed when the adapter is first built, and later dates only update the
     * date and the next and previous visibility. The adapter is set on the list again on each
     * call.
     */
    override fun navigateToDate(selectedDate: UnidentifiedCheckableDates, isNextVisible: Boolean, isPreviousVisible: Boolean) {
        this.selectedDate = selectedDate
        if(adapter == null) {
            adapter = UnidentifiedEventsCheckableAdapter(selectedDate, this, isNextVisible, isPreviousVisible, presenter?.isCanada() == true)
        } else {
            adapter?.setDate(selectedDate, isNextVisible, isPreviousVisible)
        }
        binding?.eventList?.adapter = adapter
    }

    override fun onFinishClick() {
        showFinishDialog()
    }

    override fun onNextClick() {
        presenter?.goToNext()
    }

    override fun onPreviousClick() {
        presenter?.goToPrevious()
    }

    /**
     * Checking an event whose missing location has not been entered yet only opens the location
     * dialog, and the event is added later by updateEventLocation on Save. Otherwise, checking
     * adds the event unless one with the same eventId is already selected. Unchecking removes a
     * selected event and first clears any location typed for it. The presenter gets the updated
     * selection in every case except the dialog case.
     */
    override fun onClick(view: RecyclerView.ViewHolder?, position: Int, isChecked: Boolean) {
        selectedDate?.let {
            if(shouldShowLocationAlert(isChecked, it.items[position])) {
                showLocationDialog(it.items[position])
                return
            }

            if(isChecked && it.selectedItems.none { eventItem -> eventItem.dutyEvent.eventId == it.items[position].dutyEvent.eventId }) {
                it.selectedItems.add(it.items[position])
            }

            if(!isChecked && it.selectedItems.any { eventItem -> eventItem.dutyEvent.eventId == it.items[position].dutyEvent.eventId }) {
                if (it.items[position].isLocationMissing()) {
                    it.items[position].removeEnteredLocation()
                    adapter?.notifyDataSetChanged()
                }
                it.selectedItems.remove(it.items[position])
            }

            presenter?.updateSelectedItems(it.selectedItems)
        }
    }

    /**
     * The dialog is built on the UI thread and only while the fragment is attached, so a late call
     * after detach does nothing.
     */
    private fun showFinishDialog() {
        alertDialog?.cancel()
        activity?.let { fragmentActivity ->
            fragmentActivity.runOnUiThread {
                if (isAdded) {
                    val builder = AlertDialog.Builder(
                        ContextThemeWrapper(
                            fragmentActivity,
                            android.R.style.Theme_Dialog
                        )
                    )
                    alertDialog = builder.create()
                    // Configured before show() because the window feature must be requested before
                    // the dialog's content is set.
                    buildFinishDialog(alertDialog!!, fragmentActivity)
                    alertDialog?.show()

                    // The buttons are colored after show(), because AlertDialog.getButton returns
                    // null until the dialog has been created.
                    alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                        ContextCompat.getColor(
                            fragmentActivity,
                            Util.getAttrValue(
                                fragmentActivity.theme,
                                R.attr.colorButtonPrimary
                            ).toInt()
                        )
                    )
                    alertDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                        ContextCompat.getColor(
                            fragmentActivity,
                            Util.getAttrValue(
                                fragmentActivity.theme,
                                R.attr.colorButtonPrimary
                            ).toInt()
                        )
                    )
                }
            }
        }
    }

    private fun buildFinishDialog(dialog: AlertDialog, activity: FragmentActivity) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Cannot be dismissed from outside, so the driver has to pick Cancel or Submit.
        dialog.setCancelable(false)

        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            activity.getString(R.string.cancel),
            { _, _ -> dialog.cancel() })

        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            activity.getString(R.string.unidentified_confirmation_submit)
        ) { _, _ ->
            presenter?.submitSelected()
            dialog.cancel()
        }

        dialog.setView(
            View.inflate(
                activity,
                R.layout.unidentified_confirmation_alert,
                null
            )
        )
    }

    /**
     * Example: checking an event with isStartLocationMissing true and an empty dutyLocation gives
     * true. If "Exit 12" was already entered, it gives false and the event is selected directly.
     * Unchecking always gives false.
     */
    private fun shouldShowLocationAlert(isChecked: Boolean, eventItem: UnidentifiedEventItem): Boolean {
        return isChecked && (eventItem.isStartLocationMissing && eventItem.dutyLocation.isEmpty() || eventItem.isEndLocationMissing && eventItem.odndLocation.isEmpty())
    }

    private fun showLocationDialog(eventItem: UnidentifiedEventItem) {
        alertDialog?.cancel()
        activity?.let { fragmentActivity ->
            fragmentActivity.runOnUiThread {
                if (isAdded) {
                    val builder = AlertDialog.Builder(ContextThemeWrapper(fragmentActivity, android.R.style.Theme_Dialog))
                    alertDialog = builder.create()

                    // Both settings are applied before show(), because the title feature can only
                    // be requested before the dialog's content is set.
                    alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    alertDialog?.setCancelable(false)

                    val locationBinding = UnidentifiedLocationDialogBinding.inflate(fragmentActivity.layoutInflater, null, false)
                    handleLocation(locationBinding, eventItem)
                    alertDialog?.setView(locationBinding.root)

                    // Save copies the typed locations into the event and selects it.
                    alertDialog?.setButton(DialogInterface.BUTTON_POSITIVE, fragmentActivity.getString(R.string.unidentified_save)
                    ) { alert, _ ->
                        updateEventLocation(eventItem, locationBinding)
                        alert.dismiss()
                    }

                    // Cancel leaves the event out of selectedItems and redraws the list so its row
                    // matches that state.
                    alertDialog?.setButton(DialogInterface.BUTTON_NEGATIVE, fragmentActivity.getString(R.string.cancel)
                    ) { alert, _ ->
                        alert.dismiss()
                        adapter?.notifyDataSetChanged()
                    }

                    alertDialog?.show()

                    // Save starts disabled. It is called after show() so the button exists, and
                    // typing re-enables it through validateLocation.
                    updateSaveButton(false)
                }
            }
        }
    }

    /**
     * Only fields whose location is missing are editable and start empty. The others show the
     * recorded location in the hint color, read-only.
     */
    private fun handleLocation(locationBinding: UnidentifiedLocationDialogBinding, eventItem: UnidentifiedEventItem) {
        // Re-validates the start location as the driver types
        val startLocationWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateLocation(s.toString(), locationBinding.startLocationWrapper)
            }
        }
        locationBinding.startLocationField.isEnabled = eventItem.isStartLocationMissing
        // The watcher is attached before setText, so the prefilled start text is validated as
        // well.
        locationBinding.startLocationField.addTextChangedListener(startLocationWatcher)
        locationBinding.startLocationField.setText(getLocationText(eventItem.isStartLocationMissing, eventItem.dutyEvent))
        context?.let {
            locationBinding.startLocationField.setTextColor(
                ContextCompat.getColor(
                    it,
                    if(eventItem.isStartLocationMissing) R.color.daynight_colorTextDark
                    else R.color.daynight_colorEditTextHint
                )
            )
        }

        // With no odnd event there is only one location to ask for, so a plain hint is shown and
        // the end field is hidden.
        locationBinding.startLocationWrapper.hint =
            if(eventItem.odndEvent == null) getString(R.string.location)
            else getString(R.string.unidentified_start_location, eventItem.dutyTime)

        locationBinding.endLocationWrapper.visibility =
            if(eventItem.odndEvent == null) View.GONE
            else View.VISIBLE

        // The end-location section is filled only when the event has an odnd event, and it uses
        // that event's recorded location.
        eventItem.odndEvent?.let {
            // Re-validates the end location as the driver types
            val endLocationWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    validateLocation(s.toString(), locationBinding.endLocationWrapper)
                }
            }
            locationBinding.endLocationWrapper.hint = getString(R.string.unidentified_end_location, eventItem.odndTime)
            locationBinding.endLocationField.isEnabled = eventItem.isEndLocationMissing
            locationBinding.endLocationField.setText(getLocationText(eventItem.isEndLocationMissing, it))
            locationBinding.endLocationField.addTextChangedListener(endLocationWatcher)
            context?.let {context ->
                locationBinding.endLocationField.setTextColor(
                    ContextCompat.getColor(
                        context ,
                        if(eventItem.isEndLocationMissing) R.color.daynight_colorTextDark
                        else R.color.daynight_colorEditTextHint
                    )
                )
            }
        }
    }

    /**
     * A missing location gives an empty field for the driver to fill. Otherwise the event's
     * location is formatted with the kilometre template for Canada or the mile template elsewhere.
     */
    private fun getLocationText(isStartLocationMissing: Boolean, event: DutyStatusEvent): String {
        return if(isStartLocationMissing) ""
        else {
            if (presenter?.isCanada() == true) {
                StaticUtilMethods.getFormattedLocationCanada(event, getString(R.string.location_description_template_km))
            } else {
                StaticUtilMethods.getFormattedLocationUS(event, getString(R.string.location_description_template_miles))
            }
        }
    }

    /**
     * Only the fields flagged missing are overwritten, so recorded locations are kept. The event
     * is then selected and the presenter gets the new selection.
     */
    private fun updateEventLocation(eventItem: UnidentifiedEventItem, locationBinding: UnidentifiedLocationDialogBinding) {
        if(eventItem.isStartLocationMissing) {
            eventItem.dutyLocation = locationBinding.startLocationField.text.toString()
        }
        if(eventItem.isEndLocationMissing) {
            eventItem.odndLocation = locationBinding.endLocationField.text.toString()
        }
        selectedDate!!.selectedItems.add(eventItem)
        presenter?.updateSelectedItems(selectedDate!!.selectedItems)
        // Redraws the list when the event still reports a missing location after the save.
        if(eventItem.isLocationMissing()) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Disables the Save button through isClickable and greys it out, or restores the theme's
     * primary button color when the location is valid.
     */
    private fun updateSaveButton(isLocationValid: Boolean) {
        alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isClickable = isLocationValid
        context?.let { context ->
            alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if(isLocationValid) Util.getAttrValue(context.theme, R.attr.colorButtonPrimary).toInt()
                    else R.color.nonEditableGray
                )
            )
        }
    }

    /**
     * A wrapper fails if it shows an error, is empty, or its text equals its hint. The end wrapper
     * is checked unless it is GONE, so events without an odnd event depend on the start location
     * alone.
     */
    private fun isLocationValid(startWrapper : TextInputLayout?, endWrapper : TextInputLayout?) : Boolean {
        if (startWrapper?.error != null || startWrapper?.editText?.text.isNullOrEmpty() ||
            startWrapper?.editText?.text?.equals(startWrapper.hint) == true) return false

        if (endWrapper?.visibility != View.GONE) {
            if (endWrapper?.error != null || endWrapper?.editText?.text.isNullOrEmpty() ||
                endWrapper?.editText?.text?.equals(endWrapper.hint) == true
            ) return false
        }
        return true
    }

    /**
     * Example: an empty field gets no error message, yet isLocationValid still rejects the empty
     * text, so Save stays disabled. Text that fails isValidEditedLocation after trimming shows
     * location_error.
     */
    fun validateLocation(location : String, locationWrapper: TextInputLayout) {
        val invalidMessage : String? =
            if (StaticUtilMethods.isValidEditedLocation(location.trim { it <= ' ' }) || StringUtils.isEmpty(location)) null
            else getString(R.string.location_error)

        locationWrapper.error = invalidMessage

        // Both wrappers are looked up through the current dialog, so the check always uses that
        // dialog's fields rather than the binding passed in.
        updateSaveButton(isLocationValid(alertDialog?.findViewById(R.id.startLocationWrapper),
            alertDialog?.findViewById(R.id.endLocationWrapper)))
    }
}
