/*
 * Routes analytics calls through one static FirebaseLogger that the constructor sets. Every static
 * logEvent and logUserId reads that field and does nothing until an AnalyticService has been
 * constructed with a non-null logger. Constructing another instance replaces the logger for all
 * callers.
 */
package com.branetor.eldmain.ui;

import android.os.Bundle;

import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.mobile.commoncomponents.FirebaseLogger;

public class AnalyticService {

    /**
     * Shared by all instances and all static calls; it stays null until the constructor runs.
     */
    public static com.branetor.mobile.commoncomponents.FirebaseLogger firebaseLogger;

    public AnalyticService(com.branetor.mobile.commoncomponents.FirebaseLogger firebaseLogger) {
        this.firebaseLogger = firebaseLogger;
    }

    public static void logEvent(String eventName) {
        if (firebaseLogger != null) {
            firebaseLogger.logEvent(eventName);
        }
    }

    public static void logEvent(String eventName, Bundle bundle) {
        if (firebaseLogger != null) {
            firebaseLogger.logEvent(eventName, bundle, null);
        }
    }

    public static void logEvent(String eventName, MalfunctionOrDiagnosticStatus malfunctionOrDiagnosticStatus) {
        if (firebaseLogger != null) {
            Bundle bundle = new Bundle();
            // The status supplies its event type as "name" and its short text as "type". When a
            // logger is set, a null status throws NullPointerException here.
            bundle.putString("name", malfunctionOrDiagnosticStatus.getEventType());
            bundle.putString("type", malfunctionOrDiagnosticStatus.getShortFormattedText());
            firebaseLogger.logEvent(eventName, bundle, null);
        }
    }

    public static void logUserId(String userId) {
        if (firebaseLogger != null) {
            firebaseLogger.setUserIdForAnalytics(userId);
            // The user id goes both to analytics, through the instance, and to crash reporting,
            // through a static FirebaseLogger call.
            FirebaseLogger.setUserIdForCrashlytics(userId);
        }
    }
}
