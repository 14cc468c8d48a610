/*
 * Stands in for Google Play services' map renderer behind a SupportMapFragment (Robolectric runs no
 * Play services, so the fragment never gets its map): getMapAsync hands, on the main looper, the
 * fragment's one map, a GoogleMap over the stand-in map (StandInMap).
 */
package gms;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {

    private StandInMap map;

    /** The fragment's map (made at the first getMapAsync). */
    public StandInMap map() {
        return map;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) map = new StandInMap();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map.map));
    }
}
