package com.branetor.eldmain;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.StatusFragment;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import iotble.EldAdapterDevice;

/**
 * Support for the truck (ELD adapter) jobs from the app's start: the adapter stand-in in range, Bluetooth on
 * with its permissions, and the connection the driver makes from the HOS status screen.
 */
public abstract class TruckFromStart extends HosFromStart {

    protected EldAdapterDevice truck;

    @After
    public void powerOffTruck() {
        if (truck != null) truck.powerOff();
    }

    /** The truck's adapter powered and in range, Bluetooth on and its permissions granted. */
    protected EldAdapterDevice truckReady(String name) {
        shadowOf(((BluetoothManager) app().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        truck = new EldAdapterDevice(name, "00:11:22:33:44:55");
        return truck.powerOn(app());
    }

    protected static void click(View view) {
        // the app drops clicks that come faster than 700 ms apart
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * From the status screen: the panel's Connect (the location permission and GPS it asks for given), the
     * truck number, then the adapter picked from the scan's list; gives the connection once it is made.
     */
    protected static TruckConnectionController connect(EldActivity eld, String truckNumber) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        StatusFragment status = (StatusFragment) shown(eld);
        click(status.requireView().findViewById(R.drawable.ic_connect));
        View runInfo = shown(eld).requireView();
        ((EditText) runInfo.findViewById(R.id.txtTruckTractor)).setText(truckNumber);
        click(runInfo.findViewById(R.id.btnContinue));

        // the scan lasts 5 s, then the adapters found are listed
        ListView[] found = new ListView[1];
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (found[0] = ShadowDialog.getLatestDialog().findViewById(R.id.foundAdapterList)) != null
                && found[0].getAdapter() != null && found[0].getAdapter().getCount() > 0);
        found[0].performItemClick(found[0].getAdapter().getView(0, null, found[0]), 0, 0);

        TruckConnectionController connection = HosGraph.get(TruckConnectionController.class);
        waitFor(() -> connection.getConnectionStatus() == TruckConnectionStatus.CONNECTED);
        return connection;
    }
}
