/*
 * Holds counters of seconds and boolean flags that callers add to, subtract from, reset and read
 * one field at a time. No method touches more than one field or applies any timing rule, so the
 * caller decides the order of updates and when each counter starts over. Several totals are stored
 * as long but read back as int, and only the break and not-on-duty-for-shift getters clamp
 * negatives to 0. Many mutators are package-private, so only code in the same package can change
 * those counters, while others are public.
 */
package com.branetor.mobile.timercalculations;

public class WorkingTimes {

    /**
     * Stored as a long but read through an int cast, so a total beyond Integer.MAX_VALUE seconds
     * wraps when read.
     */
    private long secondsOnDutyForShift;
    private boolean activeStatusFound;
    private boolean activeStatusFoundInCycle;
    /**
     * Stored as an int, so adding a long through += narrows the sum silently, and its getter
     * clamps negatives left by subtractSecondsNotOnDutyForShift to 0.
     */
    private int secondsNotOnDutyForShift;
    private long secondsOnDutyForCycle;
    private int continuousSecondsOnLongBreak;
    private int continuousSecondsOnBreakForCycle;
    private int secondsDriving;
    private long secondsOnDutyForToday;
    private int continuousSecondsOffDutyToday;
    private int continuousSecondsInOnlyOffDutyToday;
    /**
     * Read back through a getter that casts to int and then clamps below 0.
     */
    private long secondsOnDutyForBreak;
    private boolean activeStatusFoundForShortBreak;
    private long secondsNotOnDutyForBreak;
    private int secondsOnShortBreak;
    private long continuousSecondsInSleeper;
    private long continuousSecondsOffDuty;
    private boolean isCanadaDailyShortBreakComplete;
    private boolean isCanadaDailyLongBreakComplete;
    private int secondsForCanadaDailyShortBreak;
    private int secondsForCanadaDailyLongBreak;
    private int secondsDrivingToday;
    private int sleeperSecondsNotPartOfReset;
    private int secondsOffDutyNotPartOfReset;
    /**
     * Written and read directly by callers; no method in this class touches these two flags.
     */
    public boolean isWorkShiftResetCompletedToday;
    public boolean isCycleReset;
    /**
     * Boxed, so it starts as null rather than 0, and unboxing it before it is set throws a
     * NullPointerException.
     */
    private Long breakSplitWatcherSeconds;

    public Long getBreakSplitWatcherSeconds() {
        return breakSplitWatcherSeconds;
    }

    public void setBreakSplitWatcherSeconds(Long breakSplitWatcherSeconds) {
        this.breakSplitWatcherSeconds = breakSplitWatcherSeconds;
    }

    void addSecondsOnDutyForShift(long secondsOnDuty) {
        secondsOnDutyForShift+=secondsOnDuty;
    }

    int getSecondsOnDutyForShift() {
        // The cast keeps only the low 32 bits; for example, a total of 2,147,483,648 reads back as
        // -2,147,483,648.
        return (int) secondsOnDutyForShift;
    }

    void addSecondsOnDutyForCycle(long secondsOnDuty) {
        secondsOnDutyForCycle+=secondsOnDuty;
    }

    int getSecondsOnDutyForCycle() {
        return (int) secondsOnDutyForCycle;
    }

    void resetContinuousSecondsOnLongBreak() {
        continuousSecondsOnLongBreak = 0;
    }

    public int getContinuousSecondsOnLongBreak() {
        return continuousSecondsOnLongBreak;
    }

    void resetContinuousSecondsOnBreakForCycle() {
        continuousSecondsOnBreakForCycle = 0;
    }

    /**
     * Acts as a setter despite the is prefix, and the no-argument overload below reads the same
     * flag.
     */
    void isActiveStatusFound(boolean isActiveStatusFound) {
        activeStatusFound = isActiveStatusFound;
    }

    public boolean isActiveStatusFound() {
        return activeStatusFound;
    }

    void isActiveStatusFoundInCycle(boolean isActiveStatusFound) {
        this.activeStatusFoundInCycle = isActiveStatusFound;
    }

    void addContinuousSecondsOnLongBreak(long addSeconds) {
        // The compound assignment casts the long sum back to int, so a total past
        // Integer.MAX_VALUE wraps negative instead of failing.
        continuousSecondsOnLongBreak+=addSeconds;
    }

