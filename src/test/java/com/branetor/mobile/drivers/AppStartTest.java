/*
 * Robolectric tests of the driver app's start path and its HTTP log viewer, built on
 * DriverAppTest's per-test server and helpers. On a first start the launcher must show the login
 * screen. A login must reach MainActivity and its main graph, and a second login must then skip
 * the agreements. The remembered-login tests write the prefs file directly and then start
 * LaunchActivity. With a future expiry the activity must jump to MainActivity, and with a past one
 * it must show the login screen. The log viewer test opens LogcatActivity after a login and checks
 * that the profile request and its answer are listed.
 */
package com.branetor.mobile.drivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.branetor.mobile.commoncomponents.LogcatActivity;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.drivers.registration.DriverLoginFragment;
import com.branetor.mobile.drivers.singletons.DriverApplication;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.drivers.fragments.MainFragment;

import org.junit.Test;

/** The start (DriverApplication, then LaunchActivity); the HTTP log viewer of the app's requests. */
public class AppStartTest extends DriverAppTest {

    @Test
    public void firstStartShowsTheLoginScreenAfterTheLogo() {
        // The launcher intent is resolved from the manifest, so this checks which activity is
        // declared as the entry point.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(app() instanceof DriverApplication);

        LaunchActivity launch = start(LaunchActivity.class, launcher);

        assertTrue(shownFragment(launch, R.id.fragment_container) instanceof DriverLoginFragment);
    }

    @Test
    public void loginWithTheAgreementsAcceptedOpensTheMainScreen() {
        MainActivity main = logInToMain();

        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host sets its primary navigation fragment only after the graph is inflated,
        // hence the wait.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MainFragment);
        // the agreements were accepted at the server, so the next login asks for none
        assertEquals(MainActivity.class.getName(), logIn("driver1", "Driver#2024").getComponent().getClassName());
    }

    @Test
    public void theHttpLogViewerListsTheRequestsMadeAfterLoginWithTheirAnswers() {
        logInToMain();
        LogcatActivity logs = start(LogcatActivity.class, new Intent(app(), LogcatActivity.class));
        RecyclerView list = logs.findViewById(com.branetor.mobile.commoncomponents.R.id.list);
        // the driver's profile, asked for after the login
        View[] profile = new View[1];
        // Rows appear as request logs are written, so each pass lays the list out 20000 px tall to
        // create many rows at once and scans their URLs. If several rows end with "selfProfile/",
        // the last laid-out one wins.
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView url = list.getChildAt(i).findViewById(com.branetor.mobile.commoncomponents.R.id.url);
                if (url.getText().toString().endsWith("selfProfile/")) profile[0] = list.getChildAt(i);
            }
            return profile[0] != null;
        });
        profile[0].performClick();
        // The response view exists only after the click has opened the entry's details.
        waitFor(() -> logs.findViewById(com.branetor.mobile.commoncomponents.R.id.response) != null);
        assertTrue(((TextView) logs.findViewById(com.branetor.mobile.commoncomponents.R.id.response)).getText().toString().contains("driver1"));
    }

    @Test
    public void aRememberedLiveLoginGoesStraightToTheMainScreen() {
        // as a login with "remember me" leaves it: a token that is still valid for an hour
        app().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putBoolean(PreferencesHelper.IS_REMEMBER, true)
                .putString(PreferencesHelper.TOKEN, "token")
                .putString("EXPIRE_TOKEN", String.valueOf(System.currentTimeMillis() + 3_600_000L))
                .commit();

        // commit writes the prefs synchronously, so LaunchActivity reads them when it starts. The
        // expiry is epoch milliseconds as a string: now plus 3,600,000 ms is one hour ahead.
        start(LaunchActivity.class, new Intent(app(), LaunchActivity.class));

        // Instead of showing the login screen, the launcher starts MainActivity with HOT_START set
        // to true.
        Intent next = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(MainActivity.HOT_START, false));
    }

    @Test
    public void anExpiredLoginIsNotSkipped() {
        // The expiry lies 1000 ms in the past, so even with IS_REMEMBER true the launcher falls
        // back to the login screen.
        app().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putBoolean(PreferencesHelper.IS_REMEMBER, true)
                .putString(PreferencesHelper.TOKEN, "token")
                .putString("EXPIRE_TOKEN", String.valueOf(System.currentTimeMillis() - 1000L))
                .commit();

        LaunchActivity launch = start(LaunchActivity.class, new Intent(app(), LaunchActivity.class));

        assertTrue(shownFragment(launch, R.id.fragment_container) instanceof DriverLoginFragment);
    }
}
