/*
 * Robolectric UI tests that drive the driver app from its main screen to a unit's roadside history
 * tab and then into one of the listed reports. The public static helpers child, laidOut and
 * unitHistory do the navigation and waiting, so other tests can reuse them. unitHistory clicks
 * through the main screen and the unit lookup, then returns once the history list holds exactly
 * one row. A plain driver account must be refused the report with a 403 error dialog. A fleet
 * driver account opens the report's details, status timeline and call log pages. The last test
 * also swaps the view model's data and rebinds one row holder, to check that each page redraws.
 */
package com.branetor.mobile.commoncomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.commoncomponents.client.model.SosDetails;
import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitRoadsideHistoryFragment2;
import com.branetor.mobile.commoncomponents.fragments.ErrorDialog;
import com.branetor.mobile.commoncomponents.report.ReportDetailsFragment;
import com.branetor.mobile.commoncomponents.report.ReportFragment;
import com.branetor.mobile.commoncomponents.report.ReportStatusFragment;
import com.branetor.mobile.commoncomponents.report.ReportViewModel;
import com.branetor.mobile.drivers.DriverAppTest;
import com.branetor.mobile.drivers.MainActivity;

import org.apache.commons.lang3.SerializationUtils;
import org.junit.Test;

/**
 * A unit's 24/7 roadside reports (RoadsideActiveFragment as the unit's 24/7 history), as the app
 * reaches them: main screen -> my unit -> the unit looked up -> its 24/7 history tab; with the fleet's 24/7
 * module a report there opens its details, status and call log.
 */
public class RoadsideReportJobsTest extends DriverAppTest {

    /**
     * Waits until parent's child FragmentManager holds a fragment of the given type whose view
     * exists, and returns the first one found. The one-element array carries the match out of the
     * lambda. If no fragment appears, waitFor fails after its time limit.
     */
    public static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = parent.getChildFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    /**
     * Robolectric does not lay views out by itself, so a RecyclerView has no child rows until it
     * is measured and laid out. A spec of 0 is UNSPECIFIED, and the 1080x1920 layout box then
     * creates rows for the visible positions, so getChildAt works for the first rows.
     */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Main screen -> my unit -> TR1001 looked up -> its 24/7 history tab, once it lists the unit's one report. */
    public static UnitRoadsideHistoryFragment2 unitHistory(MainActivity main) {
        ViewGroup buttons = shownInMainGraph(main).requireView().findViewById(R.id.buttonScrollableLayout);
        // Index 3 picks the fourth button in the scrollable row; a change to the order of those
        // buttons breaks this path.
        buttons.getChildAt(3).performClick();
        shownFragment(main, R.id.fragment_container).requireView().findViewById(R.id.tractor).performClick();
        Fragment lookUp = shownFragment(main, R.id.fragment_container);
        EditText search = lookUp.requireView().findViewById(R.id.search);
        search.setText("TR1001");
        // Simulates the keyboard's done key, which is what starts the lookup here.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The result fragment is attached asynchronously in the lookup's child manager. The test
        // waits first for its type and then for its view, because the tab layout is read from that
        // view.
        waitFor(() -> lookUp.getChildFragmentManager().findFragmentById(R.id.unitFoundLayout) instanceof UnitFragment2);
        UnitFragment2 unit = (UnitFragment2) lookUp.getChildFragmentManager().findFragmentById(R.id.unitFoundLayout);
        waitFor(() -> unit.getView() != null);

        // The tab is chosen by the enum's position rather than by a fixed index.
        unit.getTabLayout().getTabAt(UnitFragment2.Tabs.HISTORY.getPosition()).select();
        UnitRoadsideHistoryFragment2 history = child(unit, UnitRoadsideHistoryFragment2.class);
        RecyclerView reports = history.requireView().findViewById(R.id.listView);
        // Waiting for exactly one item proves that the server's answer has been bound; any other
        // count keeps waiting until waitFor gives up.
        waitFor(() -> reports.getAdapter() != null && reports.getAdapter().getItemCount() == 1);
        return history;
    }

