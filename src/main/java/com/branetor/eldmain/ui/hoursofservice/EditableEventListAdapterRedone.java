/*
 * Drives the editable list of duty status events for one selected log day. Rows come from a list
 * handed in through loadEvents, in which entries with a null status act as date separators and all
 * other entries are real events, followed by one footer row that holds the save button.
 * getItemViewType picks the row kind, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder sends each holder to its own bind method. Event rows open the edit screen
 * through the presenter using an index that skips separators, and previous-day rollover events are
 * shown greyed out and cannot be clicked. loadEvents must run before any bind, because
 * getItemViewType and the footer bind read the list directly.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.EldBaseEvent;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.hoursofservice.editAndCreateDay.EditRecordsPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.ui.utils.DutyStatusUtils;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.util.Util;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.branetor.eldmain.ui.EldActivity;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The adapter for the events recycler view
 */
public class EditableEventListAdapterRedone extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Its context supplies the string templates for the duration error messages in
     * editViewHolderOnBind.
     */
    private final RecyclerView recyclerView;

    /**
     * Receives row clicks (goToEditLogScreen) and is handed to the footer holder for the save
     * action.
     */
    private EditRecordsPresenter editRecordsPresenter;

    private Context context;

    @Inject
    Clock clock;
    @Inject
    StatusController statusController;
    @Inject
    UserController userController;
    /**
     * Supplies the zone for start times, the day's log for end-of-day durations, and the start of
     * day for the start-date error text.
     */
    @Inject
    SelectedDayController selectedDayController;

    /**
     * Holds both real events and separator entries, whose status is null; the reference comes from
     * loadEvents and is read in place rather than copied.
     */
    private List<EditableDutyStatusEvent> events;

    /**
     * View types: 2 is a date separator, 1 is the footer, and 0 (the value super returns) is an
     * event row.
     */
    private static final int TYPE_DATE_SEPARATOR = 2;

    private static final int FOOTER_VIEW = 1;

    /**
     * Read from the theme once in the constructor; the bind methods pass them to
     * ContextCompat.getColor to switch between normal and error colouring.
     */
    private Integer defColor;
    private Integer redColor;

    /**
     * Prints the full month name, the unpadded day and a four-digit year, used for separator
     * captions.
     */
    private static final DateTimeFormatter DATE_FORMATTER_PDF = DateTimeFormat.forPattern("MMMM d, yyyy");

    EditableEventListAdapterRedone(Context context, RecyclerView recyclerView, EditRecordsPresenter editRecordsPresenter) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.editRecordsPresenter = editRecordsPresenter;
        // Injection has to happen here because the bind methods read selectedDayController.
        Injector.get(context).inject(this);
        redColor = Util.getAttrValue(context.getTheme(), R.attr.daynight_colorRed);
        defColor = Util.getAttrValue(context.getTheme(), R.attr.daynight_colorTextTitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three layouts are inflated on every call, but only the one matching viewType is
        // attached to the returned holder.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_eld_event, parent, false);
        View saveButtonView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.edit_list_item_footer, parent, false);
        View datesView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_eld_events_date_separator, parent, false);

        if(viewType == FOOTER_VIEW) {
            return new FooterViewHolder(saveButtonView, editRecordsPresenter);
        } else if(viewType == TYPE_DATE_SEPARATOR) {
            return new DateHeaderViewHolder(datesView);
        } else {
            return new EditViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so each holder only ever reaches the bind method that
        // matches the type it was created for.
        if (holder instanceof EditViewHolder) {
            editViewHolderOnBind((EditViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            footerViewHolderOnBind((FooterViewHolder) holder);
        } else if (holder instanceof DateHeaderViewHolder) {
            dateHeaderViewHolderOnBind((DateHeaderViewHolder) holder, position);
        }
    }

    /**
     * Separators at the top are collapsed unless another separator follows. For example, with [sep
     * A, event] the row at position 0 is hidden. With [sep A, sep B, event], position 0 is shown
     * without date text but with the divider bar, and position 1 shows B's date and no bar.
     */
    private void dateHeaderViewHolderOnBind(DateHeaderViewHolder dateHeaderViewHolder, int position) {
        EditableDutyStatusEvent dutyStatusEvent = getItem(position);

        ViewGroup.LayoutParams params = dateHeaderViewHolder.itemView.getLayoutParams();

        // getItem returns null past the end of the list, so a separator just above the footer
        // counts as having no following separator.
        EldBaseEvent nextEvent = getItem(position + 1);
        boolean nextEventNullStatus = nextEvent != null && nextEvent.getStatus() == null ? true : false;

        // The height and width are set to zero as well as GONE so the hidden row takes no space;
        // the else branch restores them because holders are recycled between positions.
        if(position == 0 && !nextEventNullStatus) {//hide day header
            dateHeaderViewHolder.itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
            dateHeaderViewHolder.itemView.setLayoutParams(params);
        } else {
            dateHeaderViewHolder.itemView.setVisibility(View.VISIBLE);
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            dateHeaderViewHolder.itemView.setLayoutParams(params);

            // A first-row separator is shown only when a second separator follows it, and then
            // only its divider is visible, not its date text.
            if(position == 0){ //get rid of the rollover text overlay
                dateHeaderViewHolder.currentEventsDateTextView.setVisibility(View.GONE);
            } else {
                dateHeaderViewHolder.currentEventsDateTextView.setVisibility(View.VISIBLE);
                // Separator entries carry a date, so a null here only happens for a position past
                // the end of the list.
                if (dutyStatusEvent == null) {
                    dateHeaderViewHolder.currentEventsDateTextView.setText("");
                } else {
                    dateHeaderViewHolder.currentEventsDateTextView.setText(getDateHeaderText(dutyStatusEvent));
                }
            }

            if (nextEventNullStatus) {
                dateHeaderViewHolder.dividerBar.setVisibility(View.VISIBLE);
            } else {
                dateHeaderViewHolder.dividerBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats event times in the zone of the selected user's start of day, not in the device zone.
     */
    private String getFormattedTime(DateTime dateTime) {
        return TimeUtils.getTimeWithZone(
                selectedDayController.getSelectedUsersStartOfDay().getZone(),
                dateTime);
    }

    /**
     * Fills one event row. Previous-day events are greyed out, have no click listener and show the
     * rollover message. Other events are clickable and turn red when a start-time or status error
     * is set. The duration cell shows an error message if one applies, and otherwise the time
     * until the next real event.
     */
    private void editViewHolderOnBind(EditViewHolder editViewHolder, int position) {

        EditableDutyStatusEvent event = getItem(position);
        // The location can only be edited when the event has no captured location.
        editViewHolder.location.setEnabled(!event.hasCapturedLocation());

        editViewHolder.dutyStatus.setText(DutyStatusUtils.getStatusLabel(event.getStatus(), event.isPcEnd()));

        editViewHolder.startTime.setText(getFormattedTime(event.getDate()));

        VehicleEntry vehicleEntry = event.getVehicleEntry();
        // The unit number row is shown only when a vehicle entry exists and its power unit number
        // is not empty.
        if (vehicleEntry != null && !StringUtils.isEmpty(event.getVehicleEntry().getPowerUnitNumber())) {
            editViewHolder.truckUnit.setVisibility(View.VISIBLE);
            editViewHolder.truckUnit.setText(event.getVehicleEntry().getPowerUnitNumber());
        } else {
            editViewHolder.truckUnit.setVisibility(View.GONE);
        }

        // A VIN is shown in its stripped form, and the truck/VIN divider appears only together
        // with it.
        if (event.getVehicleEntry() != null && !StringUtils.isEmpty(event.getVehicleEntry().getVin())) {
            editViewHolder.vin.setText(event.getVehicleEntry().getStrippedOutVin());
            editViewHolder.vin.setVisibility(View.VISIBLE);
            editViewHolder.dividerTruckVin.setVisibility(View.VISIBLE);
        } else {
            editViewHolder.vin.setVisibility(View.GONE);
            editViewHolder.dividerTruckVin.setVisibility(View.GONE);
        }
        String locationTemplate = context.getString(R.string.location_description_template_miles_km);
        editViewHolder.location.setText(StaticUtilMethods.getLocationDescriptionInMilesAndKm(event, locationTemplate));

        editViewHolder.note.setText(event.getNote());
        // The note is hidden when it has an error or is empty, even though its text is still set.
        editViewHolder.note.setVisibility(event.getNoteError() != null ||
                StringUtils.isEmpty(event.getNote()) ? View.GONE : View.VISIBLE);

        if (!event.isPreviousDayEvent()) {
            editViewHolder.rightArrow.setVisibility(View.VISIBLE);
            editViewHolder.rolloverMessage.setVisibility(View.GONE);

            // The listener keeps the position from bind time and converts it with
            // getRelativePosition, so the presenter gets an index among real events only, not an
            // adapter position.
            editViewHolder.itemView.setOnClickListener(view ->
                    editRecordsPresenter.goToEditLogScreen(getRelativePosition(position)));

            editViewHolder.divider.setVisibility(View.VISIBLE);

            editViewHolder.locationError.setVisibility(event.getLocationError() != null ? View.VISIBLE : View.GONE);
            // The location text and the location error icon swap places, so exactly one of them
            // shows for a current-day event.
            editViewHolder.location.setVisibility(event.getLocationError() != null ? View.GONE : View.VISIBLE);

            // A start-time or status error colours the duration, the start time and the time
            // divider red; the other texts stay in the default colour.
            if (event.getStartTimeError() != null || event.getStatusError() != null) {
                editViewHolder.duration.setTextColor(ContextCompat.getColor(context, redColor));
                editViewHolder.startTime.setTextColor(ContextCompat.getColor(context, redColor));
                editViewHolder.dividerTime.setBackgroundColor(ContextCompat.getColor(context, redColor));
            } else {
                editViewHolder.duration.setTextColor(ContextCompat.getColor(context, defColor));
                editViewHolder.startTime.setTextColor(ContextCompat.getColor(context, defColor));
                editViewHolder.dividerTime.setBackgroundColor(ContextCompat.getColor(context, defColor));
            }
            editViewHolder.note.setTextColor(ContextCompat.getColor(context, defColor));
            editViewHolder.dutyStatus.setTextColor(ContextCompat.getColor(context, defColor));
            editViewHolder.location.setTextColor(ContextCompat.getColor(context, defColor));
        } else {
            editViewHolder.note.setTextColor(ContextCompat.getColor(context, R.color.daynight_event_colorLightGray));
            editViewHolder.dutyStatus.setTextColor(ContextCompat.getColor(context, R.color.daynight_event_colorLightGray));
            editViewHolder.location.setTextColor(ContextCompat.getColor(context, R.color.daynight_event_colorLightGray));
            editViewHolder.startTime.setTextColor(ContextCompat.getColor(context, R.color.daynight_event_colorLightGray));
            editViewHolder.duration.setTextColor(ContextCompat.getColor(context, R.color.daynight_event_colorLightGray));

            editViewHolder.rightArrow.setVisibility(View.GONE);
            editViewHolder.rolloverMessage.setVisibility(View.VISIBLE);
            // The listener is cleared because a recycled holder may still carry one from an
            // earlier current-day bind.
            editViewHolder.itemView.setOnClickListener(null);

            editViewHolder.locationError.setVisibility(View.GONE);
        }

        Context context = recyclerView.getContext();
        // A start-time error takes priority over a status error, and each error template is filled
        // with "*" as its argument.
        if (event.getStartTimeError() != null) {
            switch (event.getStartTimeError()) {
                case TIME_CONFLICT:
                    editViewHolder.duration.setText(String.format(
                            context.getString(R.string.time_conflict_error), "*"));
                    break;
                case OVERLAPPING_DRIVE_TIME:
                    editViewHolder.duration.setText(String.format(
                            context.getString(R.string.overlap_error), "*"));
                    break;
                case DATE_IN_FUTURE:
                    editViewHolder.duration.setText(String.format(
                            context.getString(R.string.date_in_future_error), "*"));
                    break;
            }
        } else if (event.getStatusError() != null) {
            editViewHolder.duration.setText(String.format(context.getString(R.string.status_error_current_driver), "*"));
        } else {
            // The duration runs up to the next non-separator event, or to the limit chosen by
            // getNextEventDateTime when there is none.
            editViewHolder.duration.setText(event.getDuration(getNextEventDateTime(getNextEvent(position))));
        }

        populatePCDistance(editViewHolder, event, position);
    }

    /**
     * The distance row and its vertical bar appear when either accumulated personal conveyance
     * miles or kilometres are present.
     */
    private void populatePCDistance(EditViewHolder editViewHolder, DutyStatusEvent event, int position) {
        if (event.getAccumulatedPcMiles() != null || event.getAccumulatedPcKilometers() != null) {
            showDistanceTravelledByZone(editViewHolder, event.getAccumulatedPcMiles(), event.getAccumulatedPcKilometers());

            editViewHolder.divider_bar1.setVisibility(View.VISIBLE);
            editViewHolder.distanceTravelled.setVisibility(View.VISIBLE);
        } else {
            editViewHolder.divider_bar1.setVisibility(View.GONE);
            editViewHolder.distanceTravelled.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null for any position at or beyond the list size. For example, with 3 entries,
     * position 3 (the footer) gives null.
     */
    public EditableDutyStatusEvent getItem(int position) {
        if(events.size() >= position + 1) {
            return events.get(position);
        } else {
            return null;
        }
    }

    /**
     * Subtracts one for every separator before the position. For [sep, sep, event, sep, event],
     * position 4 drops to 1, which is the second real event.
     */
    public int getRelativePosition(int position) {
        for(int i = position - 1; i >= 0; i--) {
            if(getEvents().get(i) != null) {
                if(getEvents().get(i).getStatus() == null) {
                    position--;
                }
            }
        }
        return position;
    }

    /**
     * Previous-day separators wrap the formatted date in the rollover template; the others show
     * only the date, taken at the start of the event's day.
     */
    public String getDateHeaderText(DutyStatusEvent event){
        if(event.isPreviousDayEvent()) {
            return String.format(Locale.US, context.getString(R.string.list_item_eld_events_date_rollover),
                    DATE_FORMATTER_PDF.print(event.getDate().withTimeAtStartOfDay()));
        } else {
            return DATE_FORMATTER_PDF.print(event.getDate().withTimeAtStartOfDay());
        }
    }

    //Show the personal conveyance distance in miles and kilometers
    private void showDistanceTravelledByZone(EditViewHolder editViewHolder, int PCMiles, BigDecimal PCKiloMeters) {

        // Integer.MIN_VALUE marks a missing value and prints as "--". Kilometres go through
        // intValue, which drops the fraction, so 12.9 shows as "12". The kilometre logic is the
        // same in both branches.
        String miles;
        String km;

        if (PCMiles == Integer.MIN_VALUE) {
            miles = "--";
            if (PCKiloMeters != null && PCKiloMeters.intValue() != Integer.MIN_VALUE) {
                km = String.valueOf(PCKiloMeters.intValue());
            } else {
                km = "--";
            }

        } else {
            miles = String.valueOf(PCMiles);
            if (PCKiloMeters != null && PCKiloMeters.intValue() != Integer.MIN_VALUE) {
                km = String.valueOf(PCKiloMeters.intValue());
            } else {
                km = "--";
            }
        }

        editViewHolder.distanceTravelled.setText(context.getString(R.string.distance_miles_km,
                miles, km));
    }

    /**
     * Returns the next event's time if there is one. Otherwise, a log for a day other than today
     * (judged by Clock.nowUtc) ends at the user's end of day, and today's log passes null to
     * getDuration.
     */
    private DateTime getNextEventDateTime(DutyStatusEvent nextEvent) {
        DateTime next;
        if (nextEvent != null) {
            next = nextEvent.getDate();
        } else {
            BaseEldLog baseEldLog = selectedDayController.getBaseEldLog();
            if (!baseEldLog.isSameDay(Clock.nowUtc())) {
                next = baseEldLog.getUserEndOfDay();
            } else {
                next = null;
            }
        }
        return next;
    }

    /**
     * Skips null entries and separators, so the duration of an event spans over any date separator
     * between it and the next real event.
     */
    private DutyStatusEvent getNextEvent(int position) {
        for (int i = position + 1; i < getEvents().size(); i++) {
            if (getEvents().get(i) != null && getEvents().get(i).getStatus() != null) {
                return getEvents().get(i);
            }
        }

        return null;
    }

    /**
     * Scans the whole list; any start-time, location, note or status error disables the save
     * button and shows the invalid-log message.
     */
    private void footerViewHolderOnBind(FooterViewHolder footerViewHolder) {

        boolean errorPresent = false;
        for (EditableDutyStatusEvent eldEvent : events) {
            if (eldEvent.getStartTimeError() != null || eldEvent.getLocationError() != null ||
                    eldEvent.getNoteError() != null || eldEvent.getStatusError() != null) {
                errorPresent = true;
            }
        }

        if (!errorPresent) {
            footerViewHolder.saveButton.setEnabled(true);
            footerViewHolder.saveButton.setFocusable(true);
            footerViewHolder.errorInvalidLogTextView.setVisibility(View.GONE);
        } else {
            footerViewHolder.saveButton.setEnabled(false);
            footerViewHolder.saveButton.setFocusable(false);
            footerViewHolder.errorInvalidLogTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Get the number of items in the adapter.
     *
     * @return The number of rows in the recycler view (or 0 if list is null).
     */
    @Override
    public int getItemCount() {
        // The extra row is the footer. A null list gives 0, so no view type lookup or bind happens
        // before loadEvents.
        return events == null ? 0 : events.size() + 1;
    }

    /**
     * Sets the type of row depending on the data set.
     */
    @Override
    public int getItemViewType(int position) {
        // The footer sits at index events.size(), one past the last list entry.
        if(position == events.size()) { //if we are at end of list, show footer.
            return FOOTER_VIEW;
        } else if (events.get(position).getStatus() == null) {
            return TYPE_DATE_SEPARATOR;
        }

        return super.getItemViewType(position);
    }

    /**
     * This method is to send the events which need to be loaded in the recyclerview
     *
     * @param events
     */
    void loadEvents(List<EditableDutyStatusEvent> events) {
        // Only stores the reference and does not notify, so the caller must call
        // notifyDataSetChanged afterwards.
        this.events = events;
    }

    public List<EditableDutyStatusEvent> getEvents() {
        return events;
    }

    /*
        Class for events editViewHolder
     */
    public static class EditViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the inflated row view; editViewHolderOnBind sets its click listener through this
         * holder.
         */
        private View itemView;

        @BindView(R.id.list_item_eld_event_day_status)
        TextView dutyStatus;

        @BindView(R.id.list_item_eld_event_note)
        TextView note;

        @BindView(R.id.list_item_eld_event_distance_travelled)
        TextView distanceTravelled;

        @BindView(R.id.list_item_eld_event_location)
        TextView location;

        @BindView(R.id.list_item_eld_event_edit_location_error_icon)
        ImageView locationError;

        @BindView(R.id.list_item_eld_event_start_time)
        TextView startTime;

        @BindView(R.id.list_item_eld_event_truck_unit)
        TextView truckUnit;

        @BindView(R.id.list_item_eld_event_vin)
        TextView vin;

        @BindView(R.id.list_item_eld_event_duration)
        TextView duration;

        @BindView(R.id.list_item_eld_event_rollover_message)
        TextView rolloverMessage;

        @BindView(R.id.list_item_eld_event_divider)
        View divider;

        @BindView(R.id.list_item_eld_event_divider_time)
        View dividerTime;

        @BindView(R.id.list_item_eld_event_divider_truck_vin)
        View dividerTruckVin;

        @BindView(R.id.list_item_eld_event_divider_bar_vertical)
        View divider_bar1;

        @BindView(R.id.list_item_eld_event_right_icon)
        ImageView rightArrow;

        EditViewHolder(View view) {
            super(view);
            itemView = view;
            // Each @BindView id must exist in list_item_eld_event, since ButterKnife.bind fails
            // when a required view is missing.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds many header views, but this adapter's bind only uses currentEventsDateTextView and
     * dividerBar.
     */
    public static class DateHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_separator_prev_date)
        TextView prevDateTextView;
        @BindView(R.id.date_separator_curr_date)
        TextView currentEventsDateTextView;

        @BindView(R.id.odometers_layout)
        LinearLayout startOfDayOdometersLayout;
        @BindView(R.id.odometers_layout_pc)
        LinearLayout startOfDayOdometersLayoutPC;
        @BindView(R.id.odometers_layout_pc_layout_divider)
        View startOfDayOdometersLayoutPCDivider;
        @BindView(R.id.eHours_layout)
        LinearLayout eHoursOdometersLayout;

        @BindView(R.id.odometers_prev_day)
        TextView prevDayOdometer;
        @BindView(R.id.odometers_pc_zones)
        TextView pcZones;
        @BindView(R.id.odometers_start_day)
        TextView startOfDayOdometer;
        @BindView(R.id.odometers_motor_driving_time)
        TextView motorDrivingTime;

        @BindView(R.id.day_header_end_of_day_odometer)
        TextView eodOdoTextView;
        @BindView(R.id.day_header_trailers)
        TextView trailersTextView;
        @BindView(R.id.day_header_end_of_day_odometer_layout)
        ConstraintLayout eodOdoLayout;
        @BindView(R.id.day_header_text_view)
        ConstraintLayout dayHeaderTextViewLayout;

        @BindView(R.id.end_of_day_odometer_text)
        TextView eodOdoReading;
        @BindView(R.id.odometer_dottedline_image)
        ImageView dottedLine;

        //Event date separator
        @BindView(R.id.list_item_eld_events_date_layout)
        LinearLayout eventsDateLayout;

        @BindView(R.id.list_item_eld_events_divider_bar)
        View dividerBar;

        DateHeaderViewHolder(View dateHeaderView) {
            super(dateHeaderView);
            ButterKnife.bind(this, dateHeaderView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eld_events_save_button)
        Button saveButton;
        @BindView(R.id.error_invalid_log_text)
        TextView errorInvalidLogTextView;

        FooterViewHolder(View saveButtonView, EditRecordsPresenter editRecordsPresener) {
            super(saveButtonView);
            ButterKnife.bind(this, saveButtonView);
            // Saves the events held by the hosting EldActivity, which must be the holder's
            // context, rather than the adapter's list with its separator rows.
            saveButton.setOnClickListener(v -> editRecordsPresener.saveUpdatedLogs(((EldActivity) itemView.getContext()).getEldEvents()));
        }
    }

    @NotNull
    private String getStartDateError() {
        // Formats the selected user's start of day as "h:mm a" in the log's time zone, then fills
        // the start-of-day template with that time and "*".
        String startTime = DateTimeFormat.forPattern("h:mm a")
                .withZone(selectedDayController.getBaseEldLog().getTimeZone())
                .print(selectedDayController.getSelectedUsersStartOfDay());
        String startDateErrorText = context.getString(R.string.start_of_day_needs_user_time);
        return String.format(startDateErrorText, startTime, "*");
    }

}
