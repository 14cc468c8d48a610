/*
 * Stands in for Google Play services' fused location provider on the test device (Robolectric runs
 * no Play services): the last location is the one the device's location manager last reported
 * (GPS, else network), which a test sets through Robolectric's ShadowLocationManager; a request for
 * updates is answered once with that location, if there is one, on the given looper.
 */
package gms;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {

    @Implementation
    protected Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return Tasks.forResult(last != null ? last : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
    }

    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Task<Location> last = getLastLocation();
        if (last.getResult() != null) {
            new Handler(looper).post(() -> callback.onLocationResult(LocationResult.create(java.util.List.of(last.getResult()))));
        }
        return Tasks.forResult(null);
    }
}
