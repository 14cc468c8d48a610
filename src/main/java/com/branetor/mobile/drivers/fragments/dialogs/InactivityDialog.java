/*
 * Shows a non-cancelable prompt asking whether the driver is still the one logged in, and names
 * the co-driver too when a co-driver profile has a given name. "YES" only dismisses the dialog.
 * "NO, LOG OUT" logs out the co-driver if one is present, then ends the whole session through
 * Util.logout with LaunchActivity. A static flag shared by every instance is set in show and
 * cleared in onDismiss, which keeps at most one copy on screen.
 */
package com.branetor.mobile.drivers.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.drivers.LaunchActivity;
import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.util.Util;

import org.apache.commons.lang3.StringUtils;

public class InactivityDialog extends DialogFragment {
    /**
     * Static so the flag spans instances: a new InactivityDialog created while another is showing
     * is still blocked.
     */
    private static boolean shown;

    public InactivityDialog() {
    }

    public static InactivityDialog newInstance() {
        return new InactivityDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Login Confirmation");

        if (!StringUtils.isEmpty(PreferencesHelper.getInstance().getCoDriverProfile().givenName)) {
            builder.setMessage(
                getString(R.string.logout_confirmation_codriver, PreferencesHelper.getInstance().getDriverProfile().givenName,
                    PreferencesHelper.getInstance().getCoDriverProfile().givenName));
        } else {
            builder.setMessage(getString(R.string.logout_confirmation, PreferencesHelper.getInstance().getDriverProfile().givenName));
        }

        builder.setNegativeButton("NO, LOG OUT", null);
        builder.setPositiveButton("YES", (dialog, which) -> {
            dialog.dismiss();
        });

        final AlertDialog alertDialog = builder.create();

        // The negative button's click handler is replaced once the dialog is shown, because its
        // buttons exist only after show. This also stops AlertDialog from dismissing on that tap,
        // so the dialog stays up while logout runs.
        alertDialog.setOnShowListener(dialog -> {
            Button negativeBtn = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

            negativeBtn.setOnClickListener(v -> {
                // The co-driver is logged out first only when one has a name; Util.logout runs in
                // either case.
                if (!StringUtils.isEmpty(PreferencesHelper.getInstance().getCoDriverProfile().givenName)) {
                    PreferencesHelper.getInstance().logoutCoDriver();
                }

                Util.logout(LaunchActivity.class);
            });
        });

        // Both calls are needed. setCanceledOnTouchOutside covers taps outside the dialog, and
        // setCancelable(false) also blocks the back press, so the two buttons are the only way
        // out.
        alertDialog.setCanceledOnTouchOutside(false);
        setCancelable(false);

        return alertDialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (shown) {
            return;
        }

        // A second guard: if a fragment with this tag is already in the manager, nothing is shown
        // and the flag is left unchanged.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            super.show(manager, tag);
            shown = true;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared on every dismiss so the next inactivity event can show the dialog again.
        shown = false;
    }
}
