package com.branetor.mobile.kiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.branetor.mobile.drivers.DriverAppTest;
import com.branetor.mobile.drivers.MainActivity;
import com.branetor.mobile.kiosk.ui.KioskActivity;
import com.branetor.mobile.kiosk.ui.KioskLocationStartFragment;

import org.junit.Test;

/** J52, from the app's start: the main screen's service check-in (drivers with the kiosk module). */
public class KioskJobsTest extends DriverAppTest {

    @Test
    public void j52_serviceCheckInOpensFromTheMainMenuAtItsLocationStep() {
        MainActivity main = logInToMain();
        Fragment host = main.getSupportFragmentManager().findFragmentById(com.branetor.mobile.drivers.R.id.nav_host_fragment);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        shadowOf(main).clickMenuItem(com.branetor.mobile.drivers.R.id.menu_main_service_checkin);
        Intent next = nextStartedActivity();
        assertEquals(KioskActivity.class.getName(), next.getComponent().getClassName());

        KioskActivity kiosk = start(KioskActivity.class, next);
        Fragment navHost = kiosk.getSupportFragmentManager().findFragmentById(com.branetor.mobile.commoncomponents.R.id.nav_host_fragment);
        waitFor(() -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() != null
                && navHost.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        assertTrue(navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof KioskLocationStartFragment);
    }
}
