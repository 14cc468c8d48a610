/*
 * Runs a foreground service while connected to a truck and turns connection and motion events into
 * notifications. onCreate builds a pending intent that opens EldActivity with its parent stack,
 * creates the notification channel, and injects dependencies. It then posts the ongoing foreground
 * notification and registers with both presenters, and onDestroy unregisters. Connected, failed,
 * lost and motion alerts are posted under the foreground notification's id. A disconnect or
 * removal of the app task stops the service.
 */
package com.branetor.eldmain.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.truck.ConnectionStatePresenter;
import com.branetor.eldmain.core.truck.MotionStatePresenter;
import com.branetor.eldmain.core.truck.MotionStateView;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckConnectionView;

import javax.inject.Inject;

/**
 * Foreground service that listens to truck connection and motion state changes
 * and posts notifications for them.
 */

public class TruckForegroundService extends Service implements TruckConnectionView, MotionStateView {
    /**
     * Shared notification id: the foreground notification and every high-priority alert use it, so
     * each alert replaces the notification currently shown.
     */
    private static final int FOREGROUND_SERVICE = 101;
    @Inject TruckConnectionController truckConnectionController;
    @Inject ConnectionStatePresenter connectionStatePresenter;
    @Inject MotionStatePresenter motionStatePresenter;
    private PendingIntent goToStatusScreenIntent;
    /**
     * Guards the start-up block in onCreate. It is set only there, once the foreground
     * notification is posted and both presenters are registered.
     */
    private boolean isServiceStarted = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(new Intent(getApplicationContext(), EldActivity.class));

        int mutabilityFlag;

        // From API 31 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there. FLAG_UPDATE_CURRENT updates an existing matching intent instead of creating a
        // second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mutabilityFlag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            mutabilityFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        // Every notification uses this one intent, request code 0, to open the status screen.
        goToStatusScreenIntent = stackBuilder.getPendingIntent(0, mutabilityFlag);

        // The channel must exist before notifications on "BRANETOR_DRIVER" are posted. Creating it
        // again with the same id does not change its importance.
        createNotificationChannel();
        // Injection must come before the presenter registrations below, which use the injected
        // fields.
        Injector.get(this).inject(this);

        if (!isServiceStarted) {
            // The foreground notification is ongoing, so it cannot be swiped away while the
            // service runs.
            Notification.Builder builder = new Notification.Builder(this)
                    .setContentTitle(getText(R.string.notification_connected_title))
                    .setTicker(getText(R.string.notification_connected_ticker))
                    .setSmallIcon(R.drawable.ic_icon_wheel)
                    .setContentIntent(goToStatusScreenIntent)
                    .setOngoing(true);

            builder.setChannelId("BRANETOR_DRIVER");
            // The service enters the foreground here, in onCreate, right after it is created.
            startForeground(FOREGROUND_SERVICE, builder.build());
            connectionStatePresenter.viewLoaded(this);
            motionStatePresenter.viewLoaded(this);
            isServiceStarted = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both viewLoaded calls from onCreate, so the presenters stop calling this service.
        connectionStatePresenter.viewUnLoaded(this);
        motionStatePresenter.viewUnLoaded(this);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // When the app task is removed, disconnect from the truck and stop this service.
        truckConnectionController.disconnect();
        // Passing true removes the foreground notification before the service stops itself.
        stopForeground(true);
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    /* ----------------------------------- ConnectionStateView interface methods ---------------------------------- */

    @Override
    public void loadBackgroundConnectionStateView() {

    }

    @Override
    public void notifyConnecting() {

    }

    @Override
    public void notifyConnected() {
        // Each alert goes through notifyHighPriority and reuses the foreground id.
        notifyHighPriority(R.string.notification_connected_title, R.string.notification_connected_text);
    }

    @Override
    public void notifyFailedToConnect() {
        notifyHighPriority(R.string.notification_failed_to_connect_title, R.string.notification_failed_to_connect_text);
    }

    /**
     * Every disconnect stops the service, whether or not the user started it, because
     * userDisconnect is not checked. stopSelf leads to onDestroy, which unregisters from the
     * presenters.
     */
    @Override
    public void notifyDisconnected(boolean userDisconnect) {
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void notifyConnectionLost() {
        notifyHighPriority(R.string.notification_connection_lost_title,
                R.string.notification_connection_lost_text);
    }

    @Override
    public void notifyConnectionLostWithAttempt(int attempt) {

    }

    /* ----------------------------------- Notification methods ---------------------------------- */

    private void notifyHighPriority(int title, int body) {
        // PRIORITY_HIGH affects only devices older than API 26. On newer devices the DEFAULT
        // importance of the channel applies.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "BRANETOR_DRIVER")
                        .setContentTitle(getText(title))
                        .setContentText(getText(body))
                        .setContentIntent(goToStatusScreenIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        //Automatically dismissed when the notification is clicked
                        .setAutoCancel(true)
                        .setSmallIcon(R.drawable.ic_icon_wheel);
        builder.setVibrate(new long[]{});
        Notification notification = builder.build();
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted with the foreground id, so it replaces the content of the ongoing notification
        // rather than adding a second one.
        notificationManager.notify(FOREGROUND_SERVICE, notification);
    }

    private void createNotificationChannel() {
        CharSequence name = getString(R.string.channel_name);
        String description = getString(R.string.channel_description);
        // Importance is fixed once the channel is registered. Later changes need a new channel id.
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel("BRANETOR_DRIVER", name, importance);
        channel.setDescription(description);
        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    /* ----------------------------------- MotionStateView interface methods ---------------------------------- */

    @Override
    public void notifyChangeStatusAlert() {
        // Reuses the connected title together with the motion-specific message text.
        notifyHighPriority(R.string.notification_connected_title,
                R.string.vehicle_not_in_motion_five_minutes_notification);
    }


    @Override
    public void notifyChangedStatusToOnDutyNotDriving() {
        //Not used for foreground service
    }

}
