/*
 * Loads the currently active issues from the database and passes them to whichever view is
 * attached. viewLoaded attaches a view, and viewUnloaded detaches it only if it is the same
 * instance, so an older view unloading late cannot remove a newer one. getActiveIssues does
 * nothing while no view is attached.
 */
package com.branetor.eldmain.core.malfunctions.presentation;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.malfunctions.ActiveIssuesViewInterface;
import com.branetor.eldmain.core.truck.TruckDataController;

public class ActiveIssueFragmentPresenter {
    private final UserController userController;
    private final TruckDataController truckDataController;
    private final DatabaseController databaseController;
    private ActiveIssuesViewInterface activeIssuesViewInterface;

    public ActiveIssueFragmentPresenter(DatabaseController databaseController, UserController userController, TruckDataController truckDataController) {

        this.databaseController = databaseController;
        this.userController = userController;
        this.truckDataController = truckDataController;
    }

    public void getActiveIssues() {
        String engineSerialNumber = databaseController.getCurrentHardwareId();
        String selectedDevice = databaseController.getCurrentPhoneHardwareId();
        if(activeIssuesViewInterface != null){
            // The query takes the driver id (null when there is no current user), a cutoff 24
            // hours ago in milliseconds, the phone and current hardware ids, the exempt flag, the
            // unidentified-driving window start and the VIN.
            activeIssuesViewInterface.showActiveIssues(databaseController.getActiveMobileIssues(
                    userController.getCurrentUser() != null ? userController.getCurrentUser().getDriverId() : null,
                            Clock.nowUtc().minusDays(1).getMillis(),
                            selectedDevice, engineSerialNumber,
                            userController.isExemptDriver(),
                            userController.getDateTimeForUnidentifiedDD(Clock.nowUtc()), truckDataController.getVin()
                    )
                   );
        }

    }

    public void viewLoaded(ActiveIssuesViewInterface activeIssuesViewInterface) {
        this.activeIssuesViewInterface = activeIssuesViewInterface;
    }

    public void viewUnloaded(ActiveIssuesViewInterface activeIssuesViewInterface) {
        if (activeIssuesViewInterface == this.activeIssuesViewInterface)
            this.activeIssuesViewInterface = null;
    }
}
