/*
 * Tracks the parts of a team driver's split sleeper-berth break: a short part, a long part and a
 * sleeper period still under way. The caller picks one of the three action methods, and each
 * returns a SleeperSplitState. Each action first clears everything if continuous off-duty time is
 * long enough. Otherwise it stores the part handed in and works out how much sleeper time the
 * other part still needs. It then records the current sleeper period as that other part, as a
 * replacement candidate, or as in progress. The stored parts feed getShiftRefund and the getters,
 * and watcherInterval counts the sleeper seconds still missing.
 */
package com.branetor.mobile.timercalculations;

public class CanadaTeamDriverBreakSplitController extends BreakSplitController {

    QualifiedBreak shortBreak;
    QualifiedBreak longBreak;
    /**
     * A sleeper period still running when the last break is in progress; getShiftRefund counts it
     * even though it has not yet completed the split.
     */
    QualifiedBreak inProgressBreak;
    /**
     * Boxed so that null means no countdown is running; resetQualifiedBreaks sets it back to null
     * together with all three breaks.
     */
    Long watcherInterval;

    /**
     * Field initializers run after the superclass constructor, so this reads the rule set that
     * constructor stored. It is the sleeper total the two parts together must reach.
     */
    private final long TEAM_SPLIT_MAX_TOTAL = this.ruleSet.getDailyOffDutyLongBreakInterval();

    public CanadaTeamDriverBreakSplitController(EldRuleSet ruleSet) {
        super(ruleSet);
    }

    @Override
    public SleeperSplitState noBreakAction(StatusTimePair timePair, WorkingTimes workingTimes,
                                    int breakStartIndex, boolean lastBreakInProgress) {
        // Off-duty time at or above the reset interval clears every stored part, so no split
        // carries across a reset.
        if (workingTimes.getContinuousSecondsOffDuty() >= this.ruleSet.getResetInterval()) {
            resetQualifiedBreaks();
            return SleeperSplitState.NO_BREAKS_FOUND;
        } else if (workingTimes.getContinuousSecondsInSleeper() >=
                ruleSet.getMinTeamSleeperBreakSplitDuration()) {
            // One sleeper period long enough to be a split part is kept as the long part; the
            // other fields are left as they were.
            longBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(),
                    breakStartIndex);
            return SleeperSplitState.LONG_BREAK_FOUND;
        } else if (lastBreakInProgress && DutyStatus.SLEEPER_BERTH.equals(timePair.getStatus())) {
            inProgressBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(),
                    breakStartIndex);
        }
        return SleeperSplitState.NO_BREAKS_FOUND;
    }


    @Override
    public SleeperSplitState shortBreakAction(QualifiedBreak shortBreak, StatusTimePair timePair,
                                       WorkingTimes workingTimes, int breakStartIndex, boolean lastBreakInProgress) {
        // This path clears at the daily long-break off-duty interval, not at the reset interval
        // used by noBreakAction.
        if (workingTimes.getContinuousSecondsOffDuty() >= ruleSet.getDailyOffDutyLongBreakInterval()) {
            resetQualifiedBreaks();
            return SleeperSplitState.NO_BREAKS_FOUND;
        } else {
            this.shortBreak = shortBreak;
            // Sleeper time the other part of the split has to reach
            long consRemaining = Math.max(TEAM_SPLIT_MAX_TOTAL - shortBreak.getDuration(),
                    ruleSet.getMinTeamSleeperBreakSplitDuration());
            // Example: with a total of 100 seconds and a 30-second short part, consRemaining is
            // 70. If the minimum split duration is larger than 70, that minimum is needed instead.
            if (workingTimes.getContinuousSecondsInSleeper() >= consRemaining) {
                longBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(),
                        breakStartIndex);
                return SleeperSplitState.BOTH_BREAKS_FOUND;
            } else {
                if (lastBreakInProgress) {
                    if (timePair.getStatus() == DutyStatus.SLEEPER_BERTH) {
                        // Seconds still missing: in the example, 50 sleeper seconds so far leave a
                        // watcher interval of 20.
                        watcherInterval = consRemaining - workingTimes.getContinuousSecondsInSleeper();
                        inProgressBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(),
                                breakStartIndex);
                    }
                    return SleeperSplitState.SHORT_BREAK_FOUND;
                } else {
                    // A finished sleeper period that cannot complete the split but is long enough
                    // on its own replaces the stored short part.
                    if (workingTimes.getContinuousSecondsInSleeper() >=
                            ruleSet.getMinTeamSleeperBreakSplitDuration()) {
                        this.shortBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(),
                                breakStartIndex);
                    }
                }
                return SleeperSplitState.SHORT_BREAK_FOUND;
            }

        }
    }

    @Override
    public SleeperSplitState longBreakAction(QualifiedBreak longBreak, StatusTimePair timePair,
                                      WorkingTimes workingTimes, int breakStartIndex, boolean lastBreakInProgress) {
        if (workingTimes.getContinuousSecondsOffDuty() >= this.ruleSet.getDailyOffDutyLongBreakInterval()) {
            resetQualifiedBreaks();
            return SleeperSplitState.NO_BREAKS_FOUND;
        } else {
            this.longBreak = longBreak;
            // Same rule as shortBreakAction with the parts swapped: the long part's duration sets
            // how much the current sleeper period must add.
            long consRemaining = Math.max(TEAM_SPLIT_MAX_TOTAL - longBreak.getDuration
                            (),
                    ruleSet.getMinTeamSleeperBreakSplitDuration());
            if (workingTimes.getContinuousSecondsInSleeper() >= consRemaining) {
                shortBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(),
                        breakStartIndex);
                return SleeperSplitState.BOTH_BREAKS_FOUND;
            } else if (lastBreakInProgress) {
                if (timePair.getStatus() == DutyStatus.SLEEPER_BERTH) {
                    watcherInterval = consRemaining - workingTimes.getContinuousSecondsInSleeper();
                    inProgressBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(),
                            breakStartIndex);
                }
                // The result stays LONG_BREAK_FOUND while the period runs; inProgressBreak and
                // watcherInterval are set only when the current status is sleeper berth.
                return SleeperSplitState.LONG_BREAK_FOUND;
            } else {
                if (workingTimes.getContinuousSecondsInSleeper() >=
                        ruleSet.getMinTeamSleeperBreakSplitDuration()) {
                    // A finished sleeper period that is long enough on its own replaces the stored
                    // long part.
                    this.longBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(),
                            breakStartIndex);
                }
                return SleeperSplitState.LONG_BREAK_FOUND;
            }
        }
    }

    @Override
    void resetQualifiedBreaks() {
        shortBreak = null;
        longBreak = null;
        inProgressBreak = null;
        watcherInterval = null;
    }

    @Override
    QualifiedBreak getShortBreak() {
        return shortBreak;
    }

    @Override
    QualifiedBreak getLongBreak() {
        return longBreak;
    }

    @Override
    QualifiedBreak getInProgressBreak() {
        return inProgressBreak;
    }

    @Override
    public long getShiftRefund() {
        long shiftRefundSeconds = 0;
        // Adds every stored part, including one still in progress; with no parts stored the refund
        // is 0.
        if (this.shortBreak != null) {
            shiftRefundSeconds += shortBreak.getDuration();
        }
        if (this.longBreak != null) {
            shiftRefundSeconds += longBreak.getDuration();
        }
        if (this.inProgressBreak != null) {
            shiftRefundSeconds += inProgressBreak.getDuration();
        }
        return shiftRefundSeconds;
    }

    @Override
    Long getWatcherInterval() {
        return watcherInterval;
    }
}
