package com.branetor.mobile.drivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.branetor.mobile.drivers.feature.locations.DriverLocationFragment2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;


/**
 * J14 from the app's start: the main menu's locations opens the finder, whose filter sheet opens
 * from its button. (The map itself, and so the search results, need Google Maps, which does not
 * run under Robolectric.)
 */
public class LocationsJobTest extends DriverAppTest {

    @Test
    public void j14_theLocationsFinderOpensFromTheMenuWithItsFilterSheet() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = logInToMain();
        shownInMainGraph(main);
        shadowOf(main).clickMenuItem(R.id.menu_main_locations);
        Fragment locations = shownInMainGraph(main);
        assertTrue(String.valueOf(locations), locations instanceof DriverLocationFragment2);

        View view = locations.requireView();
        BottomSheetBehavior<View> filters = BottomSheetBehavior.from(view.findViewById(R.id.bottomSheet));
        waitFor(() -> filters.getState() == BottomSheetBehavior.STATE_HIDDEN);
        view.findViewById(R.id.buttonGoLocationsFilter).performClick();
        waitFor(() -> filters.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertFalse(view.findViewById(R.id.searchBoxView).isEnabled());
        assertEquals(View.VISIBLE, view.findViewById(R.id.fuel).getVisibility());
    }
}
