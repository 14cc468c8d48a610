/*
 * Connects the simulated truck and waits until the current user's vehicle carries the power unit
 * number given to connect. It then enters a trailer and a shipping document on the run info screen
 * opened from the panel, and checks that both are stored on that same vehicle entry. A second test
 * opens HOS with no truck at all and expects no vehicle id for the driver or for the unidentified
 * driver.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.StatusFragment;
import com.branetor.eldmain.ui.run_info.RunInfoUpdateFragment;

import java.util.Collections;

import org.junit.Test;

/** The run info entered on connecting to the truck, then updated from the status screen. */
public class HosRunInfoTest extends TruckFromStart {

    @Test
    public void runInfoIsEnteredOnConnectingAndUpdated() {
        truckReady("PC100300").firmwareVersion = "1.9";
        EldActivity eld = openHos();
        connect(eld, "TR1001");
        UserController users = HosGraph.get(UserController.class);
        // Connecting completes on later turns, so the test polls until a vehicle exists and its
        // number matches.
        waitFor(() -> users.getCurrentUser().getUserState().getVehicle() != null
                && "TR1001".equals(users.getCurrentUser().getUserState().getVehicle().getPowerUnitNumber()));

        // connected, the panel offers the run info: a trailer and the shipping document are added
        clickPanelItem(eld, R.drawable.ic_truck);
        RunInfoUpdateFragment update = (RunInfoUpdateFragment) shown(eld);
        View view = update.requireView();
        ((EditText) view.findViewById(R.id.txtTrailer1)).setText("TL2001");
        ((EditText) view.findViewById(R.id.txtBLManifest)).setText("BOL-7");
        // Continue leads back to the status screen, and the saved vehicle is read only after that
        // screen is shown.
        click(view.findViewById(R.id.btnContinue));

        waitFor(() -> shown(eld) instanceof StatusFragment);
        VehicleEntry saved = users.getCurrentUser().getUserState().getVehicle();
        assertEquals("TR1001", saved.getPowerUnitNumber());
        // Only the first trailer field was filled, so the trailer list holds exactly that one
        // value.
        assertEquals(Collections.singletonList("TL2001"), saved.getTrailers());
        assertEquals("BOL-7", saved.getShippingDocNumber());
    }

    @Test
    public void beforeAnyTruckNoVehicleIdIsFound() {
        openHos();
        UserController users = HosGraph.get(UserController.class);
        RunInfoController runInfo = HosGraph.get(RunInfoController.class);
        // Each id lookup must give null while no truck was ever connected.
        assertNull(runInfo.getVehicleId(users.getCurrentUser().getDriverId()));
        assertNull(runInfo.getVehicleId(users.getCurrentUser().getUnidentifiedDriverId()));
    }
}
