/*
 * Lets the driver edit an existing duty-status event in the selected day's log, or create a new
 * one, and writes the result back into the event list held by the hosting EldActivity. onResume
 * sets up the views and listeners, registers with EditLogPresenter, and reads the list from the
 * activity. It then loads the event at the argument position, or builds a fresh event, and fills
 * the run (vehicle) fields. The presenter validates input and drives the screen through the
 * view-interface methods, most of which post their work with eldActivity.runOnUiThread. On
 * Continue, the first field that has an error is scrolled into view; otherwise the form is copied
 * into the event, the vehicle info is attached, updated or removed, and the list is sorted and
 * validated by the presenter, saved in the activity, and the back stack is popped.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.dutystatus.LocationInputType;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusItemState;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorHelper;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorItem;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.hoursofservice.editAndCreateLog.EditLogPresenter;
import com.branetor.eldmain.core.hoursofservice.editAndCreateLog.EditLogViewInterface;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.databinding.FragmentEditLogBinding;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.eldmain.ui.utils.DutyStatusUtils;
import com.branetor.eldmain.ui.utils.UiTimePickerParser;
import com.branetor.eldmain.ui.utils.alerts.SelectStatusAlertDialog;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;
import com.branetor.mobile.commoncomponents.util.Util;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;
import com.branetor.mobile.timercalculations.DutyStatus;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Acts both as the presenter's view and as the status dialog's dismiss listener; closing that
 * dialog moves focus on to the location field.
 */
public class EditLogFragment extends EldFragment implements EditLogViewInterface, SelectStatusAlertDialog.DismissListener {

    /**
     * The activity's event list, taken in onResume; edits, additions and removals are made on this
     * list, which is then handed back through setEldEvents.
     */
    private List<EditableDutyStatusEvent> eldEvents;
    /**
     * The event being edited or created. It survives recreation under the "EDITED_EVENT" key, and
     * when it is already set at resume, the edit branch writes it back into the list instead of
     * rereading it.
     */
    private EditableDutyStatusEvent editableDutyStatusEvent;
    /**
     * Base date supplied by the presenter through setDate; updateStartTime combines the picked
     * hour and minute with it, so it is null until setDate has been called.
     */
    private DateTime dateTime;

    /**
     * Vehicle entry read from the event in loadRunInfo; null means the event had none.
     * runInfoEdited compares the form against it.
     */
    private VehicleEntry vehicleObjectFromEvent;
    /**
     * Rebuilt from the form on every runInfoEdited call, so it only reflects the current fields
     * after that call; it is what updateRunInfoToEvent receives.
     */
    private VehicleEntry.Builder vehicleFromFragment;
    /**
     * Set only in the add branch of onResume; it makes Continue append the event rather than
     * update an existing one.
     */
    private boolean addingNewEvent = false;
    /**
     * True only when the event was not edited this session and already carried a non-empty power
     * unit number; the presenter reads it through hasSavedPowerUnit.
     */
    private boolean hasSavedPowerUnit = false;

    /**
     * Index of the edited event in eldEvents; it is set only when the EDIT_LOG_POSITION argument
     * is present, and it stays 0 for new events.
     */
    private int position;

    /**
     * Start time currently shown in the start time field; updateEventInfo copies it into the
     * event's date.
     */
    private DateTime statusStartTime;

    /**
     * Null before onCreateView and after onDestroyView, which is why onSaveInstanceState checks it
     * before reading fields.
     */
    private FragmentEditLogBinding binding = null;

    /**
     * Listeners are created lazily in initListeners and kept on the instance across resumes.
     */
    private TextWatcher locationTextWatcher;
    private TextView.OnEditorActionListener locationEditorActionListener;
    private TextWatcher noteTextWatcher;
    private TextWatcher vinTextWatcher;
    private TextWatcher textWatcher;

    @Inject
    EditLogPresenter editLogPresenter;

    @Inject
    SelectedDayController selectedDayController;

    private Disposable manualLocationValidationTimer;

    /**
     * Assigned in onResume; the view callbacks below use it to post work to the UI thread.
     */
    private EldActivity eldActivity;

    private Navigator navigator;

