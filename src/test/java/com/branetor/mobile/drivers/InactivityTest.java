package com.branetor.mobile.drivers;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.branetor.mobile.commoncomponents.singletons.ActivityLifecycleHandler;

import com.branetor.mobile.drivers.fragments.dialogs.InactivityDialog;
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** A driver coming back after more than a day in the background is asked whether to stay signed in. */
public class InactivityTest extends DriverAppTest {

    static final long DAY = 24L * 60 * 60 * 1000;

    /** The user leaves the app: Android pauses and stops its activities (Robolectric leaves finished ones resumed). */
    static void leaveTheApp(ActivityController<?> shown) {
        for (WeakReference<Activity> seen : new ArrayList<>(ActivityLifecycleHandler.getInstance().getResumed())) {
            Activity activity = seen.get();
            if (activity != null && activity != shown.get()) InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        }
        shown.pause().stop();
        long away = System.currentTimeMillis() + 2500;
        waitFor(() -> System.currentTimeMillis() > away);
    }

    @Test
    public void aDayInTheBackgroundAsksTheDriverToConfirm() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, logIn("driver1", "Driver#2024")).setup();
        leaveTheApp(main);
        // the app noted when it went to the background; that was two days ago
        assertTrue(System.currentTimeMillis() - DriverPreferencesHelper.getInstance().getBackgroundTime() < DAY);
        DriverPreferencesHelper.getInstance().saveBackgroundTime(System.currentTimeMillis() - 2 * DAY);

        main.restart().resume();

        Fragment[] dialog = new Fragment[1];
        waitFor(() -> (dialog[0] = main.get().getSupportFragmentManager().findFragmentByTag("error")) != null);
        assertTrue(dialog[0] instanceof InactivityDialog);
        // the time is reset, so the question is not asked again at once
        assertTrue(System.currentTimeMillis() - DriverPreferencesHelper.getInstance().getBackgroundTime() < DAY);
    }
}
