/*
 * Exercises the version check on a started HOSFailedActivity. Tests pass a version string straight
 * to VersionChecker.checkVersion and look for the resulting dialog under the tag error in the
 * support fragment manager. They read its strict flag from the dialog's arguments and the upgrade
 * flag from PreferencesHelper. settle gives asynchronous work half a second wherever a test
 * expects nothing to change.
 */
package com.branetor.mobile.drivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.branetor.mobile.commoncomponents.fragments.CheckVersionDialog;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.util.VersionChecker;

import org.junit.Test;

/** The version check against the server, and the forced update. */
public class VersionCheckTest extends DriverAppTest {

    private static Fragment updateDialog(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("error");
    }

    /**
     * Waits on wall time through waitFor instead of a condition, for checks that something did not
     * appear or did not go away.
     */
    private static void settle() {
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    @Test
    public void theCurrentVersionIsCheckedWhenTheAppComesToTheFrontAndPasses() {
        // No explicit checkVersion call here: the test relies on the check that starting the
        // activity sets off.
        HOSFailedActivity shown = start(HOSFailedActivity.class, new Intent(app(), HOSFailedActivity.class));
        settle();

        assertNull(updateDialog(shown));
    }

    @Test
    public void anUnsupportedVersionMustBeUpdated() {
        HOSFailedActivity shown = start(HOSFailedActivity.class, new Intent(app(), HOSFailedActivity.class));

        // Version 8.5 is expected to count as unsupported, giving a strict dialog and turning the
        // upgrade flag on.
        VersionChecker.INSTANCE.checkVersion(shown, "8.5");

        waitFor(() -> updateDialog(shown) != null);
        CheckVersionDialog dialog = (CheckVersionDialog) updateDialog(shown);
        assertTrue(dialog.requireArguments().getBoolean(CheckVersionDialog.ARG_IS_STRICT));
        assertTrue(PreferencesHelper.getInstance().isShowUpgradeDialog(app()));
    }

    @Test
    public void theForcedUpdateStaysThroughTheBackButton() {
        HOSFailedActivity shown = start(HOSFailedActivity.class, new Intent(app(), HOSFailedActivity.class));

        VersionChecker.INSTANCE.checkVersion(shown, "8.5");
        waitFor(() -> updateDialog(shown) != null);
        ((CheckVersionDialog) updateDialog(shown)).requireDialog().onBackPressed();
        settle();

        assertNotNull(updateDialog(shown));
    }

    @Test
    public void anOlderSupportedVersionIsOfferedAnUpdateUnlessTheDriverSaidNotNow() {
        HOSFailedActivity shown = start(HOSFailedActivity.class, new Intent(app(), HOSFailedActivity.class));

        // With the flag off, version 9.1 brings no dialog. With it on, the same version brings a
        // dialog that is not strict.
        PreferencesHelper.getInstance().setIsShowUpgradeDialog(app(), false);
        VersionChecker.INSTANCE.checkVersion(shown, "9.1");
        settle();
        assertNull(updateDialog(shown));

        PreferencesHelper.getInstance().setIsShowUpgradeDialog(app(), true);
        VersionChecker.INSTANCE.checkVersion(shown, "9.1");
        waitFor(() -> updateDialog(shown) != null);
        assertFalse(updateDialog(shown).requireArguments().getBoolean(CheckVersionDialog.ARG_IS_STRICT));
    }
}
