/*
 * Callback for alerting the user to a power cycle while on PC status.
 */
package com.branetor.eldmain.core.truck;

public interface PersonalConveyanceAlertView {
    public void showAlertOnPowerCycleWhenOnPcStatus();
}
