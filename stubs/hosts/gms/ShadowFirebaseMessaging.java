/*
 * STAND-IN for the token Google Play services registers for this app with Firebase Cloud Messaging
 * (on a phone the library gets it from the services; here there are none): a Robolectric shadow of
 * FirebaseMessaging.getToken() that gives the device's token at once. Tests name it in
 * @Config(shadows = ...).
 */
package gms;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {

    /** The token the messaging service registered for this device. */
    public static String token = "fcm-device-token-1";

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
