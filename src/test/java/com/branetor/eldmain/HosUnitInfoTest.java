/*
 * Checks that the HOS drawer's unit info reaches My unit in the main app. The test clicks the
 * drawer entry and scans the started activities for the unit-information action. It then resolves
 * that intent through the package manager, starts the resolved MainActivity with it, and waits for
 * MyUnitsFragment.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.branetor.eldmain.core.Constants;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.mobile.drivers.MainActivity;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitsFragment;

import org.junit.Test;

/** My unit from HOS: the drawer's unit info opens My unit in the app's main screen. */
public class HosUnitInfoTest extends HosFromStart {

    @Test
    public void theDrawersUnitInfoOpensMyUnits() {
        EldActivity eld = openHos();
        click(eld.findViewById(R.id.navigationDrawerView).findViewById(R.id.unitInfo));
        Intent sent;
        // Skips other started activities; if none carries the action, the queue returns null and
        // getAction throws, failing the test.
        do {
            sent = shadowOf(app()).getNextStartedActivity();
        } while (!Constants.ACTION_MY_UNIT_INFORMATION.equals(sent.getAction()));

        // Resolving through the package manager checks the manifest's intent-filter routing, not
        // an explicit class in the intent.
        ResolveInfo handler = app().getPackageManager().resolveActivity(sent, 0);
        assertEquals(MainActivity.class.getName(), handler.activityInfo.name);
        // A copy with the resolved class name is started, so MainActivity receives the same action
        // the drawer sent.
        MainActivity main = start(MainActivity.class, new Intent(sent).setClassName(app(), handler.activityInfo.name));
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MyUnitsFragment);
    }
}
