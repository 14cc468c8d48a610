/*
 * View callbacks to show the deferral day-two alert or its omitted-data variant, or to skip it.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine;

public interface DeferralDayTwoView {

    void skipDeferralDayTwoAlert();

    void showDeferralDayTwoAlert(String title, String message);

    void showDeferralDayTwoOmittedDataAlert(String title, String message);
}
