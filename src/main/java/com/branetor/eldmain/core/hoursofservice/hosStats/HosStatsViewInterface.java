/*
 * View callbacks that HosStatsPresenter drives to show daily distance, rule set and deferral
 * label.
 */
package com.branetor.eldmain.core.hoursofservice.hosStats;

public interface HosStatsViewInterface {
    void setRuleSetDesc(String ruleSet);
    /**
     * Receives the day's mileage first and then the same total in kilometers.
     */
    void showDistanceTraveled(int distance, int kilometers);
    void setDeferralLabel(String label);
    void showDeferralLabel();
    void hideDeferralLabel();
}
