/*
 * Routes Canadian break-split tracking to a team or a single-driver sub-controller, chosen by
 * whether the current status pair has a co-driver. iterate stores that choice in isTeamDriver,
 * which every getter and getShiftRefund then read, so those should be called after the iterate for
 * the pair they concern. When the chosen controller holds no breaks, iterate first tries handing
 * it a break the other mode recorded, if that break meets the new mode's minimum length. Otherwise
 * it dispatches on the mode's short and long breaks like the base class.
 */
package com.branetor.mobile.timercalculations;

public class CanadaBreakSplitController extends BreakSplitController {

    /**
     * Each mode keeps its own short, long and in-progress breaks. Both sub-controllers use the
     * same ruleSet as this one.
     */
    private final CanadaTeamDriverBreakSplitController teamDriverController;
    private final CanadaSingleDriverBreakSplitController singleDriverController;
    /**
     * Set from hasCoDriver on each iterate call. It is false until the first call, so the getters
     * then read the single-driver controller.
     */
    private boolean isTeamDriver;

    public CanadaBreakSplitController(EldRuleSet ruleSet) {
        super(ruleSet);
        teamDriverController = new CanadaTeamDriverBreakSplitController(ruleSet);
        singleDriverController = new CanadaSingleDriverBreakSplitController(ruleSet);
    }

    @Override
    public SleeperSplitState iterate(StatusTimePair statusTimePair,
                                     WorkingTimes workingTimes,
                                     Integer index,
                                     boolean isInProgressSplit) {
        // Recorded before the getters below are used, because getShortBreak, getLongBreak and the
        // others pick their sub-controller from this flag.
        isTeamDriver = statusTimePair.hasCoDriver();
        if (isTeamDriver) {
            // Conversion is tried only when the current mode's controller holds no breaks. If the
            // other mode holds none either, the convert method ends in plain noBreakAction.
            if (teamDriverController.shortBreak == null && teamDriverController.longBreak == null) {
                return convertQualifyingSingleBreakToTeamBreak(statusTimePair, workingTimes, index, isInProgressSplit);
            }
        } else {
            if (singleDriverController.shortBreak == null && singleDriverController.longBreak == null) {
                return convertQualifyingTeamBreakToSingleBreak(statusTimePair, workingTimes, index, isInProgressSplit);
            }
        }
        if (getShortBreak() == null && getLongBreak() == null) {
            return noBreakAction(statusTimePair, workingTimes, index, isInProgressSplit);
        }
        // The getters now resolve to the current mode's controller. For example, a team driver
        // holding only a long break goes to teamDriverController.longBreakAction.
        if (getShortBreak() != null && getLongBreak() == null) {
            return shortBreakAction(getShortBreak(), statusTimePair, workingTimes, index, isInProgressSplit);
        }
        if (getShortBreak() == null && getLongBreak() != null) {
            return longBreakAction(getLongBreak(), statusTimePair, workingTimes, index, isInProgressSplit);
        } else {
            return SleeperSplitState.BOTH_BREAKS_FOUND;
        }
    }

    /**
     * These three actions read hasCoDriver from the pair itself rather than isTeamDriver, so they
     * route correctly even without a preceding iterate call.
     */
    @Override
    public SleeperSplitState noBreakAction(StatusTimePair statusTimePair, WorkingTimes workingTimes, int index, boolean isInProgressSplit) {
        if (statusTimePair.hasCoDriver()) {
            return teamDriverController.noBreakAction(statusTimePair, workingTimes, index, isInProgressSplit);
        } else {
            return singleDriverController.noBreakAction(statusTimePair, workingTimes, index, isInProgressSplit);
        }
    }

    @Override
    public SleeperSplitState shortBreakAction(QualifiedBreak qualifiedBreak, StatusTimePair statusTimePair, WorkingTimes workingTimes, int index, boolean isInProgressSplit) {
        if (statusTimePair.hasCoDriver()) {
            return teamDriverController.shortBreakAction(qualifiedBreak, statusTimePair, workingTimes, index, isInProgressSplit);
        } else {
            return singleDriverController.shortBreakAction(qualifiedBreak, statusTimePair, workingTimes, index, isInProgressSplit);
        }
    }

    @Override
    public SleeperSplitState longBreakAction(QualifiedBreak qualifiedBreak, StatusTimePair statusTimePair, WorkingTimes workingTimes, int index, boolean isInProgressSplit) {
        if (statusTimePair.hasCoDriver()) {
            return teamDriverController.longBreakAction(qualifiedBreak, statusTimePair, workingTimes, index, isInProgressSplit);
        } else {
            return singleDriverController.longBreakAction(qualifiedBreak, statusTimePair, workingTimes, index, isInProgressSplit);
        }
    }

