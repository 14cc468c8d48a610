/*
 * Walks the HOS screens from the app's start as a user would: clicks in the drawer, the status
 * panel and the dialogs. It then checks the started intents, the shown fragment, the stored events
 * and the events held by the simulated server. Most tests start with openHos for the stored
 * driver1; one uses openHosAs with another account. The helpers log a co-driver in through the
 * agreement screen, find the next started app screen, reopen create log with a held date, and find
 * edit-list rows by status or by note. Many steps use waitFor because the app finishes its work on
 * later looper turns.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorItem;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.settings.SettingsActivity;
import com.branetor.eldmain.ui.CodriverLoginActivity;
import com.branetor.eldmain.ui.DriverProfileFragment;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.RecapFragment;
import com.branetor.eldmain.ui.SameCompanyErrorActivity;
import com.branetor.eldmain.ui.StatusFragment;
import com.branetor.eldmain.ui.ViewPagerFragment;
import com.branetor.eldmain.ui.help.DriverContactUsActivity;
import com.branetor.eldmain.ui.hoursofservice.CertifyRecordsFragment;
import com.branetor.eldmain.ui.hoursofservice.EditLogFragment;
import com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment;
import com.branetor.eldmain.ui.hoursofservice.EditableEventListAdapterRedone;
import com.branetor.eldmain.ui.hoursofservice.NewLogSelectDateFragment;
import com.branetor.mobile.commoncomponents.eula.EULAActivity;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;
import com.branetor.mobile.drivers.LaunchActivity;
import com.branetor.mobile.timercalculations.DutyStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The HOS screens (home and drawer, co-driver, duty status, recap, daily log; run info in HosRunInfoTest) reached from the app's start through the main screen's HOS button. */
public class HosScreensTest extends HosFromStart {

