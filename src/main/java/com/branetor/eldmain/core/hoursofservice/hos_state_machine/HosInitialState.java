/*
 * Placeholder start of the alert flow; its only successor is the NewDayStatusLogsState given at
 * construction.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine;

import timber.log.Timber;

public class HosInitialState implements HosState {
    private HosState state;

    public HosInitialState(NewDayStatusLogsState state) {
        this.state = state;
    }

    @Override
    public void doAction() {
        // Not meant to run, because HosStateContext.start advances to the successor before running
        // any action.
        Timber.e("Can't be invoked, Smthng went wrong!");
    }

    @Override
    public HosState nextSession() {
        return state;
    }
}
