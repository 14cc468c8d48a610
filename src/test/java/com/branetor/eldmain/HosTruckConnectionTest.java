package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.TruckForegroundService;

import org.junit.Test;

/** The truck connection from the HOS status screen, from the app's start. */
public class HosTruckConnectionTest extends TruckFromStart {

    @Test
    public void connectFromTheStatusScreenThenDisconnect() {
        truckReady("PC100200").firmwareVersion = "1.9"; // the server's newest: no update
        EldActivity eld = openHos();
        TruckConnectionController connection = connect(eld, "T-42");
        assertTrue(truck.isUnlocked());
        // connected, the app keeps the link in a foreground service
        Intent[] service = new Intent[1];
        waitFor(() -> (service[0] = shadowOf(app()).getNextStartedService()) != null);
        assertEquals(TruckForegroundService.class.getName(), service[0].getComponent().getClassName());

        // the panel's Connect becomes its Disconnect
        TextView[] disconnect = new TextView[1];
        waitFor(() -> (disconnect[0] = shown(eld).requireView().findViewById(R.drawable.ic_connect)) != null
                && app().getString(R.string.disconnect).contentEquals(disconnect[0].getText()));
        click(disconnect[0]);
        waitFor(() -> connection.getConnectionStatus() == TruckConnectionStatus.DISCONNECTED && !truck.isConnected());
    }
}
