/*
 * Declares the callbacks, all returning void, through which the login and logout flow drives its
 * screens. They cover navigating, skipping or stopping individual flow steps, initialising
 * fragments, the lock screen and the profile drawer, and raising alerts. Alerts about a specific
 * user receive that User, and the cycle change alert receives a CycleStatus, so implementations
 * get the data they display passed in.
 */
package com.branetor.eldmain.core.dutystatus.user;

import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.events.models.User;

import java.util.ArrayList;

/**
 * Interface for controlling the screen navigation during the login flow notifications - first login user modals - logout user modals
 */

public interface UserAccessViewInterface {

    void navigateToViewAllLogs(User profile, ArrayList<String> longMidnightHours);

    void navigateToDutyStatusFragment();

    void navigateToCoDriverLogIn();

    void skipPermittedCycleFlow();

    void skipPcymFlow();

    void skipVehicleFlow();

    void skipCertifyFlow();

    void skipNewDayStatusFlow();

    void skipLowMemory();

    void stopHosStatesFlow();

    void showEldSetUp();

    void resetProfileIconInitials();

    void initializeDutyStatusFragment();

    void drawProfileDrawer();

    void initializeLogInFragment();

    void initializeLockScreen();

    void showVehicleNotConnectedAlertOnLogin();

    void showVehicleNotConnectedAlertOnLogout(User user);

    void showCycleChangeAlert(CycleStatus cycleStatus);

    void showPcymChangedAlert(User profile);

    void showUnCertifiedDaysAlertForLogIn(User profile);

    void showUnCertifiedDaysAlertForLogOut(User user);

    void showRequestedEditsAlert(User user);

    void showUnCertifiedDaysAndRequestedEditsAlert(User user);

    void showLogOutAlert(User user);

    /**
     * Unlike logoutScreen, this also receives a message string; both take the user and a revised
     * user.
     */
    void logoutScreenWhenNotOffDuty(User user, User revisedUser, String message);

    void hideTransparentAlertModal();

    void logoutScreen(User user, User revisedUser);

    void firstStart();

    void initializePreviousLogsFragment();

    void showRequestedEditsAlertForLogout(User profile);

    void showUnCertifiedDaysAndRequestedEditsAlertForLogout(User profile);
}
