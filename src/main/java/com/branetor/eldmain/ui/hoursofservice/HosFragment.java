/*
 * Shows the hours-of-service event list and lets the driver add or edit a note on an event through
 * a modal dialog. Dependencies are injected in onCreate, the list and its header are built in
 * onViewCreated, and both presenters are attached in onStart and detached in onStop, which also
 * closes any open note dialog. HosPresenter pushes data in through showEvents and hasMultipleDays,
 * and the scroll listener uses that flag to show a sticky date header. openAddNoteModal opens the
 * note dialog only for today's non-suggested events, and its save button stores the trimmed note
 * through AddDutyStatusNotePresenter before refreshing the list.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.events.AddDutyStatusNotePresenter;
import com.branetor.eldmain.core.events.AddNoteViewInterface;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.hoursofservice.EventsListView;
import com.branetor.eldmain.core.hoursofservice.HosPresenter;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.databinding.DutyStatusNoteDialogBinding;
import com.branetor.eldmain.databinding.FragmentHosBinding;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.eldmain.ui.ToastDisplayer;
import com.branetor.eldmain.ui.ToastType;
import com.branetor.mobile.commoncomponents.util.Util;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class HosFragment extends EldFragment implements EventsListView, AddNoteViewInterface {

    @Inject
    HosPresenter presenter;

    @Inject
    AddDutyStatusNotePresenter addDutyStatusNotePresenter;

    @Inject
    SyncImpl syncPresenter;

    @Inject
    CommonValidationPresenter commonValidationPresenter;

    @Inject
    ToastDisplayer toastDisplayer;

    /**
     * Created empty in initList and refilled by each showEvents call.
     */
    private EldEventListAdapter eldEventListAdapter;
    /**
     * Sits at list position 0, so adapter index = list position - 1, which getEventDate relies on.
     */
    private ViewGroup header;
    /**
     * Only valid between onCreateView and onDestroyView, which sets it back to null.
     */
    private FragmentHosBinding binding = null;
    /**
     * The note dialog now showing, or null; a new openNoteModal call replaces it, and onStop
     * dismisses and clears it.
     */
    private AlertDialog alertDialog;
    /**
     * The host activity cast to Navigator; it can stay null if the activity was missing, so the
     * save handler resolves it again.
     */
    private Navigator navigator;
    /**
     * Set by the presenter; while false the sticky date header stays hidden whatever the scroll
     * position.
     */
    private boolean hasMultipleDays;

    public HosFragment() {
        super();
    }

    public static HosFragment newInstance() {
        return new HosFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onStart, which hands this fragment to the injected presenters.
        Injector.get(requireActivity().getApplicationContext()).inject(this);
        // A ClassCastException here is rethrown with a message naming the activity.
        initNavigator();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHosBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((EldActivity) getContext()).setEldEvents(null);
        // Sets the title, then builds the list, header and scroll listener.
        initFragment();
    }

    private void initFragment() {
        if (getActivity() != null) {
            getActivity().setTitle(R.string.hos_screen_title);
        }
        initList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once attached, the presenter can call showEvents and hasMultipleDays on this view.
        presenter.viewLoaded(this);
        addDutyStatusNotePresenter.viewLoaded(this);
        if (getActivity() != null) {
            if (getActivity().getWindow() != null) {
                // ADJUST_NOTHING stops the window from resizing while the note keyboard is open;
                // onStop puts back ADJUST_PAN.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }

            ((EldActivity) getActivity()).setupAndShowProfileIcon();
        }
    }

    @Override
    public void onStop() {

        if (getActivity() != null) {
            if (getActivity().getWindow() != null) {
                // Undoes the soft-input mode set in onStart.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
        super.onStop();
        ((EldActivity) requireContext()).hideOverlayForGeneratingPdf();
        // Both presenters are detached here, and attached again on the next onStart.
        presenter.viewUnloaded();
        addDutyStatusNotePresenter.viewUnloaded(this);
        // The keyboard is hidden while the dialog's note field still exists; the field is then
        // nulled so a later onStop does not dismiss it again.
        if (alertDialog != null) {
            hideNoteKeyboard(alertDialog);
            alertDialog.dismiss();
            alertDialog = null;
        }

    }

    @Override
    public void showEvents(List<EditableDutyStatusEvent> events) {
        eldEventListAdapter.updateList(events);
        // ListView.getCount includes header views, so this is above zero whenever the header was
        // attached, and the list jumps back to the top.
        if (binding.eventListLvHosFragment.getCount() > 0) {
            binding.eventListLvHosFragment.smoothScrollToPosition(0);
        }
    }

    @Override
    public void hasMultipleDays(boolean multipleDays) {
        hasMultipleDays = multipleDays;
    }

    private void initList() {
        // Starts with an empty list until the presenter delivers events.
        eldEventListAdapter = new EldEventListAdapter(getContext(), new ArrayList<>());
        try {
            // requireContext throws IllegalStateException when the fragment is detached; that
            // exception is swallowed and the list is then set up without a header.
            header = (ViewGroup) ((EldActivity) requireContext()).getLayoutInflater().inflate(R.layout.listevents_header, binding.eventListLvHosFragment, false);
            // Passing false for isSelectable keeps the header from reacting to taps; it is added
            // before setAdapter, which older platform versions require.
            binding.eventListLvHosFragment.addHeaderView(header, null, false);
        } catch (IllegalStateException ex) {
        }

        binding.eventListLvHosFragment.setAdapter(eldEventListAdapter);
        binding.eventListLvHosFragment.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

                // With no events there is no date to show, and the header keeps its current
                // visibility.
                if (eldEventListAdapter.getCount() < 1) {
                    return;
                }
                // Position 0 is the list header, so the date shows only once it has scrolled away;
                // e.g. first visible position 3 shows the date of adapter item 2.
                if (hasMultipleDays && binding.eventListLvHosFragment.getFirstVisiblePosition() > 0) {
                    binding.stickHeaderTextView.setVisibility(View.VISIBLE);
                    binding.stickHeaderTextView.setText(getEventDate());
                } else {
                    binding.stickHeaderTextView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads the first visible row and asks the adapter for that event's date label.
     */
    private String getEventDate() {
        // the list header occupies position 0
        EditableDutyStatusEvent event = eldEventListAdapter.getItem(binding.eventListLvHosFragment.getFirstVisiblePosition() - 1);
        return eldEventListAdapter.getDateHeaderText(event);
    }

    private void initNavigator() {
        try {
            navigator = (Navigator) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(requireActivity().toString()
                    + " must implement Navigator");
        }
    }

    /**
     * Pre-fills the field with the event's note, then validates on every keystroke; the listener
     * is added after setText, so the pre-fill itself does not trigger validation.
     */
    private void setNoteStatus(DutyStatusEvent event, final TextInputEditText editText, final TextInputLayout addNoteWrapper, final AlertDialog alertDialog) {
        if (event != null) {
            editText.setText(event.getNote());
            if (StringUtils.isNotEmpty(event.getNote())) {
                // Puts the cursor at the end, e.g. note "abc" gives selection 3.
                editText.setSelection(event.getNote().length());
            }
        }
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change updates the field's error and the save button state.
                validateNote(s.toString(), addNoteWrapper, alertDialog);
            }
        });
    }

    private void openNoteModal(DutyStatusEvent event) {

        // A new dialog is built on every call and replaces the one in the field.
        alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), android.R.style.Theme_Dialog)).create();
        DutyStatusNoteDialogBinding dutyStatusNoteDialogBinding = DutyStatusNoteDialogBinding.inflate(LayoutInflater.from(getContext()));

        dutyStatusNoteDialogBinding.noteDialogCurrentStatus.setText(addDutyStatusNotePresenter.getDailyLogAddNoteModalText(event));

        setNoteStatus(event, dutyStatusNoteDialogBinding.noteField, dutyStatusNoteDialogBinding.addNoteWrapper, alertDialog);

        // The buttons exist only once the dialog is shown, so validation of an existing note runs
        // in the show listener.
        if (!StringUtils.isEmpty(event.getNote())) {
            alertDialog.setOnShowListener((dialogInterface) ->
                    validateNote(dutyStatusNoteDialogBinding.noteField.getText().toString(), dutyStatusNoteDialogBinding.addNoteWrapper, alertDialog));
        }

        alertDialog.setView(dutyStatusNoteDialogBinding.getRoot());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable: only Save or Cancel can close it.
        alertDialog.setCancelable(false);

        // Save trims the text and saves only when it differs from the stored note; the navigator
        // refresh and list redraw run in every case.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.save_lc), (dialog, which) -> {
            hideNoteKeyboard(alertDialog);
            dialog.dismiss();
            String eventNote;
            // A null Editable is treated as an empty note.
            if (dutyStatusNoteDialogBinding.noteField.getText() == null) {
                eventNote = "";
            } else {
                eventNote = dutyStatusNoteDialogBinding.noteField.getText().toString().trim();
            }

            if (!eventNote.equals(event.getNote())) {
                event.setNote(eventNote);
                // saveEditedEvent returns an event id, which is written back onto the same event
                // object.
                event.setEventId(addDutyStatusNotePresenter.saveEditedEvent(event));

                // Logging is skipped when no logger is available.
                if (getFirebaseLogger() != null) {
                    getFirebaseLogger().logEvent("duty_status_add_note_from_list");
                }
                toastDisplayer.addToShowSnackBarMsg(getString(R.string.note_added_message), ToastType.NONE);
            }
            // Retries the activity cast in case it yielded null in onCreate.
            if (navigator == null) {
                initNavigator();
            }
            if (navigator != null) {
                navigator.refreshDaySelectorCertificationStatus();
            }
            // Redraws rows so the edited note appears without reloading the events.
            eldEventListAdapter.notifyDataSetChanged();
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel_lc), (dialog, which) -> {
            hideNoteKeyboard(alertDialog);
            dialog.dismiss();
        });

        alertDialog.show();
        // Forces the keyboard open after show so the user can type at once.
        showNoteKeyboard();
        if (getActivity() != null) {
            // Sets the save button's starting state from the stored note, since the text listener
            // has not fired yet.
            setButton(isNoteValid(event.getNote()), alertDialog.getButton(AlertDialog.BUTTON_POSITIVE));

            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), Util.getAttrValue(getActivity().getTheme(), R.attr.colorButtonPrimary)));
        }
    }

    /**
     * Validity uses the trimmed text; the error shows only for non-empty invalid input, e.g. ""
     * gives no error but save stays off.
     */
    private void validateNote(final String noteText, final TextInputLayout addNoteWrapper, final AlertDialog alertDialog) {
        boolean isNoteValid = isNoteValid(noteText.trim());
        if (!isNoteValid && StringUtils.isNotEmpty(noteText) && getContext() != null) {
            addNoteWrapper.setError(getContext().getString(R.string.note_required_error));
        } else {
            addNoteWrapper.setError(null);
        }
        if (alertDialog != null) {
            setButton(isNoteValid, alertDialog.getButton(AlertDialog.BUTTON_POSITIVE));
        }
    }

    private void setButton(boolean isEnabled, Button button) {
        // Uses setClickable rather than setEnabled, so the text colour (primary or gray) is the
        // only visual sign of the state.
        button.setClickable(isEnabled);
        int textColor = isEnabled ? ContextCompat.getColor(getContext(), Util.getAttrValue(getContext().getTheme(), R.attr.colorButtonPrimary)) : ContextCompat.getColor(getContext(), R.color.nonEditableGray);
        button.setTextColor(textColor);
    }

    private boolean isNoteValid(String note) {
        return StaticUtilMethods.isValidNote(note);
    }

    private void hideNoteKeyboard(AlertDialog alertDialog) {
        if (getActivity() != null && alertDialog != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Looks up the note field by id inside the dialog to get the window token it needs.
            EditText noteField = alertDialog.findViewById(R.id.noteField);
            inputMethodManager.hideSoftInputFromWindow(noteField.getWindowToken(), 0);
        }
    }

    private void showNoteKeyboard() {
        if (getActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED toggles the keyboard open even though no view requested it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    @Override
    public void openAddNoteModal(DutyStatusEvent editedEvent) {
        // Calls for past days or suggested events are ignored; the cast assumes the event passed
        // in is an EditableDutyStatusEvent.
        if (presenter.isSelectedEventToday() && !((EditableDutyStatusEvent) editedEvent).isSuggestedEvent()) {
            openNoteModal(editedEvent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view tree reference; the fragment itself can outlive its view.
        binding = null;
    }
}
