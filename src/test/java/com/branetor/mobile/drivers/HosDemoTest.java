/*
 * Drives the hours-of-service demo from a logged-in main screen and taps its request button twice.
 * It waits for the navigation host's first screen, then opens the demo from the menu and waits for
 * the pager's start page. The first tap must start the submitted screen and store the server's
 * answer for the driver. The second tap must start the failed screen.
 */
package com.branetor.mobile.drivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.branetor.mobile.drivers.feature.hosdemo.HOSSubmittedActivity;
import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingStartFragment;
import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingViewPagerFragment;
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;

import org.junit.Test;

/** The hours-of-service demo from the main menu ends in a request for access. */
public class HosDemoTest extends DriverAppTest {

    @Test
    public void theRequestIsConfirmedOnceAndASecondOneRefused() {
        MainActivity main = logInToMain();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Waits until the host shows its start destination, so the menu click acts on a graph that
        // is already running.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        shadowOf(main).clickMenuItem(R.id.menu_main_hos_demo);
        // A one-element array lets the waitFor lambda store the fragment it found, because a
        // lambda can only capture effectively final locals.
        Fragment[] demo = new Fragment[1];
        waitFor(() -> (demo[0] = host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof HOSOnBoardingViewPagerFragment
                && demo[0].getView() != null);
        // The start page lives in the pager's own child manager, not in the host's, so it is
        // looked up there once it has a view.
        Fragment[] first = new Fragment[1];
        waitFor(() -> (first[0] = demo[0].getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HOSOnBoardingStartFragment && f.getView() != null).findFirst().orElse(null)) != null);

        first[0].requireView().findViewById(R.id.request).performClick();
        assertEquals(HOSSubmittedActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // the server's answer is kept for the driver
        assertEquals("Hours of service requested for driver1", DriverPreferencesHelper.getInstance().hosSupportRequested());

        // The same button on the same page is tapped again, and this second request is expected to
        // be refused.
        first[0].requireView().findViewById(R.id.request).performClick();
        assertEquals(HOSFailedActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
