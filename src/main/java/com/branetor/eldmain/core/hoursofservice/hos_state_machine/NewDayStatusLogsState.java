/*
 * Flow step that has the user access presenter check the new day's selected status. Its successor
 * is fixed to the DeferralDayTwoState passed in.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine;

import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;

public class NewDayStatusLogsState implements HosState {
    private UserAccessPresenter userAccessPresenter;
    private HosState state;

    public NewDayStatusLogsState(DeferralDayTwoState state, UserAccessPresenter userAccessPresenter) {
        this.userAccessPresenter = userAccessPresenter;
        this.state = state;
    }

    @Override
    public void doAction() {
        // All decisions about what to show for the new day are made by UserAccessPresenter.
        userAccessPresenter.checkNewDaySelectedStatus();
    }

    @Override
    public HosState nextSession() {
        return state;
    }
}
