/*
 * Flow step that has the user access presenter check certified days for the current user. Its
 * successor is the AutoSwitchDriverState supplied at construction.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine;

import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;

public class UncertifiedRecordsState implements HosState {
    private AutoSwitchDriverState state;
    private UserAccessPresenter userAccessPresenter;

    public UncertifiedRecordsState(AutoSwitchDriverState state, UserAccessPresenter userAccessPresenter) {
        this.state = state;
        this.userAccessPresenter = userAccessPresenter;
    }

    @Override
    public void doAction() {
        // Runs once each time the flow reaches this step; repeat visits check again.
        userAccessPresenter.checkCertifiedDaysWithCurrentUser();
    }

    @Override
    public HosState nextSession() {
        return state;
    }
}
