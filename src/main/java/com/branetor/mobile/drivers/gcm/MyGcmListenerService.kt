/*
 * Receives Firebase push messages, turns their string data map into a GcmMessage, and either hands
 * it to an in-app receiver by local broadcast or posts a system notification. onMessageReceived
 * parses the type and the JSON payload, then dispatches by type to one of three handlers. Each
 * handler builds its notification through createNotification, attaches a one-shot PendingIntent,
 * registers the "BRANETOR_DRIVER" channel and posts the notification under the message's hash
 * code. The handlers differ in the screen they open and in the login check that gates posting.
 */
package com.branetor.mobile.drivers.gcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.singletons.ActivityLifecycleHandler
import com.branetor.mobile.commoncomponents.singletons.Backstack
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.UnexpectedException
import com.branetor.mobile.drivers.LaunchActivity
import com.branetor.mobile.drivers.MainActivity
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.activity.ETAArrivedActivity
import com.branetor.mobile.drivers.util.Util

import java.io.IOException

class MyGcmListenerService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val from = message.from
        val data = message.data

        // Do not show the notification if the user disabled push notification manually in Settings
        if (PreferencesHelper.getInstance().isPushNotificationsEnabled == false) return

        // Detect type
        val gcmMessage = GcmMessage<GcmMessageType.OpenReportData>()
        // When the "type" key is missing, the empty default matches no constant, so valueOf throws
        // and type stays null; a null type matches no branch below, so nothing is shown.
        var type: GcmMessageType? = null
        try { type = GcmMessageType.valueOf(data.getOrDefaultPre8("type", "")) } catch (e: IllegalArgumentException) {}
        gcmMessage.type = type
        gcmMessage.title = data["title"]
        gcmMessage.message = data["message"]

        // Extract the payload
        val payload = data.getOrDefaultPre8("data", "{}")

        // A payload that fails to parse is reported and replaced by a default OpenReportData, so
        // the handlers still run. A missing "data" key parses as "{}".
        var openData = try {
            Mapper.get().readValue(payload, GcmMessageType.OpenReportData::class.java)
        } catch (e: IOException) {
            GcmMessageType.OpenReportData().also {
                UnexpectedException("Cannot parse GCM message of type '$type': $payload", e).logAndReport()
            }
        }
        gcmMessage.data = openData

        // Send local broadcast so the app may react immediately
        val intent = Intent("ROADSIDE_PUSH_RECEIVED")
        // If main screen is loaded it will return true, then we should not update banner and should not show any notifcations
        val microfocusFixed: Boolean = type == GcmMessageType.CN_ETA_Expired

        if (microfocusFixed ||  !LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)) {

            // Main screen is NOT loaded: create and send push notification
            when (type) {
                GcmMessageType.CN_ETA -> handleOpenReportMessage(gcmMessage)
                GcmMessageType.CN_ETA_Expired -> handleReportETAMessage(gcmMessage)
                GcmMessageType.DRIVER_APP_WARNING,
                GcmMessageType.DRIVER_APP_INFO,
                GcmMessageType.DRIVER_APP_ALERT -> {
                    // General alerts get a second chance at in-app handling: a receiver for
                    // GENERAL_PUSH_RECEIVED gets the whole message, and a notification appears
                    // only if no receiver is registered.
                    val intent = Intent(GENERAL_PUSH_RECEIVED).apply {
                        putExtra("gcm", gcmMessage)
                    }
                    if (!LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)){
                        handleGeneralMessage(gcmMessage)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Besides posting a notification, this opens MainActivity at once with GO_TO_ROADSIDE. If the
     * back stack is empty or still holds LaunchActivity, it starts LaunchActivity on a cleared
     * task instead and passes the MainActivity intent in the "Intent" extra.
     */
    private fun handleOpenReportMessage(gcmMessage: GcmMessage<GcmMessageType.OpenReportData>) {
        // Build a notification
        val builder = createNotification(gcmMessage)
        // Posting with an ID that is already showing replaces that notification, so messages with
        // equal hash codes share one slot.
        val notificationID = gcmMessage.hashCode()

        // Build pending intent for notification
        val intent = Intent(this, MainActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called from a Service rather
        // than an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("GO_TO_ROADSIDE", true)
        // If the app is not fully started yet, route through LaunchActivity
        val backStack = Backstack.getBackStack()
        if (backStack.isNotEmpty() && !backStack.contains(LaunchActivity::class.java.name)) {
            startActivity(intent)
        } else {
            var launchIntent = Intent(applicationContext, LaunchActivity::class.java)
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            launchIntent.putExtra("Intent", intent)
            startActivity(launchIntent)
        }
        // Request code 0 is fixed here, while the other handlers pass notificationID.
        // PendingIntents with the same request code and equal intents resolve to the same token.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_ONE_SHOT)
        builder.setContentIntent(pendingIntent)

        // Registering a channel ID that already exists only updates its name and description, so
        // repeating this on every message is harmless.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Define Notification Channel
        val name = getString(R.string.channel_name)
        val description = getString(R.string.channel_description)

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel("BRANETOR_DRIVER", name, importance)
        channel.description = description
        // Register channel with system
        notificationManager.createNotificationChannel(channel)
        // Overrides the "01" channel set in createNotification, so the post goes to the channel
        // registered just above.
        builder.setChannelId("BRANETOR_DRIVER")

        // Do NOT show notification if the user is not logged in
        if (!Util.isTokenAlive() && !(ActivityLifecycleHandler.getInstance().isApplicationInForeground && PreferencesHelper.getInstance().currentUser.isNotEmpty() )) return

        // Show the notification
        notificationManager.notify(notificationID, builder.build())
    }

    /**
     * Opens ETAArrivedActivity with the ETA id and message text. Unlike the CN_ETA path it starts
     * no activity directly, and it gates only on Util.isTokenAlive().
     */
    private fun handleReportETAMessage(gcmMessage: GcmMessage<GcmMessageType.OpenReportData>) {
        // Build a notification
        val builder = createNotification(gcmMessage)
        val notificationID = gcmMessage.hashCode()

        // Build pending intent for notification
        val intent = Intent(this, ETAArrivedActivity::class.java)
        intent.apply {
            // After a payload parse failure, etaId is whatever a default OpenReportData holds.
            putExtra("EXTRA_ETA_ID", gcmMessage.data?.etaId)
            putExtra("EXTRA_MESSAGE_TEXT", gcmMessage.message)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Using notificationID as the request code gives each message its own PendingIntent, so
        // its extras are not shared with other notifications.
        val pendingIntent = PendingIntent.getActivity(this, notificationID, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_ONE_SHOT)
        builder.setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Define Notification Channel
        createChannel(notificationManager)

        // Do NOT show notification if the user is not logged in
        if (!Util.isTokenAlive()) return

        // Show the notification
        builder.setChannelId("BRANETOR_DRIVER")
        notificationManager.notify(notificationID, builder.build())
    }

    /**
     * Opens FullScreenActivity with a body, header text and icon. This path posts without checking
     * login state.
     */
    private fun handleGeneralMessage(gcmMessage: GcmMessage<GcmMessageType.OpenReportData>) {

        // Build a notification
        val builder = createNotification(gcmMessage)
        val notificationID = gcmMessage.hashCode()

        // These defaults reach FullScreenActivity unchanged only if the type matches none of the
        // three cases: an empty header and icon -1.
        var headerText = ""
        var headerIcon = -1

        // Build pending intent for notification
        val intent = Intent(this, FullScreenActivity::class.java)
        when (gcmMessage.type) {
            GcmMessageType.DRIVER_APP_ALERT -> {
                headerText = "Major Alert"
                headerIcon = R.drawable.ic_red_alert
            }
            GcmMessageType.DRIVER_APP_INFO -> {
                headerText = "Informational"
                headerIcon = R.drawable.icons_notifications_info
            }
            GcmMessageType.DRIVER_APP_WARNING -> {
                headerText = "System Outage"
                headerIcon = R.drawable.ic_warning
            }
            else -> {}
        }
        intent.apply {
            putExtra("BODY_TEXT", gcmMessage.message)
            // A server title wins over the local header. For example, DRIVER_APP_WARNING without a
            // title shows "System Outage" with ic_warning.
            putExtra("HEADER_TEXT", gcmMessage.title ?: headerText)
            putExtra("HEADER_IC", headerIcon)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val pendingIntent = PendingIntent.getActivity(this, notificationID, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_ONE_SHOT)
        builder.setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Define Notification Channel
        createChannel(notificationManager)

        // Show the notification
        builder.setChannelId("BRANETOR_DRIVER")
        notificationManager.notify(notificationID, builder.build())
    }

    /**
     * Must build the same "BRANETOR_DRIVER" channel as handleOpenReportMessage, since all paths post
     * to that ID.
     */
    private fun createChannel(notificationManager: NotificationManager) {
        val name = getString(R.string.channel_name)
        val description = getString(R.string.channel_description)

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel("BRANETOR_DRIVER", name, importance)
        channel.description = description
        // Register channel with system
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Builds the look shared by all handlers: default notification sound, auto-cancel on tap, a
     * title and a big-text body. Each caller replaces the "01" channel passed here with
     * setChannelId.
     */
    private fun createNotification(gcmMessage: GcmMessage<*>): NotificationCompat.Builder {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, "01")
            .setSmallIcon(R.drawable.android_notification_icon)
            .setAutoCancel(true)
            .setSound(soundUri)

        // setContentTitle returns the builder, which is never null, so the fallback branch runs
        // only when the title is null. It sets a generic title and reports the gap.
        gcmMessage.title?.run { builder.setContentTitle(this) } ?: run {
            builder.setContentTitle("New notification received")
            UnexpectedException(
                "Encountered empty 'title' field in ${GcmMessage::class.java.name} object").logAndReport()
        }
        // When the message is null, the body stays empty and the gap is reported. Otherwise the
        // text is set both as the collapsed text and as expandable big text.
        gcmMessage.message?.run {
            builder.setContentText(this)
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(gcmMessage.message)) } ?: UnexpectedException(
            "Encountered empty 'message' field in ${GcmMessage::class.java.name} object").logAndReport()
        return builder
    }

    /**
     * Called if the GCM token is updated.
     */
    override fun onNewToken(token: String) {
        // The new token argument is not used; GcmUtils.updateToken() is called without it.
        GcmUtils.updateToken()
    }

}
