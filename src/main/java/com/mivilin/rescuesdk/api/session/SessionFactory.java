package com.mivilin.rescuesdk.api.session;

import android.content.Context;
import android.os.Build;

import com.google.common.annotations.VisibleForTesting;
import com.mivilin.rescuesdk.api.RescueSDK;
import com.mivilin.rescuesdk.api.ext.Extension;
import com.mivilin.rescuesdk.internal.NotificationHooks;
import com.mivilin.rescuesdk.internal.SessionFactoryImpl;

import java.util.Locale;

/**
 * This class is the main entry point for clients to create new {@link Session sessions}.
 * <p>The extensions a session will support are declared on the factory before the session is created.
 */
public abstract class SessionFactory {

    /**
     * The minimum supported API level for the library.
     */
    private static int minSupportedApiLevel = RescueSDK.getMinSupportedAndroidApiLevel();

    /**
     * Sets the minimum supported API level for the library at runtime. This method exists for convenience in tests.
     *
     * @param apiLevel the minimum supported API level for the library to throw an exception for.
     */
    @VisibleForTesting
    static void setMinSupportedApiLevel(int apiLevel) {
        // Static and unsynchronized, so a change affects every later newInstance() call in the
        // process.
        minSupportedApiLevel = apiLevel;
    }

    /**
     * Instantiate a new session factory which can be used to create sessions.
     *
     * @return A new Session Factory instance.
     * @throws UnsupportedOperationException if the API version does not meet the requirements
     *                                       or the lifecycle reporter was not initialized.
     * @see RescueSDK#getMinSupportedAndroidApiLevel()
     */
    public static SessionFactory newInstance() {
        // The API-level check runs first, so an unsupported device fails on that even when the
        // lifecycle reporter was never set up.
        throwExceptionIfApiLevelIsBelowSupported();
        throwExceptionIfLifecycleRepoterNotInitialized();

        return new SessionFactoryImpl();
    }


    private static void throwExceptionIfLifecycleRepoterNotInitialized() {
        // A null from NotificationHooks.getLifecycleListener() is reported as an uninitialized lifecycle reporter.
        if (NotificationHooks.getLifecycleListener() == null) {
            throw new UnsupportedOperationException("The lifecycle reporter was not initialized. Ensure " +
                    "you call RescueSDK.initializeLifecycleReporter() in your app's onCreate() method.");
        }
    }

    private static void throwExceptionIfApiLevelIsBelowSupported() {
        // A level equal to the minimum passes; only strictly lower ones throw, e.g. 15 fails
        // against the default 16.
        if (Build.VERSION.SDK_INT < minSupportedApiLevel) {
            // Locale.US keeps the number in ASCII digits whatever the device locale is.
            throw new UnsupportedOperationException(String.format(Locale.US,
                        "Rescue SDK doesn't support API levels lower than %d", minSupportedApiLevel));
        }
    }


    /**
     * Callback interface which is notified when a session is created.
     */
    public interface SessionCreationCallback {

        /**
         * Invoked when a new {@link Session} is created.
         *
         * @param session the newly created instance.
         */
        void onSessionCreated(Session session);
    }

    /**
     * Declares an extension which the created sessions should use.
     *
     * @param extension a class reference to indicate the desired feature
     */
    public abstract void useExtension(Class<? extends Extension> extension);

    /**
     * Creates a new {@link Session} bound to the provided <b>context</b>.
     *
     * @param context  The {@link Context} necessary to create the components.
     * @param code     The code to use for this session.
     * @param callback A callback which is issued when the session is created.
     */
    public abstract void create(Context context, String code, SessionCreationCallback callback);
}
