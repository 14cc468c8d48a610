package com.mivilin.rescuesdk.api;

import android.app.Application;

import com.mivilin.rescuesdk.internal.NotificationHooks;

/**
 * The main API interface which contains utility and initialization methods.
 * <p>Can't be instantiated, so everything is static.
 */
public final class RescueSDK {

    /**
     * This API <b>does not</b> support older Android versions.
     */
    private static final int MIN_SUPPORTED_API_LEVEL = 16;

    /**
     * Single shared instance; every static entry point delegates to it, so state set through one
     * call is seen by the others.
     */
    private static NotificationHooks impl = new NotificationHooks();

    /**
     * Default private ctor to prevent instantiation
     */
    private RescueSDK() {
    }

    /**
     * <b>Important</b>: call this early in your app lifecycle, e.g. in your application's onCreate().
     *
     * @param application application context
     */
    public static void initializeLifecycleReporter(Application application) {
        // SessionFactory.newInstance() throws, asking for this call, if it has not been made
        // first.
        impl.initializeLifecycleReporter(application);
    }

    /**
     * Customizes the notification for the built-in permission handling APIs.
     *
     * @param notificationCustomizer the customizer to apply
     */
    public static void customizePermissionNotification(NotificationCustomizer notificationCustomizer) {
        impl.customizePermissionNotification(notificationCustomizer);
    }

    /**
     * Minimum OS version supported by this library.
     *
     * @return The minimum Android API level on which this SDK can be used at all.
     */
    public static int getMinSupportedAndroidApiLevel() {
        return MIN_SUPPORTED_API_LEVEL;
    }

    /**
     * Returns the actual version of the SDK.
     */
    public static String getSDKVersion() {
        // Returned as a literal, so it must be changed by hand when the version changes.
        return "3.2.3";
    }
}
