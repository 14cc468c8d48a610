/*
 * Implements the break-split contract with no behavior. Every action reports NO_BREAKS_FOUND and
 * no part is ever stored. The getters and the watcher interval are null, and the shift refund is
 * always zero, so sleeper splits never change any timer when this controller is used.
 */
package com.branetor.mobile.timercalculations;

import androidx.annotation.Nullable;

public class DefaultBreakSplitController extends BreakSplitController {

    public DefaultBreakSplitController(EldRuleSet ruleSet) {
        super(ruleSet);
    }

    @Override
    public SleeperSplitState noBreakAction(StatusTimePair timePair, WorkingTimes workingTimes,
                                    int breakStartIndex, boolean breakInProgress) {
        // Ignores all inputs, including a sleeper period still in progress.
        return SleeperSplitState.NO_BREAKS_FOUND;
    }


    @Override
    public SleeperSplitState shortBreakAction(QualifiedBreak shortBreak, StatusTimePair timePair,
                                       WorkingTimes workingTimes, int breakStartIndex, boolean breakInProgress) {
        return SleeperSplitState.NO_BREAKS_FOUND;
    }

    @Override
    public SleeperSplitState longBreakAction(QualifiedBreak longBreak, StatusTimePair timePair,
                                      WorkingTimes workingTimes, int breakStartIndex, boolean breakInProgress) {
        return SleeperSplitState.NO_BREAKS_FOUND;
    }

    @Override
    @Nullable
    QualifiedBreak getShortBreak() {
        return null;
    }

    /**
     * Nothing is ever stored, so there is nothing to clear.
     */
    @Override
    void resetQualifiedBreaks() {

    }

    @Override
    @Nullable
    QualifiedBreak getLongBreak() {
        return null;
    }

    @Override
    @Nullable
    QualifiedBreak getInProgressBreak() {
        return null;
    }

    @Override
    Long getWatcherInterval() {
        return null;
    }

    @Override
    public long getShiftRefund() {
        return 0;
    }
}
