/*
 * Drives the alert flow one step per call. Each start moves to the current step's successor and
 * runs that step's action. When the flow reaches HosFinishFlowState, the user's state records that
 * alerts were shown. initStart uses that flag to decide whether to restart from the initial step
 * or show a malfunction alert.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;

public class HosStateContext implements HosState {

    private HosState state;
    /**
     * Step that stop and initStart reset to; also the step start advances from on the first call.
     */
    private HosState initialState;
    private UserController userController;
    private MalfunctionController malfunctionController;

    public HosStateContext(HosState initialState,
                           UserController userController,
                           MalfunctionController malfunctionController) {
        this.initialState = initialState;
        this.state = initialState;
        this.userController = userController;
        this.malfunctionController = malfunctionController;
    }

    public HosState getState() {
        return state;
    }

    public void setState(HosState state) {
        this.state = state;
    }

    @Override
    public HosState nextSession() {
        // Delegates to the current step, so the context itself is never returned as a successor.
        return state.nextSession();
    }

    @Override
    public void doAction() {
        if (state != null) state.doAction();

        if (state instanceof HosFinishFlowState) {
            // Records on the current user's state that the flow has completed, which initStart
            // reads to avoid replaying it.
            userController.getCurrentUser().getUserState().isAlertsShown(true);
        }
    }

    public void start() {
        // Only one step per call: the next step runs only when start or tryToStart is called
        // again.
        setState(nextSession());
        doAction();
    }

    public void tryToStart(){
        // Does nothing while still at HosInitialState, so later steps only advance after initStart
        // has begun the flow.
        if (!(state instanceof HosInitialState)){
            start();
        }
    }

    public void initStart() {
        // A finished flow whose alerts are not recorded as shown is reset, so it replays from the
        // start. For example, if the state is HosFinishFlowState and the flag is false, the state
        // resets to initialState; if that is a HosInitialState, start moves it to its successor
        // and runs that action.
        if (state instanceof HosFinishFlowState &&
                !userController.getCurrentUser().getUserState().isAlertsShown()) {
            state = initialState;
        }
        if (state instanceof HosInitialState &&
                !userController.getCurrentUser().getUserState().isAlertsShown()) {
            start();
        } else if (state instanceof HosFinishFlowState) {
            malfunctionController.showMalfunctionAlertIfAnyMalfunctionActive();
        }
    }

    public void stop() {
        // After this, tryToStart stays idle until initStart runs again, provided initialState is a
        // HosInitialState.
        setState(initialState);
    }
}