    /**
     * Injection must run before anything uses editLogPresenter or selectedDayController; the
     * restored event changes which path onResume takes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.get(getActivity().getApplicationContext()).inject(this);
        initNavigator();

        if (savedInstanceState != null && savedInstanceState.containsKey("EDITED_EVENT")) {
            editableDutyStatusEvent = (EditableDutyStatusEvent) savedInstanceState.getSerializable("EDITED_EVENT");
        }
    }

    /**
     * Rethrows a failed cast with a message naming the activity; a host that does not implement
     * Navigator fails as early as onCreate.
     */
    private void initNavigator() {
        try {
            navigator = (Navigator) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement Navigator");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the fragment manager adds the root view
        // itself.
        binding = FragmentEditLogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public EditLogFragment() {
        // Required empty public constructor
    }

    /**
     * No arguments are set here; if there is no arguments bundle, onResume skips both loading
     * branches and loadRunInfo.
     */
    public static EldFragment newInstance() {
        return new EditLogFragment();
    }

    @Override
    public void onActivityCreated(Bundle activityBundle) {
        super.onActivityCreated(activityBundle);

        if (getActivity() != null) {
            setBackButton(BaseFragment.BackButtonType.BACK);
        }
    }

    /**
     * Copies the current field values into the event before it is serialized, so typed text
     * survives recreation; this is skipped once the view is gone.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (binding != null) {
            updateEventInfo();
        }
        if (editableDutyStatusEvent != null) {
            outState.putSerializable("EDITED_EVENT", editableDutyStatusEvent);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Resize mode makes the keyboard shrink the layout, so the scroll view can still reach the
        // lower fields.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Order matters: initListeners first sets the start time field to the day start, and the
     * branches below may then overwrite it with the event's own time.
     */
    @Override
    public void onResume() {
        super.onResume();
        initViews();

        setListeners();
        initListeners();
        editLogPresenter.viewLoaded(this);

        eldActivity = (EldActivity) getContext();
        eldEvents = eldActivity.getEldEvents();

        Bundle arguments = getArguments();
        if (arguments != null) {
            //Edit An Existing Log
            if (arguments.get("EDIT_LOG_POSITION") != null) {
                // Example: with five events in the list and the argument holding 2, position is 2.
                // The list size is only the fallback default.
                position = arguments.getInt("EDIT_LOG_POSITION", eldActivity.getEldEvents().size());
                loadEventInfo();
                getActivity().setTitle(R.string.edit_status);
            } else {
                // isCreateNewDate is stored as the new event's logCreation flag.
                boolean isLogCreation = arguments.getBoolean("isCreateNewDate", false);
                // Fresh event: the start time defaults to the log's user start time, and the
                // status field shows the select-a-status placeholder until a status is picked.
                if (editableDutyStatusEvent == null) {
                    statusStartTime = selectedDayController.getBaseEldLog().getUserStartDateTime();

                    editableDutyStatusEvent = new EditableDutyStatusEvent.EditBuilder()
                            .build();
                    editableDutyStatusEvent.setAdded_ForThisSession(true);
                    editableDutyStatusEvent.setLogCreation(isLogCreation);
                    binding.editLogDutyStatus.setText(R.string.select_a_status_caps);
                } else {
                    // A restored new event keeps an already set start time; otherwise it uses the
                    // event's date, or the day start when that date is null.
                    if (statusStartTime == null) {
                        statusStartTime = editableDutyStatusEvent.getDate() != null
                                ? editableDutyStatusEvent.getDate()
                                : selectedDayController.getBaseEldLog().getUserStartDateTime();
                    }
                    binding.editLogStartTime.setText(editLogPresenter.getFormattedTime(statusStartTime));
                }
                getActivity().setTitle(R.string.add_log);

                // The chevron marks the status field as opening a picker.
                binding.editLogDutyStatus.getEditText()
                                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right, 0);
                addingNewEvent = true;
            }

            // Runs for both branches, after editableDutyStatusEvent has been set, since it reads
            // that event's vehicle entry.
            loadRunInfo();
        }

        ((EldActivity)getActivity()).setupAndShowProfileIcon();
    }

    private void initViews() {
        // The VIN field upper-cases its input and caps it at 17 characters; for example, typing 18
        // characters keeps only the first 17.
        InputFilter[] vinFilter = new InputFilter[] {
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(17)
        };

        binding.editLogVin.setFilters(vinFilter);

        binding.editLogDutyStatus.setTextSize(18.0F);
        // requireContext throws IllegalStateException when the fragment is detached; styling is
        // then skipped instead of crashing.
        try {
            final Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.avenirltstd_heavy);
            if (typeface != null) {
                binding.editLogDutyStatus.setTypeface(typeface);
            }
            final int textColor = ContextCompat.getColor(requireContext(), Util.getAttrValue(requireContext().getTheme(), R.attr.daynight_colorTimeValues));
            binding.editLogDutyStatus.setTextColor(textColor);
        } catch (IllegalStateException e) {
        }
        // The status and start time fields open dialogs on focus, so no cursor is shown, and
        // long-press is disabled on the start time field.
        binding.editLogDutyStatus.setIsCursorVisible(false);
        binding.editLogStartTime.setIsCursorVisible(false);
        binding.editLogStartTime.getEditText().setLongClickable(false);
    }

    /**
     * On first load the event is read from the list. When a restored copy exists, it replaces the
     * list entry, so edits from before recreation win. The fields are then filled, the presenter
     * decides on the remove button, field enabling and the editing message.
     */
    private void loadEventInfo() {
        if (editableDutyStatusEvent == null) {
            editableDutyStatusEvent = eldEvents.get(position);
        } else {
            eldEvents.set(position, editableDutyStatusEvent);
        }

        editLogPresenter.checkToShowRemoveButton(position, eldEvents);

        // The label also depends on isPcEnd; getDutyStatus maps such labels back to a status when
        // saving.
        String status = DutyStatusUtils.getStatusLabel(editableDutyStatusEvent.getStatus(),
                        editableDutyStatusEvent.isPcEnd());
        binding.editLogDutyStatus.setText(status);

        editLogPresenter.setTruckUnitLabel();

        String location = getLocationDescription();
        // Location text is written only when non-empty, so the field otherwise keeps its hint.
        if (StringUtils.isNotEmpty(location)) {
            binding.editLogLocation.setText(location);
        }

        // Overwrites the day-start time that initListeners placed in the field.
        binding.editLogStartTime.setText(editLogPresenter.getFormattedTime(editableDutyStatusEvent.getDate()));
        statusStartTime = editableDutyStatusEvent.getDate();

        if (!StringUtils.isEmpty(editableDutyStatusEvent.getNote())) {
            binding.editLogNote.setText(editableDutyStatusEvent.getNote());
        }

        editLogPresenter.checkStatusToEnableFields(editableDutyStatusEvent);
        editLogPresenter.displayEditingMessage(editableDutyStatusEvent, position, eldEvents);
    }

