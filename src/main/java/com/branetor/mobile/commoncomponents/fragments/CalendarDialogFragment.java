/*
 * Shows a modal month calendar for picking one date between a minimum and a maximum, then hands
 * the chosen Calendar to a DateSelectedListener. newInstance packs the three dates into the
 * fragment arguments, and onCreate reads them back. onViewCreated then configures the calendar
 * widget, its day decorators, its header row and the OK and Cancel buttons. The listener is held
 * in a field set through setListener rather than in the arguments. onCreateDialog removes the
 * window title so only the inflated layout shows.
 */
package com.branetor.mobile.commoncomponents.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker;
import com.branetor.mobile.commoncomponents.util.Util;
import com.branetor.mobile.commoncomponents.views.CustomTypefaceSpan;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

public class CalendarDialogFragment extends DialogFragment {

    /**
     * Lower and upper selectable bounds and the initially selected day, all read from the
     * arguments in onCreate; onViewCreated dereferences selectedDate and maxDate, so both must be
     * non-null.
     */
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar selectedDate;
    /**
     * Receives the OK result; it must be set before the user taps OK, because onClick calls it
     * without a null check.
     */
    DateSelectedListener listener;

    public void setListener(DateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the dates under the keys "minDate", "maxDate" and "selectedDate", the same keys
     * onCreate reads, so renaming a key means changing both places. Arguments are kept in the
     * fragment's saved state, so the dates come back when the fragment is recreated.
     */
    public static CalendarDialogFragment newInstance(final Calendar minDate, final Calendar maxDate, final Calendar selectedDate) {
        CalendarDialogFragment fragment = new CalendarDialogFragment();
        Bundle b = new Bundle();
        b.putSerializable("minDate", minDate);
        b.putSerializable("maxDate", maxDate);
        b.putSerializable("selectedDate", selectedDate);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null; onViewCreated needs selectedDate and maxDate, so
        // create the fragment through newInstance.
        if (getArguments() != null) {
            minDate = (Calendar)getArguments().getSerializable("minDate");
            maxDate = (Calendar)getArguments().getSerializable("maxDate");
            selectedDate = (Calendar)getArguments().getSerializable("selectedDate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_calendar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final MaterialCalendarView widget = view.findViewById(R.id.calendarView);
        // Selects selectedDate and opens the calendar on its month.
        widget.setDateSelected(selectedDate, true);
        widget.setCurrentDate(selectedDate);
        // Re-runs every decorator on each selection change, so the white-text decorator below,
        // which compares days to getSelectedDate, moves to the newly chosen day.
        widget.setOnDateChangedListener((materialCalendarView, calendarDay, b) -> materialCalendarView.invalidateDecorators());
        // Applies to every day: the selection background drawable and the avenirltstd_black
        // typeface span. The font is looked up again on each decorate call.
        widget.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(final CalendarDay day) {
                return true;
            }

            @Override
            public void decorate(final DayViewFacade view) {
                view.setSelectionDrawable(ContextCompat.getDrawable(getContext(), R.drawable.calendar_selection));
                Typeface tf = ResourcesCompat.getFont(getContext(), R.font.avenirltstd_black);
                view.addSpan(new CustomTypefaceSpan(tf));
            }
        });

        // Colours only the selected day's text white so it reads on the selection drawable; it is
        // re-evaluated only because of the invalidateDecorators call above.
        widget.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(final CalendarDay day) {
                return day.equals(widget.getSelectedDate());
            }

            @Override
            public void decorate(final DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(Color.WHITE));
            }
        });

        // Labels each weekday column with the first character of the locale's short day name; for
        // example, Calendar.MONDAY in an English locale gives "Mon" and then "M".
        widget.setWeekDayFormatter(new WeekDayFormatter() {
            @Override
            public CharSequence format(final int dayOfWeek) {
                Calendar c = Calendar.getInstance();
                c.set(Calendar.DAY_OF_WEEK, dayOfWeek);
                String dayName = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());

                return dayName.substring(0, 1);
            }
        });

        // Limits navigation and selection to the range from minDate to maxDate; the edit takes
        // effect only on commit.
        widget.state().edit().setMinimumDate(minDate).setMaximumDate(maxDate).commit();

        Typeface tf = ResourcesCompat.getFont(getContext(), R.font.avenirltstd_black);;
        // The header is reached by position: child 0 of the widget must be a LinearLayout whose
        // children 0, 1 and 2 are the previous arrow, the month title and the next arrow. If the
        // widget's internal layout differs, these casts throw ClassCastException.
        TextView month = (TextView)((LinearLayout)widget.getChildAt(0)).getChildAt(1);
        View nextButton = ((LinearLayout)widget.getChildAt(0)).getChildAt(2);
        // The year and month fields are compared. When the dialog opens in maxDate's month, the next
        // arrow starts disabled.
        if (selectedDate.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR)
                && selectedDate.get(Calendar.MONTH) == maxDate.get(Calendar.MONTH)) {
            nextButton.setEnabled(false);
        }

        month.setTypeface(tf);
        // Nine ems gives the title a fixed width, so the arrows keep their places as month names
        // change length; the 10 dp margins on each side, converted with Util.dpToPx, space the
        // arrows from the title.
        month.setEms(9);
        // The title and both arrows get WRAP_CONTENT width with zero weight, and the row gets
        // CENTER gravity, so the three sit together in the middle of the header instead of
        // stretching across it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 0f) ;
        layoutParams.setMargins(Util.dpToPx(10, getResources().getDisplayMetrics()), 0, Util.dpToPx(10, getResources().getDisplayMetrics()), 0);
        month.setLayoutParams(layoutParams);
        ((LinearLayout)widget.getChildAt(0)).getChildAt(0).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 0f));
        ((LinearLayout)widget.getChildAt(0)).getChildAt(2).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 0f));
        ((LinearLayout)widget.getChildAt(0)).setGravity(Gravity.CENTER);



        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Returns early when FastClicksChecker.checkClick(v) returns false; no date is
                // delivered and the dialog stays open.
                if (!FastClicksChecker.checkClick(v)) {
                    return;
                }
                // Hands back the widget's current selection, which starts as selectedDate, and
                // only then closes the dialog.
                listener.onDateSelected(widget.getSelectedDate().getCalendar());
                dismiss();
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (!FastClicksChecker.checkClick(v)) {
                    return;
                }
                dismiss();
            }
        });

        // Runs once after the first layout pass: it sizes the widget's parent to its current width
        // and the widget's measured height as LinearLayout.LayoutParams, then unregisters itself
        // so later layouts do not repeat it.
        widget.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View p = (View) widget.getParent();
                p.setLayoutParams(new LinearLayout.LayoutParams(p.getWidth(), widget.getHeight()));
                widget.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the title bar; the request is made here, before the fragment sets the dialog's
        // content view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public interface DateSelectedListener extends Serializable {
        void onDateSelected(final Calendar calendar);
    }
}
