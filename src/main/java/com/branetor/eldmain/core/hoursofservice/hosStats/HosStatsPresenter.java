/*
 * Shows per-day hours-of-service figures for the selected user's day: distance traveled, the rule
 * set description and, in the CANADA_SOUTH operating zone only, a deferral label. viewLoaded
 * attaches the view and subscribes to the selected user's start-of-day stream. Each emission
 * triggers a full refresh from the controllers. viewUnloaded must be called to end the
 * subscription and detach the view.
 */
package com.branetor.eldmain.core.hoursofservice.hosStats;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.hoursofservice.StatusTimeController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.timercalculations.EldRuleSet;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;

import io.reactivex.rxjava3.disposables.Disposable;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class HosStatsPresenter {
    private HosStatsViewInterface view;

    private final SelectedDayController selectedDayController;
    private final StatusTimeController statusTimeController;
    private final DeferralController deferralController;
    private final UserController userController;
    private final ZoneCycleController zoneCycleController;
    private final RuleSetController ruleSetController;
    private final Clock clock;

    /**
     * Subscription created in viewLoaded; kept so viewUnloaded can dispose it.
     */
    private Disposable disposable;

    public HosStatsPresenter(SelectedDayController selectedDayController, StatusTimeController statusTimeController,
                             ZoneCycleController zoneCycleController, DeferralController deferralController,
                             UserController userController, RuleSetController ruleSetController, Clock clock) {
        this.selectedDayController = selectedDayController;
        this.statusTimeController = statusTimeController;
        this.deferralController = deferralController;
        this.userController = userController;
        this.zoneCycleController = zoneCycleController;
        this.ruleSetController = ruleSetController;
        this.clock = clock;
    }

    public void viewLoaded(HosStatsViewInterface view) {
        this.view = view;
        // Each emitted start of day redraws every figure, so switching days or users refreshes the
        // whole panel.
        disposable = selectedDayController.getSelectedUsersStartOfDayObservable().subscribe(this::setHosStats);
    }

    /**
     * The emitted time is not read here; the day shown is whatever log selectedDayController
     * currently holds, which may be null.
     */
    private void setHosStats(DateTime dateTime) {

        // Emissions with no view attached are ignored.
        if (view != null) {
            BaseEldLog eldLog = selectedDayController.getBaseEldLog();
            view.showDistanceTraveled(statusTimeController.getTotalMileageByDay(eldLog, false), statusTimeController.getTotalKilometersByDay(eldLog, false));

            // The rule set description is only set when a log exists; with no log the view keeps
            // its previous text.
            if (eldLog != null) {

                EldRuleSet ruleSet = ruleSetController.getUserRuleSetByDay(eldLog);
                view.setRuleSetDesc(ruleSet.getRuleSetDescription());
            }

            OperatingZoneStatus operatingZoneStatus = zoneCycleController.getCurrentOperatingZoneStatus(userController.getCurrentUser());
            // A deferral label appears only in the CANADA_SOUTH zone, and only when the formatted
            // deferral time is neither null nor empty; otherwise it is hidden.
            if (operatingZoneStatus == OperatingZoneStatus.CANADA_SOUTH) {
                String deferralTime = deferralController.getFormattedDeferralTimeByDay(eldLog);
                if(!StringUtils.isEmpty(deferralTime)){
                    view.setDeferralLabel(deferralTime);
                    view.showDeferralLabel();
                }else{
                    view.hideDeferralLabel();
                }
                // Returning here skips the hide call below, which applies to every other zone.
                return;
            }
            view.hideDeferralLabel();
        }
    }

    public void viewUnloaded() {
        // Disposing and clearing makes a second call harmless and lets a later viewLoaded
        // subscribe again.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        view = null;
    }

}
