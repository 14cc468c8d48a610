/*
 * Drives the main duty-status screen: it hosts a Compose timer page, shows the current status and
 * runs the truck-adapter scanning, connection and note/location dialogs. Presenters are injected
 * in onCreate, take this fragment as their view in onResume and release it in onPause. They call
 * back through the view-interface methods, often off the main thread, so most callbacks hop onto
 * the UI thread and stop when the fragment is no longer added. One alertDialog field holds
 * whichever modal is up, and opening a new modal cancels the old one first. The host activity must
 * be an EldActivity that also implements Navigator.
 */
package com.branetor.eldmain.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.core.Navigator
import com.branetor.eldmain.core.StaticUtilMethods
import com.branetor.eldmain.core.dutystatus.ComplianceTimerPresenter
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.DutyStatusPresenter
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.DutyStatusViewInterface
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter
import com.branetor.eldmain.core.dutytime.OnDutyTimePresenter
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.TrackingOdometerOnPcPresenter
import com.branetor.eldmain.core.truck.Adapter
import com.branetor.eldmain.core.truck.TruckConnectionPresenter
import com.branetor.eldmain.databinding.FragmentStatusBinding
import com.branetor.eldmain.ui.duty_status_composable.TimerPageContent
import com.branetor.eldmain.ui.timers.ComplianceView
import com.branetor.eldmain.ui.timers.TimerNavigation
import com.branetor.eldmain.ui.utils.alerts.SelectStatusAlertDialog
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.timercalculations.DutyStatus

import javax.inject.Inject

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import org.apache.commons.lang3.StringUtils

/**
 * Acts as the view for several presenters, so many overrides below are invoked by presenter logic
 * rather than directly by user input.
 */
