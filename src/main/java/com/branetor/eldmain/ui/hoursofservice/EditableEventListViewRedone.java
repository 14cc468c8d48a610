/*
 * Shows the selected day's editable duty status events in a vertical list. Each constructor
 * injects dependencies and installs a LinearLayoutManager. setAdapter then takes the events from
 * the hosting EldActivity; if the activity has none, it loads and validates the selected day's
 * events and stores them back on the activity. It then hands the adapter a sorted copy with date
 * separator rows added. The adapter must be an EditableEventListAdapterRedone and the context an
 * EldActivity, since both are cast.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * ELD Events.
 */
public class EditableEventListViewRedone extends RecyclerView {

    @Inject DatabaseController databaseController;
    @Inject UserController userController;
    @Inject Clock clock;
    @Inject SelectedDayController selectedDayController;
    @Inject CommonValidationPresenter commonValidationPresenter;

    public EditableEventListViewRedone(Context context) {
        super(context);
        init();
    }

    public EditableEventListViewRedone(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditableEventListViewRedone(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors, so every instance has its fields injected and a linear
     * layout manager before an adapter is set.
     */
    private void init() {
        Injector.get(getContext()).inject(this);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);

        EldActivity activity = (EldActivity) getContext();

        List<EditableDutyStatusEvent> events = activity.getEldEvents();
        // The activity's list takes priority; the selected day is reloaded only when that list is
        // null or empty.
        if (events == null || events.isEmpty()) {
            events = selectedDayController.getSelectedDaysEvents();
            // Validation runs before the list is stored on the activity, and its return value is
            // not used here.
            commonValidationPresenter.isEventsValid(events);
            activity.setEldEvents(events);
        }

        // The separator rows go only into the new list given to the adapter; the activity keeps
        // its list without them.
        showEvents(addHeaderRecords(events));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void showEvents(List<EditableDutyStatusEvent> events) {
        ((EditableEventListAdapterRedone) getAdapter()).loadEvents(events);
        // Needed because loadEvents only swaps the reference and does not notify.
        getAdapter().notifyDataSetChanged();
    }

    public List<EditableDutyStatusEvent> getEvents() {
        EditableEventListAdapterRedone adapter = ((EditableEventListAdapterRedone) getAdapter());
        // Returns null before any adapter is set; otherwise returns the adapter's list, including
        // separator rows.
        return adapter == null ? null : adapter.getEvents();
    }

    /**
     * Separator entries are built with only a date, so their status is null and the adapter treats
     * them as date rows.
     */
    private List<EditableDutyStatusEvent> addHeaderRecords(List<EditableDutyStatusEvent> events) {
        List<EditableDutyStatusEvent> result = new ArrayList<>();
        BaseEldLog baseEldlog = selectedDayController.getBaseEldLog();

        boolean foundPrevDay = false;

        // When the log's start day and its end-of-day day differ, a separator is added for each of
        // the two days and the start-day separator is marked as done.
        if (baseEldlog != null && !baseEldlog.isSameDayOfYear(baseEldlog.getUserEndOfDay())) {
                result.add(new EditableDutyStatusEvent.EditBuilder()
                        .date(baseEldlog.getUserStartDateTime().withTimeAtStartOfDay()).build());
                result.add(new EditableDutyStatusEvent.EditBuilder()
                        .date(baseEldlog.getUserEndOfDay().withTimeAtStartOfDay()).build());
                foundPrevDay = true;
        }

        for(EditableDutyStatusEvent event : events) {
            // Every previous-day event adds its own separator at the start of its day, so several
            // such events add several separators. The start-day separator is added only once.
            if(event.isPreviousDayEvent()) {
                result.add(new EditableDutyStatusEvent.EditBuilder()
                        .date(event.getDate().withTimeAtStartOfDay())
                        .isPreviousDayEvent(true).build());

                if(baseEldlog != null) {
                    if(!foundPrevDay){
                        result.add(new EditableDutyStatusEvent.EditBuilder()
                                .date(baseEldlog.getUserStartDateTime().withTimeAtStartOfDay()).build());
                    }
                }

                foundPrevDay = true;
            }
            result.add(event);
        }

        // Sorting by date places each separator, set to midnight, ahead of the later events of its
        // day.
        Collections.sort(result, DutyStatusEvent.Comparators.DATETIME_ASC_DRIVING_EVENT_CODE);

        return result;
    }
}
