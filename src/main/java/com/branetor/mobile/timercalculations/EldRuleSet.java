/*
 * Holds one hours-of-service rule set that Jackson fills from the JSON keys in the @JsonProperty
 * annotations. Most limits are stored as whole hours, and restBreakReset and
 * dailyOffDutyChunkMinutes as minutes; the getters convert them to seconds, or to milliseconds for
 * the shift and cycle. The nullable Integer and Boolean fields are absent when their key is
 * missing, and their getters substitute defaults. Identity depends only on ruleSetId, and the name
 * set through setName decides which named jurisdiction the rule set is taken to be.
 */
package com.branetor.mobile.timercalculations;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * This class represents the rules that the drivers have to follow
 */
public class EldRuleSet implements Serializable {

    /**
     * isCalifornia, isTexas and isFederalRuleSet match these constants exactly against the name
     * field.
     */
    public static final String DEFAULT_CALIFORNIA_NAME = "USA_CALIFORNIA_8";
    public static final String DEFAULT_TEXAS_NAME = "USA_TEXAS_7";
    public static final String DEFAULT_FED_7_NAME = "USA_PROPERTY_7";
    public static final String DEFAULT_FED_8_NAME = "USA_PROPERTY_8";

    /**
     * 30 minutes, giving 1800 seconds; the field is static but not final, so it can be reassigned
     * at runtime.
     */
    public static int ALERT_WARNING_INTERVAL =
            (int) TimeUnit.MINUTES.toSeconds(30);

    /**
     * 26 hours, giving 93600 seconds.
     */
    public static int DEFERRAL_DRIVE_WARNING_INTERVAL = (int) TimeUnit.HOURS.toSeconds(26);

    /**
     * 20 hours, giving 72000 seconds.
     */
    public static int DEFERRAL_OFF_DUTY_WARNING_INTERVAL = (int) TimeUnit.HOURS.toSeconds(20);

    /**
     * Whole hours; getDriveInterval turns 11 into 39600 seconds.
     */
    @JsonProperty("driveHours")
    private int driveInterval;
    @JsonProperty("shiftHours")
    private int shiftInterval;
    @JsonProperty("resetHours")
    private int resetInterval;
    @JsonProperty("multidayBasis")
    private int multidayBasis;
    /**
     * Cycle length in hours, read by getCycleIntervalMillis and getTotalCycleSeconds; 70 gives
     * 252000 seconds or 252,000,000 ms.
     */
    @JsonProperty("hours")
    private int numberOfCycleHours;
    @JsonProperty("cycleReset")
    private int cycleReset;
    @JsonProperty("desc")
    private String description;

    /**
     * Nullable, unlike the int fields, so a missing key can be told apart from zero and replaced
     * by the getter's default.
     */
    @JsonProperty("minOffDutyBreakSplitDuration")
    private Integer minOffDutyBreakSplitInterval;

    @JsonProperty("maxOffDutyBreakSplitDuration")
    private Integer maxOffDutyBreakSplitInterval;

    @JsonProperty("minSleeperBreakSplitDuration")
    private Integer minSleeperBreakSplitInterval;

    /**
     * A primitive, so a missing key leaves 0 and the getter returns 0 seconds.
     */
    @JsonProperty("minTeamSleeperBreakSplitDuration")
    private int minTeamSleeperBreakSplitDuration;

    @JsonProperty("maxSleeperBreakSplitDuration")
    private Integer maxSleeperBreakSplitInterval;

    @JsonProperty("maxCycleHoursWithout24HourBreak")
    private Integer maxCycleHoursWithout24HourBreak;

    @JsonProperty("maxRestBreakTime")
    private int maxRestBreakInterval;

    /**
     * Held in minutes, not hours; getRestBreakResetInterval converts with MINUTES.
     */
    @JsonProperty("restBreakReset")
    private int restBreakResetInterval;

    @JsonProperty("doesSecondBreakApplyToShift")
    private Boolean doesSecondBreakApplyToShift;

    @JsonProperty("doesODNDApplyToOnDutyBreakTimer")
    private Boolean doesODNDApplyToOnDutyBreakTimer;

    @JsonProperty("isBreakSplitEnabled")
    private Boolean isBreakSplitEnabled;

    @JsonProperty("dailyOnDutyHours")
    private Integer dailyOnDutyInterval;

    @JsonProperty("dailyOffDutyLongBreakHours")
    private Integer dailyOffDutyLongBreakInterval;

    @JsonProperty("dailyOffDutyShortBreakHours")
    private Integer dailyOffDutyShortBreakInterval;

