/*
 * Shows a screen where the user picks a deferral time of hours and minutes and enters a note,
 * while an injected presenter makes every decision. onCreate injects the presenter and
 * onViewCreated binds the views. onResume attaches listeners that forward button clicks, note
 * edits and picker changes to the presenter, then calls viewLoaded. The presenter answers through
 * the DeferralDayOneView methods below, which show or clear the note error, toggle the confirm
 * button, set the pickers and show warnings. onPause detaches the same listeners and calls
 * viewUnloaded, so each viewLoaded in onResume is paired with a viewUnloaded.
 */
package com.branetor.eldmain.ui.hoursofservice.deferral;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.dutytime.deferral.DeferralDayOnePresenter;
import com.branetor.eldmain.core.dutytime.deferral.DeferralDayOneView;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.eldmain.ui.hoursofservice.view.DebouncedOnClickListener;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;
import com.branetor.mobile.commoncomponents.util.Util;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeferralDayOneDayOneFragment extends EldFragment implements DeferralDayOneView {

    /**
     * Filled in onCreate by the injector and null before then, so every listener and lifecycle
     * step that uses it must run after onCreate.
     */
    @Inject
    DeferralDayOnePresenter deferralDayOnePresenter;
    private ErrorTextInputLayout note;
    private TextView eightHoursOffDutyTodayNote;
    private TextView cancelButton;
    private TextView confirmButton;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    private TextView deferralOmissionWarning;
    /**
     * Kept as a field so that onPause can remove the same watcher instance that onResume added.
     */
    private TextWatcher textWatcher;

    public static Fragment newInstance() {
        return new DeferralDayOneDayOneFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onResume, which dereferences the presenter straight away.
        Injector.get(getActivity().getApplicationContext()).inject(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null) {
            Util.setTitle(
                    getActivity(),
                    R.string.title_defer_off_duty);
            setBackButton(BaseFragment.BackButtonType.BACK);
        }
        // Views are looked up after onCreateView has inflated the layout; onResume and the
        // presenter callbacks read these fields, so they are null before this runs.
        eightHoursOffDutyTodayNote = view.findViewById(R.id.eightHoursOffDutyTodayNote);
        note = view.findViewById(R.id.deferral_noteInputLayout);
        cancelButton = view.findViewById(R.id.deferral_cancelButton);
        confirmButton = view.findViewById(R.id.deferral_confirmButton);
        hourPicker = view.findViewById(R.id.hour_picker);
        minutePicker = view.findViewById(R.id.minute_picker);
        deferralOmissionWarning = view.findViewById(R.id.deferral_omission_warning);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_defer_off_duty, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((EldActivity) getContext()).runOnUiThread(() -> ((EldActivity) getContext()).setupAndShowProfileIcon());

        // Listeners are attached on every resume and removed in onPause, so they exist only while
        // the screen is in the foreground.
        cancelButton.setOnClickListener(v -> {
            deferralDayOnePresenter.cancelButtonClicked();
        });

        // The 500 ms debounce drops repeat taps, and disabling the view on the first accepted tap
        // also blocks further confirms until enableConfirmButton turns it back on.
        confirmButton.setOnClickListener(new DebouncedOnClickListener(500) {
            @Override
            public void onDebouncedClick(View v) {
                v.setEnabled(false);
                deferralDayOnePresenter.confirmButtonClicked();
            }
        });

        // Only afterTextChanged acts: each edit asks the presenter to revalidate the note, and the
        // presenter may answer through setLessThanMinCharacterNoteError or clearNoteError.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                deferralDayOnePresenter.validateNote();
            }
        };
        note.addTextChangedListener(textWatcher);

        hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> deferralDayOnePresenter.hourChange(newVal));

        minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> deferralDayOnePresenter.minuteChange(newVal));

        // Called last, so any callback the presenter makes in response finds the views and
        // listeners already set up.
        deferralDayOnePresenter.viewLoaded(this);
    }

    /**
     * Pads to two digits for the picker labels: 5 becomes "05" and 12 stays "12"; longer values
     * pass through unchanged.
     */
    private static String format(int value) {
        String text = String.valueOf(value);
        if (text.length() < 2) {
            text = "0" + text;
        }
        return text;
    }

    @Override
    public void setLessThanMinCharacterNoteError() {
        // Posting to the UI thread lets the presenter call this from any thread, and the null
        // checks skip the call when the fragment is detached or its views aren't bound.
        if (getContext() != null && note != null) {
            ((EldActivity) getContext()).runOnUiThread(() ->
                    note.showError(getContext().getString(R.string.note_required_error)));
        }
    }

    @Override
    public void navigateBack() {
        if (getContext() != null) {
            ((EldActivity) getContext()).onBackPressed();
        }
    }

    @Override
    public String getNote() {
        // Returns null, not an empty string, when the views haven't been bound yet.
        if (note != null) {
            return note.getText();
        }
        return null;
    }

    @Override
    public Long getTimeToDefer() {
        // Example: 2 hours and 30 minutes give 7,200,000 + 1,800,000 = 9,000,000 ms; once
        // setTimerPickerRange has run, the largest value is 2:59, which is 10,740,000 ms.
        int hour = hourPicker.getValue();
        int minute = minutePicker.getValue();

        return TimeUnit.HOURS.toMillis(hour) + TimeUnit.MINUTES.toMillis(minute);
    }

    @Override
    public void clearNoteError() {
        if (getContext() != null && note != null) {
            ((EldActivity) getContext()).runOnUiThread(() -> note.hideError());
        }
    }

    @Override
    public void enableConfirmButton() {
        if (getContext() != null && confirmButton != null) {
            ((EldActivity) getContext()).runOnUiThread(() -> confirmButton.setEnabled(true));
        }
    }

    @Override
    public void disableConfirmButton() {
        if (getContext() != null && confirmButton != null) {
            ((EldActivity) getContext()).runOnUiThread(() -> confirmButton.setEnabled(false));
        }
    }

    @Override
    public void setTimerPickerHours(int hours) {
        // Unlike the note and button callbacks, this doesn't post to the UI thread, so the caller
        // must already be on it.
        hourPicker.setValue(hours);
    }

    @Override
    public void setTimerPickerMinutes(int minutes) {
        minutePicker.setValue(minutes);
    }

    @Override
    public void setTimerPickerRange() {
        // hours
        hourPicker.setMinValue(0);
        // Hours 0 to 2 and minutes 0 to 59 limit a deferral to at most 2:59.
        hourPicker.setMaxValue(2);
        hourPicker.setFormatter(DeferralDayOneDayOneFragment::format);
        // mins
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setFormatter(DeferralDayOneDayOneFragment::format);

        // disable editing
        try {
            // Reflection reaches NumberPicker's private text field so it can be hidden and its
            // input filters removed, leaving scrolling as the only way to change a value; if the
            // lookup or access throws, the exception is swallowed and the pickers keep their text
            // input.
            Field mInput = NumberPicker.class.getDeclaredField("mInputText");
            mInput.setAccessible(true);
            EditText textHour = (EditText) mInput.get(hourPicker);
            if (textHour != null) {
                textHour.setVisibility(View.INVISIBLE);
                textHour.setFilters(new InputFilter[]{});
            }
            // The same Field is reused because both pickers are NumberPicker instances.
            EditText textMinute = (EditText) mInput.get(minutePicker);
            if (textMinute != null) {
                textMinute.setVisibility(View.INVISIBLE);
                textMinute.setFilters(new InputFilter[]{});
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void logEldDeferral(String daysDeferred, String timeType, String unitNumber) {
        FirebaseLogger logger = getFirebaseLogger();
        // With no logger, the deferral isn't logged at all.
        if (logger != null) {
            Bundle params = new Bundle();
            // The event keys are fixed, and the three arguments are passed through as given.
            params.putString("daily_log_day", daysDeferred);
            params.putString("daily_log_deferred_time", timeType);
            params.putString("unit_number", unitNumber);
            logger.logEvent("eld_deferral", params, null);
        }
    }

    @Override
    public void displayOmittedDataCMV() {
        // These visibility changes aren't posted to the UI thread, so callers must already be on
        // it.
        if (deferralOmissionWarning != null) {
            deferralOmissionWarning.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideOmittedDataCMV() {
        if (deferralOmissionWarning != null) {
            deferralOmissionWarning.setVisibility(View.GONE);
        }
    }

    @Override
    public void set8HourOffDutyTodayNoteVisible() {
        if (eightHoursOffDutyTodayNote != null && getContext() != null) {
            ((EldActivity) getContext()).runOnUiThread(() ->
                    eightHoursOffDutyTodayNote.setVisibility(View.VISIBLE));
        }
    }

    @Override
    public void onPause() {
        // The watcher is removed from the note's EditText and the click and picker listeners are
        // cleared before the presenter is told, through viewUnloaded, that the screen is leaving
        // the foreground.
        note.getEditText().removeTextChangedListener(textWatcher);
        textWatcher = null;
        cancelButton.setOnClickListener(null);
        confirmButton.setOnClickListener(null);
        hourPicker.setOnValueChangedListener(null);
        minutePicker.setOnValueChangedListener(null);
        deferralDayOnePresenter.viewUnloaded(this);
        super.onPause();
    }
}
