package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorItem;
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.DeferralExceptionReason;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.events.models.DeferralEvent;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.ui.ChangeCycleFragment;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.StatusFragment;
import com.branetor.eldmain.ui.hoursofservice.HosSetUpFragment;
import com.branetor.eldmain.ui.hoursofservice.deferral.DeferralDayOneDayOneFragment;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;
import com.branetor.mobile.drivers.MainActivity;
import com.branetor.mobile.timercalculations.DeferralStatus;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;

/** The HOS set-up, the Canada deferral and the cycle change, from the app's start (one job a JVM). */
@RunWith(RobolectricTestRunner.class)
public class HosCycleDeferralTest extends HosFromStart {

    /**
     * A US and Canada driver (location allowed) is asked to set up HOS: duty status, operating zone and cycle.
     * Short of the day's off duty in Canada South, the driver defers the 2 hours owed to tomorrow (day one), then
     * changes Cycle 1 to Cycle 2.
     */
    @Test
    public void canadaDriverSetsUpHosDefersOffDutyAndChangesCycle() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the test's HOS graph, built before the app's screens use it (as openHos does)
        HosGraph.get(UserController.class);
        EldActivity eld = openHosFrom(start(MainActivity.class, logIn("canadadriver", "Driver#2029")));

        waitFor(() -> shown(eld) instanceof HosSetUpFragment);
        View page = shown(eld).requireView();
        click(page.findViewById(R.id.statusSelector));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((StatusSelectorItem) list.getAdapter().getItem(i)).getStatus() == DutyStatus.ON_DUTY_NOT_DRIVING) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        click(page.findViewById(R.id.rdo_opt_CanadaSouth));
        click(page.findViewById(R.id.rdo_opt_Cycle1));
        ((ErrorTextInputLayout) page.findViewById(R.id.locationInputLayout)).getEditText().setText("Windsor, ON");
        ((ErrorTextInputLayout) page.findViewById(R.id.noteInputLayout)).getEditText().setText("Start of shift");
        assertTrue(page.findViewById(R.id.confirmButton).isEnabled());
        click(page.findViewById(R.id.confirmButton));
        waitFor(() -> shown(eld) instanceof StatusFragment);
        User user = HosGraph.get(UserController.class).getCurrentUser();
        ZoneCycleController zones = HosGraph.get(ZoneCycleController.class);
        assertEquals(DutyStatus.ON_DUTY_NOT_DRIVING, HosGraph.get(DatabaseController.class).getCurrentDutyStatus(user).getStatus());
        assertEquals(OperatingZoneStatus.CANADA_SOUTH, zones.getCurrentOperatingZoneStatus(user));
        assertEquals(CycleStatus.CYCLE_1, zones.getCurrentCanadaCycleStatus(user));

        // the timers take the Canada rule set once the set-up's sync has brought it
        TimerController timers = HosGraph.get(TimerController.class);
        waitFor(() -> timers.isDeferralEnabled().getRight() == DeferralExceptionReason.DEFERRAL_IS_ALLOWED);
        clickPanelItem(eld, R.drawable.ic_defer_off_duty);
        waitFor(() -> shown(eld) instanceof DeferralDayOneDayOneFragment);
        page = shown(eld).requireView();
        ((ErrorTextInputLayout) page.findViewById(R.id.deferral_noteInputLayout)).getEditText().setText("Long haul to Montreal");
        click(page.findViewById(R.id.deferral_confirmButton));
        waitFor(() -> shown(eld) instanceof StatusFragment);
        DeferralEvent deferral = HosGraph.get(DeferralController.class).getMostRecentDayOneDeferralEventForUser(user);
        assertEquals(DeferralStatus.DEFERRAL_DAY_1, deferral.getStatus());
        // the picker opens at what is owed: the 2 hours of the day's off duty not yet taken
        assertEquals(Long.valueOf(7_200_000L), deferral.getDeferredTimeInMillis());
        assertEquals(DeferralExceptionReason.ALREADY_DEFERRED_TODAY, timers.isDeferralEnabled().getRight());

        clickPanelItem(eld, R.drawable.ic_change_cycle);
        waitFor(() -> shown(eld) instanceof ChangeCycleFragment);
        page = shown(eld).requireView();
        // the logs of the days before (a cycle reset break among them) came with the sync: the change is allowed
        click(page.findViewById(R.id.cycleCheckBox));
        ((ErrorTextInputLayout) page.findViewById(R.id.noteInputLayout)).getEditText().setText("Two weeks of runs ahead");
        click(page.findViewById(R.id.confirmButton));
        waitFor(() -> shown(eld) instanceof StatusFragment);
        assertEquals(CycleStatus.CYCLE_2, zones.getCurrentCanadaCycleStatus(user));
        // the sync the change starts sends the cycle event (type 21, code 2) to the server
        waitFor(() -> server.store.eventsOf("canadadriver").stream().anyMatch(e -> "21".equals(e.path("eventType").asText())
                && "2".equals(e.path("eventCode").asText()) && "Two weeks of runs ahead".equals(e.path("commentAnnotation").asText())));
    }
}
