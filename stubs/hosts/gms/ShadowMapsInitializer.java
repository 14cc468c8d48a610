/*
 * Stands in for Google Play services' maps module, which MapsInitializer loads on the device
 * (Robolectric runs no Play services): initializing hands CameraUpdateFactory the stand-in camera
 * (StandInMap) and reports success. Marker icons come from ShadowBitmapDescriptorFactory.
 */
package gms;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MapsInitializer.class)
public class ShadowMapsInitializer {

    @Implementation
    protected static int initialize(Context context, MapsInitializer.Renderer renderer, OnMapsSdkInitializedCallback callback) {
        CameraUpdateFactory.zza(StandInMap.CAMERA_UPDATES);
        if (callback != null) callback.onMapsSdkInitialized(MapsInitializer.Renderer.LEGACY);
        return 0;
    }
}