    public void subtractContinuousSecondsOnLongBreak(long seconds) {
        // No lower bound is applied, so subtracting more than was added leaves a negative value
        // that the getter returns unchanged.
        continuousSecondsOnLongBreak-=seconds;
    }

    void addSecondsNotOnDutyForShift(long addSeconds) {
        secondsNotOnDutyForShift+=addSeconds;
    }

    void addSecondsOnDutyForToday(long secondsOnDuty) {
        secondsOnDutyForToday+=secondsOnDuty;
    }

    public boolean isCanadaDailyLongBreakComplete() {
        return isCanadaDailyLongBreakComplete;
    }

    public boolean isActiveStatusFoundInCycle() {
        return activeStatusFoundInCycle;
    }

    void addContinuousSecondsOnBreakForCycle(long addSeconds){
        continuousSecondsOnBreakForCycle+=addSeconds;
    }

    void addContinuousSecondsInSleeper(long seconds) {
       continuousSecondsInSleeper+=seconds;
    }

    void resetContinuousSecondsInSleeper() {
         continuousSecondsInSleeper=0;
    }

    void addSecondsOnDutyForBreak(long secsOnDuty) {
        secondsOnDutyForBreak+=secsOnDuty;
    }

    void isActiveStatusFoundForShortBreak(boolean isActiveStatusForShortBreakFound) {
        this.activeStatusFoundForShortBreak=isActiveStatusForShortBreakFound;
    }

    void resetContinuousSecondsOnShortBreak() {
        // Zeroes the secondsOnShortBreak field, the same field that addSecondsOnShortBreak adds to
        // and getSecondsOnShortBreak reads.
        secondsOnShortBreak=0;
    }

    public boolean isActiveStatusFoundForShortBreak() {
        return activeStatusFoundForShortBreak;
    }

    void addSecondsNotOnDutyForBreak(long secsNotOnDuty) {
        secondsNotOnDutyForBreak+=secsNotOnDuty;
    }

    void addSecondsOnShortBreak(long secondsOnShortBreak) {
        this.secondsOnShortBreak +=secondsOnShortBreak;
    }

    void resetSecondsDriving() {
        secondsDriving=0;
    }

    void resetSecondsOnDutyForShift() {
        secondsOnDutyForShift=0;
    }

    void resetSecondsNotOnDutyForShift () {
        secondsNotOnDutyForShift=0;
    }

    public long getContinuousSecondsInSleeper() {
        return continuousSecondsInSleeper;
    }

    void subtractSecondsNotOnDutyForShift(long secondsNotOnDuty) {
        // May push the total below zero, and getSecondsNotOnDutyForShift then reports 0 instead;
        // for example, 100 minus 160 stores -60 and reads back as 0.
        secondsNotOnDutyForShift-=secondsNotOnDuty;
    }

    public int getSecondsOnShortBreak() {
        return secondsOnShortBreak;
    }

    void resetSecondsOnDutyForBreak() {
        secondsOnDutyForBreak=0;
    }

    void resetSecondsNotOnDutyForBreak() {
        secondsNotOnDutyForBreak=0;
    }

    public int getContinuousSecondsOnBreakForCycle() {
        return continuousSecondsOnBreakForCycle;
    }

    void resetSecondsOnDutyForCycle () {
        secondsOnDutyForCycle=0;
    }

    void addSecondsDriving(long seconds) {
        secondsDriving+=seconds;
    }

    int getSecondsOnDutyForBreak() {
        // The cast happens before the clamp, so a negative total reads as 0, but a value past the
        // int range wraps first and may then be clamped.
        return Math.max((int) secondsOnDutyForBreak, 0);
    }

    int getSecondsNotOnDutyForBreak() {
        return Math.max((int) secondsNotOnDutyForBreak, 0);
    }

    int getSecondsNotOnDutyForShift() {
        return Math.max(secondsNotOnDutyForShift, 0);
    }

    int getSecondsDriving() {
        // Returned as stored, with no clamping, unlike the break and not-on-duty getters.
        return secondsDriving;
    }

    public int getSecondsOnDutyForToday() {
        return (int) secondsOnDutyForToday; }

