/*
 * Stands in for Google Play services' map engine where the app makes marker icons: Robolectric runs
 * no Play services, so the maps library's descriptor factory is never initialized. The descriptor
 * here simply wraps the bitmap or resource id it was made from.
 */
package gms;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BitmapDescriptorFactory.class)
public class ShadowBitmapDescriptorFactory {

    @Implementation
    protected static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }

    @Implementation
    protected static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
    }
}
