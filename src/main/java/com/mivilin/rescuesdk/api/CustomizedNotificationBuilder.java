package com.mivilin.rescuesdk.api;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;

/**
 * The builder of the SDK's permission notification, handed to the app's NotificationCustomizer.
 * Besides the Notification.Builder setters, the app may name the activity to start once the user
 * has answered the permission request.
 */
public class CustomizedNotificationBuilder extends Notification.Builder {

    private Class<? extends Activity> activityToBeStarted;

    public CustomizedNotificationBuilder(Context context) {
        super(context);
    }

    public CustomizedNotificationBuilder setActivityToBeStarted(Class<? extends Activity> activity) {
        this.activityToBeStarted = activity;
        return this;
    }

    public Class<? extends Activity> getActivityToBeStarted() {
        return activityToBeStarted;
    }
}
