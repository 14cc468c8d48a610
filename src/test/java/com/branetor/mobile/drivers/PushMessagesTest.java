package com.branetor.mobile.drivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.branetor.mobile.commoncomponents.FullScreenActivity;
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi;
import com.branetor.mobile.commoncomponents.client.model.ETAResponse;
import com.branetor.mobile.commoncomponents.client.net.Service;
import com.branetor.mobile.drivers.activity.ETAArrivedActivity;
import com.branetor.mobile.drivers.gcm.MyGcmListenerService;

import gms.ShadowFirebaseMessaging;
import gms.ShadowGoogleApiAvailability;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** Push messages reach the driver as the platform hands them to the app's messaging service. */
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseMessaging.class})
public class PushMessagesTest extends DriverAppTest {

    private static int messages;

    /** What Google Play services delivers to the app's MESSAGING_EVENT service. */
    private static void deliver(String type, String title, String text, String data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:" + ++messages).putExtra("from", "4711")
                .putExtra("type", type).putExtra("title", title).putExtra("message", text);
        if (data != null) intent.putExtra("data", data);
        Robolectric.setupService(MyGcmListenerService.class).handleIntent(intent);
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void theTokenIsRegisteredAndMessagesReachTheDriverInTheFrontAndInTheBackground() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, logIn("driver1", "Driver#2024")).setup();
        // the device's messaging token is registered for the driver
        Robolectric.setupService(MyGcmListenerService.class)
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", ShadowFirebaseMessaging.token));
        waitFor(() -> ShadowFirebaseMessaging.token.equals(server.store.pushTokenOf("driver1")));

        // in the front: a general alert opens full screen straight away
        deliver("DRIVER_APP_ALERT", "Road closed", "I-70 closed at exit 91", null);
        Intent alert = nextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), alert.getComponent().getClassName());
        assertEquals("I-70 closed at exit 91", alert.getStringExtra("BODY_TEXT"));

        // in the background: the provider's ETA ran out; the notification asks whether it arrived
        InactivityTest.leaveTheApp(main);
        deliver("CN_ETA_Expired", "Provider ETA", "Has the provider arrived?", "{\"reportNumber\":\"240101\",\"etaId\":\"77\"}");
        assertEquals(1, notifications().size());
        Intent tapped = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        ETAArrivedActivity question = start(ETAArrivedActivity.class, tapped);
        assertEquals("Has the provider arrived?", ((TextView) question.findViewById(R.id.waitTimeText)).getText().toString());
        question.findViewById(R.id.no).performClick();
        assertTrue(question.isFinishing());
        // such an answer for the driver's finished report's provider (ETA id 101) is taken as a success
        ETAResponse answer = new ETAResponse();
        answer.etaId = 101;
        answer.didArrive = false;
        answer.arrivalTime = 0L;
        boolean[] taken = new boolean[1];
        Service.getService(SosReportsApi.class).reportArrivalStatus(answer).subscribe(r -> taken[0] = r.isSuccessful(), e -> { });
        waitFor(() -> taken[0]);
        // a second ETA ran out while the first notification was still there: its own notification asks about it
        deliver("CN_ETA_Expired", "Provider ETA", "Has the tow truck arrived?", "{\"reportNumber\":\"240101\",\"etaId\":\"78\"}");
        assertEquals(2, notifications().size());
        boolean second = false;
        for (Notification n : notifications()) second |= "78".equals(shadowOf(n.contentIntent).getSavedIntent().getStringExtra("EXTRA_ETA_ID"));
        assertTrue(second);

        // a report changed: the app opens (through the launcher while it is not running) at roadside
        deliver("CN_ETA", "Roadside update", "A provider is on the way", "{\"reportNumber\":\"240101\"}");
        Intent opened = nextStartedActivity();
        if (opened.hasExtra("Intent")) opened = opened.getParcelableExtra("Intent");
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra(MainActivity.GO_TO_ROADSIDE, false));
    }
}