    @Test
    public void eldHomeLogsInTheStoredDriverAndItsDrawerLeadsOn() {
        EldActivity eld = openHos();
        assertTrue(shown(eld) instanceof StatusFragment);
        assertEquals("driver1", HosGraph.get(UserController.class).getCurrentUser().getUserName());
        View drawer = eld.findViewById(R.id.navigationDrawerView);
        assertEquals("Dana Reyes", ((TextView) drawer.findViewById(R.id.userName)).getText().toString());

        click(drawer.findViewById(R.id.driverInfo));
        // The extra is read with true as the default, so false proves the profile screen was
        // opened for the driver, not the co-driver.
        Intent profile = nextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), profile.getComponent().getClassName());
        assertFalse(profile.getBooleanExtra("coDriverProfile", true));
        click(drawer.findViewById(R.id.contactUs));
        assertEquals(DriverContactUsActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        click(drawer.findViewById(R.id.unitInfo));
        // Unit info is started by an action rather than a component, so the action string is
        // compared.
        assertEquals("com.branetor.mobile.action.MY_UNIT_INFORMATION", shadowOf(app()).getNextStartedActivity().getAction());

        // the driver profile screen titles the toolbar as it is created
        DriverProfileFragment driverProfile = DriverProfileFragment.newInstance();
        // The fragment is only brought up to CREATED, which is enough for the toolbar title to be
        // set. It is then removed again.
        eld.getSupportFragmentManager().beginTransaction().add(driverProfile, null)
                .setMaxLifecycle(driverProfile, Lifecycle.State.CREATED).commitNow();
        assertEquals("PROFILE", ((TextView) eld.findViewById(R.id.toolbar_title)).getText().toString());
        eld.getSupportFragmentManager().beginTransaction().remove(driverProfile).commitNow();

        // logout asks first; confirming it ends the HOS session and goes back to the launcher
        click(drawer.findViewById(R.id.logout));
        View alert = eld.findViewById(R.id.transparentModalLayout);
        assertEquals(View.VISIBLE, alert.getVisibility());
        click(alert.findViewById(R.id.selectPositiveOption));
        // Confirming logout starts the launcher and leaves no current user.
        assertEquals(LaunchActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals(null, HosGraph.get(UserController.class).getCurrentUser());
    }

    /** Logs a co-driver in on the co-driver login screen; gives the activity that screen starts next, if any. */
    private static Intent coDriverLogIn(CodriverLoginActivity screen, String userName, String password) {
        // The login form is the view of the fragment held in the container.
        View view = screen.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        ((EditText) view.findViewById(R.id.login)).setText(userName);
        ((EditText) view.findViewById(R.id.password)).setText(password);
        click(view.findViewById(R.id.loginButton));
        Intent next = nextFrom(screen);
        // Any result other than the agreement screen is returned as it is. That includes null,
        // when the login screen finished without starting anything.
        if (next == null || !EULAActivity.class.getName().equals(next.getComponent().getClassName())) return next;
        // the co-driver accepts the agreements
        EULAActivity eula = start(EULAActivity.class, next);
        // Accept is clicked on the last added fragment until the agreement activity finishes,
        // which covers any number of agreement pages.
        while (!eula.isFinishing()) {
            click(eula.getSupportFragmentManager().getFragments().get(eula.getSupportFragmentManager().getFragments().size() - 1)
                    .requireView().findViewById(R.id.accept));
        }
        // The agreement's result code and intent are handed back to the login screen by hand.
        // Login then goes on to its next screen or finishes.
        shadowOf(screen).receiveResult(next, shadowOf(eula).getResultCode(), shadowOf(eula).getResultIntent());
        return nextFrom(screen);
    }

    /** The next app screen started, or null once the given screen finishes first. */
    private static Intent nextFrom(CodriverLoginActivity screen) {
        // A one-element array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // system screens (permission questions) are passed over
            while ((next[0] = shadowOf(app()).getNextStartedActivity()) != null && next[0].getComponent() == null) ;
            // Waiting ends either on an app screen or on the login screen finishing. In the second
            // case the result is null.
            return next[0] != null || screen.isFinishing();
        });
        return next[0];
    }

    @Test
    public void coDriverLogsInSwitchesAndLogsOut() {
        EldActivity eld = openHos();
        View drawer = eld.findViewById(R.id.navigationDrawerView);
        click(drawer.findViewById(R.id.loginCoDriver));
        Intent login = nextStartedActivity();
        CodriverLoginActivity screen = start(CodriverLoginActivity.class, login);

        // a driver of another company is refused; the driver goes back
        Intent refused = coDriverLogIn(screen, "rentdriver", "Driver#2027");
        assertEquals(SameCompanyErrorActivity.class.getName(), refused.getComponent().getClassName());
        SameCompanyErrorActivity error = start(SameCompanyErrorActivity.class, refused);
        click(error.findViewById(R.id.dismiss));
        assertTrue(error.isFinishing());
        // Back finishes the login screen. Its result code is passed to the HOS activity by hand,
        // since the test drives both activities.
        click(screen.findViewById(R.id.backBtn));
        waitFor(screen::isFinishing);
        shadowOf(eld).receiveResult(login, shadowOf(screen).getResultCode(), null);

        click(drawer.findViewById(R.id.loginCoDriver));
        login = nextStartedActivity();
        screen = start(CodriverLoginActivity.class, login);
        // driver2 belongs to the same company. Login finishes without starting any screen, so null
        // is expected, and the login screen's result intent is given to the HOS activity.
        assertEquals(null, coDriverLogIn(screen, "driver2", "Driver#2025"));
        shadowOf(eld).receiveResult(login, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Idling lets the activity handle that result before the co-driver is read back and shown
        // in the drawer.
        shadowOf(Looper.getMainLooper()).idle();
        UserController users = HosGraph.get(UserController.class);
        assertEquals("driver2", users.getCoDriver().getUserName());
        assertEquals("Sam Okafor", ((TextView) drawer.findViewById(R.id.coUserName)).getText().toString());

        // Switching swaps the roles: the co-driver becomes the current user and driver1 becomes
        // the co-driver.
        click(drawer.findViewById(R.id.switchUsers));
        assertEquals("driver2", users.getCurrentUser().getUserName());
        assertEquals("driver1", users.getCoDriver().getUserName());

        // the co-driver (now driver1) logs out; not being off duty, the app asks twice (keep the status, then log out)
        click(drawer.findViewById(R.id.coLogout));
        View alert = eld.findViewById(R.id.transparentModalLayout);
        click(alert.findViewById(R.id.selectNegativeOption));
        click(alert.findViewById(R.id.selectPositiveOption));
        assertEquals(null, users.getCoDriver());
        assertEquals("driver2", users.getCurrentUser().getUserName());
    }

    @Test
    public void aNewDutyStatusAsksForTheLocationAndIsStoredWithTheNoteAddedFromThePanel() {
        EldActivity eld = openHos();
        StatusFragment status = (StatusFragment) shown(eld);
        click(status.requireView().findViewById(R.id.lockScreenSelectText));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // onDuty ends as the index of the last row whose status is on duty, not driving. That row
        // is the one clicked.
        int onDuty = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((StatusSelectorItem) list.getAdapter().getItem(i)).getStatus() == DutyStatus.ON_DUTY_NOT_DRIVING) onDuty = i;
        }
        list.performItemClick(list.getAdapter().getView(onDuty, null, list), onDuty, onDuty);
        // Idling lets the location dialog open after the item click.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog location = ShadowDialog.getLatestDialog();
        ((EditText) location.findViewById(R.id.locationField)).setText("Columbus, OH");
        ((AlertDialog) location).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling again stores the new status before it is read from the database.
        shadowOf(Looper.getMainLooper()).idle();

        UserController users = HosGraph.get(UserController.class);
        DutyStatusEvent stored = HosGraph.get(DatabaseController.class).getCurrentDutyStatus(users.getCurrentUser());
        assertEquals(DutyStatus.ON_DUTY_NOT_DRIVING, stored.getStatus());
        assertEquals("Columbus, OH", stored.getDriverLocationDescription());

        // the status has no note yet: the panel's "Add note" adds one, and the next sync takes it to the server
        clickPanelItem(eld, R.drawable.ic_sticky_note);
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.noteField)).setText("Loading at the dock");
        ((AlertDialog) note).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Loading at the dock", HosGraph.get(DatabaseController.class).getCurrentDutyStatus(users.getCurrentUser()).getNote());
        // The sync panel sends the events. waitFor polls the simulated server until one of
        // driver1's events carries the note as its commentAnnotation.
        click(status.requireView().findViewById(R.id.syncLogsPanel));
        waitFor(() -> server.store.eventsOf("driver1").stream().anyMatch(e -> "Loading at the dock".equals(e.path("commentAnnotation").asText())));
    }

    @Test
    public void theRecapCountsTheCycleDownOnDuty() throws InterruptedException {
        EldActivity eld = openHos();
        // driver1's rule set gives 70 hours in 8 days; two seconds on duty use some of them
        HosGraph.get(StatusController.class).createEvent(DutyStatus.ON_DUTY_NOT_DRIVING);
        // Two seconds on duty count down from 70:00:00 to about 69:59:58. The test checks only the
        // prefix, since the exact seconds vary.
        Thread.sleep(2000);
        clickPanelItem(eld, R.drawable.ic_recap);
        RecapFragment recap = (RecapFragment) shown(eld);
        String left = ((TextView) recap.requireView().findViewById(R.id.recap_currentCycleTime)).getText().toString();
        assertTrue(left, left.startsWith("69:59:"));
    }

    @Test
    public void theDailyLogIsViewedAndAnEventWithoutLocationIsEditedBeforeCertifying() {
        EldActivity eld = openHos();
        // on duty at a place the driver typed in (as the status screen records it)
        StatusController status = HosGraph.get(StatusController.class);
        status.createEvent(DutyStatus.ON_DUTY_NOT_DRIVING);
        status.addNoteToEvent(null, "Columbus, OH", DutyStatus.ON_DUTY_NOT_DRIVING);
        // Idling stores the event and its location before the daily log is opened.
        shadowOf(Looper.getMainLooper()).idle();

        clickPanelItem(eld, R.drawable.ic_daily_log);
        assertTrue(shown(eld) instanceof ViewPagerFragment);
        ListView events = eld.findViewById(R.id.eventList_lv_HosFragment);
        // the list's header, the day's first (off duty) status and the new one
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getCount() == 3);

        // the day's first status has no location: certifying leads to editing the day first
        clickPanelItem(eld, R.drawable.certify_log);
        waitFor(() -> shown(eld) instanceof EditRecordsFragment);
        // The edit screen is opened for the certification flow, and the current day is not
        // certified yet.
        assertTrue(shown(eld).requireArguments().getBoolean("isForCertificationFlow"));
        assertFalse(HosGraph.get(SelectedDayController.class).isCurrentDayCertified());
    }

    @Test
    public void todayAndAPastDayStayCertifiedAfterTheNextSyncAndCreateLogAsksForTheDate() {
        // the driver's logs of the days before are on the server; the driver syncs them first
        EldActivity eld = openHosAs("canadadriver", "Driver#2029");
        View status = shown(eld).requireView();
        click(status.findViewById(R.id.syncLogsPanel));
        // The sync has finished once the sync date label no longer holds the dashes.
        waitFor(() -> !((TextView) status.findViewById(R.id.syncDateDescription)).getText().toString().contains("---"));
        clickPanelItem(eld, R.drawable.ic_daily_log);
        SelectedDayController days = HosGraph.get(SelectedDayController.class);
        List<DateTime> certified = new ArrayList<>();
        // Pass 0 certifies the day the log opens on. Pass 1 first steps back a day with the arrow.
        // Each pass keeps the day's date, agrees on the certify screen, and waits for the daily
        // log to return.
        for (int day = 0; day < 2; day++) {
            if (day == 1) click(eld.findViewById(R.id.backwardArrowLayout));
            certified.add(days.getBaseEldLog().getDateTime());
            clickPanelItem(eld, R.drawable.certify_log);
            waitFor(() -> shown(eld) instanceof CertifyRecordsFragment);
            click(shown(eld).requireView().findViewById(R.id.certify_agree_button));
            waitFor(() -> shown(eld) instanceof ViewPagerFragment);
        }
        // The second date comes before the first, which shows the arrow really moved back a day.
        assertTrue(certified.get(1).isBefore(certified.get(0)));

        // Create log syncs first, then asks for the date at once
        clickPanelItem(eld, R.drawable.create_log);
        waitFor(() -> shown(eld) instanceof NewLogSelectDateFragment);
        // After create log, the date picker must be open at once on the date screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        for (DateTime day : certified) assertTrue(day.toString(), days.isDayCertified(day));
        // Across the server's events for this driver, those with eventType 4 must carry as
        // certificationDate exactly the set of certified dates in millis. Comparing sets ignores
        // order and duplicates.
        assertEquals(certified.stream().map(DateTime::getMillis).collect(Collectors.toSet()), server.store.eventsOf("canadadriver").stream()
                .filter(e -> "4".equals(e.path("eventType").asText())).map(e -> e.path("certificationDate").asLong()).collect(Collectors.toSet()));
    }

    @Test
    public void aNoteTypedAfterTheEditScreenPausedAndResumedIsKept() {
        EldActivity eld = openHos();
        HosGraph.get(StatusController.class).addNoteToEvent(null, "Columbus, OH", DutyStatus.ON_DUTY_NOT_DRIVING);
        shadowOf(Looper.getMainLooper()).idle();
        clickPanelItem(eld, R.drawable.ic_daily_log);
        clickPanelItem(eld, R.drawable.edit_log);
        waitFor(() -> shown(eld) instanceof EditRecordsFragment);
        RecyclerView rows = shown(eld).requireView().findViewById(R.id.editList);
        // Rows exist only once they are laid out, so the test waits for an on-duty row before
        // clicking it.
        waitFor(() -> onDutyRow(rows) != null);
        click(onDutyRow(rows));
        waitFor(() -> shown(eld) instanceof EditLogFragment);

        // the driver leaves the app and comes back, then adds a note to the on duty status
        Fragment edit = shown(eld);
        // Lowering the fragment to STARTED and raising it back to RESUMED runs its pause and
        // resume, as leaving the app and coming back would.
        eld.getSupportFragmentManager().beginTransaction().setMaxLifecycle(edit, Lifecycle.State.STARTED).commitNow();
        eld.getSupportFragmentManager().beginTransaction().setMaxLifecycle(edit, Lifecycle.State.RESUMED).commitNow();
        ((ErrorTextInputLayout) edit.requireView().findViewById(R.id.editLogNote)).setText("At the shipper");
        click(edit.requireView().findViewById(R.id.btnContinue));
        waitFor(() -> shown(eld) instanceof EditRecordsFragment);
        // After Continue returns to the records list, the activity's events must include the typed
        // note.
        assertTrue(eld.getEldEvents().stream().anyMatch(e -> "At the shipper".equals(e.getNote())));
    }

    @Test
    public void createLogContinuesWithTheDateItStillHolds() {
        EldActivity eld = continueYesterdaysNewLog();
        waitFor(() -> shown(eld) instanceof EditRecordsFragment);
    }

    /**
     * Opens the daily log and sets the create-log date to the start of yesterday in UTC. It then
     * presses Continue on the date screen; the caller waits for the records editor to appear.
     */
    private EldActivity continueYesterdaysNewLog() {
        EldActivity eld = openHos();
        clickPanelItem(eld, R.drawable.ic_daily_log);
        // yesterday, picked on an earlier visit of the create log screen, is still held
        eld.setDateToCreateNewLog(new DateTime(DateTimeZone.UTC).withTimeAtStartOfDay().minusDays(1));
        clickPanelItem(eld, R.drawable.create_log);
        waitFor(() -> shown(eld) instanceof NewLogSelectDateFragment);
        click(shown(eld).requireView().findViewById(R.id.continueButton));
        return eld;
    }

    /**
     * Only child views currently attached to the RecyclerView are searched, so a matching event
     * scrolled out of view gives null. Each child's adapter position maps it to its event, and
     * null items are skipped.
     */
    private static View onDutyRow(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            int position = rows.getChildAdapterPosition(rows.getChildAt(i));
            EditableDutyStatusEvent event = ((EditableEventListAdapterRedone) rows.getAdapter()).getItem(position);
            if (event != null && event.getStatus() == DutyStatus.ON_DUTY_NOT_DRIVING) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void removingTheSecondOfTwoAddedStatusesKeepsTheFirst() {
        EldActivity eld = continueYesterdaysNewLog();
        // the driver adds on duty at 01:00 and at 02:00 to yesterday's log
        for (int hour = 1; hour <= 2; hour++) {
            // Each pass opens a manual status from the records list and fills the status, location
            // and note. It then sets the start time through the picker that opens when the start
            // time field gets focus.
            waitFor(() -> shown(eld) instanceof EditRecordsFragment);
            click(shown(eld).requireView().findViewById(R.id.manualStatusLink));
            waitFor(() -> shown(eld) instanceof EditLogFragment);
            View edit = shown(eld).requireView();
            ((ErrorTextInputLayout) edit.findViewById(R.id.editLogDutyStatus)).setText(DutyStatus.ON_DUTY_NOT_DRIVING.getFormattedText());
            ((ErrorTextInputLayout) edit.findViewById(R.id.editLogLocation)).setText("Columbus, OH");
            ((ErrorTextInputLayout) edit.findViewById(R.id.editLogNote)).setText("Stop " + hour);
            ((ErrorTextInputLayout) edit.findViewById(R.id.editLogStartTime)).getEditText().requestFocus();
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // The start time becomes 01:00 on the first pass and 02:00 on the second, set before
            // OK is clicked.
            picker.updateTime(hour, 0);
            click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            click(edit.findViewById(R.id.btnContinue));
        }
        waitFor(() -> shown(eld) instanceof EditRecordsFragment);
        RecyclerView rows = shown(eld).requireView().findViewById(R.id.editList);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 2); // the latest status, above the footer
        // After the scroll, the row for Stop 2 is attached only on a later layout, so the test
        // waits for it.
        waitFor(() -> rowWithNote(rows, "Stop 2") != null);
        click(rowWithNote(rows, "Stop 2"));
        waitFor(() -> shown(eld) instanceof EditLogFragment);
        click(shown(eld).requireView().findViewById(R.id.btnRemoveStatus));
        List<String> notes = eld.getEldEvents().stream().map(EditableDutyStatusEvent::getNote).collect(Collectors.toList());
        // Removing the second status must drop only Stop 2 and keep Stop 1.
        assertTrue(notes.toString(), notes.contains("Stop 1") && !notes.contains("Stop 2"));
    }

    /**
     * Same search as onDutyRow, matching each attached row's event on its note instead of its
     * status.
     */
    private static View rowWithNote(RecyclerView rows, String note) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            EditableDutyStatusEvent event = ((EditableEventListAdapterRedone) rows.getAdapter()).getItem(rows.getChildAdapterPosition(rows.getChildAt(i)));
            if (event != null && note.equals(event.getNote())) return rows.getChildAt(i);
        }
        return null;
    }
}
