/*
 * Runs the roadside jobs end to end from login: opening the roadside home, rating a completed
 * report, creating and submitting a report, the demo account's roadside, and an open report's
 * submission screen. openRoadside, shown and clickItem are static helpers that
 * ActiveReportMapsTest also imports. Each step waits on a condition rather than assuming a screen
 * is ready, then reads the next started Intent and starts its activity by hand.
 */
package com.branetor.mobile.roadside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.branetor.mobile.drivers.DriverAppTest;
import com.branetor.mobile.drivers.MainActivity;
import com.branetor.mobile.roadside.ui.RoadsideActivity;
import com.branetor.mobile.roadside.ui.RoadsideMainFragment;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.commoncomponents.FullScreenActivity;
import com.branetor.mobile.commoncomponents.client.api.RateApi;
import com.branetor.mobile.commoncomponents.client.model.RatingsForReport;
import com.branetor.mobile.commoncomponents.client.net.Service;
import com.branetor.mobile.commoncomponents.RoadsideReportJobsTest;
import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment;
import com.branetor.mobile.commoncomponents.report.ReportFragment;
import com.branetor.mobile.roadside.completed.CompletedListFragment;
import com.branetor.mobile.roadside.completed.RateActivity;
import com.branetor.mobile.roadside.completed.ReportCompletedActivity;
import com.branetor.mobile.roadside.report.ContactInfoFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import gms.ShadowGeocoder;

/** The roadside jobs, each from the app's start: login, then the main screen's roadside button. */
public class RoadsideJobsTest extends DriverAppTest {

