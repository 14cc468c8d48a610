/*
 * Drives the driver app's shell under Robolectric from login onward. Each test logs in or seeds
 * preferences, starts each activity by hand from the intent the previous screen queued, then
 * clicks views or menu items. It asserts on the next started activity, the shown fragment, or
 * state reloaded into the preference singletons. The helpers serve that flow: pickCompany
 * completes a company choice, mainFragment waits for the navigation host to show MainFragment, and
 * defaultCompany reads the chosen company back from the stored driver profile. The Before method
 * empties the Backstack singleton's list so that activities from earlier tests do not carry into
 * the next one.
 */
package com.branetor.mobile.drivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.ui.EldActivity;
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi;
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest;
import com.branetor.mobile.commoncomponents.client.model.DriverSettings;
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident;
import com.branetor.mobile.commoncomponents.client.net.Service;
import com.branetor.mobile.commoncomponents.onboarding.CustomerSuccessWebinarOnBoardingViewPagerFragment;
import com.branetor.mobile.commoncomponents.singletons.Backstack;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.drivers.activity.PushStarterActivity;
import com.branetor.mobile.drivers.feature.locations.DriverLocationFragment2;
import com.branetor.mobile.drivers.fragments.DriverOnBoardingViewPagerFragment;
import com.branetor.mobile.drivers.fragments.MainFragment;
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;
import com.branetor.mobile.roadside.ui.RoadsideActivity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Field;
import java.util.List;

/** The app shell from the start: company pick, main screen, shortcut, onboarding, default company, rate prompt. */
public class ShellJobsTest extends DriverAppTest {

    /**
     * Runs before every test. The list is reached by reflection and cleared in place rather than
     * replaced, so Backstack.INSTANCE keeps pointing at the same, now empty, list.
     */
    @Before
    public void forgetEarlierTestsApps() throws ReflectiveOperationException {
        // the activities the app created (Robolectric destroys none of them)
        Field created = Backstack.class.getDeclaredField("backStack");
        // Lifts the language access check so the field can be read whatever its modifier is.
        created.setAccessible(true);
        ((List<?>) created.get(Backstack.INSTANCE)).clear();
    }

    /**
     * Reads the driver profile that DriverPreferencesHelper holds, so a test sees what the app
     * stored after the server answered rather than what the screen showed. It returns the first
     * DEFAULT_CUSTOMER_NUMBER setting, or null when the profile has none.
     */
    private static String defaultCompany() {
        for (DriverSettings setting : DriverPreferencesHelper.getInstance().getDriverProfile().driverSettings) {
            // With the literal on the left, a setting whose name is null simply does not match.
            if ("DEFAULT_CUSTOMER_NUMBER".equals(setting.settingName)) return setting.settingValue;
        }
        return null;
    }

