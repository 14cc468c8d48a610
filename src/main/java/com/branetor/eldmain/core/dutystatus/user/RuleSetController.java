/*
 * Chooses the hours-of-service rule set either for the current user or for the day of a past log.
 * For non-Canadian zones it looks the rule set up in the database controller by the snapshot's id
 * and name. For Canadian zones it asks the zone cycle controller. It falls back to the default
 * seven day rule set when there is no current user, no snapshot on the non-Canadian side, or no
 * Canadian rule set is found.
 */
package com.branetor.eldmain.core.dutystatus.user;

import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.EldSnapshot;
import com.branetor.mobile.timercalculations.EldRuleSet;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;

public class RuleSetController {
    private ZoneCycleController zoneCycleController;
    private DatabaseController databaseController;
    private UserController userController;

    public RuleSetController(ZoneCycleController zoneCycleController, DatabaseController databaseController, UserController userController) {
        this.zoneCycleController = zoneCycleController;
        this.databaseController = databaseController;
        this.userController = userController;
    }

    /**
     * Returns currently available ruleset
     *
     * @return current ruleset
     */
    public EldRuleSet getCurrentUserRuleSet() {
        // The zone is resolved for the current user first, so both public lookups share the same
        // selection logic below.
        OperatingZoneStatus currentZone =
                zoneCycleController.getCurrentOperatingZoneStatus(userController.getCurrentUser());

        return getCurrentUserRuleSetByOperatingZone(currentZone);
    }

    /**
     * @return current user ruleset
     */
    public EldRuleSet getCurrentUserRuleSetByOperatingZone(OperatingZoneStatus currentZone) {
        // With no signed-in user the default rule set is returned whatever zone was passed in.
        if (userController.getCurrentUser() == null) {
            return databaseController.getDefaultSevenDayRuleSet();
        }

        EldSnapshot snapshot;
        EldRuleSet ruleSet;

        snapshot = userController.getCurrentUser().getActiveSnapshot();

        // Any zone the helper does not class as Canadian, such as US, takes the snapshot path.
        if (!OperatingZoneStatus.isOperatingZoneStatusCanada(currentZone)) {
            ruleSet = snapshot == null ? databaseController.getDefaultSevenDayRuleSet() : databaseController.getRuleSet(snapshot.rulesetId, snapshot.rulesetName);
        } else {
            EldRuleSet canadaRuleSet = zoneCycleController.getCurrentCanadaRuleSetByUserAnOperatingZone(userController.getCurrentUser(), currentZone);
            // A null Canadian result is replaced by the default seven day rule set rather than
            // returned.
            ruleSet = canadaRuleSet == null ? databaseController.getDefaultSevenDayRuleSet() : canadaRuleSet;
        }
        return ruleSet;
    }

    /**
     * Returns the ruleset that applied on the day of the given log, falling back to the default seven day ruleset.
     *
     * @param yesterdayLog log of the day to look up
     * @return ruleset of that day
     */
    public EldRuleSet getUserRuleSetByDay(BaseEldLog yesterdayLog) {
        // A log without an operating zone is treated as US; otherwise the zone's string form is
        // mapped through getZoneByCode.
        OperatingZoneStatus yesterdayOperatingZoneStatus =
                yesterdayLog.getOperatingZone() != null
                        ? OperatingZoneStatus.getZoneByCode(yesterdayLog.getOperatingZone().toString())
                        : OperatingZoneStatus.US;

        // Non-Canadian days use the log's own snapshot, or the default rule set when the log has
        // none.
        if (!yesterdayOperatingZoneStatus.isCanada()) {
            return yesterdayLog.snapshot == null ? databaseController.getDefaultSevenDayRuleSet() : databaseController.getRuleSet(yesterdayLog.snapshot.rulesetId, yesterdayLog.snapshot.rulesetName);
        } else {
            // On a Canadian day the snapshot's Canadian ruleset id gives the cycle, which together
            // with the zone selects the rule set.
            CycleStatus cycleStatus = zoneCycleController.getCanadaCycleStatusByRuleSet(yesterdayLog.snapshot.canadaRulesetId);
            EldRuleSet canadaRuleSet = zoneCycleController.getCanadaRuleSetFromCycleAndOperatingZone(cycleStatus, yesterdayOperatingZoneStatus);
            return canadaRuleSet == null ? databaseController.getDefaultSevenDayRuleSet() : canadaRuleSet;
        }
    }
}
