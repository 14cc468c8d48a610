/*
 * Runs the my-units flow from the main screen under Robolectric. lookUp clicks through the main
 * screen's button row to MyUnitsFragment, opens the tractor look-up, submits a unit number through
 * the done action and waits until the nested result fragments hold unit details. One test then
 * saves the found unit as the default tractor and checks the not-found hint and the way back. The
 * other opens the orientation pages and a video, then backs out to the same look-up fragment.
 */
package com.branetor.mobile.drivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.commoncomponents.client.model.UnitDetails;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyBranetorUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.VehicleOrientationFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.VehicleWebviewFragment;
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;

import org.junit.Test;


/** My units and unit details, from the app's start. */
public class UnitJobsTest extends DriverAppTest {

    /** Main screen -> my unit -> the tractor card -> the unit look-up, with the unit found. */
    private static MyUnitDetailsFragment lookUp(MainActivity main, String unitNumber) {
        // Index 3 is the fourth child of the button row, which ties the test to the layout's
        // button order.
        ViewGroup buttons = shownInMainGraph(main).requireView().findViewById(R.id.buttonScrollableLayout);
        buttons.getChildAt(3).performClick();
        Fragment units = shownFragment(main, R.id.fragment_container);
        // Passing the fragment's string as the message names whichever fragment did appear when
        // the check fails.
        assertTrue(String.valueOf(units), units instanceof MyUnitsFragment);

        units.requireView().findViewById(R.id.tractor).performClick();
        Fragment lookUp = shownFragment(main, R.id.fragment_container);
        assertTrue(String.valueOf(lookUp), lookUp instanceof MyUnitDetailsFragment);
        EditText search = lookUp.requireView().findViewById(R.id.search);
        search.setText(unitNumber);
        // Firing the done action on the field runs the search as the keyboard key would, with no
        // input method needed.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The result shows in two levels. First MyBranetorUnitDetailsFragment lands in
        // unitFoundLayout, then a DriverUnitDetailsFragment inside it gets a view and unit
        // details, and the caller needs both before reading anything.
        waitFor(() -> lookUp.getChildFragmentManager().findFragmentById(R.id.unitFoundLayout) instanceof MyBranetorUnitDetailsFragment);
        Fragment unit = lookUp.getChildFragmentManager().findFragmentById(R.id.unitFoundLayout);
        waitFor(() -> unit.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DriverUnitDetailsFragment
                && f.getView() != null && ((DriverUnitDetailsFragment) f).getUnitDetails() != null));
        // The cast holds because the assertion above already required a MyUnitDetailsFragment.
        return (MyUnitDetailsFragment) lookUp;
    }

    @Test
    public void aUnitLookedUpInMyUnitsIsSavedAsTheDriversTractor() {
        MainActivity main = logInToMain();
        MyUnitDetailsFragment lookUp = lookUp(main, "TR1001");

        lookUp.requireView().findViewById(R.id.next).performClick();
        // Saving completes asynchronously, so the test waits for a tractor default to exist before
        // reading its number.
        waitFor(() -> DriverPreferencesHelper.getInstance().getDefaultUnit(UnitDetails.CategoryEnum.TRACTOR) != null);
        assertEquals("TR1001", DriverPreferencesHelper.getInstance().getDefaultUnit(UnitDetails.CategoryEnum.TRACTOR).unitNumber);

        // a number no one holds: the hint tells it, with no error dialog
        EditText search = lookUp.requireView().findViewById(R.id.search);
        search.setText("TL2001x");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TextView hint = lookUp.requireView().findViewById(R.id.hintView);
        waitFor(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals("Unit number not found", hint.getText().toString());
        // With no fragment tagged error, the miss was reported only through the hint.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("error"));

        main.onBackPressed();
        Fragment back = shownFragment(main, R.id.fragment_container);
        // Back lands on MyUnitsFragment, and the wait gives the tractor title time to reflect the
        // saved unit.
        waitFor(() -> back instanceof MyUnitsFragment && ((TextView) back.requireView().findViewById(R.id.tractorTitle)).getText().toString().equals("Tractor TR1001"));
    }

    @Test
    public void aUnitsOrientationPagePlaysAVideoAndGoesBackToTheUnit() {
        MainActivity main = logInToMain();
        MyUnitDetailsFragment lookUp = lookUp(main, "TR1001");
        Fragment unit = lookUp.getChildFragmentManager().findFragmentById(R.id.unitFoundLayout);
        View details = unit.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DriverUnitDetailsFragment).findFirst().get().requireView();
        // The orientation button becomes visible only once the unit's details allow it, so the
        // test waits before clicking.
        waitFor(() -> details.findViewById(R.id.vehicleOrientation).getVisibility() == View.VISIBLE);

        details.findViewById(R.id.vehicleOrientation).performClick();
        Fragment orientation = shownFragment(main, R.id.fragment_container);
        assertTrue(String.valueOf(orientation), orientation instanceof VehicleOrientationFragment);
        // The orientation page is added while the look-up stays attached but hidden, which lets
        // the same instance come back later.
        assertTrue(lookUp.isHidden());
        RecyclerView groups = orientation.requireView().findViewById(R.id.recyclerview);
        // The unit is expected to have one group, titled Cab, holding one video row.
        waitFor(() -> groups.getChildCount() == 1);
        assertEquals("Cab", ((TextView) groups.getChildAt(0).findViewById(R.id.title)).getText().toString());

        RecyclerView videos = groups.getChildAt(0).findViewById(R.id.recyclerview);
        waitFor(() -> videos.getChildCount() == 1);
        videos.getChildAt(0).performClick();
        Fragment video = shownFragment(main, R.id.fragment_container);
        assertTrue(String.valueOf(video), video instanceof VehicleWebviewFragment);
        assertEquals("https://127.0.0.1/videos/cascadia-dash.mp4",
                shadowOf((WebView) video.requireView().findViewById(R.id.webview)).getLastLoadedUrl());

        // The first back leaves the video and the second leaves orientation. The wait checks that
        // the very same look-up instance sits in fragment_container and is shown again.
        main.onBackPressed();
        main.onBackPressed();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == lookUp && !lookUp.isHidden());
    }
}
