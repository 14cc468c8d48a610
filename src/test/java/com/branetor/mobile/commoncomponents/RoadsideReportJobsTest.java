package com.branetor.mobile.commoncomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitRoadsideHistoryFragment2;
import com.branetor.mobile.commoncomponents.fragments.ErrorDialog;
import com.branetor.mobile.drivers.DriverAppTest;
import com.branetor.mobile.drivers.MainActivity;

import org.junit.Test;

/**
 * J22: a unit's 24/7 roadside reports (RoadsideActiveFragment as the unit's 24/7 history), as the app
 * reaches them: main screen -> my unit -> the unit looked up -> its 24/7 history tab.
 */
public class RoadsideReportJobsTest extends DriverAppTest {

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = parent.getChildFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void unitHistoryListsTheUnitsReportsAndKeepsThemFromDrivers() {
        MainActivity main = logInToMain();
        ViewGroup buttons = shownInMainGraph(main).requireView().findViewById(R.id.buttonScrollableLayout);
        buttons.getChildAt(3).performClick();
        shownInMainGraph(main).requireView().findViewById(R.id.tractor).performClick();
        Fragment lookUp = shownInMainGraph(main);
        EditText search = lookUp.requireView().findViewById(R.id.search);
        search.setText("TR1001");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> lookUp.getChildFragmentManager().findFragmentById(R.id.unitFoundLayout) instanceof UnitFragment2);
        UnitFragment2 unit = (UnitFragment2) lookUp.getChildFragmentManager().findFragmentById(R.id.unitFoundLayout);
        waitFor(() -> unit.getView() != null);

        unit.getTabLayout().getTabAt(UnitFragment2.Tabs.HISTORY.getPosition()).select();
        UnitRoadsideHistoryFragment2 history = child(unit, UnitRoadsideHistoryFragment2.class);
        RecyclerView reports = history.requireView().findViewById(R.id.listView);
        waitFor(() -> reports.getAdapter() != null && reports.getAdapter().getItemCount() == 1);
        View row = laidOut(reports).getChildAt(0);
        assertEquals("Dead batteries", ((TextView) row.findViewById(R.id.statusMessage)).getText().toString());
        assertEquals("1 " + history.getString(R.string.fragment_unit_roadside_history_default_criteria_1),
                history.getDefaultCriteriaText());

        // the report itself needs the fleet's 24/7 module, which a driver's account doesn't have
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("403") instanceof ErrorDialog);
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }
}
