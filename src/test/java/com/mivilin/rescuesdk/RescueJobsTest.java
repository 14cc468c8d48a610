package com.mivilin.rescuesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.branetor.eldmain.ui.help.DriverContactUsActivity;
import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.ContactUsFromStart;
import com.branetor.mobile.commoncomponents.contactus.ContactUsShareScreenFragment;
import com.branetor.mobile.commoncomponents.singletons.MyApplication;
import com.branetor.mobile.drivers.DriverUriContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import rescue.RescueConsole;
import rescue.RescueGateway;
import rescue.RescueHost;

/**
 * Remote support from the app's start: contact us -> share screen -> terms -> PIN, against the console
 * stand-in at the rescue_site setting, with the app's own remote-support key.
 */
public class RescueJobsTest extends ContactUsFromStart {

    private RescueConsole console;
    private RescueGateway gateway;

    @Before
    public void startConsole() throws Exception {
        console = new RescueConsole();
        console.start(app().getString(R.string.rescue_site));
        console.addApiKey(DriverUriContainer.REMOTE_SUPPORT_KEY);
        gateway = new RescueGateway("127.0.0.1");
        gateway.start();
        console.setGateway(gateway);
        RescueHost.prepare(app());
    }

    @After
    public void stopConsole() throws Exception {
        console.shutdown();
        gateway.shutdown();
    }

    private static void sendPin(Fragment pinPage, String pin) {
        ((EditText) pinPage.requireView().findViewById(R.id.checkBox)).setText(pin);
        pinPage.requireView().findViewById(R.id.next).performClick();
    }

    private static int background(Fragment page) {
        return shadowOf(page.requireView().findViewById(R.id.checkBox).getBackground()).getCreatedFromResId();
    }

    /**
     * A mistyped PIN is refused (the console's error code reaches the app), the right one is picked up (the console
     * gets the app's screen and device info through its gateway), held and released while the session goes on, and
     * ended.
     */
    @Test
    public void pinSessionFromContactUs() throws Exception {
        String pin = console.issuePin();
        DriverContactUsActivity contact = openContactUs();
        supportPage(contact).requireView().findViewById(R.id.diagnosticShareScreen).performClick();
        Fragment terms = top(contact);
        ((CheckBox) terms.requireView().findViewById(R.id.checkBox)).setChecked(true);
        terms.requireView().findViewById(R.id.next).performClick();
        ContactUsShareScreenFragment pinPage = (ContactUsShareScreenFragment) top(contact);

        sendPin(pinPage, "000000x");
        waitFor(() -> background(pinPage) == R.drawable.edit_text_drawable_incorrect);

        sendPin(pinPage, pin);
        // waiting for the technician: the code is marked correct
        waitFor(() -> background(pinPage) == R.drawable.edit_text_correct);
        assertTrue(console.session(pin).isAccepted());
        console.pickUp(pin);
        waitFor(contact::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(contact).getResultCode());
        assertTrue(MyApplication.hasSupportSession);
        // Through the gateway the console names: frames of the app's screen, and the device info the SDK collects.
        waitFor(() -> console.screen(pin) != null && console.screen(pin).frameCount() > 0);
        assertEquals(app().getResources().getDisplayMetrics().widthPixels, console.screen(pin).width());
        assertEquals(app().getResources().getDisplayMetrics().heightPixels, console.screen(pin).height());
        assertTrue(console.screen(pin).frameBytes() > 0);
        console.requestDeviceInfo(pin, "osinfo");
        waitFor(() -> console.screen(pin).deviceInfo().contains("OS.SDK=35"));
        assertTrue(console.screen(pin).deviceInfo().startsWith("DEVINFO:"));
        // Android destroys the finished contact screen; Robolectric leaves that to its controller.
        ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(contact), "controller")).pause().stop().destroy();
        // The technician's hold and release reach the screen's handlers, which outlive its view.
        console.hold(pin);
        console.release(pin);
        waitFor(() -> console.session(pin).pendingAckCount() == 0);
        assertTrue(MyApplication.hasSupportSession);
        console.end(pin);
        waitFor(() -> !MyApplication.hasSupportSession);
        waitFor(() -> !console.gatewayConnected(pin));
        waitFor(() -> console.session(pin).pendingAckCount() == 0);
    }
}
