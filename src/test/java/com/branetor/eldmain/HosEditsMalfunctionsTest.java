/*
 * Runs two flows end to end through HosFromStart's helpers. In the first, a suggested edit is
 * placed on the test server, synced, opened from yesterday's row in All Logs, accepted and
 * certified. In the second, nearly full storage raises a malfunction alert that leads to the
 * active issues screen. Each step acts on the fragment currently shown, then polls with waitFor
 * until the next screen or state appears, because syncs and screen changes finish asynchronously.
 * The private helpers find a visible log row by its date label, read an event's record status from
 * the local database, and gather a view tree's text for matching.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.MalfunctionLinksActivity;
import com.branetor.eldmain.ui.ViewPagerFragment;
import com.branetor.eldmain.ui.hoursofservice.CertifyRecordsFragment;
import com.branetor.eldmain.ui.hoursofservice.ViewAllLogsFragment;
import com.branetor.eldmain.ui.sugested_edits.SuggestedEditsFragment;
import com.branetor.mobile.commoncomponents.client.api.EldEventsEditsApi;
import com.branetor.mobile.commoncomponents.client.net.DriverService;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

/** Carrier-suggested edits and malfunctions from the app's start. */
public class HosEditsMalfunctionsTest extends HosFromStart {

    @Test
    public void carrierSuggestedEditIsAcceptedFromAllLogs() {
        // the carrier suggests an on-duty event at noon yesterday (home terminal time, -05:00)
        LocalDate yesterday = LocalDate.now(ZoneOffset.ofHours(-5)).minusDays(1);
        // dateTime is in epoch milliseconds, so noon at -05:00 is 17:00 UTC of the same day.
        ObjectNode onDuty = new ObjectMapper().createObjectNode().put("eventType", "1").put("eventCode", "4")
                .put("dateTime", yesterday.atTime(12, 0).toInstant(ZoneOffset.ofHours(-5)).toEpochMilli())
                .put("driverId", 1001L).put("action", "APPLY").put("recordOrigin", "3").put("recordStatus", "3")
                .put("driverLocationDesc", "Columbus, OH").put("latitude", "39.96").put("longitude", "-83.00");
        // The returned id is the value the accepted event's SUGGESTED_EDIT_ID column holds, and
        // recordStatusOf looks it up later.
        long edit = server.store.suggestEdit("driver1", "On duty at the shipper", List.of(onDuty));

        EldActivity eld = openHos();
        View status = shown(eld).requireView();
        click(status.findViewById(R.id.syncLogsPanel));
        // The sync description shows --- until a sync has finished, so the suggested edit is on
        // the phone only after this wait.
        waitFor(() -> !((TextView) status.findViewById(R.id.syncDateDescription)).getText().toString().contains("---"));
        clickPanelItem(eld, R.drawable.ic_daily_log);
        waitFor(() -> shown(eld) instanceof ViewPagerFragment);
        clickPanelItem(eld, R.drawable.view_all_logs);
        waitFor(() -> shown(eld) instanceof ViewAllLogsFragment);
        RecyclerView days = shown(eld).requireView().findViewById(R.id.viewAllLogsListView);
        // The label must match the row's dateSelectorText exactly: abbreviated weekday, full month
        // name and an unpadded day of month, in US English.
        String label = DateTimeFormatter.ofPattern("EEE, MMMM d, yyyy", Locale.US).format(yesterday);
        // Rows are bound asynchronously, so the lookup is retried; the click below searches again
        // rather than keeping a view that may have been recycled.
        waitFor(() -> row(days, label) != null);
        click(row(days, label).findViewById(R.id.lyt_logDate));
        waitFor(() -> shown(eld) instanceof SuggestedEditsFragment);

        click(shown(eld).requireView().findViewById(R.id.acceptEditsButton));
        waitFor(() -> shown(eld) instanceof CertifyRecordsFragment);
        assertEquals("1", recordStatusOf(edit)); // the suggested event is now the active one

        // certifying syncs: the acceptance reaches the carrier's server, where the edit is no longer pending
        click(shown(eld).requireView().findViewById(R.id.certify_agree_button));
        // Polls the first page, up to 100 entries, of driver 1001's pending edits, blocking for
        // each answer; the wait ends once the server returns none.
        waitFor(() -> DriverService.createServiceNoOauth(EldEventsEditsApi.class)
                .getEldEventsEdits(1001L, "driver1", null, 1, 100).blockingFirst().data.isEmpty());
    }

    @Test
    public void fullStorageMalfunctionShowsInActiveIssues() {
        // the phone's storage is nearly full (40 kB free): the ELD can no longer record data
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 10, 10);
        // the malfunction alert plays the app's alert sound: the host's player knows it
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        EldActivity eld = openHos();
        // recording the driver's login found no room: the malfunction alert offers the active issues
        View alert = eld.findViewById(R.id.transparentModalLayout);
        waitFor(() -> alert.getVisibility() == View.VISIBLE);
        click(alert.findViewById(R.id.selectPositiveOption));

        // Robolectric only records started activities, so the intent is checked here and then
        // started by hand.
        Intent next = nextStartedActivity();
        assertEquals(MalfunctionLinksActivity.class.getName(), next.getComponent().getClassName());
        MalfunctionLinksActivity issues = start(MalfunctionLinksActivity.class, next);
        // The list may not exist before layout and has no children until its adapter is filled,
        // hence both checks.
        waitFor(() -> issues.findViewById(R.id.issues_rv_ActiveIssues) != null
                && ((RecyclerView) issues.findViewById(R.id.issues_rv_ActiveIssues)).getChildCount() > 0);
        RecyclerView list = issues.findViewById(R.id.issues_rv_ActiveIssues);
        assertTrue(texts(list.getChildAt(0)).toLowerCase(Locale.US).contains("data recording"));
    }

    /**
     * Looks only at attached children, so a row out of view is not found and null is returned.
     */
    private static View row(RecyclerView days, String label) {
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView date = days.getChildAt(i).findViewById(R.id.dateSelectorText);
            if (date != null && label.contentEquals(date.getText())) return days.getChildAt(i);
        }
        return null;
    }

    /**
     * Reads the first matching DUTY_STATUS_EVENT row, or null when none matches.
     */
    private static String recordStatusOf(long suggestedEditId) {
        try (Cursor c = HosGraph.get(EldDbHelper.class).getReadableDatabase().rawQuery(
                "SELECT RECORD_STATUS FROM DUTY_STATUS_EVENT WHERE SUGGESTED_EDIT_ID = ?", new String[]{String.valueOf(suggestedEditId)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Walks the tree depth first and puts a space after each TextView's text, so the texts of
     * sibling views do not run together.
     */
    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append(' ');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
