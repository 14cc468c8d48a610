/*
 * Terminal step of the alert flow: logs completion, and advancing from it stays here.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine;

import timber.log.Timber;

public class HosFinishFlowState implements HosState {

    @Override
    public void doAction() {
        Timber.d("Flow finished");
    }

    @Override
    public HosState nextSession() {
        // Returning itself makes repeated advancing idempotent once the flow has finished.
        return this;
    }
}
