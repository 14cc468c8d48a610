/*
 * Checks the HOS screens a driver reaches from the app's start, using the navigation helpers from
 * HosFromStart and objects from HosGraph. Each test opens HOS as a given user, moves through the
 * panel, and waits for the expected fragment before touching its views. The zone-change tests fill
 * the change-zone form. One reads the stored zone back from ZoneCycleController for the current
 * user. The other injects a GPS fix into the shadow LocationManager before HOS opens, so the form
 * can fill its location from it.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.ui.ChangeZoneFragment;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.StatusFragment;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;
import com.branetor.eldmain.ui.hoursofservice.PreviousLogsFragment;

/** HOS set-up screens and the view-only previous logs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HosSetupTest extends HosFromStart {

    /** A driver who may only view HOS gets the previous logs instead of the status screen. */
    @Test
    public void viewOnlyDriverSeesPreviousLogs() {
        EldActivity eld = openHosAs("viewdriver", "Driver#2028");
        Fragment f = shown(eld);
        // The fragment's class name is the failure message, so a failing run shows which screen
        // appeared instead.
        assertTrue(f.getClass().getName(), f instanceof PreviousLogsFragment);
    }

    /** A driver whose carrier also runs in Canada changes the operating zone; the new zone is kept. */
    @Test
    public void canadaDriverChangesZone() {
        EldActivity eld = openHosAs("canadadriver", "Driver#2029");
        // The panel entry is picked by its icon resource id, not by its text.
        clickPanelItem(eld, R.drawable.ic_change_zone);
        // The fragment change is not immediate, so the test polls until the change-zone page is
        // the one shown.
        waitFor(() -> shown(eld) instanceof ChangeZoneFragment);
        // The page is read only after that wait, so its views belong to the change-zone fragment.
        View page = shown(eld).requireView();
        click(page.findViewById(R.id.rdo_opt_CanadaSouth));
        ((ErrorTextInputLayout) page.findViewById(R.id.locationInputLayout)).getEditText().setText("Windsor, ON");
        ((ErrorTextInputLayout) page.findViewById(R.id.noteInputLayout)).getEditText().setText("Crossing at Detroit");
        click(page.findViewById(R.id.confirmButton));
        // Confirming returns to the status screen, and the stored zone is read only after that.
        waitFor(() -> shown(eld) instanceof StatusFragment);
        User user = HosGraph.get(UserController.class).getCurrentUser();
        // Reads the zone kept for the current user rather than the radio button, so the test
        // checks what was saved and not just the form.
        assertEquals(OperatingZoneStatus.CANADA_SOUTH, HosGraph.get(ZoneCycleController.class).getCurrentOperatingZoneStatus(user));
    }

    /** With a phone fix near Windsor, ON, the zone change fills its location with the closest city. */
    @Test
    public void closestCityFromPhoneFix() {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and the fix is injected before HOS opens, so a location already exists
        // when the zone page asks for one.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(42.33);
        fix.setLongitude(-82.98);
        fix.setAccuracy(10f);
        fix.setTime(System.currentTimeMillis());
        // Setting both wall time and elapsed-realtime to now gives the fix an age near zero by
        // either clock.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
        EldActivity eld = openHosAs("canadadriver", "Driver#2029");
        clickPanelItem(eld, R.drawable.ic_change_zone);
        waitFor(() -> shown(eld) instanceof ChangeZoneFragment);
        View page = shown(eld).requireView();
        // Nothing is typed here; the field is read right after the radio click, so any text in it
        // came from the fix.
        click(page.findViewById(R.id.rdo_opt_CanadaSouth));
        String location = ((ErrorTextInputLayout) page.findViewById(R.id.locationInputLayout)).getText();
        // Uses contains rather than equals, so a province or other text around the city name still
        // passes.
        assertTrue(location, location.contains("Windsor"));
    }
}
