/*
 * Shows a troubleshooting screen that lets the driver retry the truck connection or forget it.
 * Presenters are injected in onCreate. FragmentConnectionStatePresenter holds this fragment as its
 * view from onResume to onPause and calls back through the ConnectionStateViewInterface methods. A
 * reconnect tap checks Bluetooth state and permissions, opens a non-cancelable connecting dialog,
 * asks TruckConnectionPresenter to reconnect, and disables the button until the failure callback
 * enables it again. Both a successful connection and a lost connection leave this screen for the
 * status screen. The connecting and failure dialogs share one AlertDialog field, and every dialog
 * change is posted to the UI thread.
 */
package com.branetor.eldmain.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.truck.ConnectionStateViewInterface;
import com.branetor.eldmain.core.truck.FragmentConnectionStatePresenter;
import com.branetor.eldmain.core.truck.TruckConnectionPresenter;
import com.branetor.eldmain.databinding.FragmentTroubleshootingSuggestionsBinding;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker;
import com.branetor.mobile.commoncomponents.util.Util;

import javax.inject.Inject;

public class TroubleshootingSuggestionsFragment extends EldFragment implements ConnectionStateViewInterface {
    /**
     * Shared by the connecting and the reconnect-failed dialogs. At most one is shown, because
     * initializeAlertDialog dismisses the previous dialog before building a new one.
     */
    private AlertDialog alertDialog;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private FragmentTroubleshootingSuggestionsBinding binding = null;
    /**
     * Taken from the host activity in onViewCreated and cleared in onDestroy. Every navigation
     * call checks it for null first.
     */
    private Navigator navigator;
    @Inject TruckConnectionPresenter truckConnectionPresenter;
    @Inject FragmentConnectionStatePresenter fragmentConnectionStatePresenter;


