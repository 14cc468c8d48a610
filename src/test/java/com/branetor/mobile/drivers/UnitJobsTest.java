package com.branetor.mobile.drivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branetor.mobile.commoncomponents.client.model.UnitDetails;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyBranetorUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitsFragment;
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;

import org.junit.Test;


/** J13: my units and unit details, from the app's start. */
public class UnitJobsTest extends DriverAppTest {

    /** Main screen -> my unit -> the tractor card -> the unit look-up, with the unit found. */
    private static MyUnitDetailsFragment lookUp(MainActivity main, String unitNumber) {
        ViewGroup buttons = shownInMainGraph(main).requireView().findViewById(R.id.buttonScrollableLayout);
        buttons.getChildAt(3).performClick();
        Fragment units = shownInMainGraph(main);
        assertTrue(String.valueOf(units), units instanceof MyUnitsFragment);

        units.requireView().findViewById(R.id.tractor).performClick();
        Fragment lookUp = shownInMainGraph(main);
        assertTrue(String.valueOf(lookUp), lookUp instanceof MyUnitDetailsFragment);
        EditText search = lookUp.requireView().findViewById(R.id.search);
        search.setText(unitNumber);
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> lookUp.getChildFragmentManager().findFragmentById(R.id.unitFoundLayout) instanceof MyBranetorUnitDetailsFragment);
        Fragment unit = lookUp.getChildFragmentManager().findFragmentById(R.id.unitFoundLayout);
        waitFor(() -> unit.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DriverUnitDetailsFragment
                && f.getView() != null && ((DriverUnitDetailsFragment) f).getUnitDetails() != null));
        return (MyUnitDetailsFragment) lookUp;
    }

    @Test
    public void j13_aUnitLookedUpInMyUnitsIsSavedAsTheDriversTractor() {
        MainActivity main = logInToMain();
        MyUnitDetailsFragment lookUp = lookUp(main, "TR1001");

        lookUp.requireView().findViewById(R.id.next).performClick();
        waitFor(() -> DriverPreferencesHelper.getInstance().getDefaultUnit(UnitDetails.CategoryEnum.TRACTOR) != null);
        assertEquals("TR1001", DriverPreferencesHelper.getInstance().getDefaultUnit(UnitDetails.CategoryEnum.TRACTOR).unitNumber);

        main.onBackPressed();
        Fragment back = shownInMainGraph(main);
        waitFor(() -> back instanceof MyUnitsFragment && ((TextView) back.requireView().findViewById(R.id.tractorTitle)).getText().toString().equals("Tractor TR1001"));
    }
}
