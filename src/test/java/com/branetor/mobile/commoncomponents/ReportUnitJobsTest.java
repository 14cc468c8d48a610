/*
 * These tests reach a completed roadside report the way a driver does and check two of its
 * screens: the report's call log and the unit details with their service history.
 * openCompletedReport logs in, opens the roadside screen, switches its pager to the completed
 * list, clicks the only report, and starts ReportCompletedActivity from the intent after checking
 * its class and report number. The tests then poll with waitFor, using the recursive find to
 * locate fragments at any depth and collectText to gather every text the lists show.
 */
package com.branetor.mobile.commoncomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment;
import com.branetor.mobile.commoncomponents.feature.unitdetails.activity.UnitActivity2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitServiceHistoryFragment2;
import com.branetor.mobile.commoncomponents.fragments.ViewPagerFragment2;
import com.branetor.mobile.drivers.DriverAppTest;
import com.branetor.mobile.drivers.MainActivity;
import com.branetor.mobile.roadside.completed.CompletedListFragment;
import com.branetor.mobile.roadside.completed.DriverReportFragment;
import com.branetor.mobile.roadside.completed.ReportCompletedActivity;
import com.branetor.mobile.roadside.ui.RoadsideActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.function.Predicate;

/**
 * A report's call log and the unit details of UnitActivity2 as the app reaches them: the
 * main screen's roadside button, the completed reports, the driver's report 240101 of unit TR1001.
 */
public class ReportUnitJobsTest extends DriverAppTest {

    /**
     * This polls until a fragment of the given class exists anywhere under the activity and its
     * view is made. The Object array lets the lambda store what it found.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = find(activity.getSupportFragmentManager(), type::isInstance)) != null
                && ((Fragment) found[0]).getView() != null);
        return type.cast(found[0]);
    }

    /**
     * The search is depth-first: each fragment is tested before its children, and its children
     * before the next sibling. The first match is returned, or null if none is found.
     */
    private static Fragment find(androidx.fragment.app.FragmentManager fm, Predicate<Fragment> test) {
        for (Fragment f : fm.getFragments()) {
            if (test.test(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), test);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Idling the looper for 1 s first keeps clicks spaced beyond the app's minimum gap. The looper
     * is not idled after the click, so callers wait for the result themselves.
     */
    private static void click(View view) {
        // past the app's double-tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Main screen -> roadside -> completed reports -> the report: its pages (details, status, call log). */
    private static ReportCompletedActivity openCompletedReport() {
        MainActivity main = logInToMain();
        Fragment host = main.getSupportFragmentManager().findFragmentById(com.branetor.mobile.drivers.R.id.nav_host_fragment);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        click(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(com.branetor.mobile.drivers.R.id.buttonRoadside));
        // The roadside screen is started straight from the next started intent, with no class
        // check.
        RoadsideActivity roadside = start(RoadsideActivity.class, nextStartedActivity());
        waitFor(() -> roadside.findViewById(com.branetor.mobile.roadside.R.id.viewPager) != null
                && ((ViewPager) roadside.findViewById(com.branetor.mobile.roadside.R.id.viewPager)).getAdapter() != null);
        ((ViewPager) roadside.findViewById(com.branetor.mobile.roadside.R.id.viewPager)).setCurrentItem(1);
        CompletedListFragment completed = find(roadside, CompletedListFragment.class);
        RecyclerView list = completed.requireView().findViewById(com.branetor.mobile.roadside.R.id.listView);
        // The code waits for exactly one completed report, so the first row clicked is that
        // report.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // If the list still has no child rows, it is laid out by hand so getChildAt(0) returns a
        // row.
        if (list.getChildCount() < 1) layOut(list);
        click(list.getChildAt(0));
        Intent next = nextStartedActivity();
        assertEquals(ReportCompletedActivity.class.getName(), next.getComponent().getClassName());
        // The intent must carry report number 240101 in the REPORT_NUMBER extra.
        assertEquals("240101", next.getStringExtra("REPORT_NUMBER"));
        return start(ReportCompletedActivity.class, next);
    }

    @Test
    public void theReportsCallLogListsItsCalls() {
        ReportCompletedActivity report = openCompletedReport();
        DriverReportFragment pages = find(report, DriverReportFragment.class);
        // Tab 2 is the call log, after the details and status tabs.
        pages.getTabLayout().getTabAt(2).select();
        ReportCallsFragment calls = find(report, ReportCallsFragment.class);
        RecyclerView list = calls.requireView().findViewById(R.id.listView);
        // The code waits for adapter items and for laid-out rows, since only laid-out rows have
        // texts to collect.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        StringBuilder shown = new StringBuilder();
        // Only the rows on screen are searched, so the expected call must be among them.
        for (int i = 0; i < list.getChildCount(); i++) collectText(list.getChildAt(i), shown);
        assertTrue(shown.toString(), shown.toString().contains("Unit back on the road: Replaced two batteries"));
    }

    @Test
    public void theReportsUnitOpensItsDetailsAndServiceHistory() {
        ReportCompletedActivity report = openCompletedReport();
        // The button gets its click listener only after the report has loaded, so the code polls
        // for it before clicking.
        waitFor(() -> report.findViewById(R.id.unitDetailsButton) != null && report.findViewById(R.id.unitDetailsButton).hasOnClickListeners());
        click(report.findViewById(R.id.unitDetailsButton));
        Intent next = nextStartedActivity();
        assertEquals(UnitActivity2.class.getName(), next.getComponent().getClassName());
        UnitActivity2 unit = start(UnitActivity2.class, next);
        UnitFragment2 tabs = find(unit, UnitFragment2.class);
        // The unit screen has three tabs, and tab 1 is the service history.
        assertEquals(3, tabs.getTabLayout().getTabCount());
        tabs.getTabLayout().getTabAt(1).select();
        UnitServiceHistoryFragment2 history = find(unit, UnitServiceHistoryFragment2.class);
        RecyclerView list = firstList(history.requireView());
        // The code waits for at least two history items, then lays the list out by hand if it
        // still shows no rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        if (list.getChildCount() == 0) layOut(list);
        StringBuilder shown = new StringBuilder();
        collectText(list, shown);
        assertTrue(shown.toString(), shown.toString().contains("RO-310045"));
    }

    /**
     * The search is depth-first and includes the view itself, so it returns the first RecyclerView
     * found, or null when there is none.
     */
    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The placeholder layouts leave some lists unmeasured under Robolectric: give the list the screen. */
    private static void layOut(RecyclerView list) {
        // The list gets exactly 1080 × 1800 pixels, enough room for it to lay out its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
    }

    private static void collectText(View v, StringBuilder out) {
        // Each TextView's text is added with a newline after it, in depth-first order, so the test
        // can check for a phrase anywhere in the result.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectText(g.getChildAt(i), out);
        }
    }
}
