/*
 * Handles permission requests during a connected session by opening the permission screen directly
 * or posting a notification, depending on whether the app is in the foreground. Connected and
 * disconnected events set and clear the current session, and requests that arrive without one are
 * ignored. A posted notification shows a 60-second countdown, and a timeout task is scheduled for
 * it. When that task runs, it cancels the notification if it still belongs to the same request and
 * dispatches a cancelled ActivityResult2. Intents come from a hook's override when one is present;
 * otherwise they are built for PermissionHelperActivity with the session id.
 */
package com.mivilin.rescuesdk.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.R$string;
import com.mivilin.rescuesdk.api.CustomizedNotificationBuilder;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.session.event.ConnectedEvent;
import com.mivilin.rescuesdk.api.session.event.DisconnectedEvent;
import com.mivilin.rescuesdk.internal.app.PermissionHelperActivity;

import java.util.concurrent.TimeUnit;

/**
 * @exclude
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class PermissionNotifier {

    /**
     * Also used, as a string, for the notification channel id on Android O and later.
     */
    private static final int NOTIFICATION_ID = 45899495;
    /**
     * 60,000 ms; this one value sets both the timeout delay and the end time of the countdown.
     */
    private static final long PERMISSION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(60);

    private final Context context;
    private final LifecycleListener lifecycleListener;
    private final NotificationManager notificationManager;

    private final Handler handler;
    /**
     * Set by onConnected and cleared by onDisconnected; buildPermissionIntent reads its id, so
     * requests are handled only while it is non-null.
     */
    private ActiveSession session;
    private EventDispatcher dispatcher;
    /**
     * The request whose notification holds NOTIFICATION_ID now.
     */
    private int notifiedRequestId;


    @Inject
    public PermissionNotifier(Context context, LifecycleListener lifecycleListener, NotificationManager notificationManager,
                              @MainThread2 Handler handler, EventDispatcher dispatcher) {
        this.context = context;
        this.lifecycleListener = lifecycleListener;
        this.notificationManager = notificationManager;
        this.handler = handler;
        this.dispatcher = dispatcher;
    }

    @Subscribe
    public void onConnected(ConnectedEvent event) {
        session = (ActiveSession) event.getSession();
    }

    @Subscribe
    public void onDisconnected(DisconnectedEvent event) {
        session = null;
    }

    @Subscribe
    public void onPermissionRequest(final PermissionRequest2 request) {
        // Without a session there is no id for the permission intent, so the request is dropped.
        if (session == null) {
            return;
        }
        // The listener chooses the path: in the foreground the activity is launched directly, and
        // in the background a notification is posted.
        lifecycleListener.reportState(new PermissionCallback() {
            @Override
            public void onForeground() {
                launchActivity(request);
            }
            @Override
            public void onBackground() {
                showNotification(request);
            }
        });
    }

    private void showNotification(PermissionRequest2 request) {
        CustomizedNotificationBuilder builder = new CustomizedNotificationBuilder(context);
        String title = context.getString(R$string.rescuesdk_PERMISSION_TITLE);
        builder.setContentTitle(title);
        builder.setContentText(context.getString(R$string.rescuesdk_PERMISSION_MESSAGE));
        builder.setSmallIcon(android.R.drawable.ic_lock_lock);
        // Tapping the notification also removes it.
        builder.setAutoCancel(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setVibrate(new long[]{0, 200});
        // The countdown setters exist only from API N, so older devices show the notification
        // without a countdown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configureTiming(builder);
        }
        // From Android O a notification needs a channel, so a high-importance channel is created
        // or updated on each call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            configureChannel(builder, title);
        }

        // Hooks may customize the builder, including naming an activity to start, which is then
        // passed on as an intent extra.
        NotificationHooks.getInstance().onCreateNotification(builder);
        Intent intent = buildIntent(request);
        if (builder.getActivityToBeStarted() != null) {
            intent.putExtra("com.mivilin.rescuesdk.ACTIVITY_TO_START", builder.getActivityToBeStarted());
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes a new notification update the extras of
        // the existing PendingIntent instead of creating a second one.
        builder.setContentIntent(PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        builder.setPriority(Notification.PRIORITY_MAX);
        Notification notification = builder.build();
        // The timeout is armed only for notified requests; a directly launched activity gets no
        // timeout here.
        schedulePermissionTimeout(request.getRequestId());
        // Lets a timeout task check whether the shown notification is still its own; for example,
        // if request 7 times out after request 8 was shown, request 8's notification stays.
        notifiedRequestId = request.getRequestId();
        // The fixed id makes each new notification replace the previous one.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void configureTiming(CustomizedNotificationBuilder builder) {
        builder.setUsesChronometer(true);
        builder.setChronometerCountDown(true);
        // The countdown ends when the request times out, after PERMISSION_TIMEOUT_MS.
        builder.setWhen(System.currentTimeMillis() + PERMISSION_TIMEOUT_MS);
    }

    @TargetApi(Build.VERSION_CODES.O_MR1)
    private void configureChannel(CustomizedNotificationBuilder builder, String title) {
        // Creating a channel with an id that already exists updates that channel instead of adding
        // another.
        NotificationChannel channel = new NotificationChannel(String.valueOf(NOTIFICATION_ID), title, NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(title);
        notificationManager.createNotificationChannel(channel);
        builder.setChannelId(channel.getId());
    }

    private void schedulePermissionTimeout(int requestId) {
        // The task runs once on the handler's thread after 60 seconds.
        handler.postDelayed(new TimeoutTask(requestId), PERMISSION_TIMEOUT_MS);
    }

    private void launchActivity(PermissionRequest2 request) {
        Intent intent = buildIntent(request);
        context.startActivity(intent);
    }

    private Intent buildIntent(PermissionRequest2 request) {
        // orElse evaluates buildPermissionIntent even when an override exists, so the session is
        // read in both cases; the flags and request extras are added to whichever intent is
        // chosen.
        Intent intent = NotificationHooks.getOverrideIntent().orElse(buildPermissionIntent());
        // Required when starting an activity from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        request.addExtras(intent);
        return intent;
    }

    private Intent buildPermissionIntent() {
        Intent intent = new Intent(context, PermissionHelperActivity.class);
        intent.putExtra("com.mivilin.rescuesdk.SESSION_ID", session.getDetails().getId());
        // Suppresses the transition animation when the helper activity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    /**
     * Times out one notified request and remembers the id of the request it was created for.
     */
    class TimeoutTask implements Runnable {

        final int requestId;

        private TimeoutTask(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public void run() {
            // Removes any pending posts of this same task from the handler.
            handler.removeCallbacks(this);
            // Cancels the notification only while it is still this request's, not a newer one's.
            if (requestId == notifiedRequestId) {
                notificationManager.cancel(NOTIFICATION_ID);
            }
            // A cancelled result is dispatched even when a newer notification was left in place,
            // so the timed-out request still gets an answer.
            dispatcher.dispatch(new ActivityResult2(requestId, Activity.RESULT_CANCELED, new Intent()));
        }
    }
}
