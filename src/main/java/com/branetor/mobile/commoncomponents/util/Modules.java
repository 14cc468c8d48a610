/*
 * Names application modules by the strings used in the user's available-module list, read from the
 * PreferencesHelper singleton. Checks whether a module is in that list, ignoring case and skipping
 * null entries. When the module is absent and the fragment is attached, the two-argument form also
 * shows an access-denied ErrorDialog tagged 403.
 */
package com.branetor.mobile.commoncomponents.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.client.model.UserApplicationModuleDetail;
import com.branetor.mobile.commoncomponents.fragments.ErrorDialog;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

public class Modules {
    public static final String FLEET = "My Fleet";
    public static final String MAINTENANCE = "Maintenance";
    public static final String LOCATIONS = "Locations";
    public static final String FUEL_RECEIPTS = "FuelReciepts";
    public static final String NOTIFICATIONS = "Notifications";
    public static final String ROADSIDE = "24/7";
    public static final String ROADSIDE_DRIVER = "24-7 Driver App";
    public static final String HOS_LOG = "LogHOS";
    public static final String HOS_VIEW = "ViewHOS";
    public static final String HOS_REQUEST = "RequestHOS";
    public static final String MY_BRANETOR_UNIT = "MyBranetorUnit";
    public static final String LOC = "LOC-ViewFuelPrices";
    public static final String LOC_NON_BRANETOR = "LOC-NonBranetorFuel";
    public static final String LOC_BRANETOR = "LOC-ViewLocBranetorOnly";
    public static final String KIOSK = "Driver Service Checkin";
    public static final String DISTANCE_AND_HOURS = "Distance and Hours Reporting";
    public static final String FIND_A_TRUCK = "Find A Truck";
    public static final String FIND_A_TRUCK_RENTAL = "Find A Truck Rental";
    public static final String DRM_PL_COMPANY = "DRM-PL-COMPANY";
    public static final String DEMO_DRIVER = "DEMO_DRIVER";

    /**
     * Helper method to return whether a module is enabled
     */
    public static boolean isEnabled(final String moduleName) {
        // Linear scan that returns true on the first case-insensitive match, so duplicate entries
        // make no difference. moduleName must be non-null, because equalsIgnoreCase is called on
        // it.
        for (UserApplicationModuleDetail moduleDetail : PreferencesHelper.getInstance().getAvailableModules()) {
            if (moduleDetail == null) continue;
            if (moduleName.equalsIgnoreCase(moduleDetail.moduleName)) return true;
        }

        return false;
    }
    /**
     * Uses the same lookup as isEnabled(String). A change to the matching rule needs to be made in
     * both methods.
     */
    public static boolean isEnabled(final String moduleName, Fragment fragment) {
        for (UserApplicationModuleDetail moduleDetail : PreferencesHelper.getInstance().getAvailableModules()) {
            if (moduleDetail == null) continue;
            if (moduleName.equalsIgnoreCase(moduleDetail.moduleName)) return true;
        }

        // Module not available: replace any previous access denied dialog with a new one
        if (fragment.isAdded()) {
            // getActivity() is used only after isAdded() is true, because a detached fragment has
            // no activity to show a dialog on.
            FragmentTransaction ft = fragment.getActivity().getSupportFragmentManager().beginTransaction();
            Fragment prev = fragment.getActivity().getSupportFragmentManager().findFragmentByTag("403");
            if (prev != null) {
                ft.remove(prev);
            }
            // The removal is committed in its own transaction before show(), which queues it ahead
            // of the new dialog's add. As a result, only the new dialog tagged 403 remains.
            ft.commit();

            ErrorDialog dialog = ErrorDialog.newInstance(R.string.access_denied, R.string.please_contact_administrator_to_enable_service, null);
            if (!dialog.isAdded()) {
                dialog.show(fragment.getActivity().getSupportFragmentManager(), "403");
            }
        }
        // Returns false even after showing the dialog, because the dialog is only a side effect of
        // the check.
        return false;
    }
}