    /**
     * Fills the run fields from the event's vehicle entry, or leaves them empty when there is
     * none. The VIN field is enabled only when the presenter says it is editable; a disabled,
     * empty VIN field shows the double-dash placeholder.
     */
    private void loadRunInfo() {
        vehicleObjectFromEvent = editableDutyStatusEvent.getVehicleEntry();

        if (!editableDutyStatusEvent.isEdited_ForThisSession() && editableDutyStatusEvent.getVehicleEntry() != null && !StringUtils.isEmpty(editableDutyStatusEvent.getVehicleEntry().getPowerUnitNumber())){
            hasSavedPowerUnit = true;
        }

        setEditValue(binding.editLogTruckTractor.getEditText(), vehicleObjectFromEvent == null ? null : vehicleObjectFromEvent.getPowerUnitNumber());
        setEditValue(binding.editLogTrailer1, vehicleObjectFromEvent == null ? null : vehicleObjectFromEvent.getTrailer1());
        setEditValue(binding.editLogTrailer2, vehicleObjectFromEvent == null ? null : vehicleObjectFromEvent.getTrailer2());
        setEditValue(binding.editLogTrailer3, vehicleObjectFromEvent == null ? null : vehicleObjectFromEvent.getTrailer3());
        setEditValue(binding.editLogBLManifest, vehicleObjectFromEvent == null ? null : vehicleObjectFromEvent.getShippingDocNumber());
        setEditValue(binding.editLogVin.getEditText(), vehicleObjectFromEvent == null ? null : vehicleObjectFromEvent.getStrippedOutVin(), editLogPresenter.isVinEditable(vehicleObjectFromEvent));

        // The VIN watcher and the first validation run only for an editable VIN, so a locked VIN
        // is never flagged.
        if (editLogPresenter.isVinEditable(vehicleObjectFromEvent)) {
            binding.editLogVin.addTextChangedListener(vinTextWatcher);
            editLogPresenter.handleVinValidation(getVinFromEditText(), vehicleObjectFromEvent);
        }
    }

    /**
     * Called on every VIN focus change but validates only once focus has left the field, so errors
     * do not show while the driver is typing.
     */
    public void editTextChangeWatcher() {
        if (!binding.editLogVin.isFocused()) {
            editLogPresenter.handleVinValidation(binding.editLogVin.getText().trim(), vehicleObjectFromEvent);
        }
    }

    @Override
    public void onStop() {
        // Disposes any pending validation timer and clears the reference, so a later stop does not
        // dispose it twice.
        if (manualLocationValidationTimer != null) {
            manualLocationValidationTimer.dispose();
            manualLocationValidationTimer = null;
        }
        hideKeyboard();
        super.onStop();
    }