    /**
     * Clears both modes, so after breakSplitTriggered a break left in the other mode cannot later
     * be handed over by a convert method.
     */
    @Override
    void resetQualifiedBreaks() {
        teamDriverController.resetQualifiedBreaks();
        singleDriverController.resetQualifiedBreaks();
    }

    /**
     * For example, after an iterate with a co-driver, the team refund is returned even if a later
     * action was dispatched for a single-driver pair.
     */
    @Override
    public long getShiftRefund() {
        if (isTeamDriver) {
            return teamDriverController.getShiftRefund();
        } else {
            return singleDriverController.getShiftRefund();
        }
    }

    @Override
    QualifiedBreak getLongBreak() {
        if (isTeamDriver) {
            return teamDriverController.getLongBreak();
        } else {
            return singleDriverController.getLongBreak();
        }
    }

    @Override
    QualifiedBreak getShortBreak() {
        if (isTeamDriver) {
            return teamDriverController.getShortBreak();
        } else {
            return singleDriverController.getShortBreak();
        }
    }

    @Override
    QualifiedBreak getInProgressBreak() {
        if (isTeamDriver) {
            return teamDriverController.getInProgressBreak();
        } else {
            return singleDriverController.getInProgressBreak();
        }
    }

    @Override
    Long getWatcherInterval() {
        if (isTeamDriver) {
            return teamDriverController.getWatcherInterval();
        } else {
            return singleDriverController.getWatcherInterval();
        }
    }

    /**
     * Used when the driver is solo and the single-driver controller is empty. A team break is
     * passed on only if it is at least getMinSleeperBreakSplitInterval long, and the short break
     * is checked first, so at most one break moves.
     */
    private SleeperSplitState convertQualifyingTeamBreakToSingleBreak(StatusTimePair statusTimePair,
                                                                      WorkingTimes workingTimes,
                                                                      int index, boolean isInProgressSplit) {
        QualifiedBreak shortBreak = teamDriverController.shortBreak;
        QualifiedBreak longBreak = teamDriverController.longBreak;
        // With a minimum of 25200 s, a team short break of 28800 s goes to
        // singleDriverController.shortBreakAction, which stores it as its own short break. One of
        // 18000 s is skipped.
        if (shortBreak != null && shortBreak.getDuration() >= ruleSet.getMinSleeperBreakSplitInterval()) {
                return singleDriverController.shortBreakAction(shortBreak,
                                                              statusTimePair,
                                                              workingTimes,
                                                              index,
                                                              isInProgressSplit);
        }
        if (longBreak != null && longBreak.getDuration() >= ruleSet.getMinSleeperBreakSplitInterval()) {
            return singleDriverController.longBreakAction(longBreak,
                                                          statusTimePair,
                                                          workingTimes,
                                                          index,
                                                          isInProgressSplit);
        }
        // With no break passed on, the pair is judged as though single-driver mode had found no
        // break.
        return singleDriverController.noBreakAction(statusTimePair,
                                                     workingTimes,
                                                     index,
                                                     isInProgressSplit);
    }

    /**
     * Reverse case, for a driver who now has a co-driver: breaks are measured against
     * getMinTeamSleeperBreakSplitDuration instead.
     */
    private SleeperSplitState convertQualifyingSingleBreakToTeamBreak(StatusTimePair statusTimePair,
                                                                      WorkingTimes workingTimes,
                                                                      Integer index, boolean isInProgressSplit) {
        QualifiedBreak shortBreak = singleDriverController.shortBreak;
        QualifiedBreak longBreak = singleDriverController.longBreak;
        if (shortBreak != null && shortBreak.getDuration() >= ruleSet.getMinTeamSleeperBreakSplitDuration()) {
                return teamDriverController.shortBreakAction(shortBreak,
                                                             statusTimePair,
                                                             workingTimes,
                                                             index,
                                                             isInProgressSplit);
        }
        // The long break is considered only when the short break is absent or too short, the same
        // order as the other convert method.
        if (longBreak != null && longBreak.getDuration() >= ruleSet.getMinTeamSleeperBreakSplitDuration()) {
            return teamDriverController.longBreakAction(longBreak,
                                                         statusTimePair,
                                                         workingTimes,
                                                         index,
                                                         isInProgressSplit);
        }
        return teamDriverController.noBreakAction(statusTimePair,
                                                   workingTimes,
                                                   index,
                                                   isInProgressSplit);
    }
}