    /**
     * Held in minutes; the other daily values are in hours.
     */
    @JsonProperty("dailyOffDutyChunkMinutes")
    private Integer dailyOffDutyChunkInterval;

    @JsonProperty("country")
    private String country;

    @JsonProperty("state")
    private String state;

    /**
     * A nested rule set for a second operating zone, read recursively from the same JSON; null
     * when the key is missing.
     */
    @JsonProperty("operatingZone2")
    private EldRuleSet operatingZone2;

    /**
     * The next three fields carry no JSON mapping and are filled through setRuleSetDescription,
     * setName, setId or the constructor.
     */
    private String ruleSetDesc;

    private String name;

    private long ruleSetId;

    public EldRuleSet() {}

    /**
     * Sets only the core limits; every nullable field stays null, so its getter falls back to its
     * default.
     */
    public EldRuleSet(final int ruleSetId, final int driveInterval, final int shiftInterval, final int resetInterval, final int multidayBasis,
                      final int numberOfCycleHours, final int cycleReset, final String description) {
        this.ruleSetId = ruleSetId;
        this.driveInterval = driveInterval;
        this.shiftInterval = shiftInterval;
        this.resetInterval = resetInterval;
        this.multidayBasis = multidayBasis;
        this.numberOfCycleHours = numberOfCycleHours;
        this.cycleReset = cycleReset;
        this.description = description;
    }

    public int getDriveInterval() {
        // Hours to seconds, narrowed to int; 11 hours gives 39600.
        return Long.valueOf(TimeUnit.HOURS.toSeconds(driveInterval)).intValue();
    }

    public int getShiftInterval() {
        return Long.valueOf(TimeUnit.HOURS.toSeconds(shiftInterval)).intValue();
    }

    public long getShiftIntervalMillis() {
        // The millisecond value is narrowed to int before it widens to the long return; 14 hours
        // gives 50,400,000.
        return Long.valueOf(TimeUnit.HOURS.toMillis(shiftInterval)).intValue();
    }

    public int getResetInterval() {
        return Long.valueOf(TimeUnit.HOURS.toSeconds(resetInterval)).intValue();
    }

    public String getDesc() {
        return description;
    }

    public int getMultidayBasis() {
        return multidayBasis;
    }

    /**
     * Unlike the other getters, this one stays in long all the way;
     * StartingTimes.getRemainingHoursInCycleInMillis subtracts the elapsed cycle time from it.
     */
    public long getCycleIntervalMillis() {
        return TimeUnit.HOURS.toMillis(numberOfCycleHours);
    }

    public Integer getMaxCycleHoursWithout24HourBreak() {
        // Returns raw hours, not seconds, and 0 when the key is missing.
        return maxCycleHoursWithout24HourBreak == null ? 0 : maxCycleHoursWithout24HourBreak;
    }

    /**
     * The same cycle length as getCycleIntervalMillis, but in seconds.
     */
    public int getTotalCycleSeconds() {
        return Long.valueOf(TimeUnit.HOURS.toSeconds(numberOfCycleHours)).intValue();
    }

    /*
     * Defaults to 2 hours when not set
     */
    public int getMinOffDutyBreakSplitInterval() {
        // Both branches return seconds: the default gives 7200, and a set value of 3 gives 10800.
        if (minOffDutyBreakSplitInterval == null) {
            return Long.valueOf(TimeUnit.HOURS.toSeconds(2)).intValue();
        } else {
            return Long.valueOf(TimeUnit.HOURS.toSeconds(minOffDutyBreakSplitInterval)).intValue();
        }
    }

    /*
     * Defaults to 2 hours when not set
     */
    public int getMaxOffDutyBreakSplitInterval() {

        // A set value of 1 gives 3600 seconds.
        if (maxOffDutyBreakSplitInterval == null) {
            return Long.valueOf(TimeUnit.HOURS.toSeconds(2)).intValue();
        } else {
            return Long.valueOf(TimeUnit.HOURS.toSeconds(maxOffDutyBreakSplitInterval)).intValue();
        }
    }

    /*
     * Defaults to 8 hours when not set
     */
    public int getMinSleeperBreakSplitInterval() {
        // The default gives 28800 seconds, and a set value of 7 gives 25200.
        if (minSleeperBreakSplitInterval == null) {
            return Long.valueOf(TimeUnit.HOURS.toSeconds(8)).intValue();
        } else {
            return Long.valueOf(TimeUnit.HOURS.toSeconds(minSleeperBreakSplitInterval)).intValue();
        }
    }

