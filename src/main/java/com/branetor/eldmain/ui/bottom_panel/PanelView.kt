/*
 * Drives a bottom panel of menu icons that serves as the view for either a status presenter or a
 * daily-log presenter, chosen by a layout attribute. The constructor inflates the binding, reads
 * that attribute, injects dependencies and picks the presenter. Attaching to a window registers
 * the view with the presenter and detaching unregisters it. The presenter then calls back into
 * show, expand, collapse, the dialog methods and the navigation methods. Most UI work is posted
 * through the host EldActivity's runOnUiThread, and one shared alertDialog field backs both the
 * note modal and the warning dialogs.
 */
package com.branetor.eldmain.ui.bottom_panel

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.core.Navigator
import com.branetor.eldmain.core.StaticUtilMethods
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorHelper
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorItem
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.data.SystemDataRepository
import com.branetor.eldmain.databinding.BottomPanelViewBinding
import com.branetor.eldmain.ui.AnalyticService
import com.branetor.eldmain.ui.BluetoothPermissionHelper
import com.branetor.eldmain.ui.ChangeCycleFragment
import com.branetor.eldmain.ui.ChangeZoneFragment
import com.branetor.eldmain.ui.EldActivity
import com.branetor.eldmain.ui.RecapFragment
import com.branetor.eldmain.ui.ToastDisplayer
import com.branetor.eldmain.ui.TroubleshootingSuggestionsFragment
import com.branetor.eldmain.ui.ViewPagerFragment
import com.branetor.eldmain.ui.help.hos_help_guide.HosHelpGuideFragment
import com.branetor.eldmain.ui.help.hos_help_guide.PdfViewerToastActivity
import com.branetor.eldmain.ui.hoursofservice.CertifyRecordsFragment
import com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment
import com.branetor.eldmain.ui.hoursofservice.NewLogSelectDateFragment
import com.branetor.eldmain.ui.hoursofservice.RoadsideInspectionFragment
import com.branetor.eldmain.ui.hoursofservice.ShowPdfFragment
import com.branetor.eldmain.ui.hoursofservice.ViewAllLogsFragment
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.BasePanelPresenter
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.DailyLogPanelPresenter
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.DailyLogPanelView
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.StatusPanelPresenter
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.StatusPanelView
import com.branetor.eldmain.ui.hoursofservice.deferral.DeferralDayOneDayOneFragment
import com.branetor.eldmain.ui.hoursofservice.view.DebouncedOnClickListener
import com.branetor.eldmain.ui.run_info.RunInfoUpdateFragment
import com.branetor.eldmain.ui.unidentified_logs.UnidentifiedLogsDateFragment
import com.branetor.eldmain.ui.utils.alerts.AlertFactory
import com.branetor.eldmain.ui.utils.alerts.SelectStatusAlertDialog
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.timercalculations.DutyStatus
import org.apache.commons.lang3.StringUtils.EMPTY
import org.apache.commons.lang3.StringUtils.isEmpty
import org.apache.commons.lang3.StringUtils.isNotEmpty
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

/**
 * Both panel interfaces are served by one class, and page decides which presenter drives it.
 * Nearly every UI call goes through (context as? EldActivity) and does nothing when the context is
 * another type. Outside edit mode the context must also implement Navigator, or construction
 * throws.
 */
class PanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyle, defStyleRes), StatusPanelView, DailyLogPanelView {

    /**
     * This field is filled by Injector in init and stays null until then; init reads it right
     * after injection to pick the presenter when page is not 0.
     */
    @Inject
    @JvmField
    var dailyLogPresenter: DailyLogPanelPresenter? = null

    /**
     * Chosen as the presenter when page is 0. It is also read directly for resetStatusAndSync and
     * maxUnassignedDays, whichever page is in use.
     */
    @Inject
    @JvmField
    var statusPresenter: StatusPanelPresenter? = null

    /**
     * Used only by handleNote, to queue a snackbar once a note with text has been saved.
     */
    @Inject
    @JvmField
    var toastDisplayer: ToastDisplayer? = null

    /**
     * Read by SyncPanelClickListener to check internet availability before a sync starts.
     */
    @Inject
    @JvmField
    var systemDataRepository: SystemDataRepository? = null

    /**
     * A single dialog shared by the note modal and the warning dialogs. initializeAlertDialog
     * dismisses the old one before creating a new one, so opening either kind closes any other
     * that is showing.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Starts true. It is changed only inside the runOnUiThread blocks of expand and collapse, so
     * isCollapsed() reports a change only after that block has run.
     */
    private var isCollapsed = true
    /**
     * Set once in init and not cleared anywhere in this class. The binding getter throws if it is
     * read before inflation.
     */
    private var _binding: BottomPanelViewBinding? = null
    private val binding: BottomPanelViewBinding
        get() = _binding!!

