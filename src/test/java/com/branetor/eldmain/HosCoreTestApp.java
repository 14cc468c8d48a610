package com.branetor.eldmain;

import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.util.LocalContainer;
import com.branetor.mobile.commoncomponents.util.UriContainer;
import com.google.firebase.FirebaseApp;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Test application while the drivers app's DriverApplication is not in the build: the HOS part's own
 * EldApplication, preceded and followed by what DriverApplication sets up for it (the ELD
 * preferences, Firebase, ignored undeliverable Rx errors, server addresses from the server_root setting).
 */
public class HosCoreTestApp extends EldApplication {
    @Override
    public void onCreate() {
        EldPreferenceHelper.createInstance(this);
        // Android starts Firebase through its init provider with the app.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        super.onCreate();
        RxJavaPlugins.setErrorHandler(e -> { });
        String root = getString(R.string.server_root).replaceAll("/+$", "");
        UriContainer constants = new UriContainer();
        constants.BASE_SITE = root;
        constants.SITE = root + "/branetor/driverceapi/v1/us/en/";
        constants.LOGIN_SITE = root + "/";
        constants.VERSION_SITE = root + "/branetor/versionapi/v1/";
        constants.setCLIENT_ID("driver-app");
        constants.setCLIENT_ID_OAUTH("driver-app");
        constants.setCLIENT_SECRET("driver-app-secret");
        LocalContainer.Companion.init(constants);
    }
}
