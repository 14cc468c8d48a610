/*
 * Tracks a split sleeper-berth break while duty records are walked in order, recording a
 * qualifying short break, a long break, or a break still in progress, each with its duration and
 * list index. Each action returns the new split state, and BOTH_BREAKS_FOUND lets
 * calculateWorkingTimes restart its pass from the earlier of the two break indexes. A continuous
 * off-duty stretch reaching the reset interval clears everything recorded. getShiftRefund sums the
 * recorded durations, which calculateWorkingTimes subtracts from the shift's not-on-duty seconds.
 */
package com.branetor.mobile.timercalculations;

public class UsaBreakSplitController extends BreakSplitController {

    QualifiedBreak shortBreak;
    QualifiedBreak longBreak;
    QualifiedBreak inProgressBreak;
    /**
     * Seconds still needed for the current break to qualify; it is null after a reset and is only
     * assigned when the last record is handled.
     */
    Long watcherInterval;


    public UsaBreakSplitController(EldRuleSet ruleSet) {
        super(ruleSet);
    }


    @Override
    public SleeperSplitState noBreakAction(StatusTimePair statusTimePair, WorkingTimes times, int index, boolean isEnd) {
        // Off-duty time at or past the reset interval is a full reset, so no split applies and any
        // earlier breaks are dropped.
        if (times.getContinuousSecondsOffDuty() >= ruleSet.getResetInterval()) {
            resetQualifiedBreaks();
            return SleeperSplitState.NO_BREAKS_FOUND;
        } else {
            if (times.getContinuousSecondsInSleeper() >= ruleSet.getMinSleeperBreakSplitInterval()) {
                longBreak = new QualifiedBreak(times.getContinuousSecondsInSleeper(), index);

                if (isEnd) {
                    // For example, a reset interval of 36000 and 28800 sleeper seconds leave a
                    // watcher of 7200.
                    watcherInterval = ruleSet.getResetInterval() - times.getContinuousSecondsInSleeper();
                }
                return SleeperSplitState.LONG_BREAK_FOUND;
            } else if (times.getContinuousSecondsInSleeper() >= ruleSet.getMaxOffDutyBreakSplitInterval()) {
                shortBreak = new QualifiedBreak(times.getContinuousSecondsOffDuty(), index);
                if (isEnd) {
                    watcherInterval = ruleSet.getMinSleeperBreakSplitInterval() - times.getContinuousSecondsInSleeper();
                }
                return SleeperSplitState.SHORT_BREAK_FOUND;
            } else if (times.getContinuousSecondsOffDuty() >= ruleSet.getMinOffDutyBreakSplitInterval()) {
                shortBreak = new QualifiedBreak(times.getContinuousSecondsOffDuty(), index);
                return SleeperSplitState.SHORT_BREAK_FOUND;
            }
            // At the end of the list, an off-duty stretch too short to qualify still sets the
            // watcher to the seconds missing from the off-duty minimum, but only OFF_DUTY is kept
            // as an in-progress break.
            if (isEnd && DutyStatus.OFF_DUTY_STATUSES.contains(statusTimePair.getStatus())) {
                if (statusTimePair.getStatus() == DutyStatus.OFF_DUTY) {
                    inProgressBreak = new QualifiedBreak(times.getContinuousSecondsOffDuty(), index);
                }
                watcherInterval = ruleSet.getMinOffDutyBreakSplitInterval() - times.getContinuousSecondsOffDuty();
            }
            return SleeperSplitState.NO_BREAKS_FOUND;
        }
    }

