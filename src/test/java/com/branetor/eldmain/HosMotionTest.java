/*
 * Drives a simulated truck from the app's start into the HOS screen, connects it, then sets the
 * ignition and motion so the app itself switches the driver to driving and shows the lock screen.
 * The test waits for the lock screen first, then checks both the status the controller holds for
 * the current user and the text on the lock screen.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.LockScreenFragment;
import com.branetor.mobile.timercalculations.DutyStatus;

import org.junit.Test;

/** The truck moving puts the driver in driving and locks the HOS screen, from the app's start. */
public class HosMotionTest extends TruckFromStart {

    @Test
    public void theTruckMovingMakesTheDriverDriveAndLocksTheScreen() {
        truckReady("PC100200").firmwareVersion = "1.9";
        EldActivity eld = openHos();
        connect(eld, "T-42");

        truck.setIgnition(2);
        // Ignition comes before motion. The switch shows up only on later turns, so waitFor polls
        // until the lock screen fragment is shown.
        truck.setMotion(1, 88);
        waitFor(() -> shown(eld) instanceof LockScreenFragment);
        UserController users = HosGraph.get(UserController.class);
        assertEquals(DutyStatus.DRIVING, HosGraph.get(StatusController.class).getCurrentStatus(users.getCurrentUser()));
        // The label must show the same formatted text as DRIVING, so the shown status and the
        // stored one agree.
        assertEquals(DutyStatus.DRIVING.getFormattedText(),
                ((TextView) shown(eld).requireView().findViewById(R.id.lockScreenSelectText)).getText().toString());
    }
}
