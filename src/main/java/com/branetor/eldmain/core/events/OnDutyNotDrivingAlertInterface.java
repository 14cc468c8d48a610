/*
 * View calls to show or hide the not-driving alert.
 */
package com.branetor.eldmain.core.events;

public interface OnDutyNotDrivingAlertInterface {

    void showNotDrivingAlertWhenDrivingStatus();
    void hideTransparentAlertModal();
}
