/*
 * Stands in for Google Play services' map renderer behind a MapView (Robolectric runs no
 * Play services, so the view never gets its map): getMapAsync hands, on the main looper, the
 * view's one map, a GoogleMap over the stand-in map (StandInMap).
 */
package gms;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.MapView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {

    private StandInMap map;

    /** The view's map (made at the first getMapAsync). */
    public StandInMap map() {
        return map;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) map = new StandInMap();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map.map));
    }
}
