package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.events.models.VehicleEntry;

import org.junit.Test;

/**
 * The ELD adapter as the app drives the adapter API from the app's start: scan, bond, connect and unlock, the truck's
 * log records reaching the run info, and the adapter's firmware brought to the server's version.
 */
public class HosEldAdapterTest extends TruckFromStart {

    @Test
    public void theUnlockedAdapterReportsTheTruckAndTakesTheServersFirmware() throws InterruptedException {
        truckReady("PC100200");
        TruckConnectionController connection = connect(openHos(), "T-42");
        assertTrue(truck.isUnlocked());

        // the VIN of the adapter's live records goes to the driver's run info
        UserController users = HosGraph.get(UserController.class);
        waitFor(() -> users.getCurrentUser().getUserState().getVehicle() != null
                && truck.vin.equals(users.getCurrentUser().getUserState().getVehicle().getVin()));
        VehicleEntry vehicle = users.getCurrentUser().getUserState().getVehicle();
        assertEquals("T-42", vehicle.getPowerUnitNumber());

        // the server has newer firmware for the adapter: it goes in, the adapter restarts and the app reconnects
        // (the app asks the adapter for its firmware version 10 s after the unlock)
        Thread.sleep(10_000);
        waitFor(() -> "1.9".equals(truck.firmwareVersion));
        waitFor(() -> connection.getConnectionStatus() != TruckConnectionStatus.CONNECTED);
        waitFor(() -> connection.getConnectionStatus() == TruckConnectionStatus.CONNECTED && truck.isUnlocked());
    }
}
