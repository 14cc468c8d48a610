/*
 * Tells a driver profile view to render its user info once the view reports it has loaded.
 */
package com.branetor.eldmain.core.runInfo;

public class DriverProfilePresenter {
    public void viewLoaded(DriverProfileViewInterface driverProfileView) {
        driverProfileView.displayUserInfo();
    }
}
