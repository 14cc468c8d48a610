/*
 * Stands in for the device's bitmap allocation where Robolectric's legacy graphics lack it: the
 * Bitmap.createBitmap overload with a color space (Compose's vector images cache into one), which
 * the legacy shadow leaves to the framework, whose native allocation answers null. Here it makes
 * the legacy bitmap the overload without a color space makes. With native graphics (StartApp),
 * Robolectric's native shadow is used as before.
 */
package graphics;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.util.DisplayMetrics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowNativeBitmap;

@Implements(value = Bitmap.class, shadowPicker = ShadowColorSpaceBitmap.Picker.class, isInAndroidSdk = false)
public class ShadowColorSpaceBitmap extends ShadowLegacyBitmap {

    @Implementation
    protected static Bitmap createBitmap(DisplayMetrics display, int width, int height, Bitmap.Config config,
                                         boolean hasAlpha, ColorSpace colorSpace) {
        return createBitmap(display, width, height, config, hasAlpha);
    }

    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowColorSpaceBitmap.class, ShadowNativeBitmap.class);
        }
    }
}