    public static EldFragment newInstance() {
        return new TroubleshootingSuggestionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onResume first uses fragmentConnectionStatePresenter.
        Injector.get(requireActivity().getApplicationContext()).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with viewUnLoaded in onPause, so presenter callbacks reach this fragment only
        // while it is resumed.
        fragmentConnectionStatePresenter.viewLoaded(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any open dialog is closed before unregistering, so no modal stays on screen after the
        // fragment leaves the foreground.
        dismissAlertDialog();
        fragmentConnectionStatePresenter.viewUnLoaded(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTroubleshootingSuggestionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must implement Navigator and also be an EldActivity. A failure of either cast
        // is rethrown as a ClassCastException carrying the Navigator message.
        try {
            navigator = (Navigator) getActivity();
            navigator.setTitle(R.string.troubleshoot);
            ((EldActivity) getActivity()).setupAndShowProfileIcon();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement Navigator");
        }

        binding.reconnectButton.setEnabled(true);
        binding.reconnectButton.setOnClickListener(v -> {
            // When checkClick returns false, the tap is ignored entirely.
            if (FastClicksChecker.checkClick(v)) {
                // Bluetooth being on is checked before permissions. Either failure shows an
                // activity alert and returns with the button still enabled, so the driver can tap
                // again.
                if (!BluetoothPermissionHelper.isBluetoothEnabled(getContext())) {
                    showBluetoothNotEnabledAlert();
                    return;
                } else if (!BluetoothPermissionHelper.hasPermissions(BluetoothPermissionHelper.getRequiredPermissions(), getContext())) {
                    showBluetoothPermissionAlert();
                    return;
                }
                // The connecting dialog is opened before reconnect is requested. The button stays
                // disabled until openFailedToReconnectModal enables it again.
                openConnectionModal();
                truckConnectionPresenter.reconnect();
                binding.reconnectButton.setEnabled(false);
            }
        });
        // The visibility of the pcYm warning is decided once, when the view is created, and is not
        // refreshed afterwards.
        binding.pcYmWarningTextView.setVisibility(fragmentConnectionStatePresenter.isPcYmWarningVisible() ? View.VISIBLE : View.GONE);
        binding.resetConnectionButton.setOnClickListener(v -> forgetConnection());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // Set here rather than in onViewCreated, after the activity has been created.
        setBackButton(BaseFragment.BackButtonType.BACK);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing navigator makes late callbacks skip navigation. viewUnLoaded is called again
        // even though onPause already did so.
        navigator = null;
        fragmentConnectionStatePresenter.viewUnLoaded(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released together with the view hierarchy, so code touching binding
        // depends on the view still existing.
        binding = null;
    }

    // ---------------------------------------------------- UI Methods ------------------------------------------------------------

    void forgetConnection() {
        // The reset event is logged only when a logger is available. The connection is forgotten
        // either way.
        if (getFirebaseLogger() != null) {
            getFirebaseLogger().logEvent("eld_reset_connection");
        }
        // After the connection is forgotten, the driver is taken to a new StatusFragment when a
        // navigator is present.
        truckConnectionPresenter.forgetConnection();
        if (navigator != null) {
            navigator.goToFragment(StatusFragment.newInstance());
        }
    }

    // ----------------------------------------------------- ViewInterface Methods ----------------------------------------------

    @Override
    public void notifyConnected() {
        // A successful reconnect closes the connecting dialog and replaces this screen with a new
        // StatusFragment.
        dismissAlertDialog();
        if (navigator != null) {
            navigator.goToFragment(StatusFragment.newInstance());
        }
    }
    @Override
    public void notifyConnectionLost() {
        // The connection bar and action bar belong to the activity layout. If the activity or
        // either view is missing, the method returns without changing anything.
        TextView connectionBarView = (TextView) getActivityView(R.id.connectionBar);
        Toolbar actionBarView = (Toolbar) getActivityView(R.id.actionBar);
        if (getActivity() == null || actionBarView == null || connectionBarView == null) {
            return;
        }
        // The view changes and navigation are posted to the UI thread, so this callback may arrive
        // from any thread.
        getActivity().runOnUiThread(() -> {
            dismissAlertDialog();
            connectionBarView.setVisibility(View.VISIBLE);
            actionBarView.setVisibility(View.VISIBLE);
            if (navigator != null) {
                // Navigates using the StatusFragment class name instead of a new instance, unlike
                // notifyConnected.
                navigator.goToFragmentPopInclusive(StatusFragment.class.getName());
            }
        });
    }

    @Nullable
    private View getActivityView(int viewId) {
        // Returns null when the fragment has no activity, for example after it has been detached.
        return getActivity() == null ? null : getActivity().findViewById(viewId);
    }

    @Override
    public void openFailedToReconnectModal() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // This already runs on the UI thread, and runOnUiThread runs immediately there, so
                // alertDialog refers to the new dialog by the next line.
                initializeAlertDialog();
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
                View view = View.inflate(getContext(), R.layout.truck_connection_retry_failed_dialog, null);
                alertDialog.setView(view);
                alertDialog.show();
                // The positive button exists only after show(), which is why its colour is set
                // afterwards.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), Util.getAttrValue(getActivity().getTheme(), R.attr.colorButtonPrimary)));
                // The reconnect button is enabled again only on this failure path.
                binding.reconnectButton.setEnabled(true);
            });
        }
    }

    @Override
    public void showBluetoothNotEnabledAlert() {
        dismissAlertDialog();
        // The alert is shown only by an EldActivity host. Any other host gets just the dialog
        // dismissal.
        if (getActivity() != null && getActivity() instanceof EldActivity) {
            ((EldActivity) getActivity()).showBTRequiredAlert();
        }
    }

    @Override
    public void showBluetoothPermissionAlert() {
        dismissAlertDialog();
        if (getActivity() != null && getActivity() instanceof EldActivity) {
            ((EldActivity) getActivity()).requestBTMessageAlert();
        }
    }

    /**
     * Shows the connecting layout in the non-cancelable dialog. It has no buttons, so only a later
     * dismissAlertDialog or a replacement dialog closes it.
     */
    private void openConnectionModal() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                initializeAlertDialog();
                View view = View.inflate(getContext(), R.layout.truck_connection_dialog, null);
                alertDialog.setView(view);
                alertDialog.show();
            });
        }
    }

    private void initializeAlertDialog() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                dismissAlertDialog();
                // Built on the platform dialog theme with no title bar. setCancelable(false) stops
                // back presses and outside touches from closing it.
                ContextThemeWrapper activityContext = new ContextThemeWrapper(getContext(), android.R.style.Theme_Dialog);
                alertDialog = new AlertDialog.Builder(activityContext).create();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.setCancelable(false);
            });
        }
    }

    /**
     * Posted to the UI thread and skipped when there is no activity or no dialog. The alertDialog
     * reference is kept after dismissal.
     */
    private void dismissAlertDialog() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            });
        }
    }
}