class StatusFragment : EldFragment(), DutyStatusViewInterface, MoreOptionsExpandedInterface,
    ComplianceView, TimerNavigation {

    /**
     * Injected presenters are nullable vars so onDestroy can drop them; several methods
     * dereference them with !!, so those methods must not run after onDestroy.
     */
    @JvmField
    @Inject
    var dutyStatusPresenter: DutyStatusPresenter? = null

    @JvmField
    @Inject
    var truckConnectionPresenter: TruckConnectionPresenter? = null

    @JvmField
    @Inject
    var commonValidationPresenter: CommonValidationPresenter? = null

    @JvmField
    @Inject
    var toastDisplayer: ToastDisplayer? = null

    @JvmField
    @Inject
    var complianceTimerPresenter: ComplianceTimerPresenter? = null

    @JvmField
    @Inject
    var trackingOdometerOnPCPresenter : TrackingOdometerOnPcPresenter? = null

    @JvmField
    @Inject
    var onDutyPresenter : OnDutyTimePresenter? = null

    /**
     * The single modal this fragment currently owns; replaced by initializeAlertDialog and
     * openSelectStatusModal, and cancelled and cleared in onPause.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * True while the failed-to-connect modal is up; read by checkFailToConnect on pause and
     * cleared when either of that modal's buttons completes its action.
     */
    private var isShowingFailToConnect = false
    /**
     * Taken from the SHOW_DRIVE_TIMERS argument and cleared after the first resume, so the
     * argument only steers the initial display.
     */
    private var isShowingDriveTimers = false
    private var navigatorImpl: Navigator? = null

    /**
     * Drawer listener tied to the bottom panel; added to the activity drawer on resume and removed
     * on pause so it is not registered twice.
     */
    private var moreOptionsConnection: MoreOptionsDrawerConnection? = null
    /**
     * Main-looper handler handed to presenters through getViewHandler so they can post UI work.
     */
    private val looperHandler = Handler(Looper.getMainLooper())

    /**
     * View binding, valid only between onCreateView and onDestroyView.
     */
    private var binding : FragmentStatusBinding? = null

    /**
     * Shows the activity's missing-24-hour alert on the UI thread; nothing happens when the
     * context is not an EldActivity.
     */
    override fun addMissing24ConsecutiveHrsAlert() {
       (context as? EldActivity)?.let {
           it.runOnUiThread {
               (context as EldActivity).showMissing24ConsecutiveHrsAlert()
           }
       }
    }

    override fun add24ConsecutiveAlertForHrsAccumulated() {
        (context as? EldActivity)?.let {
            it.runOnUiThread {
                // Falls back to an empty string when the timer presenter has been released, so the
                // alert still shows without a value.
                val maxCycleHours =
                    complianceTimerPresenter?.getMaxCycleHoursWithout24HourBreak() ?: ""
                (context as EldActivity).showMissing24ForHrsAccumulatedAlert(
                    maxCycleHours
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView dereferences the timer presenters with
        // !!.
        Injector.get(activity!!.applicationContext).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or key counts as false.
        isShowingDriveTimers = arguments?.getBoolean("SHOW_DRIVE_TIMERS") ?: false
        // A failed cast is rethrown with a message naming the activity; a null activity passes
        // through as null.
        navigatorImpl = try {
            activity as Navigator?
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement Navigator")
        }
        if(this.view != null){
            // The bottom panel comes from the binding inflated in onCreateView, which has already
            // run by this point.
            moreOptionsConnection = MoreOptionsDrawerConnection(binding!!.bottomPanel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root.
        binding = FragmentStatusBinding.inflate(inflater, container, false)


        // The Compose timer page receives three presenters directly, so they must already be
        // injected here.
        binding?.composeView?.setContent {
            TimerPageContent(onDutyPresenter!!, complianceTimerPresenter!!, trackingOdometerOnPCPresenter!!, false)
        }

        return binding!!.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setBackButton(BaseFragment.BackButtonType.HOME)
    }

    override fun onStart() {
        super.onStart()
        if (activity != null) {
            if (activity!!.window != null) {
                // While the screen is visible the window neither resizes nor pans for the
                // keyboard; onStop restores ADJUST_PAN.
                activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
            (activity as EldActivity).setupAndShowProfileIcon()
        }
        // The navigator was captured in onViewCreated, which precedes onStart.
        navigatorImpl!!.setTitle(R.string.status_screen_title)
    }

    override fun onResume() {
        super.onResume()
        // The status label opens the status picker; onPause removes this listener again.
        if (binding!!.lockScreenSelectText != null) {
            binding!!.lockScreenSelectText
                .setOnClickListener { view: View? -> openSelectStatusModal() }
        }
        if (activity != null) {
            // Registers this fragment as the view of each presenter; unloadViews undoes this in
            // onPause.
            dutyStatusPresenter?.viewLoaded(this)
            truckConnectionPresenter?.viewLoaded(this)
            complianceTimerPresenter?.viewLoaded(this)
            trackingOdometerOnPCPresenter?.viewLoaded()
            if (activity != null) {
                val eldActivity = activity as EldActivity
                if (eldActivity != null) {
                    // startConnecting is a one-shot request from the activity and is cleared first
                    // so later resumes do not rescan. With Bluetooth off the activity's alert is
                    // shown; otherwise scanning starts only when no permission request was needed,
                    // followed by the scanning modal.
                    if (eldActivity.startConnecting) {
                        (activity as EldActivity?)?.startConnecting = false

                        if(!BluetoothPermissionHelper.isBluetoothEnabled(requireContext())){
                            (activity as EldActivity?)?.showBTRequiredAlert()
                        }else{
                            if ( !(activity as EldActivity).checkToRequestForBluetoothPermission()){
                                truckConnectionPresenter!!.scanForAdapters()
                                openScanningForAdaptersModal()
                            }
                        }
                    } else {
                        // The drive-timer argument only applies when no connection request is
                        // pending.
                        if (isShowingDriveTimers) {
                            goToOnDutyTimersNoAnimation()
                        }
                    }
                    // Cleared so the argument acts on the first resume only.
                    isShowingDriveTimers = false
                }
            }
            // The binding and drawer null checks guard against an activity without a bound layout
            // before the listener is added.
            val eldActivity = activity as EldActivity?
            if (eldActivity != null && eldActivity.binding != null
                && eldActivity.binding!!.drawerLayout != null) {
                eldActivity.binding!!.drawerLayout
                    .addDrawerListener(moreOptionsConnection!!)
            }
        }
    }

    override fun onStop() {
        if (activity != null) {
            if (activity!!.window != null) {
                activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
        super.onStop()
    }

    override fun onPause() {
        // Order matters: the keyboard is hidden while the dialog and its note field still exist,
        // and checkFailToConnect reads the dialog state before it is cancelled and cleared.
        hideNoteKeyboard()
        if (binding!!.lockScreenSelectText != null) {
            binding!!.lockScreenSelectText.setOnClickListener(null)
        }
        checkFailToConnect()
        alertDialog?.cancel()
        alertDialog = null
        // Removing the drawer listener and unloading the presenters pairs each registration made
        // in onResume.
        removeExistingDrawerConnection()
        unloadViews()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding along with the destroyed view hierarchy.
        binding = null

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the navigator and presenters; onPause has already run unloadViews by now, which
        // uses !! on two of them.
        navigatorImpl = null
        truckConnectionPresenter = null
        dutyStatusPresenter = null
        commonValidationPresenter = null
        complianceTimerPresenter = null
        trackingOdometerOnPCPresenter = null
    }

    /**
     * Removes the same listener instance that onResume added.
     */
    private fun removeExistingDrawerConnection() {
        (activity as EldActivity).binding.drawerLayout
            .removeDrawerListener(moreOptionsConnection!!)
    }

    /**
     * The duty-status and truck presenters must still be present here; the other two are skipped
     * if already released.
     */
    private fun unloadViews() {
        dutyStatusPresenter!!.viewUnloaded(this)
        truckConnectionPresenter!!.viewUnloaded(this)
        complianceTimerPresenter?.viewUnloaded(this)
        trackingOdometerOnPCPresenter?.viewUnloaded()
    }

    /**
     * Reveals the activity's connection and action bars on the UI thread; an IllegalStateException
     * thrown by requireActivity after detaching is swallowed.
     */
    override fun showConnectionBar() {
        try {
            if (activity != null) {
                requireActivity().runOnUiThread {
                    (activity as EldActivity).binding.connectionBar.visibility =
                        View.VISIBLE
                    (activity as EldActivity).binding.actionBar.visibility =
                        View.VISIBLE
                }
            }
        } catch (e: IllegalStateException) {
            // Ignored when the fragment is no longer attached to an activity
        }
    }

    /**
     * Shows scan results in a modal. An empty list shows the not-found message and logs
     * eld_not_found. Otherwise tapping a row re-checks Bluetooth and permission, and when
     * Bluetooth is on and no permission request is needed it runs the compatibility check on the
     * adapter at that position.
     */
    override fun openFoundAdaptersList(adapterList: List<Adapter>) {
        if (activity == null) {
            return
        }
        activity!!.runOnUiThread {
            // The callback may run after the fragment was removed, so it stops before touching
            // resources or dialogs.
            if (!isAdded) return@runOnUiThread
            // This already runs on the UI thread, so runOnUiThread inside initializeAlertDialog
            // executes at once and alertDialog is set before the next lines use it.
            initializeAlertDialog()
            val view = View.inflate(
                context,
                R.layout.found_adapter_list,
                null
            )
            if (adapterList.isEmpty()) {
                view.findViewById<View>(R.id.noAdaptersFound).visibility = View.VISIBLE
                logEvent("eld_not_found")
            } else {
                val foundAdapters = view.findViewById<ListView>(R.id.foundAdapterList)
                val listAdapter = FoundDeviceArrayAdapter(
                    context,
                    R.layout.found_adapter_item,
                    adapterList
                )
                foundAdapters.adapter = listAdapter
                foundAdapters.onItemClickListener =
                    AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view1: View?, position: Int, id: Long ->

                        if(!BluetoothPermissionHelper.isBluetoothEnabled(requireContext())){
                            (activity as EldActivity?)?.showBTRequiredAlert()
                        }else{
                            if ( !(activity as EldActivity).checkToRequestForBluetoothPermission()){
                                truckConnectionPresenter?.eldCompatibilityCheck(
                                    adapterList[position]
                                )
                            }
                        }
                    }
            }
            alertDialog!!.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.cancel_lc)
            ) { dialogInterface: DialogInterface, id: Int -> dialogInterface.dismiss() }
            // Rescan shows the scanning modal, which replaces this one, and then starts the scan.
            alertDialog!!.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.rescan_lc)
            ) { dialogInterface: DialogInterface, id: Int ->
                dialogInterface.dismiss()
                openScanningForAdaptersModal()
                truckConnectionPresenter!!.scanForAdapters()
            }
            alertDialog!!.setView(view)
            alertDialog!!.show()
            // Button colours are applied after show because an AlertDialog creates its buttons
            // only when shown, and getButton returns null before that.
            if (context != null) {
                alertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            Util.getAttrValue(
                                requireContext().theme,
                                R.attr.colorButtonPrimary
                            ).toInt()
                        )
                    )
                alertDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            Util.getAttrValue(
                                requireContext().theme,
                                R.attr.colorButtonPrimary
                            ).toInt()
                        )
                    )
            }
        }
    }

    /**
     * Logging is skipped when no logger is available.
     */
    private fun logEvent(event: String) {
        if (firebaseLogger != null) {
            firebaseLogger!!.logEvent(event)
        }
    }

    /**
     * Updates the status label text on the UI thread.
     */
    override fun setDrivingStatus(status: DutyStatus) {
        if (activity != null) {
            activity!!.runOnUiThread {
                if (!isAdded) return@runOnUiThread
                binding!!.lockScreenSelectText.setText(status.formattedText)
            }
        }
    }

    /**
     * The scanning modal has no buttons and is non-cancelable from initializeAlertDialog, so it
     * closes only through the next modal, cancelAlertDialog or onPause.
     */
    override fun openScanningForAdaptersModal() {
        if (activity == null) {
            return
        }
        activity!!.runOnUiThread {
            if (!isAdded) return@runOnUiThread
            initializeAlertDialog()
            val view = View.inflate(
                context,
                R.layout.scanning_for_adapters,
                null
            )
            alertDialog!!.setView(view)
            alertDialog!!.show()
        }
    }

    /**
     * Lets presenters close any fragment-owned modal together with its keyboard.
     */
    override fun clearModals() {
        hideNoteKeyboard()
        cancelAlertDialog()
    }

    /**
     * The attention modal offers a scan; Scan re-checks Bluetooth and permission, then shows the
     * scanning modal and starts the scan.
     */
    override fun openAttentionModal() {
        if (activity == null) {
            return
        }
        activity!!.runOnUiThread {
            if (!isAdded) return@runOnUiThread
            initializeAlertDialog()
            alertDialog!!.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.cancel_lc)
            ) { dialog: DialogInterface, id: Int -> dialog.cancel() }
            alertDialog!!.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.scan_lc)
            ) { dialogInterface: DialogInterface?, i: Int ->

                if(!BluetoothPermissionHelper.isBluetoothEnabled(requireContext())){
                    (activity as EldActivity?)?.showBTRequiredAlert()
                }else{
                    if ( !(activity as EldActivity).checkToRequestForBluetoothPermission()){
                        openScanningForAdaptersModal()
                        truckConnectionPresenter?.scanForAdapters()
                    }
                }
            }
            val view = View.inflate(
                context, R.layout.truck_attention_modal,
                null
            )
            alertDialog!!.setView(view)
            alertDialog!!.show()
            if (context != null) {
                alertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            Util.getAttrValue(
                                requireContext().theme,
                                R.attr.colorButtonPrimary
                            ).toInt()
                        )
                    )
                alertDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            Util.getAttrValue(
                                requireContext().theme,
                                R.attr.colorButtonPrimary
                            ).toInt()
                        )
                    )
            }
        }
    }

    /**
     * The connecting modal cannot be closed by back or by an outside touch, so it remains until it
     * is replaced or cancelled.
     */
    override fun openConnectingModal() {
        if (activity == null) {
            return
        }
        activity!!.runOnUiThread {
            if (!isAdded) return@runOnUiThread
            initializeAlertDialog()
            alertDialog!!.setCancelable(false)
            alertDialog!!.setCanceledOnTouchOutside(false)
            val view = View.inflate(
                context, R.layout.truck_connection_dialog,
                null
            )
            alertDialog!!.setView(view)
            alertDialog!!.show()
        }
    }

    /**
     * Cancel forgets the saved connection; Retry shows the connecting modal and reconnects, but
     * only when Bluetooth is on and no permission request is needed. Both paths clear
     * isShowingFailToConnect, except a Retry that stops at the Bluetooth or permission check.
     */
    override fun openFailedToConnectModal() {
        if (activity == null) {
            return
        }
        activity!!.runOnUiThread {
            if (!isAdded) return@runOnUiThread
            initializeAlertDialog()
            alertDialog!!.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.cancel)
            ) { dialog: DialogInterface, id: Int ->
                logEvent("eld_forget_connection")
                truckConnectionPresenter!!.forgetConnection()
                isShowingFailToConnect = false
                dialog.cancel()
            }
            alertDialog!!.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.retry_caps)
            ) { dialog: DialogInterface, id: Int ->
                dialog.cancel()

                if(!BluetoothPermissionHelper.isBluetoothEnabled(requireContext())){
                    (activity as EldActivity?)?.showBTRequiredAlert()
                }else{
                    if ( !(activity as EldActivity).checkToRequestForBluetoothPermission()){
                        openConnectingModal()
                        isShowingFailToConnect = false
                        truckConnectionPresenter?.reconnect()
                    }
                }
            }
            val view = View.inflate(
                context,
                R.layout.truck_failed_to_connect_dialog, null
            )
            alertDialog!!.setView(view)
            // The flag is set before show so that checkFailToConnect sees it if the fragment
            // pauses while this modal is up.
            isShowingFailToConnect = true
            alertDialog!!.show()
            if (context != null) {
                alertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            Util.getAttrValue(
                                requireContext().theme,
                                R.attr.colorButtonPrimary
                            ).toInt()
                        )
                    )
                alertDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            Util.getAttrValue(
                                requireContext().theme,
                                R.attr.colorButtonPrimary
                            ).toInt()
                        )
                    )
            }
        }
    }

    /**
     * Dismisses and forgets the current modal on the UI thread; does nothing when there is none.
     */
    override fun cancelAlertDialog() {
        if (activity == null) {
            return
        }
        activity!!.runOnUiThread {
            if (!isAdded) return@runOnUiThread
            if (alertDialog != null) {
                alertDialog!!.dismiss()
                alertDialog = null
            }
        }
    }

    /**
     * Replaces any existing modal with a fresh one. Called on the main thread, the new dialog
     * exists as soon as this returns; from another thread it is created later, so callers that use
     * alertDialog!! right afterwards must run on the UI thread.
     */
    private fun initializeAlertDialog() {
        if (activity == null) {
            return
        }
        activity!!.runOnUiThread {
            if (!isAdded) return@runOnUiThread
            cancelAlertDialog()
            if (activity != null) {
                // The Holo dialog theme wrapper styles the dialog independently of the activity
                // theme; the dialog has no title and is not cancelable by back.
                alertDialog = AlertDialog.Builder(
                    ContextThemeWrapper(
                        activity,
                        android.R.style.Theme_Holo_Dialog_NoActionBar
                    )
                ).create()
                alertDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                alertDialog!!.setCancelable(false)
            }
        }
    }

    /**
     * Location-only modal: Save hides the keyboard and passes the trimmed location to the
     * presenter for the given status. It must be called on the main thread so the dialog built by
     * initLocationOnlyModal exists. Save starts gray and unclickable and becomes clickable once
     * the location validator accepts the text.
     */
    override fun openAddLocationModal(dutyStatus: DutyStatus) {
        val eventText = getString(R.string.enter_location_reason)
        initLocationOnlyModal(null, eventText)


        alertDialog!!.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.save_lc)
        ) { _: DialogInterface?, i: Int ->
            hideNoteKeyboard()
            alertDialog!!.findViewById<TextInputEditText>(R.id.locationField)?.let { locationEdit ->
                locationEdit.text?.let {
                    dutyStatusPresenter!!.addLocationToEvent(it.trim().toString(), dutyStatus)
                }
            }
        }
        alertDialog!!.show()
        // Forces the soft keyboard up because initNoteModalViews gives the location field focus.
        showNoteKeyboard()
        if(context != null){
            setButton(false, alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE))
            alertDialog!!.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        context!!, Util.getAttrValue(
                            requireContext().theme, R.attr
                                .colorButtonPrimary
                        ).toInt()
                    )
                )
        }
    }

    /**
     * Hides the keyboard using the note field's window token, so nothing happens unless the
     * current modal contains a note field.
     */
    private fun hideNoteKeyboard() {
        if (activity != null) {
            activity!!.runOnUiThread {
                if (activity != null) {
                    val imm =
                        activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (alertDialog != null && alertDialog!!.findViewById<View?>(R.id.noteField) != null) {
                        imm.hideSoftInputFromWindow(
                            alertDialog!!.findViewById<View>(R.id.noteField)!!.windowToken, 0
                        )
                    }
                }
            }
        }
    }

    /**
     * SHOW_FORCED keeps the keyboard up until it is explicitly hidden, which hideNoteKeyboard does
     * on save and on pause.
     */
    private fun showNoteKeyboard() {
        if (activity != null) {
            val inputMethodManager =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    /**
     * Prefills an existing event's note and places the cursor at its end, so a note of length 4
     * puts the cursor at 4. It then revalidates on every edit; a null event skips the prefill.
     */
    private fun setNoteStatus(
        event: DutyStatusEvent?,
        noteText: TextInputEditText?,
        noteHintWrapper: TextInputLayout,
        isLocationEntryShowing: Boolean
    ) {
        if (event != null) {
            noteText!!.setText(event.note)
            if (StringUtils.isNotEmpty(event.note)) {
                noteText.setSelection(event.note.length)
            }
        }
        noteText!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateNote(s.toString(), noteHintWrapper, isLocationEntryShowing)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Error text appears only for non-empty text that fails the validator, and empty text clears
     * the error. Emptiness is checked before trimming, so three spaces still count as text and are
     * validated as the trimmed empty string. Save follows the validator alone, or also requires a
     * valid current location when a location field is shown.
     */
    private fun validateNote(
        note: String,
        noteHintWrapper: TextInputLayout,
        isLocationEntry: Boolean
    ) {
        val validNote = isNoteValid(note.trim())
        if (validNote || StringUtils.isEmpty(note)) {
            noteHintWrapper.error = null
        } else {
            if (context != null) {
                noteHintWrapper.error = context!!.getString(R.string.note_required_error)
            }
        }
        if (alertDialog != null) {
            if (isLocationEntry) {
                setButton(validNote && isActiveLocationValid, alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE))
            } else {
                setButton(validNote, alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE))
            }
        }
    }

    /**
     * Same wiring as setNoteStatus but for the location field, with no prefill.
     */
    private fun setLocationStatus(
        locationText: TextInputEditText,
        locationWrapper: TextInputLayout,
        isNoteShowing: Boolean
    ) {


        locationText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateLocation(s.toString(), locationWrapper, isNoteShowing)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Reads the current modal's location text and gives false when there is no dialog, field or
     * text; this lets note validation account for the other field.
     */
    private val isActiveLocationValid: Boolean
        get() {
            var isLocationValid = false
            alertDialog?.findViewById<TextInputEditText>(R.id.locationField)?.let { locationEdit ->
                locationEdit.text?.let {
                    isLocationValid = isLocationValid(it.trim().toString())
                }
            }
            return isLocationValid
        }

    /**
     * Counterpart for the note field, used by location validation.
     */
    private val isActiveNoteValid: Boolean
        get() {
            var isNoteValid = false
            alertDialog?.findViewById<TextInputEditText>(R.id.noteField)?.let { noteEdit ->
                noteEdit.text?.let { isNoteValid = isNoteValid(it.trim().toString()) }
            }
            return isNoteValid
        }

    /**
     * Mirror of validateNote for the location field, with its own error string.
     */
    private fun validateLocation(
        location: String,
        locationWrapper: TextInputLayout,
        isNoteShowing: Boolean
    ) {
        val validLocation = isLocationValid(location.trim())
        if (validLocation || StringUtils.isEmpty(location)) {
            locationWrapper.error = null
        } else {
            if (context != null) {
                locationWrapper.error = context!!.getString(R.string.location_error)
            }
        }
        if (alertDialog != null) {
            if (isNoteShowing) {
                setButton(
                    validLocation && isActiveNoteValid,
                    alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
                )
            } else {
                setButton(validLocation, alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE))
            }
        }
    }

    /**
     * Sets the button's clickability and text colour from the flag: the primary theme colour when
     * true, gray when false. Callers pass note, location or combined validity as the flag.
     */
    private fun setButton(isLocationValid: Boolean, button: Button) {
        button.isClickable = isLocationValid
        if (context != null) {
            button.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    if (isLocationValid) Util.getAttrValue(
                        requireContext().theme,
                        R.attr.colorButtonPrimary
                    ) else R.color.nonEditableGray
                )
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * PC end note without location entry; the dialog message is the PC end-condition text.
     */
    override fun showMandatoryPcEndNote() {
        configureAndShowMandatoryNote(DutyStatus.PERSONAL_CONVEYANCE, getString(R.string.status_end_condition_pc))
    }

    override fun showMandatoryYmEndNote() {
        configureAndShowMandatoryNote(DutyStatus.YARD_MOVES, getString(R.string.status_end_condition_ym))
    }

    override fun showMandatoryNote(dutyStatus: DutyStatus) {
        val statusText = dutyStatus.formattedText
        configureAndShowMandatoryNote(dutyStatus, statusText)
    }

    /**
     * With strings A and B, the built text "\n     A\n     B\n     " becomes "A\nB" after
     * trimIndent, which drops the blank first and last lines and the shared five-space indent. The
     * location field is shown as well.
     */
    override fun showRequiredPcEndNoteLocation() {
        configureAndShowMandatoryNote(DutyStatus.PERSONAL_CONVEYANCE,
            ("\n     " + getString(R.string.enter_location_reason) + "\n     " +
                    getString(R.string.status_end_condition_pc) + "\n     ").trimIndent(), true)
    }
    override fun showRequiredYmEndNoteLocation() {
        configureAndShowMandatoryNote(DutyStatus.YARD_MOVES,
            ("\n     " + getString(R.string.enter_location_reason) + "\n     " +
                    getString(R.string.status_end_condition_ym) + "\n     ").trimIndent(), true)
    }
    override fun showRequiredNoteLocation(dutyStatus: DutyStatus) {
        val statusText = dutyStatus.formattedText
        configureAndShowMandatoryNote(dutyStatus,
            ("\n     " + getString(R.string.enter_location_reason) + "\n     " +
                    statusText + "\n     ").trimIndent(), true)
    }

    /**
     * Builds the note modal, with a location field when isLocationIntake is set, and wires Save to
     * pass the trimmed note and the location, if its field was found, to the presenter. Save
     * starts usable, except for statuses where DutyStatus.isPcYm is true, where it stays blocked
     * until validation passes.
     */
    private fun configureAndShowMandatoryNote(dutyStatus: DutyStatus, dutyStatusMsg : String, isLocationIntake : Boolean = false){
         initNoteLocationModal(dutyStatusMsg, isLocationIntake)
         alertDialog!!.setButton(
             AlertDialog.BUTTON_POSITIVE,
             getString(R.string.save_lc)
         ) { it: DialogInterface, i: Int ->
             var location: String? = null
             alertDialog!!.findViewById<TextInputEditText>(R.id.locationField)?.let { locationEdit ->
                 locationEdit.text?.let {
                     location = it.trim().toString()
                 }
             }
             alertDialog!!.findViewById<TextInputEditText>(R.id.noteField)?.let { noteEdit ->
                 noteEdit.text?.let {
                     dutyStatusPresenter!!.addNoteToEvent(
                         it.trim().toString(), location, dutyStatus
                     )
                 }

             }
             // Dismisses the dialog and logs after the presenter call.
             it.dismiss()
             logEvent("duty_status_add_note_from_main")
         }

         alertDialog!!.show()
        setButton(!DutyStatus.isPcYm(dutyStatus), alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE))
    }

    private fun isNoteValid(noteText: String): Boolean {
        return StaticUtilMethods.isValidNote(noteText)
    }

    private fun isLocationValid(location: String): Boolean {
        return StaticUtilMethods.isValidEditedLocation(location)
    }

    /**
     * Location section only, without the note section.
     */
    private fun initLocationOnlyModal(event: DutyStatusEvent?, message: String) {
        initNoteModalViews(event, message, false, true)
    }

    /**
     * The note section is always shown and the location section only when required; there is no
     * event prefill.
     */
    private fun initNoteLocationModal(message: String, locRequired : Boolean) {
        initNoteModalViews(null, message, true, locRequired)
    }

    /**
     * Replaces the current modal, inflates the note dialog layout and shows or hides the note and
     * location sections. The title changes only when the location section is shown: the combined
     * title for both, the location title for location only. The location field takes focus when
     * shown.
     */
    private fun initNoteModalViews(
        event: DutyStatusEvent?,
        message: String,
        addNoteEntryViews: Boolean,
        addLocationEntryViews: Boolean
    ) {
        initializeAlertDialog()

        val view = View.inflate(
            context, R.layout.duty_status_note_dialog,
            null
        )
        (view.findViewById<View>(R.id.noteDialogCurrentStatus) as TextView).text = message
        val addNoteWrapper: TextInputLayout = view.findViewById(R.id.addNoteWrapper)
        if (addNoteEntryViews) {
            val addNoteEditText = view.findViewById<TextInputEditText>(R.id.noteField)
            setNoteStatus(event, addNoteEditText, addNoteWrapper, addLocationEntryViews)
        } else {
            addNoteWrapper.visibility = View.GONE
        }
        if (addLocationEntryViews) {
            val locationWrapper: TextInputLayout = view.findViewById(R.id.addLocationWrapper)
            val addLocationEditText = view.findViewById<TextInputEditText>(R.id.locationField)
            locationWrapper.visibility = View.VISIBLE
            setLocationStatus(addLocationEditText, locationWrapper, addNoteEntryViews)
            addLocationEditText.requestFocus()
        }

        val dialogTitle = view.findViewById<TextView>(R.id.addNoteDialogTitle)
        if (addLocationEntryViews && addNoteEntryViews) {
            dialogTitle.text = getString(R.string.enter_location_note)
        } else if (addLocationEntryViews) {
            dialogTitle.text = getString(R.string.enter_location)
        }
        alertDialog!!.setView(view)
    }

    override fun getViewHandler(): Handler {
        return looperHandler
    }

    override fun showConnectionRequestAlert() {
        if (activity != null) {
            (activity as EldActivity).showConnectionRequestAlert()
        }
    }

    override fun openStatusModal() {
        openSelectStatusModal()
    }

    /**
     * binding? tolerates a callback that arrives after the view was destroyed.
     */
    override fun setRuleSetDescription(desc: String) {
        if (activity != null) {
            activity!!.runOnUiThread {
                binding?.ruleSetDescription?.text = desc
            }
        }
    }

    override fun goToOnDutyTimersNoAnimation() {
        if (activity != null) {
            activity!!.runOnUiThread {
            }
        }
    }

    override fun goToOffDutyTimersNoAnimation() {
        if (activity != null) {
            activity!!.runOnUiThread {
            }
        }
    }

    /**
     * If the fail-to-connect modal is still showing when the fragment pauses, the presenter's
     * shown flag is reset to false, since onPause is about to cancel that modal.
     */
    private fun checkFailToConnect() {
        if (alertDialog != null && alertDialog!!.isShowing) {
            if (isShowingFailToConnect) {
                dutyStatusPresenter!!.setFailedToConnectModalShown(false)
            }
        }
    }

    /**
     * The picker passes the tapped row index to the presenter, so the order of statusList defines
     * the mapping. The returned dialog is stored so onPause and later modals cancel it.
     */
    private fun  openSelectStatusModal() {
        cancelAlertDialog()
        val selectStatusAlertDialog =
            SelectStatusAlertDialog(requireActivity())
        selectStatusAlertDialog.setStatusList(dutyStatusPresenter!!.statusList)
        selectStatusAlertDialog.setListener { adapterView: AdapterView<*>, view: View?, position: Int, id: Long ->
            dutyStatusPresenter!!.newDutyStatusSelected(position)
        }
        alertDialog = selectStatusAlertDialog.show()
    }

    /**
     * Collapses the bottom panel when the presenter reports active issues.
     */
    override fun showingActiveIssues() {
        if (binding!!.bottomPanel != null) {
            binding!!.bottomPanel.collapse()
        }
    }


    /**
     * The right arrow routes to the off-duty timers and the left arrow to the on-duty timers;
     * other view ids are ignored.
     */
    override fun navButtonClick(view : View) {
        if(view.id == R.id.rightTimerArrow){
            goToOffDutyTimersNoAnimation()
        }else if( view.id == R.id.leftTimerArrow){
            goToOnDutyTimersNoAnimation()
        }
    }

    companion object {


        /**
         * Creates the fragment without arguments, so SHOW_DRIVE_TIMERS reads as false.
         */
        @JvmStatic
        fun newInstance() =
            StatusFragment()

    }


    override fun showPcOperatingZoneWarning() {

        if(activity == null){
            return
        }
        if (activity != null && activity is EldActivity) {
            (activity as EldActivity).showPcStatusNotice()
        }
    }

    override fun showConnectionPcYmClearRequestAlert() {
        if (activity != null && activity is EldActivity) {
            (activity as EldActivity).showConnectionPcYmRClearRequestAlert()
        }
    }

    override fun showNotConnectedAlert() {

        if (activity != null && activity is EldActivity) {
            (activity as EldActivity).showNotConnectedAlert()
        }
    }

    /**
     * Queues a snackbar message rather than showing a dialog.
     */
    override fun showEldV2Alert() {
        if (activity != null && activity is EldActivity) {
            toastDisplayer!!.addToShowSnackBarMsg(getString(R.string.eld_supported_in_US_only),
                ToastType.NONE)
        }
    }

    override fun showEldV2FullScreenAlert() {
        if (activity != null && activity is EldActivity) {
            (activity as EldActivity).showEldV2UnauthorizedAlert()
        }
    }

    /**
     * The fragment's own modal is cancelled first so the activity's Bluetooth alert is not left
     * underneath it.
     */
    override fun showBluetoothNotEnabledAlert() {
        cancelAlertDialog()
        if (activity != null && activity is EldActivity) {
            (activity as EldActivity?)?.showBTRequiredAlert()
        }
    }

    override fun showBluetoothPermissionAlert() {
        cancelAlertDialog()
        if (activity != null && activity is EldActivity) {
            (activity as EldActivity?)?.requestBTMessageAlert()
        }
    }

}
