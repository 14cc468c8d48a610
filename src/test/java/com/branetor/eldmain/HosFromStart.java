package com.branetor.eldmain;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.time.Duration;


import com.branetor.eldmain.ui.EldActivity;
import com.branetor.mobile.drivers.DriverAppTest;
import com.branetor.mobile.drivers.MainActivity;
import com.branetor.mobile.drivers.fragments.MainFragment;

/**
 * Support for the HOS screens' tests from the app's start: the driver logs in, the main screen's HOS
 * button is clicked, and the EldActivity it starts is opened (it logs the stored driver into HOS).
 */
public abstract class HosFromStart extends DriverAppTest {

    /** Logs driver1 in, clicks the main screen's HOS button and gives the EldActivity it opens. */
    protected static EldActivity openHos() {
        // the HOS graph lives in Injector's statics: a test's app gets its own (as HosGraph builds it)
        HosGraph.get(com.branetor.eldmain.core.dutystatus.user.UserController.class);
        return openHosFrom(logInToMain());
    }

    /** As openHos(), for another of the stand-in's drivers. */
    protected static EldActivity openHosAs(String user, String password) {
        HosGraph.get(com.branetor.eldmain.core.dutystatus.user.UserController.class);
        return openHosFrom(start(MainActivity.class, logIn(user, password)));
    }

    /** Clicks the given main screen's HOS button and gives the EldActivity it opens. */
    protected static EldActivity openHosFrom(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(com.branetor.mobile.drivers.R.id.nav_host_fragment);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MainFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        ViewGroup buttons = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(com.branetor.mobile.drivers.R.id.buttonScrollableLayout);
        buttons.getChildAt(0).findViewById(com.branetor.mobile.drivers.R.id.buttonELD).performClick();
        Intent next = nextStartedActivity();
        if (!EldActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("The HOS button led to " + next);
        }
        EldActivity eld = start(EldActivity.class, next);
        shadowOf(Looper.getMainLooper()).idle();
        return eld;
    }

    /** A user's tap: the app drops taps that come less than 700 ms apart (FastClicksChecker). */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item of the shown screen's bottom panel that has the given icon, through "more" if it is hidden. */
    protected static void clickPanelItem(EldActivity eld, int iconRes) {
        // each panel row's view has its icon's id (PanelItemViewHolder)
        waitFor(() -> eld.findViewById(iconRes) != null || eld.findViewById(R.drawable.ic_moreicon) != null);
        if (eld.findViewById(iconRes) == null) {
            click(eld.findViewById(R.drawable.ic_moreicon));
            waitFor(() -> eld.findViewById(iconRes) != null);
        }
        click(eld.findViewById(iconRes));
    }

    /** The fragment EldActivity shows, once its view is made. */
    protected static Fragment shown(EldActivity eld) {
        return shownFragment(eld, R.id.fragmentContainer);
    }
}