    /**
     * Click listeners are guarded by hasOnClickListeners because this runs on every resume. The
     * focus listeners are simply replaced each time, which also restores a start time listener
     * that disableStartTime removed.
     */
    private void setListeners() {
        if (!binding.btnCancel.hasOnClickListeners()) {
            binding.btnCancel.setOnClickListener(v -> navigator.popBackStack());
        }

        if (!binding.btnContinue.hasOnClickListeners()) {
            binding.btnContinue.setOnClickListener(v -> btnContinueClick());
        }

        if (!binding.btnRemoveStatus.hasOnClickListeners()) {
            binding.btnRemoveStatus.setOnClickListener(v -> btnRemoveStatus());
        }

        // The status and start time fields act on gaining focus, so tapping them opens their
        // dialogs instead of the keyboard.
        binding.editLogDutyStatus.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setDutyStatusClick();
            }
        });

        binding.editLogVin.setOnFocusChangeListener((v, hasFocus) -> editTextChangeWatcher());

        binding.editLogStartTime.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                startTimeClick();
            }
        });


        // Tapping empty space parks focus on focusRemover and hides the keyboard. Returning false
        // lets the touch continue to other handlers.
        binding.focusRemover.setOnTouchListener((v, event) -> {
            binding.focusRemover.requestFocus();
            hideKeyboard();
            return false;
        });
    }

    /**
     * Removes the entry at position without running field validation, then saves the re-sorted
     * list.
     */
    private void btnRemoveStatus() {
        eldEvents.remove(position);
        sortValidateCheckRolloverAndSaveInActivity();
        navigator.popBackStack();
    }

    /**
     * The presenter validates and reports errors through the view methods. This runs on the UI
     * thread, so runOnUiThread executes those updates at once and hasError sees them below. Fields
     * are checked in screen order, and only the first one with an error is scrolled to.
     */
    public void btnContinueClick() {
        hideKeyboard();

        editLogPresenter.continueBtnHasBeenClicked();

        if (binding.editLogDutyStatus.hasError()) {
            scrollToView(binding.addUpdateScrollView, binding.editLogDutyStatus);
        } else if (binding.editLogLocation.hasError()) {
            scrollToView(binding.addUpdateScrollView, binding.editLogLocation);
        } else if (binding.editLogStartTime.hasError()) {
            scrollToView(binding.addUpdateScrollView, binding.editLogStartTime);
        } else if (binding.editLogNote.hasError()) {
            scrollToView(binding.addUpdateScrollView, binding.editLogNote);
        } else if (binding.editLogTruckTractor.hasError()) {
            scrollToView(binding.addUpdateScrollView, binding.editLogTruckTractor);
        } else if (binding.editLogVin.hasError()) {
            scrollToView(binding.addUpdateScrollView, binding.editLogVin);
        } else {
            // Must run before updateEventInfo; it also rebuilds vehicleFromFragment, which
            // updateRunInfoToEvent uses below.
            boolean runInfoEdited = runInfoEdited();

            updateEventInfo();

            // New events are appended and handle their own vehicle. For an existing event, a
            // non-empty truck number with a new or changed vehicle updates the run info, and a
            // cleared truck number on an event with a vehicle id removes it. Otherwise the vehicle
            // is left as is.
            if (addingNewEvent) {
                addEventToList();
            } else if (!StringUtils.isEmpty(getTruckUnitFromEditText()) && (vehicleObjectFromEvent == null || runInfoEdited)) {
                editLogPresenter.updateRunInfoToEvent(vehicleFromFragment, editableDutyStatusEvent);
            } else if (editableDutyStatusEvent.getVehicleId() != null && StringUtils.isEmpty(getTruckUnitFromEditText())) {
                editLogPresenter.removeVehicleInfoForEvent(editableDutyStatusEvent);
            }
            sortValidateCheckRolloverAndSaveInActivity();
            navigator.popBackStack();
        }
    }

    /**
     * The presenter works on the same list instance that is then stored back in the activity.
     */
    private void sortValidateCheckRolloverAndSaveInActivity() {
        editLogPresenter.sortValidateCheckRollover(eldEvents);
        eldActivity.setEldEvents(eldEvents);
    }

    /**
     * Scrolls so that the child's top offset within its parent sits at the top of the scroll view.
     */
    private static void scrollToView(ScrollView parentScrollView, View childView) {
        parentScrollView.scrollTo(0, childView.getTop());
    }

    /**
     * Marks the event edited when the status, location, note or start time differs from the form.
     * It then always overwrites the status, note and date; the location text is written only for
     * events without a captured location.
     */
    private void updateEventInfo() {
        DutyStatus status = getDutyStatus();

        if (editableDutyStatusEvent.getStatus() != status
                || !StringUtils.equals(editableDutyStatusEvent.getDriverLocationDescription(), binding.editLogLocation.getText().trim())
                || !StringUtils.equals(editableDutyStatusEvent.getNote(), binding.editLogNote.getText().trim())
                || !editableDutyStatusEvent.getDate().equals(statusStartTime)) {

            editableDutyStatusEvent.setEdited_ForThisSession(true);
        }

        editableDutyStatusEvent.setStatus(status);

        if (!editableDutyStatusEvent.hasCapturedLocation()) {
            // A changed manual description without a GPS malfunction clears the coordinates and
            // marks the location as manually entered.
            if (!editableDutyStatusEvent.hasGPSMalfunction() &&
                    !StringUtils.equals(editableDutyStatusEvent.getDriverLocationDescription(), binding.editLogLocation.getText().trim())) {
                editableDutyStatusEvent.setLocation(new LatLong(null, null, LocationInputType.GPS_MANUALLY_ENTERED));
            }

            editableDutyStatusEvent.setDriverLocationDescription(binding.editLogLocation.getText().trim());
        }

        editableDutyStatusEvent.setNote(binding.editLogNote.getText().trim());
        editableDutyStatusEvent.setDate(statusStartTime);
    }

    /**
     * Any label containing "End ", such as those built for PC-end events, resolves to
     * CLEARED_YM_PC; every other text is parsed as a status name.
     */
    private DutyStatus getDutyStatus() {
        String statusString = binding.editLogDutyStatus.getText().contains("End ")
                ? DutyStatus.CLEARED_YM_PC.getFormattedText()
                : binding.editLogDutyStatus.getText();

        return DutyStatus.getStatusFromString(statusString);
    }


    /**
     * Sets the defaults for a manually added event: unedited date at the selected start of day,
     * editable, indicators "0", zero distance and a manual location without coordinates. An
     * unchanged existing vehicle is reused by id; otherwise a typed truck number attaches the
     * form's vehicle. runInfoEdited runs again here and refreshes vehicleFromFragment.
     */
    private void addEventToList() {
        editableDutyStatusEvent.setUneditedDate(selectedDayController.getSelectedUsersStartOfDay());
        editableDutyStatusEvent.setEditable(true);
        editableDutyStatusEvent.setMalfunctionIndicatorStatus("0");
        editableDutyStatusEvent.setDataDiagnosticIndicatorStatus("0");
        editableDutyStatusEvent.setDistanceSinceLastValidLatLong(0);
        editableDutyStatusEvent.setDistanceSinceLastValidLatLongKilometers(BigDecimal.valueOf(0));
        editableDutyStatusEvent.setLocation(new LatLong(null, null, LocationInputType.GPS_MANUALLY_ENTERED));

        if (vehicleObjectFromEvent != null && !runInfoEdited()) {
            editableDutyStatusEvent.setVehicleId(vehicleObjectFromEvent.getVehicleInfoId());
        } else if (!StringUtils.isEmpty(getTruckUnitFromEditText())) {
            editLogPresenter.updateRunInfoToEvent(vehicleFromFragment, editableDutyStatusEvent);
        }
        eldEvents.add(editableDutyStatusEvent);
    }

    private boolean runInfoEdited() {
        // Only non-empty trailers are kept, in field order; for example, trailer 1 "A", trailer 2
        // empty and trailer 3 "C" give ["A", "C"].
        List<String> trailers = new ArrayList<>();
        if (!StringUtils.isEmpty(getTrailer1FromEditText())) {
            trailers.add(getTrailer1FromEditText());
        }
        if (!StringUtils.isEmpty(getTrailer2FromEditText())) {
            trailers.add(getTrailer2FromEditText());
        }
        if (!StringUtils.isEmpty(getTrailer3FromEditText())) {
            trailers.add(getTrailer3FromEditText());
        }
        trailers.removeAll(Collections.singleton(null));

        // a VIN that differs from the stored one is prefixed with "-"
        String vin;
        // An empty VIN, or one equal to the stored VIN, is kept as typed. Example: stored "ABC"
        // and typed "ABD" give "-ABD".
        if ((this.vehicleObjectFromEvent != null && StringUtils.equals(this.vehicleObjectFromEvent.getVin(), getVinFromEditText())) || StringUtils.isEmpty(getVinFromEditText())) {
            vin = getVinFromEditText();
        } else  {
            vin = "-" + getVinFromEditText();
        }

        vehicleFromFragment = new VehicleEntry.Builder()
                .powerUnitNumber(getTruckUnitFromEditText())
                .vin(vin)
                .trailers(trailers)
                .isVinFromDB(this.vehicleObjectFromEvent != null && this.vehicleObjectFromEvent.isVinFromDB())
                .shippingDocNumber(getDataFromEditText(binding.editLogBLManifest));

        final VehicleEntry vehicleEntryToBuild = vehicleFromFragment.build();

        // True when a stored vehicle differs from the form entry, or when there was no vehicle and
        // a truck number has been typed. No vehicle and an empty truck number gives false.
        return (this.vehicleObjectFromEvent != null && !vehicleEntryToBuild.equals(this.vehicleObjectFromEvent))
                || (this.vehicleObjectFromEvent == null && !StringUtils.isEmpty(getTruckUnitFromEditText()));
    }

    private void initListeners(){

        if (locationTextWatcher == null) {
            locationTextWatcher = new LocationTextWatcher(editLogPresenter);
        }

        if (locationEditorActionListener == null) {
            // Pressing Done on the location field moves to the note, and the action is consumed.
            locationEditorActionListener = (v, actionId, event) -> {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    moveToNote();
                    return true;
                }
                return false;
            };
        }

        binding.editLogLocation.addTextChangedListener(locationTextWatcher);
        binding.editLogLocation.addOnEditorActionListener(locationEditorActionListener);

        if (noteTextWatcher == null) {
            noteTextWatcher = new NoteTextWatcher(editLogPresenter);
        }

        if (vinTextWatcher == null) {
            vinTextWatcher = new VinTextWatcher(editLogPresenter);
        }

        if (textWatcher == null) {
            textWatcher = new EditLogTextWatcher(editLogPresenter);
        }

        // All run fields other than the VIN share one watcher; the VIN watcher is attached only in
        // loadRunInfo.
        binding.editLogTruckTractor.addTextChangedListener(textWatcher);
        binding.editLogTrailer1.addTextChangedListener(textWatcher);
        binding.editLogTrailer2.addTextChangedListener(textWatcher);
        binding.editLogTrailer3.addTextChangedListener(textWatcher);
        binding.editLogBLManifest.addTextChangedListener(textWatcher);
        binding.editLogNote.addTextChangedListener(noteTextWatcher);

        // This runs in onResume before loadEventInfo, so the field first shows the start of the
        // log day. For an existing event, loadEventInfo then overwrites it with the event's own
        // time. A new event shows the day start until a time is picked.
        binding.editLogStartTime.setText(editLogPresenter.getFormattedTime(selectedDayController.getBaseEldLog().getUserStartDateTime()));
    }

    @Override
    public void showRemoveStatusButton() {
        // The button is only ever shown here, never hidden again.
        binding.btnRemoveStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the status picker seeded with the current status, taken from the field text or, when
     * that is empty, from the event. Disabled items are ignored and the dialog stays open. A valid
     * pick updates the field, clears the status and start time errors, marks the event edited when
     * the status changed, and refreshes the truck label.
     */
    public void setDutyStatusClick() {
        final SelectStatusAlertDialog dialog = new SelectStatusAlertDialog(requireContext());
        DutyStatus currentDutyStatus;
        if (binding.editLogDutyStatus.getText() == null || StringUtils.isEmpty(binding.editLogDutyStatus.getText())) {
            currentDutyStatus = editableDutyStatusEvent.getStatus();
        } else {
            currentDutyStatus = DutyStatus.getStatusFromString(binding.editLogDutyStatus.getText());
        }
        List<StatusSelectorItem> statusSelectorItems = StatusSelectorHelper.getStatusListWithoutPCYM(currentDutyStatus);
        dialog.setStatusList(statusSelectorItems);
        hideKeyboard();
        dialog.setListener((parent, view, statusPosition, id) -> {
            StatusSelectorItem item = statusSelectorItems.get(statusPosition);
            if (!StatusItemState.DISABLED.equals(item.getStatusItemState())) {
                binding.editLogDutyStatus.setText(item.getStatus().getFormattedText());
                dialog.dismiss();
                binding.editLogDutyStatus.hideError();
                binding.editLogStartTime.hideError();

                DutyStatus status = getDutyStatus();
                if (editableDutyStatusEvent != null && editableDutyStatusEvent.getStatus() != status) {
                    editableDutyStatusEvent.setEdited_ForThisSession(true);
                    editableDutyStatusEvent.setStatus(status);
                }
                editLogPresenter.setTruckUnitLabel();
            }
        });
        // Dismissal calls dismissed, which moves on to the location field.
        dialog.setDismissListener(this);
        dialog.show();
    }

    /**
     * Moves focus away first, so the focus listener fires again on the next tap. The 12-hour
     * picker is seeded by parsing the field text, or a default time, with the presenter's time
     * zone string appended. Cancelling moves to the note.
     */
    private void startTimeClick() {
        binding.focusRemover.requestFocus();
        UiTimePickerParser parser;
        if (binding.editLogStartTime.getText() == null || binding.editLogStartTime.getText().length() == 0) {
            String defaultTime = binding.editLogStartTime.getContext().getString(R.string.defaultEditStartTime);
            parser = new UiTimePickerParser(defaultTime + editLogPresenter.getTimeZoneString());
        } else {
            parser = new UiTimePickerParser(binding.editLogStartTime.getText() + editLogPresenter.getTimeZoneString());
        }

        TimePickerDialog.OnTimeSetListener callBack = (picker, hour, min) -> {

            // The callback acts only while the picker is shown.
            if (picker.isShown()) {
                updateStartTime(hour, min);
            }
        };

        TimePickerDialog timeDialog = new TimePickerDialog(binding.editLogStartTime.getContext(), callBack, parser.getHour(), parser.getMinute(), false);
        timeDialog.show();
        timeDialog.setOnCancelListener(dialog -> moveToNote());
        hideKeyboard();
    }

    /**
     * The presenter combines the picked time with the base date from setDate. The unedited date is
     * recorded only once: the event's original date, or the new time if it had none. The event is
     * marked edited only when the time actually changed.
     */
    private void updateStartTime(int hour, int minute) {
        statusStartTime = editLogPresenter.getDateTimeFromScreenText(hour, minute, dateTime);
        binding.editLogStartTime.setText(editLogPresenter.getFormattedTime(statusStartTime));
        binding.editLogStartTime.hideError();

        if (editableDutyStatusEvent.getUneditedDate() == null) {
            editableDutyStatusEvent.setUneditedDate((editableDutyStatusEvent.getDate() == null ? statusStartTime : editableDutyStatusEvent.getDate()));
        }

        if (!statusStartTime.equals(editableDutyStatusEvent.getDate())) {
            editableDutyStatusEvent.setEdited_ForThisSession(true);
            editableDutyStatusEvent.setDate(statusStartTime);
        }
        moveToNote();
    }

    @Override
    public void setDate(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Checks getActivity again inside the posted task, since the fragment may detach before it
     * runs.
     */
    private void hideKeyboard() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (getActivity() != null) {
                    Util.hideKeyboardFrom(getActivity());
                }
            });
        }
    }

    /*
     * displays the required error on the truck tractor field
     */
    @Override
    public void showTruckTractorError() {
        // Like the other view callbacks, this posts to the UI thread and, where checked, skips the
        // update when the fragment is detached.
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogTruckTractor.showError(getContext().getString(R.string.required));
        });
    }

    /*
     * displays the location error message
     */
    @Override
    public void setLocationError() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogLocation.showError(getContext().getString(R.string.location_error));
        });
    }

    /*
     * removes the location error message
     */
    @Override
    public void removeLocationError() {
        eldActivity.runOnUiThread(() ->
            eldActivity.runOnUiThread(() -> binding.editLogLocation.hideError())
        );
    }

    /*
     * displays the location hint
     */
    @Override
    public void showLocationHint() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogLocation.setHint(getString(R.string.location));
        });
    }

    /*
     * displays the location_mandatory hint
     */
    @Override
    public void showLocationMandatoryHint() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogLocation.setHint(getString(R.string.location_mandatory));
        });
    }

    /*
     * displays the note hint
     */
    @Override
    public void showNoteHint() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogNote.setHint(getString(R.string.note));
        });
    }

    /*
     * displays the note_mandatory hint
     */
    @Override
    public void showNoteMandatoryHint() {
        eldActivity.runOnUiThread(() -> {
            binding.editLogNote.setHint(getString(R.string.note_mandatory));
        });
    }

    /*
     * displays the note required error message
     */
    @Override
    public void setNoteError() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogNote.showError(getContext().getString(R.string.note_required_error));
        });
    }

    /*
     * removes the note error message
     */
    @Override
    public void removeNoteError() {
        eldActivity.runOnUiThread(() -> {
            binding.editLogNote.hideError();
        });
    }

    /*
     * removes the vin error message
     */
    @Override
    public void removeVinError() {
        eldActivity.runOnUiThread(() -> binding.editLogVin.hideError());
    }

    /*
     * displays the invalid vin error message
     */
    @Override
    public void setVinError() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogVin.showError(getString(R.string.error_message_invalid_vin));
        });
    }

    /*
     * displays the required error on the vin field
     */
    @Override
    public void showVinIsRequiredError() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogVin.showError(getString(R.string.required));
        });
    }

    /*
     * displays the vinNo hint
     */
    @Override
    public void showVinHint() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogVin.setHint(getString(R.string.vinNo));
        });
    }

    /*
     * displays the vinNo_mandatory hint and clears the vin error
     */
    @Override
    public void showVinMandatoryHint() {
        eldActivity.runOnUiThread(() -> {
            binding.editLogVin.setHint(getString(R.string.vinNo_mandatory));
            binding.editLogVin.hideError();
        });
    }

    /*
     * enables duty status field
     */
    @Override
    public void enableDutyStatus() {
        eldActivity.runOnUiThread(() -> {
            binding.editLogDutyStatus.setEnabled(true);
            try {
                final int textColor = ContextCompat.getColor(requireContext(),
                        Util.getAttrValue(requireContext().getTheme(), R.attr.daynight_colorTimeValues));
                binding.editLogDutyStatus.setTextColor(textColor);
            } catch (IllegalStateException e) {
            }

            binding.editLogDutyStatus.getEditText()
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right, 0);
        });
    }

    /*
     * disables duty status field
     */
    @Override
    public void disableDutyStatus() {
        eldActivity.runOnUiThread(() -> {
            binding.editLogDutyStatus.setEnabled(false);
            try {
                final int textColor = ContextCompat.getColor(requireContext(),
                        Util.getAttrValue(requireContext().getTheme(), R.attr.daynight_mediumGray));
                binding.editLogDutyStatus.setTextColor(textColor);
            } catch (IllegalStateException e) {
            }
            binding.editLogDutyStatus.setBackground(null);
            binding.editLogDutyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        });
    }

    /*
     * displays the status error for the current driver
     */
    @Override
    public void showStatusError() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogDutyStatus.showError(
                        String.format(getContext().getString(R.string.status_error_current_driver), ""));
        });
    }

    /*
     * displays the required error on the status field
     */
    @Override
    public void showStatusRequiredError() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogDutyStatus.showError(getContext().getString(R.string.required));
        });
    }

    /*
     * displays the required error on the vin field
     */
    @Override
    public void showVinRequiredError() {
        eldActivity.runOnUiThread(() ->
                binding.editLogVin.showError(getContext().getString(R.string.required)));
    }

    /*
     * returns the select a status string
     */
    @Override
    public String getSelectAStatusString() {
        return getString(R.string.select_a_status_caps);
    }

    /*
     * displays the message for auto driving events
     */
    @Override
    public void displayAutoDrivingMessage() {
        if (eldActivity != null) {
            showEditingMessage(getString(R.string.edit_msg_auto_drv_events));
        }
    }

    /*
    * displays the message for auto odnd events
    */
    @Override
    public void displayAutoOdndMessage() {
        if (eldActivity != null) {
            showEditingMessage(getString(R.string.edit_msg_auto_odnd_events));
        }
    }

    /*
     * displays the message for events after auto driving events
     */
    @Override
    public void displayManualAfterAutoMessage() {
        if (eldActivity != null) {
            showEditingMessage(getString(R.string.edit_msg_after_auto_drv_events));
        }
    }

    /*
     * displays the message for start and end pc
     */
    @Override
    public void displayEditPcMessage() {
        if (eldActivity != null) {
            showEditingMessage(getString(R.string.edit_msg_start_end_pc));
        }
    }

    /*
     * displays the message for start and end ym
     */
    @Override
    public void displayEditYmMessage() {
        if (eldActivity != null) {
            showEditingMessage(getString(R.string.edit_msg_start_end_ym));
        }
    }

    /*
     * displays the message for odnd starting ym
     */
    @Override
    public void displayOdndYmMessage() {
        if (eldActivity != null) {
            showEditingMessage(getString(R.string.edit_msg_start_odnd_ym));
        }
    }

    /*
     * displays the message for off duty starting pc
     */
    @Override
    public void displayOffDutyPcMessage() {
        if (eldActivity != null) {
            showEditingMessage(getString(R.string.edit_msg_start_od_pc));
        }
    }

    /**
     * Clears the message text and hides the view, so GONE frees its space.
     */
    @Override
    public void hideEditingMessage() {
        if (eldActivity != null) {
            eldActivity.runOnUiThread(() -> {
                binding.textNonEditableMsg.setText("");
                binding.textNonEditableMsg.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void hideStartOfDayError() {
        eldActivity.runOnUiThread(() -> {
            if (eldActivity != null) {
                binding.editLogStartTime.hideError();
            }
        });
    }

    /**
     * The shared path for every editing message; each display method above supplies only its own
     * string.
     */
    private void showEditingMessage(final String message) {
        eldActivity.runOnUiThread(() -> {
           if (eldActivity != null) {
               binding.textNonEditableMsg.setText(message);
               binding.textNonEditableMsg.setVisibility(View.VISIBLE);
           }
        });
    }

    @Override
    public String getStatusFromEditText() {
        // The duty status, note and location getters trim their text; the run-field getters below
        // also map the double-dash placeholder to empty.
        return binding.editLogDutyStatus.getText().trim();
    }

    @Override
    public String getNoteFromEditText() {
        return binding.editLogNote.getText().trim();
    }

    @Override
    public String getLocationFromEditText() {
        return binding.editLogLocation.getText().trim();
    }

    @Override
    public String getTruckUnitFromEditText() {
        return getDataFromEditText(binding.editLogTruckTractor.getEditText());
    }

    @Override
    public String getVinFromEditText() {
        return getDataFromEditText(binding.editLogVin.getEditText());
    }

    @Override
    public String getTrailer1FromEditText() {
        return getDataFromEditText(binding.editLogTrailer1);
    }

    @Override
    public String getTrailer2FromEditText() {
        return getDataFromEditText(binding.editLogTrailer2);
    }

    @Override
    public String getTrailer3FromEditText() {
        return getDataFromEditText(binding.editLogTrailer3);
    }

    @Override
    public String getBlManifestFromEditText() {
        return getDataFromEditText(binding.editLogBLManifest);
    }

    @Override
    public void setTruckUnitHintRequired() {
        eldActivity.runOnUiThread(() -> {
            binding.editLogTruckTractor.setHint(getString(R.string.truck_tractor_required));
            binding.editLogTruckTractor.hideError();
        });
    }

    @Override
    public String getVinHintFromEditText() {
        return binding.editLogVin.getHintText();
    }

    @Override
    public String getVinMandatoryHintString() {
        return getString(R.string.vinNo_mandatory);
    }

    /*
     * displays the time conflict error
     */
    @Override
    public void setTimeConflictError() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogStartTime.showError(
                        String.format(getContext().getString(R.string.time_conflict_error), ""));
        });
    }

    /*
     * displays the overlapping time conflict error
     */
    @Override
    public void setOverLappingDriveTimeError() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogStartTime.showError(
                        String.format(getContext().getString(R.string.overlap_error), ""));
        });
    }

    /*
     * displays the date in future error
     */
    @Override
    public void setDateInFutureError() {
        eldActivity.runOnUiThread(() -> {
            if (getContext() != null)
                binding.editLogStartTime.showError(
                        String.format(getContext().getString(R.string.date_in_future_error), ""));
        });
    }

    @Override
    public String getTruckTractorHintString() {
        return getString(R.string.truck_tractor);
    }

    @Override
    public String getTruckTractorMandatoryHintString() {
        return getString(R.string.truck_tractor_required);
    }

    @Override
    public void setTruckUnitHint() {
        eldActivity.runOnUiThread(() -> {
            binding.editLogTruckTractor.setHint(getString(R.string.truck_tractor));
            binding.editLogTruckTractor.hideError();
        });
    }

    @Override
    public String getTruckLabelHint() {
        return binding.editLogTruckTractor.getHintText();
    }

    @Override
    public VehicleEntry getVehicleEntry() {
        return vehicleObjectFromEvent;
    }

    /**
     * Reads the event's own flag, set only for events created in onResume, not the addingNewEvent
     * field.
     */
    @Override
    public boolean getIsAddingNewEvent() {
        return editableDutyStatusEvent.getAdded_ForThisSession();
    }

    @Override
    public boolean isEditing() {
        return editableDutyStatusEvent.isEdited_ForThisSession();
    }

    @Override
    public void removeTruckTractorError() {
        eldActivity.runOnUiThread(() -> binding.editLogTruckTractor.hideError());
    }

    /**
     * Greys the field and removes its focus listener so it no longer opens the picker, until
     * setListeners runs again on the next resume.
     */
    @Override
    public void disableStartTime() {
        eldActivity.runOnUiThread(() -> {
            binding.editLogStartTime.setEnabled(false);
            try {
                final int textColor = ContextCompat.getColor(requireContext(),
                        Util.getAttrValue(requireContext().getTheme(),R.attr.daynight_mediumGray));
                binding.editLogStartTime.setTextColor(textColor);
            } catch (IllegalStateException e) {
            }

            binding.editLogStartTime.setBackground(null);
            binding.editLogStartTime.setOnFocusChangeListener(null);
        });
    }

    @Override
    public void enableLocation() {
        eldActivity.runOnUiThread(() -> {
            binding.editLogLocation.setEnabled(true);
        });
    }

    @Override
    public void disableLocation() {
        eldActivity.runOnUiThread(() -> {
            binding.editLogLocation.setEnabled(false);
            try {
                final int textColor = ContextCompat.getColor(requireContext(),
                        Util.getAttrValue(requireContext().getTheme(),R.attr.daynight_mediumGray));
                binding.editLogLocation.setTextColor(textColor);
            } catch (IllegalStateException e) {
            }

            binding.editLogLocation.setBackground(null);
        });
    }

    @Override
    public void disableLogVin() {
        eldActivity.runOnUiThread(() -> {
            binding.editLogVin.setEnabled(false);
            binding.editLogVin.setBackground(null);
            try {
                final int textColor = ContextCompat.getColor(requireContext(),
                        Util.getAttrValue(requireContext().getTheme(),R.attr.daynight_mediumGray));
                binding.editLogVin.setTextColor(textColor);
            } catch (IllegalStateException e) {
            }

            });
    }

    @Override
    public void enableLogVin() {
        eldActivity.runOnUiThread(() -> {
            binding.editLogVin.setEnabled(true);
        });
    }

    @Override
    public void dismissed() {
        moveToLocation();
    }

    /**
     * A null text gives empty, and the double-dash placeholder shown in disabled empty fields
     * reads as empty, so placeholders never reach the vehicle entry.
     */
    private String getDataFromEditText(EditText editText) {
        String value = editText.getText() == null ? StringUtils.EMPTY : editText.getText().toString().trim();
        return getString(R.string.double_dash).equals(value) ? StringUtils.EMPTY : value;
    }

    /**
     * A non-blank value always replaces the text. Otherwise only an empty or placeholder field is
     * reset, so text the user typed survives repeated calls. A disabled empty field shows the
     * double-dash placeholder; an enabled one stays empty. Nothing happens without a context.
     */
    private void setEditValue(EditText editText, String value, boolean enabled) {
        if (getContext() != null) {
            // Focusable follows enabled, so a disabled field cannot take focus from neighbouring
            // fields.
            editText.setEnabled(enabled);
            editText.setFocusable(enabled);
            editText.setTextColor(!enabled ?
                                  ContextCompat.getColor(getContext(), R.color.daynight_colorEditTextHint) :
                                  ContextCompat.getColor(getContext(), R.color.daynight_colorTextDark));

            if (StringUtils.isNotBlank(value)) {
                editText.setText(value);
            } else if (StringUtils.isEmpty(editText.getText()) || getString(R.string.double_dash).contentEquals(editText.getText())) {
                editText.setText(!enabled ? getString(R.string.double_dash) : StringUtils.EMPTY);
            }
        }
    }

    /**
     * Run fields other than the VIN are always enabled.
     */
    private void setEditValue(EditText editText, String value) {
        setEditValue(editText, value, true);
    }

    /**
     * An empty note gets focus for typing. A filled one is validated, then either refocused with
     * the keyboard when it has an error or left by parking focus on focusRemover.
     */
    private void moveToNote() {
        if (binding.editLogNote.getText().isEmpty()) {
            binding.editLogNote.requestFocus();
        } else {
            editLogPresenter.validateNote();
            handleErrorInputLayout(binding.editLogNote);
        }
    }

    /**
     * Same flow as moveToNote but for the location field; it runs after the status dialog is
     * dismissed.
     */
    private void moveToLocation() {
        if (binding.editLogLocation.getText().isEmpty()) {
            binding.editLogLocation.requestFocus();
        } else {
            editLogPresenter.validateEditedLocation();
            handleErrorInputLayout(binding.editLogLocation);
        }
    }

    /**
     * Handles showing and moving to the input layout when there's an error.
     *
     * @param inputLayout The {@link ErrorTextInputLayout} to be moved to and show the keyboard on.
     */
    private void handleErrorInputLayout(ErrorTextInputLayout inputLayout) {
        // With an error, the field regains focus and the keyboard is forced up so the driver can
        // correct it.
        if (inputLayout.hasError()) {
            inputLayout.requestFocus();
            inputLayout.getEditText().append("");
            showKeyBoard();
        } else {
            binding.focusRemover.requestFocus();
        }
    }

    private void showKeyBoard() {
        if (getContext() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED toggles the soft keyboard open.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Builds the description from the event using the miles-and-kilometres template string.
     */
    private String getLocationDescription() {
        return StaticUtilMethods.getLocationDescriptionInMilesAndKm(editableDutyStatusEvent,
                getString(R.string.location_description_template_miles_km));
    }

    @Override
    public boolean hasSavedPowerUnit() {
        return hasSavedPowerUnit;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view; it is created again in onCreateView.
        binding = null;
    }
}
