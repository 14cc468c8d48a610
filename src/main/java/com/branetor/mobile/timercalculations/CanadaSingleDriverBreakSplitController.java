package com.branetor.mobile.timercalculations;

/**
 * Holds breaks found under single-driver rules. watcherInterval is the number of seconds still
 * needed before the current in-progress sleeper period reaches the next threshold.
 */
public class CanadaSingleDriverBreakSplitController extends BreakSplitController {

  QualifiedBreak shortBreak;
  QualifiedBreak longBreak;
  QualifiedBreak inProgressBreak;
  Long watcherInterval;

  public CanadaSingleDriverBreakSplitController(EldRuleSet ruleSet) {
    super(ruleSet);
  }

  /**
   * If there aren't qualifying breaks, resets when the continuous off-duty time reaches the reset
   * interval; otherwise records a long or short break from the current sleeper time, or an
   * in-progress sleeper break to be watched.
   *
   * @param statusTimePair    current startTime and status
   * @param workingTimes    current workingTimes to add check for additional valid breaks
   * @param index             the current index, so subsequents can be queried
   * @param isInProgressSplit inProgressSplit occurring
   * @return SleeperSplitState to identify current status of break split state machine
   */
  public SleeperSplitState noBreakAction(StatusTimePair statusTimePair,
                                         WorkingTimes workingTimes,
                                         int index, boolean isInProgressSplit) {
    // Enough continuous off-duty time for a full reset clears any split in progress.
    if (workingTimes.getContinuousSecondsOffDuty() >= ruleSet.getResetInterval()) {
      resetQualifiedBreaks();
      return SleeperSplitState.NO_BREAKS_FOUND;
    }
    // The sleeper minimum is tested before the off-duty minimum, so a period meeting both is
    // recorded as the long break.
    if (workingTimes.getContinuousSecondsInSleeper() >= ruleSet.getMinSleeperBreakSplitInterval()) {
      longBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(), index);
      return SleeperSplitState.LONG_BREAK_FOUND;
    }
    if (workingTimes.getContinuousSecondsInSleeper() >= ruleSet.getMinOffDutyBreakSplitInterval()) {
      shortBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(), index);
      return SleeperSplitState.SHORT_BREAK_FOUND;
    }
    if (isInProgressSplit && statusTimePair.getStatus() == DutyStatus.SLEEPER_BERTH) {
      inProgressBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(), index);
      // For example, with an off-duty minimum of 7200 s and 3000 s in the sleeper so far, the
      // watcher is 4200 s.
      watcherInterval = ruleSet.getMinOffDutyBreakSplitInterval() - workingTimes.getContinuousSecondsInSleeper();
    }
    return SleeperSplitState.NO_BREAKS_FOUND;
  }

  /**
   * Checks for a potential long break if a short break is found.
   *
   * @param qualifiedBreak    a short break already found
   * @param statusTimePair    current startTime and status
   * @param workingTimes    current workingTimes to add check for additional valid breaks
   * @param index             the current index, so subsequents can be queried
   * @param isInProgressSplit inProgressSplit occurring
   * @return SleeperSplitState to identify current status of break split state machine
   */
  public SleeperSplitState shortBreakAction(QualifiedBreak qualifiedBreak,
                                            StatusTimePair statusTimePair,
                                            WorkingTimes workingTimes,
                                            int index, boolean isInProgressSplit) {
    // Off-duty time that alone meets the daily long-break interval ends the split instead of
    // completing it.
    if (workingTimes.getContinuousSecondsOffDuty() >= ruleSet.getDailyOffDutyLongBreakInterval()) {
      resetQualifiedBreaks();
      return SleeperSplitState.NO_BREAKS_FOUND;
    }
    shortBreak = qualifiedBreak;
    // The long break must cover what the short break left of the daily interval, but never less
    // than the off-duty minimum. For example, with a daily interval of 36000 and a short break of
    // 14400, 21600 s is needed, unless the minimum is larger.
    long longBreakDuration = Math.max(ruleSet.getDailyOffDutyLongBreakInterval() - qualifiedBreak.getDuration(),
        ruleSet.getMinOffDutyBreakSplitInterval());
    if (workingTimes.getContinuousSecondsInSleeper() >= longBreakDuration) {
      longBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(), index);
      return SleeperSplitState.BOTH_BREAKS_FOUND;
    }
    // While in progress the state stays SHORT_BREAK_FOUND; the watcher is updated only while the
    // driver is still in the sleeper.
    if (isInProgressSplit) {
      if (statusTimePair.getStatus() == DutyStatus.SLEEPER_BERTH) {
        watcherInterval = longBreakDuration - workingTimes.getContinuousSecondsInSleeper();
        inProgressBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(), index);
      }
      return SleeperSplitState.SHORT_BREAK_FOUND;
    }
    // Replaces the stored short break with the current sleeper period when it meets the off-duty
    // minimum; the returned state is the same either way.
    if (workingTimes.getContinuousSecondsInSleeper() >= ruleSet.getMinOffDutyBreakSplitInterval()) {
      this.shortBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(), index);
      return SleeperSplitState.SHORT_BREAK_FOUND;
    } else {
      return SleeperSplitState.SHORT_BREAK_FOUND;
    }
  }

  /**
   * Checks for a potential short break if a long break is found.
   *
   * @param qualifiedBreak    a long break already found
   * @param statusTimePair    current startTime and status
   * @param workingTimes    current workingTimes to add check for additional valid breaks
   * @param index             the current index, so subsequents can be queried
   * @param isInProgressSplit inProgressSplit occurring
   * @return SleeperSplitState to identify current status of break split state machine
   */
  public SleeperSplitState longBreakAction(QualifiedBreak qualifiedBreak,
                                           StatusTimePair statusTimePair,
                                           WorkingTimes workingTimes,
                                           int index, boolean isInProgressSplit) {
    if (workingTimes.getContinuousSecondsOffDuty() >= ruleSet.getDailyOffDutyLongBreakInterval()) {
      resetQualifiedBreaks();
      return SleeperSplitState.NO_BREAKS_FOUND;
    }
    longBreak = qualifiedBreak;
    // Mirrors shortBreakAction. For example, with a daily interval of 36000 and a long break of
    // 25200, a short break of 10800 s is needed, but never less than the off-duty minimum.
    long shortBreakDuration = Math.max(ruleSet.getDailyOffDutyLongBreakInterval() - qualifiedBreak.getDuration(),
        ruleSet.getMinOffDutyBreakSplitInterval());
    if (workingTimes.getContinuousSecondsInSleeper() >= shortBreakDuration) {
      shortBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(), index);
      return SleeperSplitState.BOTH_BREAKS_FOUND;
    }
    if (isInProgressSplit) {
      if (statusTimePair.getStatus() == DutyStatus.SLEEPER_BERTH) {
        watcherInterval = shortBreakDuration - workingTimes.getContinuousSecondsInSleeper();
        inProgressBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(), index);
      }
      return SleeperSplitState.LONG_BREAK_FOUND;
    }
    if (workingTimes.getContinuousSecondsInSleeper() >= ruleSet.getMinSleeperBreakSplitInterval()) {
      longBreak = new QualifiedBreak(workingTimes.getContinuousSecondsInSleeper(), index);
      return SleeperSplitState.LONG_BREAK_FOUND;
    } else {
      return SleeperSplitState.LONG_BREAK_FOUND;
    }
  }

  /**
   * The watcher is cleared too, so no countdown outlives the breaks it tracked.
   */
  void resetQualifiedBreaks() {
    shortBreak = null;
    longBreak = null;
    inProgressBreak = null;
    watcherInterval = null;
  }

  @Override
  public long getShiftRefund() {
    // Sums every recorded break, including one still in progress.
    long shiftRefund = 0;
    if (shortBreak != null) {
      shiftRefund += shortBreak.getDuration();
    }
    if (longBreak != null) {
      shiftRefund += longBreak.getDuration();
    }
    if (inProgressBreak != null) {
      shiftRefund += inProgressBreak.getDuration();
    }
    return shiftRefund;
  }

  QualifiedBreak getShortBreak() {
    return shortBreak;
  }

  QualifiedBreak getLongBreak() {
    return longBreak;
  }

  QualifiedBreak getInProgressBreak() {
    return inProgressBreak;
  }

  Long getWatcherInterval() {
    return watcherInterval;
  }
}
