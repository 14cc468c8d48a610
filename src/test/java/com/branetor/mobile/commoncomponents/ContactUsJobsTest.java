/*
 * A single test follows the contact screen's three actions. Location permission, an enabled GPS
 * provider and a fixed location are set up before the screen opens. The test then checks that the
 * call dialog's positive button starts a dial intent, that the mail button starts a mailto intent,
 * and that the closest-location tab shows the expected service location's title.
 */
package com.branetor.mobile.commoncomponents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.branetor.eldmain.ui.help.DriverContactUsActivity;
import com.branetor.mobile.commoncomponents.contactus.ContactUsFragment;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLinksFragment;
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment;

import org.junit.Test;

/** Contact us from the HOS drawer: call, mail and the closest service location. */
public class ContactUsJobsTest extends ContactUsFromStart {

    @Test
    public void contactUsCallsMailsAndShowsClosestLocation() {
        // the driver is in Columbus, with location on and granted to the app
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The location is simulated before openContactUs, so it is already there when the screen
        // asks for a fix.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9612);
        here.setLongitude(-82.9988);
        shadowOf(locations).simulateLocation(here);
        DriverContactUsActivity contact = openContactUs();
        ContactUsLinksFragment support = supportPage(contact);

        support.requireView().findViewById(R.id.call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The call button shows its dialog as a fragment tagged "dialog"; idling the looper first
        // makes sure that fragment is added.
        CallDialogFragment dialog = (CallDialogFragment) contact.getSupportFragmentManager().findFragmentByTag("dialog");
        ((AlertDialog) dialog.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts a dial intent, not a call, with the support number as a tel:
        // URI.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18005550123", dial.getDataString());

        support.requireView().findViewById(R.id.email).performClick();
        // The email button starts its intent directly, so no looper idle is needed before reading
        // it.
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals("mailto:" + ContactUsLinksFragment.MAIL_TO, mail.getDataString());

        ContactUsFragment pager = contact.getFragment();
        // The closest-location page is reached by selecting its tab through the pager's tab
        // layout.
        pager.getTabLayout().getTabAt(ContactUsFragment.CLOSEST_LOCATION_TAB_POSITION).select();
        waitFor(() -> pager.getLocationFragment().getView() != null);
        TextView closest = pager.getLocationFragment().requireView().findViewById(R.id.slidingTitle);
        // The title is loaded after the page's view exists, so the code polls until it shows the
        // expected location.
        waitFor(() -> "Lease & Service - Columbus East".equals(closest.getText().toString()));
    }
}