    /**
     * Starts empty. show compares incoming items against adapter.list to decide whether the grid
     * needs rebuilding.
     */
    private val adapter: PanelAdapter

    /**
     * Passed to the AlertFactory builders as the close action, and also run after a replacement
     * status is picked. It looks up the activity-level views on every run and restores them only
     * when all three are found.
     */
    private val closeAlertRunnable = Runnable {
        (context as? EldActivity)?.apply {
            val actionBar = (findViewById<Toolbar>(R.id.actionBar))
            val alertModalView = findViewById<View>(R.id.transparentModalLayout)
            val connectionBar = findViewById<TextView>(R.id.connectionBar)
            hideAlertIfValid(alertModalView, connectionBar, actionBar)
        }
    }

    /**
     * Comes from the page_item styleable attribute and defaults to 0. A value of 0 selects the
     * status presenter and the sync panel shown on expand; any other value selects the daily-log
     * presenter.
     */
    private var page: Int = 0

    private var presenter: BasePanelPresenter? = null
    private var navigator: Navigator? = null

    /**
     * Inflation comes first because every later step touches binding. Injection must happen before
     * the presenter is chosen, because the injected fields are null until inject runs.
     */
    init {
        _binding = BottomPanelViewBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.apply {
            // The TypedArray is recycled in finally, so it is released even if getInteger throws.
            context.obtainStyledAttributes(this, R.styleable.PanelView, 0, 0).apply {
                try {
                    page = getInteger(R.styleable.PanelView_page_item, 0)
                } finally {
                    recycle()
                }
            }
        }
        // Four columns is the default; show replaces this manager when it gets 1 to 3 items.
        binding.menuRecycleView.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        adapter = PanelAdapter(emptyList())
        binding.menuRecycleView.adapter = adapter
        Injector.get(context).inject(this)
        presenter = if (page == 0) {
            statusPresenter as BasePanelPresenter
        } else {
            dailyLogPresenter as BasePanelPresenter
        }
        // Tapping the dimmed background collapses the panel. That background only takes taps while
        // it is clickable, which expand turns on and collapse turns off.
        binding.parentPanelLayout.setOnClickListener {
            collapse()
        }
        // isInEditMode is true inside the layout editor. There the Navigator check is skipped so
        // the preview can render, and the view is raised above its siblings instead.
        if (!isInEditMode) {
            navigator = if (context is Navigator) {
                context
            } else {
                throw ClassCastException("$context must implement Navigator")
            }
        } else {
            bringToFront()
        }
    }

    /**
     * Listeners are attached here and cleared in onDetachedFromWindow. This pairs with viewLoaded
     * and unloadView, so detaching and reattaching the view binds it again cleanly.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            presenter?.viewLoaded(this)
        }
        binding.closePanelView.setOnClickListener {
            collapse()
        }
        // A new debounced listener is created on each attach, so the debounce window starts fresh
        // every time.
        binding.syncLogsPanel.setOnClickListener(SyncPanelClickListener())
    }

    /**
     * The grid is rebuilt only when the item set changes. Containment checked in both directions
     * means the same elements in any order count as unchanged. The menu is made visible in every
     * case.
     */
    override fun show(items: List<PanelIcon>) {
        (context as? EldActivity)?.apply {
            runOnUiThread {
                this@PanelView.binding.apply {
                    if (!items.containsAll(adapter.list) || !adapter.list.containsAll(items)) {
                        // 1 to 3 items get one column each so they fill the row; for example, 2
                        // items give span 2. Zero items or 4 and more items give 4 columns.
                        val spanCount = items.size
                        menuRecycleView.layoutManager = GridLayoutManager(
                            context,
                            if (spanCount in 1..3) items.size else 4,
                            GridLayoutManager.VERTICAL,
                            false
                        )
                        adapter.update(items)
                    }
                    menuRecycleView.visibility = VISIBLE
                    changeDutyStatusText.visibility = GONE
                }
            }
        }
    }

