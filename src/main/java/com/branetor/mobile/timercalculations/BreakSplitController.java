package com.branetor.mobile.timercalculations;

import java.util.List;

/**
 * Base for the sleeper-split state machines. Subclasses keep the short and long breaks found so
 * far, and iterate dispatches on which of them are present.
 */
public abstract class BreakSplitController {

    EldRuleSet ruleSet;

    public BreakSplitController(EldRuleSet ruleSet) {
        this.ruleSet = ruleSet;
    }

    /**
     * Chooses action to take based on qualifying breaks found.
     *
     * @param statusTimePair     current status and startTime
     * @param workingTimes       working times accumulated so far
     * @param index              position of current status-time pair in the list currently under
     *                           examination
     * @param isInProgressSplit  indicates that an inProgress break is being examined
     * @return SleeperSplitState (enum flag indicating which break or breaks were found)
     */
    public SleeperSplitState iterate(StatusTimePair statusTimePair, WorkingTimes workingTimes,
                                     Integer index, boolean isInProgressSplit) {
        // The order of checks matters: neither break, short only, long only, then both. The
        // getters are called several times, so they must return the same value on each call within
        // one iteration.
        if (getShortBreak() == null && getLongBreak() == null) {
            return noBreakAction(statusTimePair, workingTimes, index, isInProgressSplit);
        }
        if (getShortBreak() != null && getLongBreak() == null) {
            return shortBreakAction(getShortBreak(), statusTimePair, workingTimes, index, isInProgressSplit);
        }
        // Reached only when a long break exists, because the short-only case returned above.
        if (getShortBreak() == null) {
            return longBreakAction(getLongBreak(), statusTimePair, workingTimes, index, isInProgressSplit);
        } else {
            // With both breaks found, no action method is called; only the state is returned.
            return SleeperSplitState.BOTH_BREAKS_FOUND;
        }
    }

    /**
     * Checks for qualifying breaks, depending on whether a short break is found or required.
     *
     * @param qualifiedBreak    a short break already found
     * @param statusTimePair    current startTime and status
     * @param workingTimes    current workingTimes to add check for additional valid breaks
     * @param index             the current index, so subsequents can be queried
     * @param isInProgressSplit inProgressSplit occurring
     * @return SleeperSplitState to identify current status of break split state machine
     */
    public abstract SleeperSplitState shortBreakAction(QualifiedBreak qualifiedBreak,
                                                       StatusTimePair statusTimePair,
                                                       WorkingTimes workingTimes,
                                                       int index, boolean isInProgressSplit);

    /**
     * Checks for qualifying breaks, depending on whether a short break is found or required.
     *
     * @param qualifiedBreak    a long break already found
     * @param statusTimePair    current startTime and status
     * @param workingTimes    current workingTimes to add check for additional valid breaks
     * @param index             the current index, so subsequents can be queried
     * @param isInProgressSplit inProgressSplit occurring
     * @return SleeperSplitState to identify current status of break split state machine
     */
    public abstract SleeperSplitState longBreakAction(QualifiedBreak qualifiedBreak,
                                                       StatusTimePair statusTimePair,
                                                       WorkingTimes workingTimes,
                                                       int index, boolean isInProgressSplit);

    /**
     * Checks for qualifying breaks.
     *
     * @param statusTimePair    current startTime and status
     * @param workingTimes    current workingTimes to add check for additional valid breaks
     * @param index             the current index, so subsequents can be queried
     * @param isInProgressSplit inProgressSplit occurring
     * @return SleeperSplitState to identify current status of break split state machine
     */
    public abstract SleeperSplitState noBreakAction(StatusTimePair statusTimePair,
                                                    WorkingTimes workingTimes,
                                                    int index, boolean isInProgressSplit);

    /**
     * Action common to both short and long breaks. Removes double-counted cycle and drive time,
     * carries the remaining times into new working times and resets qualifying breaks found.
     *
     * @param previousWorkingTimes  current workingTimes
     * @param subsequentStatuses    list of statuses to correct
     * @param index                 index where the correction stops (exclusive)
     * @param nextStatusTimeIndex   index where the correction starts
     * @return WorkingTimes carried into the new cycle
     */
    public WorkingTimes breakSplitTriggered(WorkingTimes previousWorkingTimes,
                                            List<StatusTimePair> subsequentStatuses,
                                            int index,
                                            int nextStatusTimeIndex) {
        // Must run before the copy below, so the carried totals already exclude the corrected
        // on-duty and driving time.
        removeDoubleCountedCycleAndDriveTimeForSleeperSplit(subsequentStatuses, index,
                nextStatusTimeIndex, previousWorkingTimes);

        // Only these five values carry over; every other counter starts at a fresh WorkingTimes'
        // initial value.
        WorkingTimes newWorkingTimes = new WorkingTimes();
        newWorkingTimes.addSecondsOnDutyForCycle(previousWorkingTimes.getSecondsOnDutyForCycle());
        newWorkingTimes.addContinuousSecondsOnBreakForCycle(previousWorkingTimes.getContinuousSecondsOnBreakForCycle());
        newWorkingTimes.isActiveStatusFoundInCycle(previousWorkingTimes.isActiveStatusFoundInCycle());
        newWorkingTimes.addSecondsForCanadaDailyLongBreak(previousWorkingTimes.getSecondsForCanadaDailyLongBreak());
        newWorkingTimes.addSecondsDrivingToday(previousWorkingTimes.getSecondsDrivingToday());

        // Clearing the breaks means the next iterate call goes through noBreakAction.
        resetQualifiedBreaks();
        return newWorkingTimes;
    }

    private static void removeDoubleCountedCycleAndDriveTimeForSleeperSplit(List<StatusTimePair> statusTimePairList,
                                                                            int index,
                                                                            int nextStatus,
                                                                            WorkingTimes workingTimes) {
        // Each pair's span runs to the start of the following pair, so the list must hold at least
        // index + 1 entries. For example, nextStatus 2 and index 4 correct pairs 2 and 3, using
        // the starts of pairs 3 and 4. If nextStatus is not below index, nothing is subtracted.
        while (nextStatus < index) {
            StatusTimePair currentStatusTimePair = statusTimePairList.get(nextStatus);
            StatusTimePair nextStatusTimePair = statusTimePairList.get(nextStatus + 1);
            // The two checks are independent, so a status in both sets has its span subtracted
            // from both totals.
            if (DutyStatus.ON_DUTY_STATUSES.contains(statusTimePairList.get(nextStatus).getStatus())) {
                workingTimes.subtractSecondsOnDutyForCycle(nextStatusTimePair.minusSeconds(currentStatusTimePair));
            }
            if (DutyStatus.DRIVING.equals(statusTimePairList.get(nextStatus).getStatus())) {
                workingTimes.subtractSecondsOnDrivingToday(nextStatusTimePair.minusSeconds(currentStatusTimePair));
            }
            nextStatus++;
        }
    }

    public abstract long getShiftRefund();

    abstract void resetQualifiedBreaks();

    abstract QualifiedBreak getShortBreak();

    abstract QualifiedBreak getLongBreak();

    abstract QualifiedBreak getInProgressBreak();

    abstract Long getWatcherInterval();

}