    @Override
    public SleeperSplitState shortBreakAction(QualifiedBreak qualifiedBreak, StatusTimePair statusTimePair, WorkingTimes times, int index, boolean isEnd) {
        if (times.getContinuousSecondsOffDuty() >= ruleSet.getResetInterval()) {
            resetQualifiedBreaks();
            return SleeperSplitState.NO_BREAKS_FOUND;
        } else {
            // The sleeper part must make up what the short break leaves of the reset interval, and
            // never less than the sleeper minimum. For example, reset 36000, short 7200 and
            // sleeper minimum 25200 give max(28800, 25200) = 28800.
            long splitInterval = Math.max(ruleSet.getResetInterval() - qualifiedBreak.getDuration(), ruleSet.getMinSleeperBreakSplitInterval());
            if (times.getContinuousSecondsInSleeper() >= splitInterval) {
                longBreak = new QualifiedBreak(times.getContinuousSecondsInSleeper(), index);
                return SleeperSplitState.BOTH_BREAKS_FOUND;
            } else if (isEnd) {
                // Sleeper time already long enough to be an off-duty break is tracked as in
                // progress toward splitInterval.
                if (times.getContinuousSecondsInSleeper() >= ruleSet.getMinOffDutyBreakSplitInterval()) {
                    watcherInterval = splitInterval - times.getContinuousSecondsInSleeper();
                    inProgressBreak = new QualifiedBreak(times.getContinuousSecondsInSleeper(), index);
                } else if (statusTimePair.getStatus() == DutyStatus.OFF_DUTY) {
                    // A short OFF_DUTY stretch counts toward the off-duty minimum; once past it,
                    // the stretch replaces the recorded short break.
                    if (times.getContinuousSecondsOffDuty() < ruleSet.getMinOffDutyBreakSplitInterval()) {
                        inProgressBreak = new QualifiedBreak(times.getContinuousSecondsOffDuty(), index);
                        watcherInterval = ruleSet.getMinOffDutyBreakSplitInterval() - times.getContinuousSecondsOffDuty();
                    } else {
                        shortBreak = new QualifiedBreak(times.getContinuousSecondsOffDuty(), index);
                    }
                } else if (DutyStatus.SLEEPER_BERTH.equals(statusTimePair.getStatus())) {
                    watcherInterval = splitInterval - times.getContinuousSecondsInSleeper();
                    // When the off-duty total exceeds the sleeper run, earlier off-duty time
                    // precedes the sleeper, so the whole total becomes the short break.
                    if (times.getContinuousSecondsOffDuty() > times.getContinuousSecondsInSleeper()) {
                        shortBreak = new QualifiedBreak(times.getContinuousSecondsOffDuty(), index);
                    } else {
                        inProgressBreak = new QualifiedBreak(times.getContinuousSecondsInSleeper(), index);
                    }
                }

                return SleeperSplitState.SHORT_BREAK_FOUND;
            } else if (times.getContinuousSecondsOffDuty() >= ruleSet.getMinOffDutyBreakSplitInterval()) {
                shortBreak = new QualifiedBreak(times.getContinuousSecondsOffDuty(), index);
                return SleeperSplitState.SHORT_BREAK_FOUND;
            }

            // With no new qualifying stretch, the earlier short break stays recorded and the state
            // is unchanged.
            return SleeperSplitState.SHORT_BREAK_FOUND;

        }
    }

    @Override
    public SleeperSplitState longBreakAction(QualifiedBreak qualifiedBreak, StatusTimePair statusTimePair, WorkingTimes times, int index, boolean isEnd) {
        if (times.getContinuousSecondsOffDuty() >= ruleSet.getResetInterval()) {
            resetQualifiedBreaks();
            return SleeperSplitState.NO_BREAKS_FOUND;
        } else {
            // This mirrors shortBreakAction: the off-duty part must cover the rest of the reset
            // interval, and never less than the off-duty minimum.
            long splitInterval = Math.max(ruleSet.getResetInterval() - qualifiedBreak.getDuration(), ruleSet.getMinOffDutyBreakSplitInterval());
            if (times.getContinuousSecondsOffDuty() >= splitInterval) {
                shortBreak = new QualifiedBreak(times.getContinuousSecondsOffDuty(), index);
                return SleeperSplitState.BOTH_BREAKS_FOUND;
            } else if (isEnd) {
                if (DutyStatus.OFF_DUTY_STATUSES.contains(statusTimePair.getStatus())) {
                    watcherInterval = splitInterval - times.getContinuousSecondsOffDuty();
                    inProgressBreak = new QualifiedBreak(times.getContinuousSecondsOffDuty(), index);
                }
                return SleeperSplitState.LONG_BREAK_FOUND;
            } else if (times.getContinuousSecondsInSleeper() >= ruleSet.getMinSleeperBreakSplitInterval()) {
                longBreak = new QualifiedBreak(times.getContinuousSecondsInSleeper(), index);
            }
            return SleeperSplitState.LONG_BREAK_FOUND;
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
    public long getShiftRefund() {
        // The refund adds every recorded break's duration, and a null break adds nothing.
        long refund = 0;
        if (shortBreak != null) {
            refund += shortBreak.getDuration();
        }

        if (longBreak != null) {
            refund += longBreak.getDuration();
        }

        if (inProgressBreak != null) {
            refund += inProgressBreak.getDuration();
        }
        return refund;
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
    Long getWatcherInterval() {
        return watcherInterval;
    }
}