    /**
     * This is the reverse of show: the grid is hidden and the change-duty-status text is shown in
     * its place.
     */
    override fun showLockedMenu() {
        (context as? EldActivity)?.apply {
            runOnUiThread {
                this@PanelView.binding.apply {
                    menuRecycleView.visibility = GONE
                    changeDutyStatusText.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * The presenter is released before super, while this view is still attached.
     */
    override fun onDetachedFromWindow() {
        presenter?.unloadView(this)
        binding.closePanelView.setOnClickListener(null)
        binding.syncLogsPanel.setOnClickListener(null)
        super.onDetachedFromWindow()
    }

    /**
     * Expanding turns the panel into a full-screen overlay. It becomes match-parent in both
     * directions, with a dark translucent background. Its parent's elevation is raised so it draws
     * above other views, and it becomes clickable so taps on the dim area reach the collapse
     * listener and not the views underneath.
     */
    override fun expand() {

        (context as? EldActivity)?.apply {
            runOnUiThread {
                isCollapsed = false
                this@PanelView.binding.parentPanelLayout.apply {
                    isClickable = true
                    isFocusable = true
                    (parent as View).elevation = 100.0f
                    setBackgroundColor(ContextCompat.getColor(context, R.color.black0_5))
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                }
                presenter?.updateItems()
                this@PanelView.binding.panelHeaderView.visibility = VISIBLE
                // The sync row appears only on the status page; collapse hides it on every page.
                if (page == 0) {
                    this@PanelView.binding.syncLogsPanel.visibility = VISIBLE
                }
            }
        }

    }

    /**
     * Collapsing undoes expand: the height goes back to wrap-content, the background becomes
     * transparent, the elevation returns to 0 and the layout stops taking taps. Items are then
     * reloaded through updateItemsBasedOnStatus rather than updateItems.
     */
    override fun collapse() {
        (context as? EldActivity)?.apply {
            runOnUiThread {
                isCollapsed = true
                this@PanelView.binding.parentPanelLayout.apply {
                    isClickable = false
                    isFocusable = false
                    setBackgroundColor(Color.TRANSPARENT)
                    (parent as View).elevation = 0.0f
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                presenter?.updateItemsBasedOnStatus()
                this@PanelView.binding.panelHeaderView.visibility = GONE
                this@PanelView.binding.syncLogsPanel.visibility = GONE
            }
        }
    }

    override fun isCollapsed(): Boolean {
        return isCollapsed
    }

    /**
     * Connecting is gated step by step, and only the first unmet condition is handled on each
     * call. The two check calls must both return false. After that, GPS being off opens the
     * location settings request, missing fine location opens the precise-location alert, and
     * Bluetooth being off opens the Bluetooth alert. Only when all of these pass does the flow go
     * to the run-info page.
     */
    override fun onConnect() {
        (context as? EldActivity)?.apply {
            if (!checkToRequestForLocationPermission(true) && !checkToRequestForBluetoothPermission()) {
                if (!isGpsEnabled) {
                    displayLocationSettingsRequest(true)
                } else if (ContextCompat.checkSelfPermission(
                        this@PanelView.context, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPreciseLocationPermissionAlert()
                } else {
                    if (!BluetoothPermissionHelper.isBluetoothEnabled(this@PanelView.context)) {
                        showBTRequiredAlert()
                    } else {
                        navigateToRunInfoPageAfterConnectingToTruck()
                    }
                }
            }
        }
    }

    override fun navigateToChangeZone() {
        navigator?.goToFragment(ChangeZoneFragment.newInstance())
    }

    override fun openChangeCycle() {
        navigator?.goToFragment(ChangeCycleFragment.newInstance())
    }

    /**
     * The activity owns this alert; this method only moves the call onto the UI thread.
     */
    override fun showDisconnectWhileDrivingAlert() {
        (context as? EldActivity)?.run {
            runOnUiThread {
                (this@PanelView.context as EldActivity).showDisconnectWhileDrivingAlert()
            }
        }
    }

    override fun showDeferOffDutyAlert(deferralExceptionReason: String) {
        (context as? EldActivity)?.run {
            runOnUiThread {
                (this@PanelView.context as EldActivity).showDeferOffDutyAlert(deferralExceptionReason)
            }
        }
    }

    override fun navigateToDefer() {
        navigator?.goToFragment(DeferralDayOneDayOneFragment.newInstance())
    }

    /**
     * Navigation happens only when the presenter is the status presenter and reports a connected
     * truck; in every other case the call does nothing. The profile icon hiding is posted to the
     * UI thread, but the navigation itself is not.
     */
    override fun navigateToRunInfo() {
        presenter?.apply {
            if (this is StatusPanelPresenter && isTruckConnected) {
                (context as? EldActivity)?.run {
                    runOnUiThread {
                        (this@PanelView.context as EldActivity).showProfileIcon(false)
                    }
                }
                navigator?.goToFragment(RunInfoUpdateFragment.newInstance())
            }
        }
    }

    /**
     * A personal-conveyance end uses a fixed resource string as the dialog message, with no
     * previous-day suffix.
     */
    override fun openPcEndAddNoteModal(event: DutyStatusEvent) {
        context?.let { context ->
            val message = context.getString(R.string.status_end_condition_pc)
            showModalNote(event, message)
        }
    }

    /**
     * Same flow as the personal-conveyance end, with the yard-move end-condition string as the
     * message.
     */
    override fun openYmEndAddNoteModal(event: DutyStatusEvent) {
        context?.let { context ->
            val message = context.getString(R.string.status_end_condition_ym)
            showModalNote(event, message)
        }
    }

    override fun openAddNoteModal(event: DutyStatusEvent, modalText: String, isPreviousDay: Boolean) {
        val text = getNoteDescription(isPreviousDay, modalText)
        showModalNote(event, text)
    }

    /**
     * For example, "Driving" with isPreviousDay false gives "Driving " with a trailing space. With
     * true, the previous-day resource text is appended after that space.
     */
    private fun getNoteDescription(isPreviousDay: Boolean, modalText: String) =
        modalText + " " + if (isPreviousDay && context != null) context.getString(R.string.add_note_to_status_previous_day) else ""

    /**
     * The dialog is built, wired and shown on the UI thread. Its buttons must be set before
     * show(). getButton only returns the buttons after show(), so the initial save-button state
     * and the cancel colour are applied last.
     */
    private fun showModalNote(event: DutyStatusEvent, modalText: String) {
        (context as? EldActivity)?.runOnUiThread {
        initNoteModalViews(event, modalText)
        alertDialog?.apply {
            // Save hides the keyboard first, because the note field's window token is lost once
            // handleNote dismisses the dialog.
            setButton(AlertDialog.BUTTON_POSITIVE, this@PanelView.context.getString(R.string.save_lc)) { dialogInterface, _ ->
                hideNoteKeyboard()
                handleNote(event, dialogInterface)
            }
            setButton(AlertDialog.BUTTON_NEGATIVE, this@PanelView.context.getString(R.string.cancel_lc)) { dialog, _ ->
                hideNoteKeyboard()
                dialog.dismiss()
            }
            show()
            showNoteKeyboard()
            this@PanelView.context?.let { context ->
                val isNoteValid = isNoteValid(event.note)
                val saveButton = getButton(AlertDialog.BUTTON_POSITIVE)
                setButton(isNoteValid, saveButton)
                val cancelButton: Button = getButton(AlertDialog.BUTTON_NEGATIVE)
                cancelButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        Util.getAttrValue(
                            context.theme, R.attr.colorButtonPrimary
                        ).toInt()
                    )
                )
            }
        }
        }
    }

    override fun navigateToDailyLog() {
        navigator?.goToFragment(ViewPagerFragment.newInstance())
    }

    override fun navigateToRecap() {
        navigator?.goToFragment(RecapFragment.newInstance())
    }

    override fun openTroubleShoot() {
        AnalyticService.logEvent("eld_troubleshoot_connection")
        navigator?.goToFragmentNoBackStack(TroubleshootingSuggestionsFragment.newInstance())
    }

    /**
     * initializeAlertDialog posts through runOnUiThread, which runs straight away when the caller
     * is already on the UI thread, as it is from showModalNote. So alertDialog is already the new
     * dialog when setView runs here.
     */
    private fun initNoteModalViews(event: DutyStatusEvent, message: String) {
        initializeAlertDialog()
        val noteDialog = View.inflate(context, R.layout.duty_status_note_dialog, null)
        val currentStatus = (noteDialog.findViewById(R.id.noteDialogCurrentStatus)) as TextView
        val noteField = noteDialog.findViewById<TextInputEditText>(R.id.noteField)
        val addNoteWrapper = noteDialog.findViewById<TextInputLayout>(R.id.addNoteWrapper)
        currentStatus.text = message
        setNoteStatus(event, noteField, addNoteWrapper)
        alertDialog?.setView(noteDialog)
    }

    /**
     * Any previous dialog is dismissed before the new one is created. The new dialog uses the Holo
     * no-action-bar dialog theme and has no title. It is not cancelable, so back and outside taps
     * do not close it and only its buttons do.
     */
    private fun initializeAlertDialog() {
        (context as? EldActivity)?.apply {
            runOnUiThread {
                this@PanelView.context?.let {
                    dismissAlertDialog()
                    alertDialog = AlertDialog.Builder(
                        ContextThemeWrapper(it, android.R.style.Theme_Holo_Dialog_NoActionBar)
                    ).create()
                    alertDialog?.run {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(false)
                    }
                }
            }
        }
    }

    private fun dismissAlertDialog() {
        (context as? EldActivity)?.apply {
            runOnUiThread {
                alertDialog?.run {
                    dismiss()
                }
            }
        }
    }

    /**
     * The keyboard is hidden using the note field's window token. Nothing happens when the current
     * dialog has no noteField, as with the warning dialogs, or when the input manager is
     * unavailable.
     */
    private fun hideNoteKeyboard() {
        (context as? EldActivity)?.apply {
            runOnUiThread {
                this@PanelView.context?.let {
                    val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (alertDialog?.findViewById<View>(R.id.noteField) != null && imm != null) {
                        imm.hideSoftInputFromWindow(
                            alertDialog!!.findViewById<View>(R.id.noteField)!!.windowToken, 0
                        )
                    }
                }
            }
        }
    }

    /**
     * The soft keyboard is forced up with a toggle request after the dialog is shown, so the note
     * can be typed at once.
     */
    private fun showNoteKeyboard() {
        context?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    /**
     * Clickability and text colour both follow note validity. A valid note gets the theme's
     * primary button colour; an invalid one gets nonEditableGray.
     */
    private fun setButton(isNoteValid: Boolean, button: Button) {
        button.isClickable = isNoteValid
        // Clickability is already set at this point, so a null context skips only the colour
        // change.
        val viewContext = this.context ?: return
        val attrValue = if (isNoteValid) Util.getAttrValue(viewContext.theme, R.attr.colorButtonPrimary)
        else R.color.nonEditableGray
        button.setTextColor(ContextCompat.getColor(viewContext, attrValue.toInt()))
    }

    private fun isNoteValid(noteText: String?): Boolean = StaticUtilMethods.isValidNote(noteText)

    /**
     * The field is prefilled from the event, and the cursor is moved to the end of any existing
     * text. Each later edit re-runs validation through the watcher.
     */
    private fun setNoteStatus(event: DutyStatusEvent, noteText: TextInputEditText, addNoteWrapper: TextInputLayout) {
        noteText.setText(event.note)
        if (isNotEmpty(event.note)) {
            noteText.setSelection(
                event.note.length
            )
        }
        noteText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateNote(s.toString(), addNoteWrapper)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Errors and the save button are updated as the user types. Validity is judged on the trimmed
     * text, but the error message is shown only when the raw text is not empty.
     */
    private fun validateNote(note: String, addNoteWrapper: TextInputLayout) {
        // Trim leading and trailing characters up to and including the space character
        var startPos = 0
        // Trace for "  ab ": startPos moves to 2, hasNoneSpace becomes true, then endPos moves
        // from 4 to 3, giving "ab". For "   ", startPos passes endPos and the loop ends with the
        // empty range (3,3). For "", endPos is -1, the loop never runs and the range is (0,0).
        var endPos = note.length - 1
        var hasNoneSpace = false
        while (startPos <= endPos) {
            val isSpaceOrControl = if (!hasNoneSpace) note[startPos] <= ' ' else note[endPos] <= ' '
            if (!hasNoneSpace) {
                if (!isSpaceOrControl) hasNoneSpace = true else startPos++
            } else {
                if (!isSpaceOrControl) break else endPos--
            }
        }
        val endIndex = endPos + 1
        val isNoteValid = isNoteValid(note.subSequence(startPos, endIndex).toString())
        // Text that is only spaces gets the error. An empty field clears the error, yet the save
        // button still follows isNoteValid of the trimmed text.
        if (!isNoteValid && !isEmpty(note)) {
            context?.let {
                addNoteWrapper.error = it.getString(R.string.note_required_error)
            }
        } else {
            addNoteWrapper.error = null
        }
        alertDialog?.let {
            setButton(isNoteValid, it.getButton(AlertDialog.BUTTON_POSITIVE))
        }
    }

    /**
     * The trimmed note is written into the event, which is then saved through the status
     * presenter. A success snackbar is queued only if the trimmed text is not empty. Finally the
     * dialog is dismissed and an analytics event is logged. If the dialog has no noteField,
     * event.note is left as it was.
     */
    private fun handleNote(event: DutyStatusEvent, dialog: DialogInterface?) {
        alertDialog!!.let {
            val note = it.findViewById<TextInputEditText>(R.id.noteField)
            note?.apply {
                // The trim loop matches the one in validateNote, so the saved text is the same
                // string that was validated; for example, " x " is saved as "x".
                event.note = if (isEmpty(text)) EMPTY else {
                    // Trim leading and trailing characters up to and including the space character
                    val charSequence = this.text.toString()
                    var startPos = 0
                    var endPos = charSequence.length - 1
                    var hasNoneSpace = false

                    while (startPos <= endPos) {
                        val isSpaceOrControl =
                            if (!hasNoneSpace) charSequence[startPos] <= ' ' else charSequence[endPos] <= ' '

                        if (!hasNoneSpace) {
                            if (!isSpaceOrControl) {
                                hasNoneSpace = true
                            } else {
                                startPos++
                            }
                        } else {
                            if (!isSpaceOrControl) {
                                break
                            } else {
                                endPos--
                            }
                        }
                    }

                    val index = endPos + 1
                    charSequence.subSequence(startPos, index).toString()
                }
            }

            (presenter as StatusPanelPresenter).saveEditedEvent(event)
            // Applies the same trim rule as the loop above, checked again on the field's current
            // text; a missing field counts as no note.
            val isNoteEntered = note?.let { !isEmpty(it.text) && it.text.toString().trim { c -> c <= ' ' }.isNotEmpty() } ?: false
            if (isNoteEntered) {
                toastDisplayer?.addToShowSnackBarMsg(context.getString(R.string.note_added_message))
            }

            dialog?.dismiss()
            AnalyticService.logEvent("duty_status_add_note_from_main")
        }
    }

    /**
     * The caller's bundle, when given, becomes the fragment's arguments; with null, the fragment
     * has none.
     */
    override fun openEditLog(bundle: Bundle?) {
        AnalyticService.logEvent("daily_log_edit")
        navigator?.run {
            val fragment = EditRecordsFragment.newInstance()
            bundle?.let { fragment.arguments = it }
            goToFragment(fragment)
        }

    }

    override fun openCertify() {
        navigator?.goToFragment(CertifyRecordsFragment.newInstance())
    }

    override fun openInspect() {
        navigator?.goToFragment(RoadsideInspectionFragment())
    }

    /**
     * The overlay is shown before the PDF fragment is built. The pdfCondition argument comes from
     * the daily-log presenter, and navigation goes through the activity's own goToFragment rather
     * than navigator.
     */
    override fun openDetails() {
        (context as? EldActivity)?.run {
            showOverlayForGeneratingPdf()
            val bundle = Bundle()
            bundle.putSerializable(
                "pdfCondition", (this@PanelView.presenter as DailyLogPanelPresenter).buildPdfCondition()
            )
            val fragment = ShowPdfFragment.newInstance()
            fragment.arguments = bundle
            goToFragment(fragment)
        }

    }

    override fun openCreateLog() {
        navigator?.goToFragment(NewLogSelectDateFragment.newInstance())
    }

    /**
     * If a ViewAllLogsFragment is already found by tag, goToFragmentPopInclusive is called with
     * its class name instead of pushing a second instance.
     */
    override fun openViewAll() {
        navigator?.run {
            findFragmentByTag(ViewAllLogsFragment::class.java)?.let {
                goToFragmentPopInclusive(ViewAllLogsFragment::class.java.name)
            } ?: run {
                goToFragment(ViewAllLogsFragment.newInstance())
            }
        }
    }

    /**
     * Only the activity's wait overlay is toggled here. A missing waitOverlay view is skipped
     * through the safe call.
     */
    override fun showWaitOverlay() {
        (context as? EldActivity)?.apply {
            findViewById<View>(R.id.waitOverlay)?.visibility = VISIBLE
        }
    }

    /**
     * The alert is picked by priority: an invalid current status wins, then an I/O failure, and
     * anything else counts as a general sync failure. For example, with both flags true the
     * unable-to-certify alert is built. showWarning then reveals the modal.
     */
    override fun showAlert(isInvalidCurrentStatus: Boolean, isIoException: Boolean) {
        (context as? EldActivity)?.run {
            runOnUiThread {
                val alertModalLayout = findViewById<View>(R.id.transparentModalLayout)
                // Only the unable-to-certify alert has an action; it opens the status picker so
                // the user can choose a replacement status.
                when {
                    isInvalidCurrentStatus -> AlertFactory.buildUnableToCertifyCurrentDay(
                        alertModalLayout, {
                            openSelectStatusModal()
                        }, closeAlertRunnable
                    )

                    isIoException -> AlertFactory.buildUnableToDoWithoutInternet(
                        alertModalLayout, closeAlertRunnable
                    )

                    else -> AlertFactory.buildSyncFailed(
                        alertModalLayout, closeAlertRunnable
                    )
                }
            }
        }
        showWarning()
    }

    /**
     * This is the counterpart of hideAlertIfValid: the modal is shown, and the connection bar and
     * action bar are hidden. Nothing changes unless all three views exist.
     */
    private fun showWarning() {
        (context as? EldActivity)?.run {
            val actionBar = (findViewById<Toolbar>(R.id.actionBar))
            val alertModalView = findViewById<View>(R.id.transparentModalLayout)
            val connectionBar = findViewById<TextView>(R.id.connectionBar)
            if (isAlertValid(alertModalView, connectionBar, actionBar)) {
                runOnUiThread {
                    alertModalView.visibility = VISIBLE
                    connectionBar.visibility = GONE
                    actionBar.visibility = GONE
                    alertModalView.isClickable = true
                }
            }
        }
    }

    override fun navigateToQuickStartGuide() {
        navigator?.addFragment(HosHelpGuideFragment.newInstance())
    }

    /**
     * The manual opens in a separate activity with the asset name and header as extras. It opens
     * only when the context is an EldActivity and navigator is set.
     */
    override fun navigateToUserManual() {
        (context as? EldActivity)?.run {
            navigator?.run {
                val intent = Intent(this@PanelView.context, PdfViewerToastActivity::class.java)
                intent.putExtra("ASSET_NAME", "Branetor_HOS_User_Manual.pdf")
                intent.putExtra("EXTRA_HEADER", getString(R.string.user_manual))
                intent.putExtra("IS_HOS", "IS_HOS")
                launchOverviewActivity(intent)
            }
        }
    }

    /**
     * A null sync time is shown as "---" inside the sync_status format.
     */
    override fun updateSyncDate(lastSyncTime: String?) {
        context?.let {
            binding.syncDateDescription.text = it.getString(R.string.sync_status, lastSyncTime ?: "---")
        }
    }

    override fun showSyncSpinner() {
        (context as? EldActivity)?.run {
            runOnUiThread {
                this@PanelView.binding.syncStatus.startSyncAnimation()
            }
        }
    }

    override fun hideSyncSpinner() {
        (context as? EldActivity)?.run {
            runOnUiThread {
                this@PanelView.binding.syncStatus.stopAnimation()
            }
        }
    }

    /**
     * This re-enables the sync row that SyncPanelClickListener disabled when a sync started.
     */
    override fun enableSyncPanel() {
        (context as? EldActivity)?.run {
            runOnUiThread {
                this@PanelView.binding.syncLogsPanel.isEnabled = true
            }
        }
    }

    override fun hideWaitOverlay() {
        (context as? EldActivity)?.run {
            runOnUiThread {
                (getContext() as? EldActivity)?.findViewById<View>(R.id.waitOverlay)?.visibility =
                    GONE
            }
        }
    }

    /**
     * The withRejected flag is set to true in the arguments for the unassigned-logs date screen.
     */
    override fun openUnassignedLogs() {
        (context as? EldActivity)?.run {
            runOnUiThread {
                val fragment = UnidentifiedLogsDateFragment.newInstance()
                val bundle = Bundle()
                bundle.putBoolean("withRejected", true)
                fragment.arguments = bundle
                this@PanelView.navigator?.goToFragment(fragment)
            }
        }
    }

    /**
     * If statusPresenter is null, an empty string is used as the day count in the format.
     */
    override fun openNoUnassignedWarning() {
        val title = context.getString(R.string.unassigned_logs_warning_title)
        val description = context.getString(
            R.string.unassigned_logs_warning_description, statusPresenter?.maxUnassignedDays ?: ""
        )
        showWarning(title, description)
    }

    override fun openSyncInProgressWarning() {
        val title = context.getString(R.string.unassigned_logs_sync_warning_title)
        val description = context.getString(R.string.unassigned_logs_sync_warning_description)
        showWarning(title, description)
    }

    /**
     * The not-connected alert carries a connect action. Unlike closeAlertRunnable, that action
     * also starts the truck connection flow before hiding the modal.
     */
    override fun openUnassignedNotConnectedWarning() {
        (context as? EldActivity)?.run {
            runOnUiThread {
                val alertModalView: View? = findViewById(R.id.transparentModalLayout)
                alertModalView?.let { modalView ->
                    AlertFactory.buildNotConnectedUnidentifiedLogs(
                        modalView, {
                            // The action runs only when the Bluetooth permission check returns
                            // false; otherwise it does nothing and the alert stays open.
                            if (!checkToRequestForBluetoothPermission()) {
                                navigateToRunInfoPageAfterConnectingToTruck()
                                val actionBar = (findViewById<Toolbar>(R.id.actionBar))
                                val connectionBar = findViewById<TextView>(R.id.connectionBar)
                                hideAlertIfValid(modalView, connectionBar, actionBar)
                            }
                        }, closeAlertRunnable
                    )
                }

            }
            showWarning()
        }
    }

    /**
     * The shared alertDialog is reused, so opening this warning dismisses any note modal that is
     * open. The OK button is coloured only after show(), once getButton can return it.
     */
    private fun showWarning(title: String, description: String) {
        (context as? EldActivity)?.run {
            runOnUiThread {
                initializeAlertDialog()
                alertDialog?.run {
                    val dialogView = View.inflate(this@PanelView.context, R.layout.unassigned_log_dialog, null)
                    dialogView.findViewById<TextView>(R.id.noUnassignedLogsDialogTitle)?.run {
                        text = title
                    }
                    dialogView.findViewById<TextView>(R.id.noUnassignedLogsDialogBody)?.run {
                        text = description
                    }
                    setView(dialogView)
                    setButton(
                        AlertDialog.BUTTON_POSITIVE,
                        this@PanelView.context.getString(R.string.ok_uc)
                    ) { dialog, _ ->
                        dialog?.dismiss()
                    }
                    show()
                    this@PanelView.context?.let {
                        getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                            ContextCompat.getColor(
                                it,
                                Util.getAttrValue(
                                    it.theme, R.attr.colorButtonPrimary
                                ).toInt()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The picker lists every status except personal conveyance, yard move and driving. The click
     * position indexes a second call to the same helper, so both calls must return the same order.
     */
    private fun openSelectStatusModal() {
        context?.let { context ->
            val selectStatusAlertDialog = SelectStatusAlertDialog(context)
            selectStatusAlertDialog.setStatusList(StatusSelectorHelper.getStatusListWithoutPCYMDriving())
            selectStatusAlertDialog.setListener { _, _, position, _ ->
                val statusSelectorItem: StatusSelectorItem =
                    StatusSelectorHelper.getStatusListWithoutPCYMDriving()[position]
                // The closeAlertRunnable field is passed in, so picking a status also closes the
                // unable-to-certify modal.
                createDutyStatusEvent(statusSelectorItem.status, closeAlertRunnable)
                selectStatusAlertDialog.dismiss()
            }
            selectStatusAlertDialog.show()
        }
    }

    /**
     * The status is created through the daily-log presenter, then the alert is closed and the wait
     * overlay is shown. hideWaitOverlay is the call that removes that overlay.
     */
    private fun createDutyStatusEvent(status: DutyStatus, closeAlertRunnable: Runnable) {
        (presenter as DailyLogPanelPresenter).createDutyStatus(status)
        closeAlertRunnable.run()
        showWaitOverlay()
    }

    /**
     * The modal is hidden and the bars are restored, but only when all three views were found.
     */
    private fun hideAlertIfValid(alertModalView: View, connectionBar: TextView, toolBar: Toolbar) {
        if (isAlertValid(alertModalView, connectionBar, toolBar)) {
            alertModalView.visibility = GONE
            connectionBar.visibility = VISIBLE
            toolBar.visibility = VISIBLE
            alertModalView.isClickable = false
        }
    }

    /**
     * This checks only that all three views exist; it says nothing about their current visibility.
     */
    private fun isAlertValid(alertModalView: View?, connectionBar: TextView?, toolBar: Toolbar?): Boolean {
        return (alertModalView != null && toolBar != null && connectionBar != null)
    }

    /**
     * Clicks within 500 ms of each other are ignored. Each accepted click subscribes to the
     * internet-availability stream. Only a true value disables the sync row and starts
     * resetStatusAndSync; a false value leaves everything unchanged.
     */
    inner class SyncPanelClickListener : DebouncedOnClickListener(500L) {
        override fun onDebouncedClick(v: View?) {
            // The subscription callback may run once per emitted value, and each true value
            // repeats the disable and the sync call.
            systemDataRepository?.isInternetAvailable?.subscribe { availableInternet ->
                if (availableInternet) {
                    v?.isEnabled = false
                    statusPresenter?.resetStatusAndSync()
                }
            }
        }
    }
}