    void subtractSecondsOnDutyForCycle(long seconds) {
        secondsOnDutyForCycle-=seconds;
    }

    public void isCanadaDailyLongBreakComplete(boolean isCanadaDailyLongBreakComplete) {
        this.isCanadaDailyLongBreakComplete=isCanadaDailyLongBreakComplete;
    }

    public void isCanadaDailyShortBreakComplete(boolean isCanadaDailyShortBreakComplete) {
        this.isCanadaDailyShortBreakComplete=isCanadaDailyShortBreakComplete;
    }

    public boolean isCanadaDailyShortBreakComplete() {
        return isCanadaDailyShortBreakComplete;
    }

    public void addSecondsForCanadaDailyLongBreak(long seconds) {
        secondsForCanadaDailyLongBreak+=seconds;
    }

    public int getSecondsForCanadaDailyLongBreak() {  return secondsForCanadaDailyLongBreak; }

    public int getSecondsForCanadaDailyShortBreak() {
        return secondsForCanadaDailyShortBreak;
    }

    public void addSecondsForCanadaDailyShortBreak(int secondsOnShortBreak) {
        secondsForCanadaDailyShortBreak+=secondsOnShortBreak;
    }

    public int getSecondsDrivingToday() {
        return secondsDrivingToday;
    }

    public void addSecondsDrivingToday(int seconds) {
        secondsDrivingToday+=seconds;
    }

    public void subtractContinuousSecondsForCanadaDailyLongBreak(long seconds) {
        secondsForCanadaDailyLongBreak-=seconds;
    }

    public int getContinuousSecondsOffDutyToday() {
        return continuousSecondsOffDutyToday;
    }

    public void resetContinuousSecondsOffDutyToday() {
        continuousSecondsOffDutyToday=0;
    }

    public void addContinuousSecondsInOffDutyToday(long contSecondsOffDuty) {
        // Adds to continuousSecondsOffDutyToday; the separate continuousSecondsInOnlyOffDutyToday
        // counter changes only through addContinuousSecondsInOnlyOffDutyToday.
        continuousSecondsOffDutyToday+=contSecondsOffDuty;
    }

    public void addContinuousSecondsOffDuty(long contSecondsOffDuty) {
        // This counter is a long and is returned without narrowing, unlike the daily int counters.
        continuousSecondsOffDuty+=contSecondsOffDuty;
    }

    public void resetContinuousSecondsOffDuty() {
        continuousSecondsOffDuty=0;
    }

    public long getContinuousSecondsOffDuty() {
        return continuousSecondsOffDuty;
    }

    public void subtractSecondsOnDrivingToday(long seconds) {
        // Narrows the argument to int before subtracting, so a long above the int range is
        // truncated first.
        secondsDrivingToday -=(int)seconds;
    }

    public void addSleeperSecondsNotPartOfReset(int valueToBeAdded) {
        sleeperSecondsNotPartOfReset+=valueToBeAdded;
    }

    public int getSleeperSecondsNotPartOfReset() {
        return sleeperSecondsNotPartOfReset;
    }

    public void resetSleeperSecondsNotPartOfReset() {
        sleeperSecondsNotPartOfReset=0;
    }

    public void resetContinuousSecondsInOnlyOffDutyToday() {
        continuousSecondsInOnlyOffDutyToday=0;
    }

    public int getContinuousSecondsInOnlyOffDutyToday() {
        return continuousSecondsInOnlyOffDutyToday;
    }

    public void addContinuousSecondsInOnlyOffDutyToday(long contSecondsInOnlyOffDutyToday) {
        this.continuousSecondsInOnlyOffDutyToday +=contSecondsInOnlyOffDutyToday;
    }

    public void addSecondsOffDutyNotPartOfReset(int secondsToAdd) {
        secondsOffDutyNotPartOfReset=secondsOffDutyNotPartOfReset+secondsToAdd;
    }

    public void resetSecondsOffSecondsNotPartOfReset() {
        // Zeroes secondsOffDutyNotPartOfReset, the counter that addSecondsOffDutyNotPartOfReset
        // adds to.
        secondsOffDutyNotPartOfReset=0;
    }

    public int getSecondsOffDutyNotPartOfReset() {
        return secondsOffDutyNotPartOfReset;
    }
}
