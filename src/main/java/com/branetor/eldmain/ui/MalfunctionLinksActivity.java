/*
 * Shows an overlay screen that hosts ActiveIssuesFragment, with an action bar holding the driver's
 * initials and two indicator icons drawn from MalfunctionController's relay values. onCreate
 * injects the fields and then adds the fragment, and onCreateOptionsMenu inflates the menu and
 * fills in the indicators. onResume registers the screen with the connection, motion and toast
 * presenters, and onPause removes it again. Those presenters call back through TruckConnectionView
 * (connection bar updates), LockViewInterface (a lock sends the user to EldActivity) and
 * ToastContainerView (where toasts are drawn and whether the timer toast applies).
 */
package com.branetor.eldmain.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.LockViewInterface;
import com.branetor.eldmain.core.dutystatus.LastMotionStatusPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.truck.ConnectionStatePresenter;
import com.branetor.eldmain.core.truck.TruckConnectionView;
import com.branetor.eldmain.ui.hoursofservice.ActiveIssuesFragment;
import com.branetor.eldmain.ui.hoursofservice.ConnectionBarHelper;
import com.branetor.mobile.commoncomponents.OverlayActivity;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import javax.inject.Inject;

/*
 This is the Activity that hosts links to Malfunction screens
 */

public class MalfunctionLinksActivity  extends OverlayActivity implements TruckConnectionView, LockViewInterface, ToastContainerView {
    /**
     * Stays null until onCreateOptionsMenu runs setIndicators, which is why the show methods check
     * for null before touching it.
     */
    ImageView dataDiagnosticIndicator;
    ImageView malfunctionIndicator;

    @Inject
    ConnectionStatePresenter connectionStatePresenter;
    @Inject
    UserController userController;
    @Inject
    LastMotionStatusPresenter lastMotionStatusPresenter;
    @Inject
    MalfunctionController malfunctionController;
    @Inject
    ToastDisplayer toastDisplayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the @Inject fields are already set when the
        // superclass's creation work runs.
        Injector.get(this).inject(this);

        super.onCreate(savedInstanceState);

        // Add the ActiveIssuesFragment if it has not already been added
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // After recreation the fragment manager restores the fragment itself, so the null
            // check keeps a second copy from stacking in the same container.
            getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, ActiveIssuesFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void setActivityLayout() {
        setContentView(R.layout.activity_malfunctions);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);

        // The indicator group's action view must be a LinearLayout holding both indicator images,
        // or the cast and the lookups in setIndicators fail.
        LinearLayout indicatorLayout = (LinearLayout) menu.findItem(R.id.malfunctionIndicatorGroup).getActionView();

        TextView profileItem = menu.findItem(R.id.actionBarMenuItem).getActionView().findViewById(R.id.driversInitials);

        setIndicators(indicatorLayout);

        // When there is no controller or no current user, the initials text keeps whatever the
        // layout already holds.
        if (userController != null && userController.getCurrentUser() != null)
            profileItem.setText(userController.getCurrentUser().getInitials());

        profileItem.setBackgroundResource(R.drawable.icon_profile_dark);

        // The profile group is shown but disabled, so it displays the initials without reacting as
        // a menu item.
        menu.setGroupVisible(R.id.actionBarMenuItem, true);
        menu.setGroupEnabled(R.id.actionBarMenuItem, false);

        // The indicators appear only when hours-of-service support is present and logging is
        // allowed, and either failing check hides the whole group.
        if (PreferencesHelper.getInstance().hasHoSSupport() && PreferencesHelper.getInstance().canLogHOS()) {
            menu.findItem(R.id.malfunctionIndicatorGroup).setVisible(true);
        } else {
            menu.findItem(R.id.malfunctionIndicatorGroup).setVisible(false);
        }

        return true;
    }

    private void setIndicators(LinearLayout layout) {
        dataDiagnosticIndicator = layout.findViewById(R.id.dataDiagnosticIndicator);
        malfunctionIndicator = layout.findViewById(R.id.malfunctionIndicator);

        // A relay value above zero picks the "on" icon, so a value of 2 shows the malfunction icon
        // and 0 shows the disabled one. The value is read once, when the menu is built.
        showMalfunctionIndicator(malfunctionController.getMalfunctionRelay().getValue() > 0);
        showDataDiagnosticIndicator(malfunctionController.getDataDiagnosticRelay().getValue() > 0);
    }



    private void showDataDiagnosticIndicator(boolean show) {
        if (dataDiagnosticIndicator != null) {
            // runOnUiThread lets this run from any thread, and it runs the update at once when
            // already on the UI thread.
            runOnUiThread(() -> dataDiagnosticIndicator.setImageResource(show ? R.drawable.ic_data_diagnostic_on : R.drawable.ic_diagnostics_disabled));
        }
    }

    private void showMalfunctionIndicator(boolean show) {
        if (malfunctionIndicator != null) {
            runOnUiThread(() -> malfunctionIndicator.setImageResource(show ? R.drawable.ic_malfunction : R.drawable.ic_icon_alert_disabled));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This undoes the three registrations made in onResume, so no presenter calls back into a
        // paused screen.
        connectionStatePresenter.viewUnLoaded(this);
        lastMotionStatusPresenter.viewUnloaded(this);
        toastDisplayer.viewUnloaded(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectionStatePresenter.viewLoaded(this);
        // Registration happens on every resume, pairing with the removal in onPause.
        lastMotionStatusPresenter.viewLoaded(this,true);
        toastDisplayer.viewLoaded(this);
    }

    // region Connection Callbacks
    @Override
    public void notifyConnecting() {
        ConnectionBarHelper.notifyConnecting(this);
    }

    @Override
    public void notifyConnected() {
        ConnectionBarHelper.notifyConnected(this);
    }

    @Override
    public void notifyFailedToConnect() {
        ConnectionBarHelper.notifyFailedToConnect(this);
    }

    @Override
    public void notifyDisconnected(boolean paired) {
        // The paired flag is ignored, so both paired and unpaired disconnects show the same bar
        // state.
        ConnectionBarHelper.notifyDisconnected(this);
    }

    @Override
    public void notifyConnectionLost() {
        ConnectionBarHelper.notifyConnectionLost(this);
    }

    @Override
    public void notifyConnectionLostWithAttempt(int attempt) {
        ConnectionBarHelper.notifyConnectionLostWithAttempt(this, attempt);
    }
    // endregion

    @Override
    public void loadBackgroundConnectionStateView() {
        // Not required for this view
    }

    @Override
    public void initializeLockFragment() {
    }

    @Override
    public void unlockStatusFragment() {
    }

    @Override
    public void lockStatusFragment() {
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an EldActivity that is already in
        // the task, and finish then closes this screen as well.
        Intent intent = new Intent(this, EldActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    //region ToastContainerView
    @Override
    public View getView() {
        // Toasts are attached to the window's content root.
        return findViewById(android.R.id.content);
    }

    @Override
    public boolean isNeedToShowTimerToast() {
        // This is true only when the launching intent carries a boolean extra "IS_HOS" set to
        // true. A missing intent, missing extras or a missing key all give false.
        return getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IS_HOS", false);
    }

    //endregion
}
