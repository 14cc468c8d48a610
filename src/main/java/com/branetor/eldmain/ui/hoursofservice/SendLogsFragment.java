/*
 * Drives a progress screen that sends logs either to ERODS or to an email address, and acts as the
 * view that the injected presenter calls back as each step finishes. onResume registers the
 * fragment with the presenter and starts syncLogs. logsSyncedSuccess then calls sendData, and the
 * processed, sent and accepted callbacks move the four progress rows forward until the Continue
 * button is enabled. Presenter callbacks are run on the UI thread and are skipped while the
 * fragment is detached. A failure shows a modal alert: retry restarts the sync and cancel pops the
 * back stack. Back presses do nothing until the last step is done.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.SendLogsPresenter;
import com.branetor.eldmain.databinding.FragmentSendLogsBinding;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.eldmain.ui.HasOwnBackPressed;
import com.branetor.eldmain.ui.hoursofservice.view.SendLogsView;
import com.branetor.eldmain.ui.utils.alerts.AlertFactory;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import timber.log.Timber;

public class SendLogsFragment extends EldFragment implements SendLogsView, HasOwnBackPressed {

    @Inject
    SendLogsPresenter sendLogsPresenter;
    @Inject
    UserController userController;
    @Inject
    Clock clock;

    /**
     * These fields are package-visible and are not set in this class, so whoever creates the
     * fragment sets them before it is shown. selectedDay is printed in onStart; comment and
     * powerUnitNumber go to sendData and to the analytics event.
     */
    DateTime selectedDay;
    String comment;
    String powerUnitNumber;

    private FragmentSendLogsBinding binding = null;
    boolean isCertified;
    private Navigator navigator;
    /**
     * At most one of these two flags is set, and only by showErodsOrExportAlert. While a flag is
     * set, the matching syncLogsFor* method returns without starting a sync.
     */
    private boolean isErodsAlertActive = false;
    private boolean isExportAlertActive = false;
    /**
     * Starts true, so back presses are ignored from the first frame until showAcceptingDone
     * enables Continue.
     */
    private boolean stopBackPress = true;

    /**
     * onStop sets these and onDestroy clears them. onResume uses them so that a fragment coming
     * back from a stop does not start a second sync for the same mode.
     */
    private boolean isSendToErodsInProgress = false;
    private boolean isExportToEmailInProgress = false;
    /**
     * isErods and email are set by the creator. isExportToEmail is derived from email in
     * onViewCreated, and it decides the mode used everywhere else.
     */
    boolean isErods;
    String email;
    private boolean isExportToEmail = false;

    public static SendLogsFragment newInstance() {
        return new SendLogsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, so the presenter is present before onResume uses it and
        // before onDestroy unregisters.
        Injector.get(getActivity()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // binding is non-null here because onCreateView always runs before onStart.
        binding.dateSelectorText.setText(TimeUtils.DATE_TIME_FORMATTER.print(selectedDay));
        setCertifiedImage(isCertified);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the matching viewUnloaded runs only in onDestroy.
        sendLogsPresenter.viewLoaded(this);
        // Example: on the first resume in email mode, isExportToEmailInProgress is false, so the
        // sync starts. After a stop, onStop sets it to true, so the next resume skips the sync.
        if (isExportToEmail) {
            if (!isExportToEmailInProgress) {
                syncLogsForEmailExport();
            }
        } else {
            if (!isSendToErodsInProgress) {
                syncLogsForErods();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isSendToErodsInProgress) {
            isSendToErodsInProgress = false;
        }
        // In ERODS mode this flag is already false, because onStop sets it from isExportToEmail.
        if (isExportToEmail && isExportToEmailInProgress) {
            isExportToEmailInProgress = false;
        }

        sendLogsPresenter.viewUnloaded(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSendLogsBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);

        // The activity must implement Navigator, because Continue, back and the alert's cancel all
        // pop through it. A cast failure is rethrown with a clearer message.
        try {
            navigator = (Navigator) getActivity();
        } catch (ClassCastException cce) {
            throw new ClassCastException(getActivity().toString() + " must implement Navigator");
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty email means ERODS mode. The email wording is also used when isErods is
        // false, even though sendData then gets a null email and isErods set to false.
        isExportToEmail = !StringUtils.isEmpty(email);
        if (isExportToEmail || !isErods) {
            binding.sendToErodsStatusTitle.setText(getString(R.string.send_to_email_status));
            binding.logsBeingSendTitle.setText(getString(R.string.logs_being_sent_to_email));
            binding.logsBeingAccepted.setText(getString(R.string.logs_accepted_by_email));
        }

        if (getActivity() != null && getActivity() instanceof EldActivity) {
            ((EldActivity) getActivity()).setupAndShowProfileIcon();
            getActivity().setTitle(R.string.inspection);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the toolbar back arrow, so leaving the screen goes only through Continue, the
        // alert, or onBackPressed.
        setBackButton(BaseFragment.BackButtonType.NONE);
    }

    /**
     * Returns early while a retry alert for ERODS is being built. This is also where the ERODS
     * retry re-enters.
     */
    private void syncLogsForErods() {
        if (isErodsAlertActive) {
            return;
        }

        setSyncLogState();

        sendLogsPresenter.syncLogs();
    }

    private void syncLogsForEmailExport() {
        if (isExportAlertActive) {
            return;
        }

        setSyncLogState();

        sendLogsPresenter.syncLogs();
    }

    /**
     * Resets all four rows, spins only the first one, and disables Continue, which also blocks the
     * back press again.
     */
    private void setSyncLogState() {
        clearState();

        showState(binding.logsBeingSyncedProgress, binding.logsBeingSyncedDone, State.IN_PROGRESS);
        showContinueStateButton(false);
    }

    private void setCertifiedImage(boolean isCertified) {
        binding.certifiedImage.setImageResource(R.drawable.icon_check_certify);
        // requireContext throws IllegalStateException when the fragment is not attached; in that
        // case the background keeps its previous drawable.
        try {
            binding.certifiedImage.setBackground(ContextCompat.getDrawable(requireContext(), isCertified ? R.drawable.green_circle_background : R.drawable.gray_circle_background));
        } catch (IllegalStateException e) {
            //do nothing.
        }
    }

    @Override
    public void sendToExportSuccess() {
        if (getActivity() != null) {
            // Moves the row to "accepting": send and processed become done, accepted spins.
            getActivity().runOnUiThread(() -> {
                showAcceptingInProcess();
                Timber.d("sendToExportSuccess");
            });
        }
    }

    @Override
    public void acceptedLogsSuccess() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                showAcceptingDone();
                Timber.d("acceptedLogsSuccess");
            });
        }
    }

    @Override
    public void logSendEvent() {
        FirebaseLogger logger = getFirebaseLogger();
        if (logger != null) {
            // The event label depends only on isExportToEmail, not on isErods.
            String type = isExportToEmail ? "digitally sent to Canadian authority" : "digitally sent to U.S. authority";
            Bundle params = new Bundle();
            params.putString("type", type);
            params.putString("unit_number", powerUnitNumber);
            logger.logEvent("daily_log_provided", params, null);
        }
    }

    @Override
    public void showError() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                Timber.d("showError ");
                showErodsOrExportAlert();
            });
        }
    }

    @Override
    public void logsSyncedSuccess() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // Email mode sends the address with isErods false; the other mode sends a null
                // email and the isErods flag. Either way, the synced row is then marked done and
                // the processed row spins.
                if (isExportToEmail) {
                    sendLogsPresenter.sendData(comment, email, false);
                } else {
                    sendLogsPresenter.sendData(comment, null, isErods);
                }
                showProcessedInProgress();
                Timber.d("logsSyncedSuccess");
            });
        }
    }

    @Override
    public void logsProcessedSuccess() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                showSendingInProcess();
                Timber.d("logsProcessedSuccess");
            });
        }
    }

    /**
     * One value per progress row. NONE hides the spinner and the check icon, IN_PROGRESS shows
     * only the spinner, and DONE shows only the icon.
     */
    private enum State {
        NONE,
        IN_PROGRESS,
        DONE
    }

    private void clearState() {
        showState(binding.logsBeingSyncedProgress, binding.logsBeingSyncedDone, State.NONE);
        showState(binding.logsBeingProcessedProgress, binding.logsBeingProcessedDone, State.NONE);
        showState(binding.logsBeingSendProgress, binding.logsBeingSendDone, State.NONE);
        showState(binding.logsBeingAcceptedProgress, binding.logsBeingAcceptedDone, State.NONE);
    }

    private void showProcessedInProgress() {
        showState(binding.logsBeingSyncedProgress, binding.logsBeingSyncedDone, State.DONE);
        showState(binding.logsBeingProcessedProgress, binding.logsBeingProcessedDone, State.IN_PROGRESS);
    }

    private void showSendingInProcess() {
        showState(binding.logsBeingSyncedProgress, binding.logsBeingSyncedDone, State.DONE);
        showState(binding.logsBeingProcessedProgress, binding.logsBeingProcessedDone, State.DONE);
        showState(binding.logsBeingSendProgress, binding.logsBeingSendDone, State.IN_PROGRESS);
    }

    private void showAcceptingInProcess() {
        showState(binding.logsBeingSendProgress, binding.logsBeingSendDone, State.DONE);
        showState(binding.logsBeingProcessedProgress, binding.logsBeingProcessedDone, State.DONE);
        showState(binding.logsBeingAcceptedProgress, binding.logsBeingAcceptedDone, State.IN_PROGRESS);
    }

    private void showAcceptingDone() {
        showState(binding.logsBeingSendProgress, binding.logsBeingSendDone, State.DONE);
        showState(binding.logsBeingAcceptedProgress, binding.logsBeingAcceptedDone, State.DONE);
        showContinueStateButton(true);
    }

    /**
     * The enabled state is only changed while attached, but the listener and the back-press flag
     * are always updated. Continue pops the back stack only once all steps are done.
     */
    private void showContinueStateButton(boolean show) {
        if (getActivity() != null) {
            binding.continueButton.setEnabled(show);
        }
        if (show) {
            setStopBackPress(false);
            binding.continueButton.setOnClickListener(view -> navigator.popBackStack());
        } else {
            setStopBackPress(true);
            binding.continueButton.setOnClickListener(null);
        }
    }

    private void showState(ProgressBar progressBar, ImageView icon, State state) {
        // Silently ignores rows whose views are absent from the binding.
        if (progressBar == null || icon == null) {
            return;
        }

        switch (state) {
            case NONE:
                progressBar.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
                break;
            case IN_PROGRESS:
                progressBar.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
                break;
            case DONE:
                progressBar.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The modal, connection bar and toolbar belong to the activity layout, so each can be null if
     * the activity is gone or lacks that id.
     */
    private void showErodsOrExportAlert() {
        View modalView = getActivityView(R.id.transparentModalLayout);
        TextView connectionBarView = (TextView) getActivityView(R.id.connectionBar);
        Toolbar actionBarView = (Toolbar) getActivityView(R.id.actionBar);

        // Exactly one flag is set, matching the mode. That flag picks the retry action below and
        // blocks a sync from starting while the alert is set up.
        isErodsAlertActive = isExportToEmail ? false : true;
        isExportAlertActive = isExportToEmail ? true : false;

        // The first action hides the alert and retries the current mode's sync. The second hides
        // it and pops the back stack when still attached.
        AlertFactory.buildSendToErodsAlert(modalView, isErodsAlertActive ? (() -> {
            hideAlert(modalView, connectionBarView, actionBarView);
            retryErods();
        }) : () -> {
            hideAlert(modalView, connectionBarView, actionBarView);
            retryExportToEmail();
        }, () -> {
            if (getActivity() != null) {
                navigator.popBackStack();
            }
            hideAlert(modalView, connectionBarView, actionBarView);
        });

        // The flags are cleared only after the alert is shown, so a later retry is not blocked. If
        // any of the three views is missing, the flag stays set, and later syncs in that mode
        // return early.
        if (isAlertValid(modalView, connectionBarView, actionBarView)) {
            modalView.setVisibility(View.VISIBLE);
            connectionBarView.setVisibility(View.GONE);
            actionBarView.setVisibility(View.GONE);
            modalView.setClickable(true);
            isErodsAlertActive = false;
            isExportAlertActive = false;
        }
    }

    private boolean isAlertValid(View modalView, TextView connectionBarView, Toolbar actionBarView) {
        return modalView != null && actionBarView != null && connectionBarView != null;
    }

    @Nullable
    private View getActivityView(int resId) {
        return getActivity() == null ? null : getActivity().findViewById(resId);
    }

    private void hideAlert(View modalView, TextView connectionBarView, Toolbar actionBarView) {
        if (isAlertValid(modalView, connectionBarView, actionBarView)) {
            modalView.setVisibility(View.GONE);
            connectionBarView.setVisibility(View.VISIBLE);
            actionBarView.setVisibility(View.VISIBLE);
            modalView.setClickable(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the current mode's sync as in progress, so the onResume after this stop does not
        // restart it.
        isSendToErodsInProgress = isExportToEmail ? false : true;
        isExportToEmailInProgress = isExportToEmail ? true : false;
    }

    private void retryErods() {
        syncLogsForErods();
    }

    private void retryExportToEmail() {
        syncLogsForEmailExport();
    }

    @Override
    public void onBackPressed() {
        // Back navigation works only after showAcceptingDone has cleared stopBackPress.
        if (!stopBackPress) {
            navigator.popBackStack();
        }
    }

    @Override
    public boolean stopBackPress() {
        return stopBackPress;
    }

    @Override
    public void setStopBackPress(boolean stopBackPress) {
        this.stopBackPress = stopBackPress;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view and is rebuilt in the next onCreateView.
        this.binding = null;
    }
}
