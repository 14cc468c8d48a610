/*
 * Flow step that asks the user access presenter whether to show its Pcym alert. It then hands off
 * to the PermittedCycleState given at construction.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine;

import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;

public class PcymState implements HosState {
    /**
     * Typed as PermittedCycleState, so only that step can follow this one.
     */
    private PermittedCycleState state;
    private UserAccessPresenter presenter;

    public PcymState(PermittedCycleState state, UserAccessPresenter presenter) {
        this.state = state;
        this.presenter = presenter;
    }

    @Override
    public void doAction() {
        presenter.checkToShowPcymAlert();

    }

    @Override
    public HosState nextSession() {
        return state;
    }
}