    /*
     * Defaults to 8 hours when not set
     */
    public long getMaxSleeperBreakSplitInterval() {
        // The declared return type is long, but the value passes through int first, so it matches
        // the int getters.
        if (maxSleeperBreakSplitInterval == null) {
            return Long.valueOf(TimeUnit.HOURS.toSeconds(8)).intValue();
        } else {
            return Long.valueOf(TimeUnit.HOURS.toSeconds(maxSleeperBreakSplitInterval)).intValue();
        }
    }

    public long getId() {
        return ruleSetId;
    }

    /**
     * Takes the id as text; a non-numeric string throws NumberFormatException.
     */
    public void setId(final String id) {
        this.ruleSetId = Long.parseLong(id);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Comparing classes exactly means a subclass instance never equals an EldRuleSet.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final EldRuleSet eldRuleSet = (EldRuleSet) o;
        // Only the id is compared, so two rule sets with different limits but the same id are
        // equal; hashCode hashes the same single field to stay consistent.
        return ruleSetId == eldRuleSet.ruleSetId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ruleSetId);
    }

    /**
     * Hours to seconds; 34 gives 122400.
     */
    public Integer getCycleResetInterval() {
        return Long.valueOf(TimeUnit.HOURS.toSeconds(cycleReset)).intValue();
    }

    public Integer getMaxRestBreakInterval() {
        return Long.valueOf(TimeUnit.HOURS.toSeconds(maxRestBreakInterval)).intValue();
    }

    public Integer getRestBreakResetInterval() {
        // Minutes to seconds; 30 gives 1800.
        return (int) TimeUnit.MINUTES.toSeconds(restBreakResetInterval);
    }

    public boolean isBreakSplitEnabled() {
        // Rule set 5 never allows a split break
        if (ruleSetId == 5) {
            return false;
        }

        // For every id other than 5, a missing key means split breaks are enabled.
        return isBreakSplitEnabled == null ? true : isBreakSplitEnabled;
    }

    public boolean doesODNDApplyToOnDutyBreakTimer() {
        // Defaults to true when the key is missing.
        return doesODNDApplyToOnDutyBreakTimer == null ? true : doesODNDApplyToOnDutyBreakTimer;
    }

    public boolean doesSecondBreakApplyToShift() {
        // Defaults to true when the key is missing; StatusTimePair starts its own flag of the same
        // name as true as well.
        return doesSecondBreakApplyToShift == null ? true : doesSecondBreakApplyToShift;
    }

    public int getDailyOnDutyInterval() {
        // 0 seconds when the key is missing; 14 hours gives 50400.
        return dailyOnDutyInterval == null ?
                0 : (int) TimeUnit.HOURS.toSeconds(dailyOnDutyInterval);
    }

    public int getDailyOffDutyLongBreakInterval() {
        // 0 when the key is missing; 10 hours gives 36000 seconds.
        return dailyOffDutyLongBreakInterval == null ?
                0 : (int) TimeUnit.HOURS.toSeconds(dailyOffDutyLongBreakInterval);
    }
    public int getDailyOffDutyChunkInterval() {
        // Minutes to seconds; 30 gives 1800, and 0 when the key is missing.
        return dailyOffDutyChunkInterval == null ?
                0 : (int) TimeUnit.MINUTES.toSeconds(dailyOffDutyChunkInterval);
    }

    public int getDailyOffDutyShortBreakInterval() {
        // 0 when the key is missing; 2 hours gives 7200 seconds.
        return dailyOffDutyShortBreakInterval == null ?
                0 : (int) TimeUnit.HOURS.toSeconds(dailyOffDutyShortBreakInterval);
    }


    public boolean isCalifornia () {
        // equals is called on the constant, so a null name gives false instead of an exception.
        return DEFAULT_CALIFORNIA_NAME.equals(this.getName());
    }

    public boolean isTexas() {
        return DEFAULT_TEXAS_NAME.equals(this.getName());
    }

    public boolean isFederalRuleSet() {
        // True for either federal name, so both the 7-day and 8-day variants count.
        return DEFAULT_FED_7_NAME.equals(this.getName()) || DEFAULT_FED_8_NAME.equals(this.getName());
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRuleSetDescription(final String ruleSetDesc) {
        this.ruleSetDesc = ruleSetDesc;
    }

    public String getRuleSetDescription() {
        return ruleSetDesc;
    }

    /**
     * Null unless the JSON supplied a nested operatingZone2 object.
     */
    public EldRuleSet getOperatingZone2() {
        return operatingZone2;
    }

    public int getMinTeamSleeperBreakSplitDuration() {
        // Returns 0 seconds when the key is missing, because the field is a primitive.
        return (int) TimeUnit.HOURS.toSeconds(minTeamSleeperBreakSplitDuration);
    }
}