    @Test
    public void unitHistoryListsTheUnitsReportsAndKeepsThemFromDrivers() {
        MainActivity main = logInToMain();
        UnitRoadsideHistoryFragment2 history = unitHistory(main);
        View row = laidOut(history.requireView().findViewById(R.id.listView)).getChildAt(0);
        assertEquals("Dead batteries", ((TextView) row.findViewById(R.id.statusMessage)).getText().toString());
        // The default criteria text is the report count followed by a string resource, so one
        // report gives "1 " plus that string.
        assertEquals("1 " + history.getString(R.string.fragment_unit_roadside_history_default_criteria_1),
                history.getDefaultCriteriaText());

        // the report itself needs the fleet's 24/7 module, which a driver's account doesn't have
        row.performClick();
        // Idling lets the click's request finish and the dialog commit before the checks. The
        // dialog is looked up by tag "403", and the container must not have switched to a
        // ReportFragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("403") instanceof ErrorDialog);
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ReportFragment);
    }

    /**
     * Reads the R.id.value text inside one info row of the details page.
     */
    private static String value(View info) {
        return ((TextView) info.findViewById(R.id.value)).getText().toString();
    }

    /**
     * Lays the list out first so the row exists; asking for a row beyond the laid-out ones gives
     * null and fails.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) laidOut(list).getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void aFleetDriverOpensTheReportsDetailsStatusAndCallLog() {
        // A different account from logInToMain; with it, the same click opens ReportFragment
        // instead of the 403 dialog.
        MainActivity main = start(MainActivity.class, logIn("fleetdriver", "Driver#2030"));
        UnitRoadsideHistoryFragment2 history = unitHistory(main);
        laidOut(history.requireView().findViewById(R.id.listView)).getChildAt(0).performClick();
        ReportFragment report = (ReportFragment) shownFragment(main, R.id.fragment_container);

        // details: the stand-in's report 240101 of TR1001, completed
        View details = child(report, ReportDetailsFragment.class).requireView();
        // The details load asynchronously, so the test waits on the report number first and reads
        // the other fields once it shows.
        waitFor(() -> "240101".equals(value(details.findViewById(R.id.reportNum))));
        assertEquals("Will not start", value(details.findViewById(R.id.complaint)));
        assertEquals("TR1001", value(details.findViewById(R.id.unitNumber)));
        assertEquals("Dead batteries", value(details.findViewById(R.id.cause)));

        // status: its milestones, newest first
        RecyclerView timeline = child(report, ReportStatusFragment.class).requireView().findViewById(R.id.statusTimelineListview);
        // The timeline must hold four entries before any row is read; row 1 is checked through its
        // provider-name view rather than its title.
        waitFor(() -> timeline.getAdapter() != null && timeline.getAdapter().getItemCount() == 4);
        assertEquals("Service plan complete", text(timeline, 0, R.id.text_timeline_title));
        assertEquals("Buckeye Mobile Repair", text(timeline, 1, R.id.text_sp_name));
        assertEquals("Service plan in progress", text(timeline, 3, R.id.text_timeline_title));

        // call log: the report's calls, newest first
        report.getViewPager().setCurrentItem(2);
        RecyclerView calls = child(report, ReportCallsFragment.class).requireView().findViewById(R.id.listView);
        waitFor(() -> calls.getAdapter() != null && calls.getAdapter().getItemCount() == 4);
        assertEquals("Unit back on the road: Replaced two batteries", text(calls, 0, R.id.title));
        assertEquals("Report opened: Will not start", text(calls, 3, R.id.title));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aReportWithoutUnitDetailsShowsAndReusedStatusRowsShowTheirTimeAndEta() {
        MainActivity main = start(MainActivity.class, logIn("fleetdriver", "Driver#2030"));
        UnitRoadsideHistoryFragment2 history = unitHistory(main);
        laidOut(history.requireView().findViewById(R.id.listView)).getChildAt(0).performClick();
        ReportFragment report = (ReportFragment) shownFragment(main, R.id.fragment_container);

        // the details of a report without unit details are shown, without a unit number
        ReportDetailsFragment detailsPage = child(report, ReportDetailsFragment.class);
        View details = detailsPage.requireView();
        waitFor(() -> "240101".equals(value(details.findViewById(R.id.reportNum))));
        // A provider keyed on detailsPage returns the ReportViewModel instance scoped to that
        // page, so setting its LiveData redraws the page.
        ReportViewModel model = new ViewModelProvider(detailsPage).get(ReportViewModel.class);
        // Cloning through Java serialization makes a separate copy, so nulling unitDetails leaves
        // the object the model already holds unchanged.
        SosDetails noUnit = SerializationUtils.clone(model.getSosDetailsLiveData().getValue().getData());
        noUnit.unitDetails = null;
        model.getSosDetailsLiveData().setValue(new Response<>(noUnit));
        // Lets the observers bind the new value before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("240101", value(details.findViewById(R.id.reportNum)));
        // Only checks that TR1001 no longer shows; it expects no particular replacement text.
        assertFalse("TR1001".equals(value(details.findViewById(R.id.unitNumber))));

        // one row holder reused: the completed row, then the on-site row, then the assigned row
        RecyclerView timeline = child(report, ReportStatusFragment.class).requireView().findViewById(R.id.statusTimelineListview);
        waitFor(() -> timeline.getAdapter() != null && timeline.getAdapter().getItemCount() == 4);
        // The raw Adapter type is what needs the suppressed unchecked and raw warnings.
        RecyclerView.Adapter rows = timeline.getAdapter();
        // One holder is created for row 0's view type and bound to rows 0, 1 and 2 in turn, as
        // scrolling would reuse it. The checks then test the state left by the last bind, so
        // visibility set by an earlier bind must be reset by a later one.
        RecyclerView.ViewHolder reused = rows.onCreateViewHolder(timeline, rows.getItemViewType(0));
        rows.onBindViewHolder(reused, 0);
        rows.onBindViewHolder(reused, 1);
        rows.onBindViewHolder(reused, 2);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.text_timeline_time).getVisibility());
        TextView eta = reused.itemView.findViewById(R.id.text_timeline_eta);
        assertEquals(View.VISIBLE, eta.getVisibility());
        // Only the "ETA " prefix is fixed; the failure message shows the actual text.
        assertTrue(eta.getText().toString(), eta.getText().toString().startsWith("ETA "));
    }
}
