package com.branetor.mobile.timercalculations;

import java.util.concurrent.TimeUnit;

/**
 * Objects of this class store the current times for all the timers
 */
public class StartingTimes {
    /**
     * isCycleReset starts false like the two explicit flags.
     */
    public boolean isCycleReset;
    public boolean isNewDayNeededForDriving = false;
    public boolean isNewDayNeededForDailyOnDuty = false;
    /**
     * This stays null until set, so check for null before unboxing.
     */
    private Integer secondsUntilCanadaOffDutyViolation;

    /**
     * Contains the time left for the driver to begin their next break, in seconds.
     */
    private int onDutyBreakTimer;

    /**
     * Contains the time left for the driver to drive, in seconds.
     */
    private int onDutyDriveTimer;

    /**
     * Contains the time left for the current On-Duty Shift, in seconds.
     */
    private int onDutyShiftTimer;

    /**
     * Contains the time left for the current cycle, in seconds.
     */
    private int onDutyCycleTimer;

    /**
     * Contains the time left for the off duty short break timer.
     */
    private int offDutyShortBreakTimer;

    /**
     * Contains the time left for the off duty cycle reset timer.
     */
    private int offDutyCycleResetTimer;

    /**
     * Contains the time left for the off duty long break timer.
     */
    private int offDutyLongBreakTimer;

    /**
     * The Canada timers default to 0 until a setter runs.
     */
    private int onDutyCanadaDailyTimer;

    private int offDutyCanadaLongBreak;

    private int offDutyCanadaShortChunk;

    private int offDutyCanadaLongChunk;

    private int offDutyCanadaShortBreak;

    public int getOnDutyBreakTimer() {
        return onDutyBreakTimer;
    }

    public void setOnDutyBreakTimer(int onDutyBreakTimer) {
        this.onDutyBreakTimer = onDutyBreakTimer;
    }

    public int getOnDutyDriveTimer() {
        return onDutyDriveTimer;
    }

    public void setOnDutyDriveTimer(int onDutyDriveTimer) {
        this.onDutyDriveTimer = onDutyDriveTimer;
    }

    public int getOnDutyShiftTimer() {
        return onDutyShiftTimer;
    }

    public void setOnDutyShiftTimer(int onDutyShiftTimer) {
        this.onDutyShiftTimer = onDutyShiftTimer;
    }

    public int getOnDutyCycleTimer() {
        return onDutyCycleTimer;
    }

    public void setOnDutyCycleTimer(int onDutyCycleTimer) {
        this.onDutyCycleTimer = onDutyCycleTimer;
    }

    public int getOffDutyShortBreakTimer() {
        return offDutyShortBreakTimer;
    }

    public void setOffDutyShortBreakTimer(int offDutyShortBreakTimer) {
        this.offDutyShortBreakTimer = offDutyShortBreakTimer;
    }

    public int getOffDutyCycleResetTimer() {
        return offDutyCycleResetTimer;
    }

    public void setOffDutyCycleResetTimer(int offDutyCycleResetTimer) {
        this.offDutyCycleResetTimer = offDutyCycleResetTimer;
    }

    public int getOffDutyLongBreakTimer() {
        return offDutyLongBreakTimer;
    }

    public void setOffDutyLongBreakTimer(int offDutyLongBreakTimer) {
        this.offDutyLongBreakTimer = offDutyLongBreakTimer;
    }

    public int getOnDutyCanadaDailyTimer() {
        return onDutyCanadaDailyTimer;
    }

    public void setOnDutyCanadaDailyTimer(final int onDutyCanadaDailyTimer) {
        this.onDutyCanadaDailyTimer = onDutyCanadaDailyTimer;
    }

    public int getOffDutyCanadaLongBreak() {
        return offDutyCanadaLongBreak;
    }

    public void setOffDutyCanadaLongBreak(final int offDutyCanadaLongBreak) {
        this.offDutyCanadaLongBreak = offDutyCanadaLongBreak;
    }

    /**
     * The getter names end in Timer, but the fields do not.
     */
    public int getOffDutyCanadaShortChunkTimer() {
        return offDutyCanadaShortChunk;
    }

    public void setOffDutyCanadaShortChunk(final int offDutyCanadaShortChunk) {
        this.offDutyCanadaShortChunk = offDutyCanadaShortChunk;
    }

    public int getOffDutyCanadaLongChunkTimer() {
        return offDutyCanadaLongChunk;
    }

    public void setOffDutyCanadaLongChunk(final int offDutyCanadaLongChunk) {
        this.offDutyCanadaLongChunk = offDutyCanadaLongChunk;
    }

    public int getOffDutyCanadaShortBreak() {
        return offDutyCanadaShortBreak;
    }

    public void setOffDutyCanadaShortBreak(final int offDutyCanadaShortBreak) {
        this.offDutyCanadaShortBreak = offDutyCanadaShortBreak;
    }

    /**
     * The timer is converted from seconds to millis before subtracting. A 70-hour cycle
     * (252,000,000 ms) with a timer of 36000 s returns 216,000,000.
     */
    public Long getRemainingHoursInCycleInMillis(final EldRuleSet selectedruleSet) {
       return selectedruleSet.getCycleIntervalMillis() - TimeUnit.SECONDS.toMillis(onDutyCycleTimer);
    }

    public void setSecondsUntilCanadaOffDutyViolation(final Integer secondsUntilCanadaOffDutyViolation) {
        this.secondsUntilCanadaOffDutyViolation = secondsUntilCanadaOffDutyViolation;
    }

    public Integer getSecondsUntilCanadaOffDutyViolation() {
        return secondsUntilCanadaOffDutyViolation;
    }
}
