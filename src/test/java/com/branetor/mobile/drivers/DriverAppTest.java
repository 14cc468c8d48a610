package com.branetor.mobile.drivers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.branetor.mobile.commoncomponents.eula.EULAActivity;
import com.branetor.mobile.commoncomponents.fragments.PlacesSearchBoxDelegate;
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker;
import com.branetor.mobile.drivers.registration.DriverLoginFragment;
import com.branetor.mobile.drivers.singletons.DriverApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.RestServer;

/**
 * Support for the driver app's tests: the app as the manifest starts it (DriverApplication), the
 * REST stand-in on the address of the server setting, and waiting for the app's background calls
 * and delayed steps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DriverAppTest {

    /** A fresh stand-in (seed data only) for every test. */
    protected static RestServer server;

    @Before
    public void startServer() throws IOException {
        // Android starts the manifest's providers (FirebaseInitProvider) with the app; Robolectric leaves that to the test
        if (com.google.firebase.FirebaseApp.getApps(app()).isEmpty()) {
            Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                    "com.branetor.mobile.drivers.firebaseinitprovider");
        }
        // the stand-in listens where the app's server setting points
        server = RestServer.start(URI.create(app().getString(R.string.server_root)).getPort());
    }

    @Before
    public void forgetTheLastTestsClicks() throws ReflectiveOperationException {
        // the app's double-tap guard keeps its last click times in statics; each test's clock starts anew
        Field last = FastClicksChecker.class.getDeclaredField("globalLastClick");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        Field byView = FastClicksChecker.class.getDeclaredField("lastClickTimesByViewHashCode");
        byView.setAccessible(true);
        ((java.util.Map<?, ?>) byView.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static DriverApplication app() {
        return (DriverApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and its delayed messages) until the condition holds or 10 s pass. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Condition not met in time");
    }

    /**
     * The next activity of the app that was started (as the system would receive it), or fails;
     * system screens (e.g. the permission question) are passed over.
     */
    protected static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Fragment shownFragment(FragmentActivity activity, int containerId) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = activity.getSupportFragmentManager().findFragmentById(containerId)) != null
                && found[0].getView() != null);
        return found[0];
    }

    /** The screen the main graph shows, once its view exists. */
    protected static Fragment shownInMainGraph(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment[] shown = new Fragment[1];
        waitFor(() -> (shown[0] = host.getChildFragmentManager().getPrimaryNavigationFragment()) != null && shown[0].getView() != null);
        return shown[0];
    }

    /** Logs in as the stand-in's driver through the login screen and opens the main screen it leads to. */
    protected static MainActivity logInToMain() {
        Intent next = logIn("driver1", "Driver#2024");
        if (!MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("Login led to " + next);
        }
        return start(MainActivity.class, next);
    }

    /** Starts the launcher and logs in through the login screen; gives the activity it opens. */
    protected static Intent logIn(String userName, String password) {
        LaunchActivity launch = start(LaunchActivity.class, new Intent(app(), LaunchActivity.class));
        DriverLoginFragment login = (DriverLoginFragment) shownFragment(launch, R.id.fragment_container);
        View view = login.requireView();
        ((EditText) view.findViewById(R.id.login)).setText(userName);
        ((EditText) view.findViewById(R.id.password)).setText(password);
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.loginButton).performClick();
        Intent next = nextStartedActivity();
        if (!EULAActivity.class.getName().equals(next.getComponent().getClassName())) return next;
        // the agreements the user hasn't accepted yet: accept each page, hand the result back to the login screen
        EULAActivity eula = start(EULAActivity.class, next);
        while (!eula.isFinishing()) {
            Fragment page = eula.getSupportFragmentManager().getFragments().get(eula.getSupportFragmentManager().getFragments().size() - 1);
            page.requireView().findViewById(R.id.accept).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(launch).receiveResult(next, shadowOf(eula).getResultCode(), shadowOf(eula).getResultIntent());
        return nextStartedActivity();
    }

    /** Types into the search box and taps the suggestion that reads as given. */
    protected static void pick(AutoCompleteTextView box, String typed, String suggestion) {
        box.setText(typed);
        waitFor(() -> suggestions(box).contains(suggestion));
        int row = suggestions(box).indexOf(suggestion);
        box.getOnItemClickListener().onItemClick(null, null, row, row);
    }

    /** The search box's suggestions (or earlier searches), without the last row, Google's attribution. */
    protected static List<String> suggestions(AutoCompleteTextView box) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < box.getAdapter().getCount() - 1; i++) {
            PlacesSearchBoxDelegate.AutocompleteHolder row = (PlacesSearchBoxDelegate.AutocompleteHolder) box.getAdapter().getItem(i);
            shown.add(row.getPrediction() != null ? row.getPrediction().getFullText(null).toString() : row.getText());
        }
        return shown;
    }
}
