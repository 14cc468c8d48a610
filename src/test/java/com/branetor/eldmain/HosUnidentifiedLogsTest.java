package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.sync.SyncState;
import com.branetor.eldmain.core.sync.SyncUnidentifiedImpl;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedCheckableDates;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.unidentified_logs.UnidentifiedEventsCheckableAdapter;
import com.branetor.eldmain.ui.unidentified_logs.UnidentifiedEventsFragment;
import com.branetor.eldmain.ui.unidentified_logs.UnidentifiedLogsDateFragment;

import org.joda.time.LocalDate;
import org.junit.Test;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

/** What the truck recorded with no driver logged in, read from its adapter and offered to the driver. */
public class HosUnidentifiedLogsTest extends TruckFromStart {

    @Test
    public void theAdaptersDrivingRecordsAreOfferedAsUnassignedLogs() {
        truckReady("PC100200").firmwareVersion = "1.9";
        ZonedDateTime start = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES).minusHours(3);
        truck.recordEvent(0x02, start);                  // ignition on
        truck.recordEvent(0x08, start.plusMinutes(5));   // driving
        truck.recordEvent(0x10, start.plusMinutes(65));  // not driving
        truck.recordEvent(0x04, start.plusMinutes(70));  // ignition off
        EldActivity eld = openHos();
        connect(eld, "T-42");
        // connected, the app reads the adapter's stored records and syncs them with the server's
        waitFor(() -> HosGraph.get(SyncUnidentifiedImpl.class).getUnidentifiedSyncState() == SyncState.FINISHED);

        // the panel's Unassigned logs (under More) lists the day of the truck's records
        View panel = shown(eld).requireView();
        click(panel.findViewById(R.drawable.ic_moreicon));
        click(panel.findViewById(R.drawable.ic_unassigned_logs));
        waitFor(() -> shown(eld) instanceof UnidentifiedLogsDateFragment);
        RecyclerView dates = shown(eld).requireView().findViewById(R.id.datesExpandableList);
        waitFor(() -> dates.getAdapter() != null && dates.getAdapter().getItemCount() > 0);
        assertEquals(1, dates.getAdapter().getItemCount());

        // the day checked, Continue shows its events: the truck's driving, with its unit and VIN
        shadowOf(Looper.getMainLooper()).idle();
        ((CompoundButton) dates.getChildAt(0).findViewById(R.id.dateCheckBox)).setChecked(true);
        click(shown(eld).requireView().findViewById(R.id.continueButton));
        waitFor(() -> shown(eld) instanceof UnidentifiedEventsFragment);
        RecyclerView events = shown(eld).requireView().findViewById(R.id.eventList);
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() == 3); // header, event, footer
        RecyclerView.ViewHolder row = events.getAdapter().createViewHolder(events, events.getAdapter().getItemViewType(1));
        events.getAdapter().bindViewHolder(row, 1);
        assertEquals("Driving", ((TextView) row.itemView.findViewById(R.id.statusTextView)).getText().toString());
        assertTrue(((TextView) row.itemView.findViewById(R.id.vinUnitTextView)).getText().toString().contains("T-42 " + truck.vin));

        // another date put on the list: its reused header and footer show that date and its buttons
        UnidentifiedEventsCheckableAdapter list = (UnidentifiedEventsCheckableAdapter) events.getAdapter();
        RecyclerView.ViewHolder header = list.createViewHolder(events, list.getItemViewType(0));
        RecyclerView.ViewHolder footer = list.createViewHolder(events, list.getItemViewType(2));
        LocalDate earlier = LocalDate.now().minusDays(5);
        list.setDate(new UnidentifiedCheckableDates(earlier, new ArrayList<>(), false, new ArrayList<>()), true, true);
        list.bindViewHolder(header, 0);
        list.bindViewHolder(footer, 1);
        assertEquals(TimeUtils.DATE_TIME_FORMATTER.print(earlier), ((TextView) header.itemView.findViewById(R.id.selectedDateLabel)).getText().toString());
        assertEquals(View.VISIBLE, footer.itemView.findViewById(R.id.nextButton).getVisibility());
        assertEquals(View.VISIBLE, footer.itemView.findViewById(R.id.previousButton).getVisibility());
    }
}