    /** Checks a company of the list and confirms it (the menu's Done); waits for the screen to close. */
    private static void pickCompany(SelectCustomerActivity select, int row) {
        RecyclerView list = select.findViewById(R.id.listView);
        // Rows exist only once the list has laid them out, and getChildAt counts attached views,
        // not adapter positions. So row 1 needs at least two children before the click.
        waitFor(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        shadowOf(select).clickMenuItem(R.id.fragment_select_customer_done);
        // Waiting for the screen to finish ensures the result code read next is the one it set on
        // the way out.
        waitFor(select::isFinishing);
        // RESULT_OK shows that Done confirmed a choice rather than closing the screen empty.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
    }

    /**
     * Waits until the host's primary navigation fragment is a MainFragment whose view exists. The
     * one-slot array lets the lambda keep the fragment it saw, since a lambda may only capture
     * effectively final locals. Tests also call it just to be sure the main screen finished
     * showing.
     */
    private static MainFragment mainFragment(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment[] shown = new Fragment[1];
        waitFor(() -> (shown[0] = host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof MainFragment
                && shown[0].getView() != null);
        return (MainFragment) shown[0];
    }

    @Test
    public void aDriverWithoutAValidDefaultCompanyPicksOneAndGoesOn() {
        // The test expects this driver's login to lead to MissCustomerActivity instead of the main
        // screen.
        Intent next = logIn("driver3", "Driver#2026");
        assertEquals(MissCustomerActivity.class.getName(), next.getComponent().getClassName());
        MissCustomerActivity miss = start(MissCustomerActivity.class, next);

        miss.findViewById(R.id.selectCompanyButton).performClick();
        Intent pick = nextStartedActivity();
        SelectCustomerActivity select = start(SelectCustomerActivity.class, pick);
        pickCompany(select, 0);
        // Robolectric does not hand the picker's result back to the caller on its own.
        // receiveResult matches the waiting request by the intent passed, so it must be the same
        // pick intent.
        shadowOf(miss).receiveResult(pick, Activity.RESULT_OK, null);
        miss.findViewById(R.id.okButton).performClick();

        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // the server took the choice: the reloaded profile names the company picked
        assertEquals("4001002", defaultCompany());
    }

    @Test
    public void aDriverWhoDeclinesToPickACompanyIsSignedOut() {
        // Starting MissCustomerActivity with the login's intent puts it in the state the first
        // test reaches before any choice.
        MissCustomerActivity miss = start(MissCustomerActivity.class, logIn("driver3", "Driver#2026"));

        miss.findViewById(R.id.notNowButton).performClick();

        assertEquals(LaunchActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Besides the return to LaunchActivity, the cleared token is what shows the driver was
        // signed out.
        assertEquals("", PreferencesHelper.getInstance().getToken());
    }

    @Test
    public void theMainScreenShowsRoadsideUpdatesAndMotionAndLeadsToEachFeature() {
        // a phone with an accelerometer and an ARM processor (the ELD adapter's library is ARM only)
        ShadowBuild.setSupportedAbis(new String[]{"arm64-v8a"});
        // The accelerometer must be registered with the shadow SensorManager before the main
        // screen starts. Both getDefaultSensor below and any listener the screen registers only
        // find sensors added here.
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Intent toMain = logIn("driver1", "Driver#2024");
        // a roadside report the driver sent earlier is open at the server
        CreateMobileIncidentRequest report = new CreateMobileIncidentRequest();
        report.driverPhone = "6145550101";
        VehicleIncident unit = new VehicleIncident();
        unit.unitNumber = "TR1001";
        report.units.add(unit);
        // The report goes out on an IO thread, and the test blocks until the success callback sets
        // the flag. That way the server already holds an open report when the main screen loads
        // its roadside updates. The one-element array is needed because a lambda cannot assign a
        // local.
        boolean[] sent = new boolean[1];
        Service.getService(SosReportsApi.class).addMobileIncident(report).subscribeOn(Schedulers.io()).subscribe(r -> sent[0] = true);
        waitFor(() -> sent[0]);

        MainActivity main = start(MainActivity.class, toMain);
        View view = mainFragment(main).requireView();

        View roadside = view.findViewById(R.id.roadsideButton);
        // The badge is set only after the roadside updates come back, so the test waits for it.
        waitFor(() -> roadside.findViewById(R.id.badge).getVisibility() == View.VISIBLE);
        // a jolt of more than 2 m/s2 against gravity at rest
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[]{0f, 0f, 14f}).build());
        // With z at 14 and gravity near 9.81, the jolt is about 4.2 m/s2, past the 2 m/s2 mark.
        // The check runs right after sending, with no wait.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvMotionDetected).getVisibility());

        // Each click only queues an activity start, so nextStartedActivity reads them back in
        // click order.
        view.findViewById(R.id.buttonELD).performClick();
        assertEquals(EldActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        roadside.findViewById(R.id.buttonRoadside).performClick();
        assertEquals(RoadsideActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Unlike the buttons, the locations menu item swaps a fragment into fragment_container
        // inside the same MainActivity.
        shadowOf(main).clickMenuItem(R.id.menu_main_locations);
        assertTrue(shownFragment(main, R.id.fragment_container) instanceof DriverLocationFragment2);
    }

    @Test
    public void theTwelfthStartOfTheMainScreenAsksForARating() {
        Intent toMain = logIn("driver1", "Driver#2024");
        // Starts MainActivity eleven times (i from 1 to 11) and checks that none of them adds the
        // RATE dialog. The test relies on the starts being counted across separate activity
        // instances.
        for (int i = 1; i < 12; i++) {
            assertNull(start(MainActivity.class, toMain).getFragmentManager().findFragmentByTag("RATE"));
        }
        MainActivity twelfth = start(MainActivity.class, toMain);
        // Waiting for the main fragment gives the twelfth start time to add the dialog. The dialog
        // is looked up in the framework FragmentManager, since it is cast to
        // android.app.DialogFragment.
        mainFragment(twelfth);
        assertTrue(((DialogFragment) twelfth.getFragmentManager().findFragmentByTag("RATE")).getDialog().isShowing());
    }

    @Test
    public void aShortcutStartsTheAppThroughTheLauncherToTheMainScreen() {
        // Seeds the prefs file as a remembered login with a token whose expiry is one hour
        // (3,600,000 ms) after now, so the launcher finds a session still in date. commit writes
        // synchronously, so the values are in place before PushStarterActivity starts.
        app().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putBoolean(PreferencesHelper.IS_REMEMBER, true)
                .putString(PreferencesHelper.TOKEN, "token")
                .putString("EXPIRE_TOKEN", String.valueOf(System.currentTimeMillis() + 3_600_000L))
                .commit();
        Intent shortcut = new Intent(app(), PushStarterActivity.class)
                .putExtra(PushStarterActivity.TYPE, PushStarterActivity.TYPE_SHORTCUT).putExtra("FEATURE", "ROADSIDE");

        // PushStarterActivity is expected to close as soon as it has handed the shortcut on to
        // LaunchActivity.
        assertTrue(start(PushStarterActivity.class, shortcut).isFinishing());
        Intent launch = nextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        start(LaunchActivity.class, launch);

        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The FEATURE value ROADSIDE arrives at MainActivity under the key TYPE_SHORTCUT, carried
        // through LaunchActivity.
        assertEquals("ROADSIDE", main.getStringExtra(PushStarterActivity.TYPE_SHORTCUT));
    }

    @Test
    public void theWelcomeButtonOpensTheDriversOnboarding() {
        View view = mainFragment(logInToMain()).requireView();

        view.findViewById(R.id.welcomeButton).performClick();
        Intent onboarding = nextStartedActivity();
        assertEquals(DriverOnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());
        DriverOnBoardingActivity shown = start(DriverOnBoardingActivity.class, onboarding);
        assertTrue(shownFragment(shown, R.id.fragment_container) instanceof DriverOnBoardingViewPagerFragment);

        // The webinar variant is chosen only by the TYPE extra, and here the activity is started
        // directly rather than from a click.
        CustomerSuccessOnBoardingActivity webinar = start(CustomerSuccessOnBoardingActivity.class,
                new Intent(app(), CustomerSuccessOnBoardingActivity.class)
                        .putExtra("TYPE", CustomerSuccessOnBoardingActivity.CUSTOMER_SUCCESS_WEBINAR));
        assertTrue(shownFragment(webinar, R.id.fragment_container) instanceof CustomerSuccessWebinarOnBoardingViewPagerFragment);
        // started with extras but no TYPE, it closes
        assertTrue(start(CustomerSuccessOnBoardingActivity.class, new Intent(app(), CustomerSuccessOnBoardingActivity.class)
                .putExtra("FEATURE", "WEBINAR")).isFinishing());
    }

    @Test
    public void theMenuChangesTheDefaultCompany() {
        MainActivity main = logInToMain();
        mainFragment(main);
        // The check against driver1's starting default confirms the later change came from the
        // pick.
        assertEquals("4001001", defaultCompany());

        shadowOf(main).clickMenuItem(R.id.menu_main_default_company);
        SelectCustomerActivity select = start(SelectCustomerActivity.class, nextStartedActivity());
        // driver1 drives for 4001001 and 4001002: take the second
        pickCompany(select, 1);

        assertEquals("4001002", defaultCompany());
    }

    @Test
    public void theDriversOnboardingWithoutModulesClosesOrShowsItsPages() {
        // started with extras but no MODULES, it closes
        assertTrue(start(DriverOnBoardingActivity.class, new Intent(app(), DriverOnBoardingActivity.class)
                .putExtra("TYPE", "WEBINAR")).isFinishing());
        // started with no extras, it shows its pages
        DriverOnBoardingActivity shown = start(DriverOnBoardingActivity.class, new Intent(app(), DriverOnBoardingActivity.class));
        assertTrue(shownFragment(shown, R.id.fragment_container) instanceof DriverOnBoardingViewPagerFragment);
    }
}
