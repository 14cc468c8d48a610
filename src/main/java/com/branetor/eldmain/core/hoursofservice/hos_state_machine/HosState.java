/*
 * One step of the alert flow: an action plus its successor.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine;

public interface HosState {
    void doAction();
    HosState nextSession();
}
