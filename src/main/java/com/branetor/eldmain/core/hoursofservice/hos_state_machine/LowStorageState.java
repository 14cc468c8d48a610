/*
 * Flow step that asks the database controller to check for a data recording malfunction and a
 * storage alert. It then hands off to the PcymState given at construction.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine;

import com.branetor.eldmain.core.events.DatabaseController;

import timber.log.Timber;

public class LowStorageState implements HosState {
    private HosState state;
    private final DatabaseController databaseController;

    public LowStorageState(PcymState state,
                           DatabaseController databaseController) {
        this.state = state;
        this.databaseController = databaseController;
    }

    @Override
    public void doAction() {
        // The check and any resulting alert are left to DatabaseController; this step only
        // triggers it once per visit.
        databaseController.checkForDataRecordingMalfunctionAndStorageAlert();
        Timber.d("Do action in LowStorageState");
    }

    @Override
    public HosState nextSession() {
        return state;
    }
}
