package com.mivilin.rescuesdk.api;

/**
 * Lets the app adjust the notification the SDK shows when it needs a permission from the user.
 */
public interface NotificationCustomizer {

    void onCreateNotification(CustomizedNotificationBuilder builder);
}