    /** Main screen -> roadside button -> RoadsideActivity with its home screen shown. */
    static RoadsideMainFragment openRoadside(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(com.branetor.mobile.drivers.R.id.nav_host_fragment);
        // The main screen's nav host fills in its destination later, so both the primary fragment
        // and its view must exist before the roadside button is looked up.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        View buttons = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(com.branetor.mobile.drivers.R.id.buttonScrollableLayout);
        // the roadside button's clickable is its inner button
        buttons.findViewById(com.branetor.mobile.drivers.R.id.buttonRoadside).performClick();
        // Under Robolectric the click records the Intent instead of launching it, so the activity
        // is started from it explicitly after its class name is checked.
        Intent next = nextStartedActivity();
        assertEquals(RoadsideActivity.class.getName(), next.getComponent().getClassName());
        RoadsideActivity roadside = start(RoadsideActivity.class, next);
        Fragment navHost = roadside.getSupportFragmentManager().findFragmentById(R.id.roadside_nav_host);
        // The roadside activity's own nav host must reach RoadsideMainFragment with a view before
        // the cast below can succeed.
        waitFor(() -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RoadsideMainFragment
                && navHost.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (RoadsideMainFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void roadsideHomeShowsTheCreateAndCompletedTabs() {
        RoadsideMainFragment home = openRoadside(logInToMain());
        ViewPager pager = home.requireView().findViewById(R.id.viewPager);
        // Two pages, create and completed, are expected for this account; the demo test below
        // expects one.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("Create Report", pager.getAdapter().getPageTitle(0));
        assertEquals("Completed Reports", pager.getAdapter().getPageTitle(1));
    }

    /** The fragment of the given type that the screen shows, at any depth (pager pages and nav destinations alike). */
    static <T extends Fragment> T shown(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        // The assignment inside the condition both records and tests the match, so the fragment
        // returned is the one found on the round the wait ended.
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = find(fm, type)) != null);
        return type.cast(found[0]);
    }

    /**
     * Depth first in getFragments order: a fragment of the type counts only once it has a view,
     * and a fragment's children are searched only while it is added.
     */
    private static Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    static void clickItem(RecyclerView list, int position) {
        // Rows exist only after layout, so each round measures and lays out the list at 480 by
        // 2000 pixels until the row at position is a child; position 0 needs one row, position 2
        // needs three.
        waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 480, 2000); return list.getChildCount() > position; });
        list.getChildAt(position).performClick();
    }

    @Test
    public void aCompletedReportIsOpenedAndItsProviderRated() {
        RoadsideMainFragment home = openRoadside(logInToMain());
        ViewPager pager = home.requireView().findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // Page 1 is the completed reports tab, as the titles checked in the test above show.
        pager.setCurrentItem(1);
        CompletedListFragment completed = shown(home.getChildFragmentManager(), CompletedListFragment.class);
        // the seeded report
        clickItem(completed.requireView().findViewById(R.id.listView), 0);
        Intent details = nextStartedActivity();
        assertEquals(ReportCompletedActivity.class.getName(), details.getComponent().getClassName());
        ReportCompletedActivity report = start(ReportCompletedActivity.class, details);
        waitFor(() -> report.findViewById(R.id.rate) != null);
        report.findViewById(R.id.rate).performClick();
        Intent rateIntent = nextStartedActivity();
        assertEquals(RateActivity.class.getName(), rateIntent.getComponent().getClassName());
        RateActivity rating = start(RateActivity.class, rateIntent);
        // Once the rate bar exists, its child 3, the fourth star, is clicked; the server read-back
        // at the end expects a rating of 4.
        waitFor(() -> rating.findViewById(R.id.rateBar) != null);
        ((android.view.ViewGroup) rating.findViewById(R.id.rateBar)).getChildAt(3).performClick();
        rating.findViewById(R.id.nextRate).performClick();
        // The rating screen finishes after submitting, and its result code is only read once it is
        // finishing.
        waitFor(rating::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(rating).getResultCode());
        // the server holds the four stars
        RatingsForReport[] stored = new RatingsForReport[1];
        // Reset just before the read-back, so the rating request that follows goes out as a new
        // call.
        com.branetor.mobile.commoncomponents.client.net.ServiceProxy.resetCacheForNextCall();
        // REPORT_NUMBER comes from the details Intent, the same report the rating was given for.
        Service.getService(RateApi.class).getDriverRating(details.getStringExtra("REPORT_NUMBER")).subscribe(r -> stored[0] = r);
        waitFor(() -> stored[0] != null);
        assertEquals("4", stored[0].suppliers.get(0).rating);
    }

    @Test
    @Config(shadows = ShadowGeocoder.class)
    public void aReportIsCreatedAndSubmitted() {
        // Permission, the geocoder's address and the GPS fix are all set up before the roadside
        // screens open, so the location they read is this one.
        Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(39.96);
        here.setLongitude(-83.0);
        // the phone's geocoder knows the street there
        android.location.Address street = new android.location.Address(java.util.Locale.US);
        street.setLatitude(39.96);
        street.setLongitude(-83.0);
        // House number 12 and street main st come back at the end as 12 Main St, Columbus, OH,
        // with the street's words capitalised and Ohio shortened to OH.
        street.setSubThoroughfare("12");
        street.setThoroughfare("main st");
        street.setLocality("Columbus");
        street.setAdminArea("Ohio");
        street.setPostalCode("43215");
        ShadowGeocoder.addressAt(street);
        Shadows.shadowOf((android.location.LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(here);
        RoadsideMainFragment home = openRoadside(logInToMain());
        // contact: the profile's name and phone are filled in
        ContactInfoFragment contact = shown(home.getChildFragmentManager(), ContactInfoFragment.class);
        // A regular account hides the demo banner; the demo test below expects it visible.
        assertEquals(View.GONE, contact.requireView().findViewById(com.branetor.mobile.shared.R.id.demoBanner).getVisibility());
        View next = contact.requireView().findViewById(R.id.next);
        waitFor(next::isEnabled);
        next.performClick();
        Fragment navHost = home.requireActivity().getSupportFragmentManager().findFragmentById(R.id.roadside_nav_host);
        waitFor(() -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof com.branetor.mobile.roadside.report.UnitInfoFragment
                && navHost.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        View units = navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        // The tractor type is picked and a unit number typed, then the wait holds until next turns
        // enabled.
        units.findViewById(R.id.tractor).performClick();
        ((com.branetor.mobile.commoncomponents.views.OutlineBoxEditText) units.findViewById(R.id.firstInput)).getEditText().setText("TR1001");
        waitFor(() -> units.findViewById(R.id.next).isEnabled());
        units.findViewById(R.id.next).performClick();
        waitFor(() -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof com.branetor.mobile.roadside.report.IssueSelectionFragment
                && navHost.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        View issues = navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        issues.findViewById(com.branetor.mobile.shared.R.id.issueCategory).performClick();
        // Each picker is opened by clicking its field, then its first row is chosen through
        // clickItem.
        clickItem(issues.findViewById(com.branetor.mobile.shared.R.id.issueCategoryList), 0);
        issues.findViewById(com.branetor.mobile.shared.R.id.issueSubCategory).performClick();
        clickItem(issues.findViewById(com.branetor.mobile.shared.R.id.issueSubCategoryList), 0);
        waitFor(() -> issues.findViewById(com.branetor.mobile.shared.R.id.next).isEnabled());
        issues.findViewById(com.branetor.mobile.shared.R.id.next).performClick();
        waitFor(() -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof com.branetor.mobile.roadside.report.OverviewFragment
                && navHost.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.next).performClick();
        // the first report: the location-sharing notice, then the submission
        Intent notice = nextStartedActivity();
        // The first report brings up a FullScreenActivity notice; feeding RESULT_OK back to the
        // roadside activity acts as the driver accepting it, after which the nav host returns to
        // the roadside home.
        assertEquals(FullScreenActivity.class.getName(), notice.getComponent().getClassName());
        Shadows.shadowOf(home.requireActivity()).receiveResult(notice, Activity.RESULT_OK, null);
        waitFor(() -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RoadsideMainFragment);
        RoadsideMainFragment after = (RoadsideMainFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> after.getView() != null && ((ViewPager) after.requireView().findViewById(R.id.viewPager)).getAdapter() != null);
        // With a report submitted, the first page's title reads PROVIDER_EXISTS rather than Create
        // Report.
        assertEquals("PROVIDER_EXISTS", ((ViewPager) after.requireView().findViewById(R.id.viewPager)).getAdapter().getPageTitle(0));
        // the report's overview: where it was sent from, as the app builds it from the geocoder's street, city and state
        shown(after.getChildFragmentManager(), com.branetor.mobile.roadside.progress.ServicePlanInProgressFragment.class).requireView().findViewById(R.id.next).performClick();
        // The in-progress page's next button started SubmissionActivity; its overview list is laid
        // out by hand like the other lists.
        com.branetor.mobile.roadside.progress.submission.SubmissionActivity submission =
                start(com.branetor.mobile.roadside.progress.submission.SubmissionActivity.class, nextStartedActivity());
        RecyclerView overview = shown(submission.getSupportFragmentManager(), com.branetor.mobile.roadside.progress.submission.SubmissionFragment.class)
                .requireView().findViewById(R.id.reportView);
        waitFor(() -> { overview.measure(0, 0); overview.layout(0, 0, 480, 2000); return overview.getChildCount() > 0; });
        assertEquals("12 Main St, Columbus, OH", ((android.widget.TextView) overview.getChildAt(0).findViewById(R.id.location)).getText().toString());
    }

    @Test
    public void theDemoAccountGetsTheDemoRoadside() {
        // logIn returns the Intent for the main screen instead of starting it, so MainActivity is
        // started from it here.
        Intent next = logIn("driverdemo", "Demo#2024");
        MainActivity main = start(MainActivity.class, next);
        RoadsideMainFragment home = openRoadside(main);
        // the demo's own data: no completed reports (the account's one at the server is not asked for), so the create page alone
        ViewPager pager = home.requireView().findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        // One page only: the demo account's roadside has no completed tab.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Create Report", pager.getAdapter().getPageTitle(0));
        // the report screens show the demo banner
        ContactInfoFragment contact = shown(home.getChildFragmentManager(), ContactInfoFragment.class);
        assertEquals(View.VISIBLE, contact.requireView().findViewById(com.branetor.mobile.shared.R.id.demoBanner).getVisibility());

        // a unit's 24/7 report: its call log is the demo's bundled one (assets/mock), not the report's calls at the server
        RecyclerView reports = RoadsideReportJobsTest.unitHistory(main).requireView().findViewById(R.id.listView);
        // The unit history belongs to the main app's screens and is reached through
        // RoadsideReportJobsTest's helpers; its first report opens a ReportFragment in
        // fragment_container.
        RoadsideReportJobsTest.laidOut(reports).getChildAt(0).performClick();
        ReportFragment report = (ReportFragment) shownFragment(main, com.branetor.mobile.drivers.R.id.fragment_container);
        // Page 2 of the report's pager holds the calls list, which must reach three items from the
        // bundled data.
        report.getViewPager().setCurrentItem(2);
        RecyclerView calls = RoadsideReportJobsTest.child(report, ReportCallsFragment.class).requireView().findViewById(R.id.listView);
        waitFor(() -> calls.getAdapter() != null && calls.getAdapter().getItemCount() == 3);
        View first = RoadsideReportJobsTest.laidOut(calls).getChildAt(0);
        assertEquals("Demo Tire Service assigned, ETA 60 minutes.", ((TextView) first.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void anActiveReportShowsItsStatusAndSubmission() {
        MainActivity main = logInToMain();
        // a report the driver sent is open at the server
        com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest report = new com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest();
        report.driverPhone = "6145550101";
        com.branetor.mobile.commoncomponents.client.model.VehicleIncident unit = new com.branetor.mobile.commoncomponents.client.model.VehicleIncident();
        unit.unitNumber = "TR1001";
        report.units.add(unit);
        // As in ActiveReportMapsTest, the report is posted directly and the screens are opened
        // only after the server has answered.
        boolean[] sent = new boolean[1];
        Service.getService(com.branetor.mobile.commoncomponents.client.api.SosReportsApi.class).addMobileIncident(report).subscribe(r -> sent[0] = true);
        waitFor(() -> sent[0]);
        RoadsideMainFragment home = openRoadside(main);
        // the status pager: the stand-in has taken the report in hand, so its service plan is in progress
        Fragment status = shown(home.getChildFragmentManager(), com.branetor.mobile.roadside.progress.ServicePlanInProgressFragment.class);
        status.requireView().findViewById(R.id.next).performClick();
        Intent submission = nextStartedActivity();
        assertEquals(com.branetor.mobile.roadside.progress.submission.SubmissionActivity.class.getName(), submission.getComponent().getClassName());
        com.branetor.mobile.roadside.progress.submission.SubmissionActivity shownSubmission =
                start(com.branetor.mobile.roadside.progress.submission.SubmissionActivity.class, submission);
        // Only that some fragment shows on the submission screen is checked, not its content.
        assertTrue(shown(shownSubmission.getSupportFragmentManager(), Fragment.class) != null);
    }
}
