package com.branetor.mobile.commoncomponents

import android.content.Context
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.LocalContainer
import com.branetor.mobile.commoncomponents.util.UriContainer
import org.robolectric.shadows.ShadowLooper

/**
 * Test fixture: the app's preferences (the shell's own helper is not needed here) and the server
 * addresses pointed at the REST stand-in through the server_root setting, as the shell does it.
 */
class TestPreferences(context: Context) : PreferencesHelper(context) {
    init {
        instance = this
    }
}

object CommonTestSupport {
    fun setUp(app: MyApplication, production: Boolean = true): UriContainer {
        // Android starts the manifest's providers with the app; Robolectric leaves that to the test
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) {
            org.robolectric.Robolectric.setupContentProvider(
                com.google.firebase.provider.FirebaseInitProvider::class.java,
                "com.branetor.mobile.drivers.firebaseinitprovider"
            )
        }
        TestPreferences(app)
        val root = app.getString(R.string.server_root).trimEnd('/')
        val constants = UriContainer().apply {
            BASE_SITE = root
            SITE = "$root/branetor/driverceapi/${UriContainer.API_VERSION}/us/en/"
            SITE_LOCATION = "$root/branetor/locationsapi/${UriContainer.API_VERSION}/"
            FUEL_SITE = "$root/branetor/fuelapi/${UriContainer.API_VERSION}/"
            LOGIN_SITE = "$root/"
            VERSION_SITE = "$root/branetor/versionapi/${UriContainer.API_VERSION}/"
            setIS_PROD(production)
        }
        LocalContainer.init(constants)
        com.branetor.mobile.commoncomponents.client.net.Service.constants = constants
        com.branetor.mobile.commoncomponents.client.net.Service.resetAllCaches()
        return constants
    }

    /**
     * The value of a proxied service call: those deliver on the main thread, so the main looper is
     * run until it arrives.
     */
    fun <T : Any> await(observable: io.reactivex.rxjava3.core.Observable<T>): T {
        var value: T? = null
        var error: Throwable? = null
        observable.subscribe({ value = it }, { error = it })
        idleUntil { value != null || error != null }
        error?.let { throw it }
        return value ?: throw AssertionError("no value")
    }

    /** Runs the main looper until the condition holds (background REST calls post back to it). */
    fun idleUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }
}
