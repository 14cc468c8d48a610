package com.mivilin.rescuesdk.internal;

import android.app.Application;
import android.content.Intent;

import com.annimon.stream.Optional;
import com.mivilin.rescuesdk.api.CustomizedNotificationBuilder;
import com.mivilin.rescuesdk.api.NotificationCustomizer;

/**
 * What the app sets up for the SDK once per process: the lifecycle reporter that tells whether
 * the app is in the foreground, and the customizer of the SDK's permission notification.
 */
public final class NotificationHooks {

    private static volatile LifecycleListener lifecycleListener;
    private static volatile NotificationCustomizer customizer;
    private static volatile Intent overrideIntent;
    private static final NotificationHooks INSTANCE = new NotificationHooks();

    /** The lifecycle reporter, or null while RescueSDK.initializeLifecycleReporter was not called. */
    public static LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    public static NotificationHooks getInstance() {
        return INSTANCE;
    }

    /** The intent the app gave to open instead of the SDK's permission screen, if any. */
    public static Optional<Intent> getOverrideIntent() {
        Intent intent = overrideIntent;
        return Optional.ofNullable(intent != null ? new Intent(intent) : null);
    }

    public static void setOverrideIntent(Intent intent) {
        overrideIntent = intent;
    }

    public synchronized void initializeLifecycleReporter(Application application) {
        if (lifecycleListener == null) {
            LifecycleListener tracker = new ForegroundTracker();
            application.registerActivityLifecycleCallbacks(tracker);
            lifecycleListener = tracker;
        }
    }

    public void customizePermissionNotification(NotificationCustomizer notificationCustomizer) {
        customizer = notificationCustomizer;
    }

    public void onCreateNotification(CustomizedNotificationBuilder builder) {
        NotificationCustomizer current = customizer;
        if (current != null) {
            current.onCreateNotification(builder);
        }
    }
}
