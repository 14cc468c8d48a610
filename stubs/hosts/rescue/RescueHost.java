/*
 * Stands in for what Android itself does for the remote-support SDK when the app runs under
 * Robolectric: binding the SDK's declared PackageNameRetrieverService (Robolectric binds no service
 * on its own, so the service's binder is registered for its intent) and the device's baseband
 * version, which a phone reports and the SDK's device profile sends (Robolectric reports none).
 */
package rescue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.mivilin.rescuesdk.internal.app.PackageNameRetrieverService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

public final class RescueHost {

    private RescueHost() {
    }

    public static void prepare(Application app) {
        ShadowBuild.setRadioVersion("M8994F-2.6.42.5.03");
        Intent service = new Intent(app, PackageNameRetrieverService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service,
                new ComponentName(app, PackageNameRetrieverService.class),
                Robolectric.setupService(PackageNameRetrieverService.class).onBind(service));
    }
}
