/*
 * Turns a list of EditableDutyStatusEvent objects into rows for a BaseAdapter-backed list, with
 * two row kinds: an entry whose status is null becomes a date header row, and every other entry
 * becomes a duty status row. getView inflates a fresh layout for each row, collects its views into
 * a ViewHolder and hands it to setData. setData reads the selected day and log from the injected
 * SelectedDayController to format times in the user's zone and to compute durations up to the next
 * status row or the end of day. It also builds the add or edit note link and greys out rollover
 * events from the previous day. The constructor runs injection through Injector before any row is
 * built, and updateList replaces the backing list in place and then notifies observers.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.AddDutyStatusNotePresenter;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.EldBaseEvent;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.ui.utils.DutyStatusUtils;
import com.branetor.eldmain.ui.utils.ImageGetter;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.util.Util;
import com.branetor.mobile.timercalculations.DutyStatus;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EldEventListAdapter extends BaseAdapter {

    public static final int NOTE_MAX_LENGTH_FOR_NEW_LINE_BREAK = 38;
    /**
     * Row type codes returned by getItemViewType, one for status rows and one for date header
     * rows.
     */
    private static final int TYPE_EVENT = 0;
    private static final int TYPE_DATE_SEPARATOR = 1;
    /**
     * The caller's own list object is kept, not a copy; updateList clears and refills it, so the
     * list passed in must be mutable, and changes the caller makes to it show up here.
     */
    private final List<EditableDutyStatusEvent> statusList;
    private final Context context;
    /**
     * Hour and minute on a 12-hour clock with an AM/PM marker, for example 02:05 PM; setData
     * appends the zone name key after it.
     */
    private static final DateTimeFormatter dateFormat = DateTimeFormat.forPattern("hh:mm aa");
    /**
     * Header date format: full month name, day without zero padding, and a four-digit year.
     */
    private static final DateTimeFormatter DATE_FORMATTER_PDF = DateTimeFormat.forPattern("MMMM d, yyyy");
    @Inject
    Clock clock;
    @Inject
    SelectedDayController selectedDayController;
    @Inject
    DatabaseController databaseController;
    @Inject
    UserController userController;
    @Inject
    AddDutyStatusNotePresenter addDutyStatusNotePresenter;

    public EldEventListAdapter(Context context, List<EditableDutyStatusEvent> statusList) {
        this.context = context;
        this.statusList = statusList;
        // The @Inject fields are filled here, before any row is built, because setData and
        // getEventDate read them.
        Injector.get(context).inject(this);
    }

    @Override
    public int getCount() {
        return statusList.size();
    }

    @Override
    public EditableDutyStatusEvent getItem(int position) {
        // Returns null instead of throwing when the position is past the end, which lets setData
        // peek at position+1 on the last row; a negative position still throws, since size >= 0 is
        // always true.
        return statusList.size() >= position + 1 ? statusList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an event across updateList.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A null status marks a date header; a null element in the list would throw here, unlike
        // getNextEvent, which skips nulls.
        if(statusList.get(position).getStatus() == null){
            return TYPE_DATE_SEPARATOR;
        }
        return TYPE_EVENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        int type = getItemViewType(position);
        // A new holder and a freshly inflated view are made on every call and convertView is
        // ignored, so a row never carries colors, visibility or listeners over from another event.
        ViewHolder holder = new ViewHolder();
        if (type == TYPE_EVENT) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_eld_event, parent, false);
            findViews(holder, view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_eld_events_date_separator, parent, false);
            findViewForDateHolder(holder, view);
        }
        // The holder is stored on the view as its tag and read back for setData.
        view.setTag(holder);
        setData((ViewHolder) view.getTag(), position);
        return view;
    }

    private void setData(final ViewHolder holder, final int position) {
        // Nothing is bound until the selected user's start of day is known, so the row keeps its
        // layout defaults.
        if(selectedDayController.getSelectedUsersStartOfDay() == null) return;

        final EditableDutyStatusEvent editableDutyStatusEvent = getItem(position);

        if (editableDutyStatusEvent.getStatus() == null){
            String dateHeaderText = getDateHeaderText(editableDutyStatusEvent);
            holder.currentEventsDateTextView.setText(dateHeaderText);
            EldBaseEvent nextItem = getItem(position+1);
            // When the next row is also a header, this header gets an 8 dp bottom margin; on the
            // last row getItem returns null, so no margin is added.
            if(nextItem != null && nextItem.getStatus() == null){
                ((LinearLayout.LayoutParams)holder.currentEventsDateTextView.getLayoutParams())
                        .setMargins(0,0,0,Util.dpToPx(8, context.getResources().getDisplayMetrics()));
            }
            return;
        }

        DateTimeZone usersTimeZone = selectedDayController.getSelectedUsersStartOfDay().getZone();
        // The zone name key is taken at the event's own instant, so a daylight-saving change
        // within the day is shown per event.
        String timeZone = usersTimeZone.getNameKey(editableDutyStatusEvent.getDate().getMillis());
        // The duration runs to the next real status row. For the last event, getEventDate returns
        // the log's end of day on a past day and null on today, leaving the open end to
        // getDuration.
        holder.duration.setText(editableDutyStatusEvent.getDuration(getEventDate(getNextEvent(position), position)));
        String status = DutyStatusUtils.getStatusLabel(editableDutyStatusEvent.getStatus(), editableDutyStatusEvent.isPcEnd());
        // Notes can only be added or edited when the selected log is for the same day as the
        // current UTC time.
        boolean isAddNoteLinkVisible = selectedDayController.getBaseEldLog().isSameDay(Clock.nowUtc());

       //the note text is the add/edit link followed by the existing note
        String addNoteOrEditNoteLink = "";
        String existingNote = "";

        if (editableDutyStatusEvent.getNote() != null) {
            existingNote = editableDutyStatusEvent.getNote();
        }

        // Rollover events from the previous day never get a link, even on today's log; the edit
        // wording is chosen when a note already exists.
        if (isAddNoteLinkVisible && !editableDutyStatusEvent.isPreviousDayEvent()) {
            if (StringUtils.isEmpty(editableDutyStatusEvent.getNote()))
                addNoteOrEditNoteLink = context.getString(R.string.edit_log_add_note_link);
            else
                addNoteOrEditNoteLink = context.getString(R.string.edit_log_edit_note_link);
        }

        //If there are no truck numbers or vin numbers, do not show them
        if (editableDutyStatusEvent.getVehicleEntry() == null || StringUtils.isEmpty(editableDutyStatusEvent.getVehicleEntry().getPowerUnitNumber())) {
            holder.truckUnit.setVisibility(View.GONE);
        } else {
            holder.truckUnit.setVisibility(View.VISIBLE);
            holder.truckUnit.setText(editableDutyStatusEvent.getVehicleEntry().getPowerUnitNumber());
        }

        // The VIN and the divider before it are shown or hidden together, and the text shown is
        // the stripped VIN rather than the raw value.
        if (editableDutyStatusEvent.getVehicleEntry() == null || StringUtils.isEmpty(editableDutyStatusEvent.getVehicleEntry().getVin())) {
            holder.vin.setVisibility(View.GONE);
            holder.dividerTruckVin.setVisibility(View.GONE);
        } else {
            holder.vin.setVisibility(View.VISIBLE);
            holder.dividerTruckVin.setVisibility(View.VISIBLE);
            holder.vin.setText(editableDutyStatusEvent.getVehicleEntry().getStrippedOutVin());
        }

        // The existing note is HTML-escaped so the user's text is shown literally. The link string
        // from resources is left as HTML and parsed by fromHtml, with ImageGetter handling any
        // images it embeds.
        final String baseNoteString = String.format(Locale.US, "%1$s%2$s", addNoteOrEditNoteLink, Html.escapeHtml(existingNote));
        Spanned msg = Html.fromHtml(baseNoteString, new ImageGetter(), null);
        SpannableString spanText = new SpannableString(msg);
        if (addNoteOrEditNoteLink != null && addNoteOrEditNoteLink.length() > 0){
            // Colors characters 0 up to 9 when the raw link string is longer than 8 characters,
            // and 0 up to 8 otherwise; for example, a 12-character link string colors the first 9
            // characters. The length is measured on the raw string, but the span is applied to the
            // text after HTML parsing.
            spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, Util.getAttrValue(context.getTheme(), R.attr.colorTextLink))), 0, (addNoteOrEditNoteLink.length() > 8 ? 9 : 8), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        holder.note.setText(spanText);
        String dateToSetString = dateFormat.print(editableDutyStatusEvent.getDate().withZone(usersTimeZone)) + " " + timeZone;
        holder.dateView.setText(dateToSetString);
        holder.statusView.setText(status);
        boolean isGpsLocationInvalid = editableDutyStatusEvent.isDutyStatusEventMissingLocation();
        // A previous-day event always shows its location description, even when the location is
        // flagged missing; only current-day events show the red location-required text.
        if (!isGpsLocationInvalid || editableDutyStatusEvent.isPreviousDayEvent()) {
            String locationTemplate = context.getString(R.string.location_description_template_miles_km);
            holder.locationView.setText(StaticUtilMethods.getLocationDescriptionInMilesAndKm(editableDutyStatusEvent, locationTemplate));
        } else {
            holder.locationView.setText(context.getString(R.string.location_required));
            holder.locationView.setTextColor(ContextCompat.getColor(context, R.color.daynight_red));
        }
        populatePCDistance(holder, editableDutyStatusEvent, position);
        // Only current-day events get a click listener that opens the note editor; rollover rows
        // are greyed out and show the rollover message instead.
        if(!editableDutyStatusEvent.isPreviousDayEvent()){
            holder.note.setOnClickListener(view -> addDutyStatusNotePresenter.showNoteForSelectedStatus(editableDutyStatusEvent));
            holder.rolloverMessage.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            if(editableDutyStatusEvent.getNote() == null) {
                holder.note.setVisibility(View.GONE);
            } else {
                holder.note.setTextColor(ContextCompat.getColor(context, R.color.daynight_event_colorLightGray));
            }
            holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.daynight_event_colorLightGray));
            holder.rolloverMessage.setVisibility(View.VISIBLE);
            // The location is greyed only when it is valid; an invalid one on a rollover row keeps
            // the layout's default color, because the red color is set only for current-day
            // events.
            if(!isGpsLocationInvalid){
                holder.locationView.setTextColor(ContextCompat.getColor(context, R.color.daynight_event_colorLightGray));
            }
        }
    }

    private void populatePCDistance(ViewHolder holder, final DutyStatusEvent editableDutyStatusEvent, int position) {
        // The distance and its divider are shown when either accumulated value is non-null; they
        // are never hidden here, so rows without a personal conveyance distance rely on the
        // freshly inflated layout's default.
        if (editableDutyStatusEvent.getAccumulatedPcMiles() != null || editableDutyStatusEvent.getAccumulatedPcKilometers() != null) {
            showDistanceTravelledByZone(holder, editableDutyStatusEvent.getAccumulatedPcMiles(), editableDutyStatusEvent.getAccumulatedPcKilometers());
            holder.divider_bar1.setVisibility(View.VISIBLE);
            holder.distanceTravelled.setVisibility(View.VISIBLE);
        }
    }

    public String getDateHeaderText(DutyStatusEvent dutyStatusEvent) {
        // A rollover header puts the date into the rollover template, while other headers show the
        // date alone; in both cases the date is taken at the start of day in the event's own zone.
        return dutyStatusEvent.isPreviousDayEvent()?
                String.format(Locale.US, context.getString(R.string.list_item_eld_events_date_rollover),
                        DATE_FORMATTER_PDF.print(dutyStatusEvent.getDate().withTimeAtStartOfDay())) :
                DATE_FORMATTER_PDF.print(dutyStatusEvent.getDate().withTimeAtStartOfDay());
    }

    private void showDistanceTravelledByZone(ViewHolder holder, int milesDistanceTravelled, BigDecimal kilometersDistanceTravelled) {
        // Integer.MIN_VALUE means no value and is shown as "--"; the same applies to a null or
        // MIN_VALUE kilometer value. Kilometers are truncated by intValue, so 12.9 km shows as 12.
        String distanceMilesString  = milesDistanceTravelled == Integer.MIN_VALUE ? "--" : String.valueOf(milesDistanceTravelled);
        String distanceKmString  = kilometersDistanceTravelled == null || kilometersDistanceTravelled.intValue() == Integer.MIN_VALUE ? "--" : String.valueOf(kilometersDistanceTravelled.intValue());
        holder.distanceTravelled.setText(context.getString(R.string.distance_miles_km, distanceMilesString, distanceKmString));
    }

    private boolean isYardMoves(DutyStatusEvent eldBaseEvent) {
        return DutyStatus.YARD_MOVES.equals(eldBaseEvent.getStatus());
    }

    private boolean isPc(DutyStatusEvent eldBaseEvent) {
        return DutyStatus.PERSONAL_CONVEYANCE.equals(eldBaseEvent.getStatus());
    }

    /**
     * Scans forward past header rows and null entries to the next real status event, and returns
     * null when none follows, which getEventDate treats as the last event.
     */
    private DutyStatusEvent getNextEvent(int position) {
        for (int i = position+1; i < statusList.size(); i++) {
            if(statusList.get(i) != null && statusList.get(i).getStatus() != null){
                return statusList.get(i);
            }
        }
        return null;
    }

    private DateTime getEventDate(DutyStatusEvent nextEvent, int position) {
        if (nextEvent != null) {
            return nextEvent.getDate();
        }

        userController.getCurrentUser();
        BaseEldLog baseEldLog = selectedDayController.getBaseEldLog();
        // For the last event of a past day the duration ends at the user's end of day; on today
        // null is returned instead.
        if (!baseEldLog.isSameDay(Clock.nowUtc())) {
            return baseEldLog.getUserEndOfDay();
        }
        return null;
    }

    /**
     * Binds only the status-row views and leaves the header field null, while
     * findViewForDateHolder leaves every status field null, so setData must check the status
     * before touching any view.
     */
    private void findViews(ViewHolder holder, View view) {
        holder.dateView = view.findViewById(R.id.eld_event_date);
        holder.statusView = view.findViewById(R.id.eld_event_status);
        holder.locationView = view.findViewById(R.id.eld_event_location);
        holder.note = view.findViewById(R.id.eld_note);
        holder.duration = view.findViewById(R.id.eld_event_duration);
        holder.distanceTravelled = view.findViewById(R.id.eld_event_distance_travelled);
        holder.divider_bar1 = view.findViewById(R.id.divider_bar1);
        holder.divider = view.findViewById(R.id.hos_viewLogs_dividerView);
        holder.dividerTruckVin = view.findViewById(R.id.divider_bar_truck_vin);
        holder.truckUnit = view.findViewById(R.id.eld_event_truck_unit);
        holder.vin = view.findViewById(R.id.eld_event_vin);
        holder.rolloverMessage = view.findViewById(R.id.eld_event_rollover_message);
    }

    private void findViewForDateHolder(ViewHolder dateHolder, View view) {
        dateHolder.currentEventsDateTextView = view.findViewById(R.id.currentEventsDateTextView);
    }

    /**
     * Clears and refills the same list object; if newList is that same list, clear empties it
     * first and nothing is added back.
     */
    public void updateList(List<EditableDutyStatusEvent> newList) {
        this.statusList.clear();
        this.statusList.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Holds the views for both row kinds; which fields are set depends on the layout inflated in
     * getView.
     */
    private static class ViewHolder {

        TextView dateView;
        TextView statusView;
        TextView locationView;
        TextView rolloverMessage;
        TextView distanceTravelled;
        TextView truckUnit;
        TextView vin;
        TextView duration;
        TextView note;
        TextView currentEventsDateTextView;
        View divider;
        View divider_bar1;
        View dividerTruckVin;
    }
}
