/*
 * Flow step that shows the unidentified logs alert through its presenter contract. Its successor
 * is the UncertifiedRecordsState passed in.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine;

import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentidiedLogsAlert.UnidentifiedLogsAlertContract;

public class UnidentifiedLogsState implements HosState {
    private HosState state;
    private UnidentifiedLogsAlertContract.Actions alertPresenter;

    public UnidentifiedLogsState(UncertifiedRecordsState state, UnidentifiedLogsAlertContract.Actions alertPresenter) {
        this.state = state;
        this.alertPresenter = alertPresenter;
    }

    @Override
    public void doAction() {
        // Shows the alert without waiting for it to close; the context advances only on its next
        // start call.
        alertPresenter.showAlert();
    }

    @Override
    public HosState nextSession() {
        return state;
    }
}
