package com.branetor.mobile.timercalculations;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Library which stores all the methods which do not rely on the DutyStatusManger class for the software application.
 */
public class TimerCalculations {

    /**
     * Walks consecutive entries and charges each gap to the status of the earlier entry, so the
     * last entry's status adds no seconds yet. The given WorkingTimes is updated in place and
     * returned. A list of fewer than two entries skips the loop, but the end-of-day Canada and
     * deferral steps still run.
     */
    public static WorkingTimes calculateWorkingTimes(List<StatusTimePair> statusTimeList, DateTime currentDay,
                                                     EldRuleSet ruleSet, WorkingTimes workingTimes, OperatingZoneStatus operatingZoneStatus, DeferralStatusTime deferralStatusTime) {
        WorkingTimes returnTimes;
        if (workingTimes != null) {
            returnTimes = workingTimes;
        } else {
            returnTimes = new WorkingTimes();
        }

        BreakSplitController breakSplitController = getBreakSplitController(ruleSet, operatingZoneStatus, deferralStatusTime);

        // Starts at 1 because every step needs the previous entry.
        for (int i = 1; i < statusTimeList.size(); i++) {
            StatusTimePair statusTime = statusTimeList.get(i);

            //For example, let's say the first statusTime object is a 6:00 on a, and the second 6:30 on b and the current time is 7:00 on b.
            //6:30 - 6:00 is 1800.  The result of the difference method will unconditionally return 1800.
            StatusTimePair previousStatusTime = statusTimeList.get(i - 1);

            // This is how long the previous status lasted, e.g. 6:00 to 6:30 gives 1800.
            long seconds = statusTime.minusSeconds(previousStatusTime);


            if (DutyStatus.ON_DUTY_STATUSES.contains(previousStatusTime.getStatus())) {

                // An off-duty run that has just ended counts toward the Canada daily short break
                // only if it reached the chunk interval without reaching a reset. When a long
                // break had already reached a reset, only the part of the whole off-duty run
                // beyond the reset counts, and never more than today's share. For example, with a
                // reset of 36000 and a run of 39600, at most 3600 counts.
                if (returnTimes.getContinuousSecondsOffDutyToday() >= ruleSet.getDailyOffDutyChunkInterval() && returnTimes.getContinuousSecondsOffDutyToday() < ruleSet.getResetInterval()) {
                    if (returnTimes.getContinuousSecondsOnLongBreak() < ruleSet.getResetInterval()) {
                        returnTimes.addSecondsForCanadaDailyShortBreak(returnTimes.getContinuousSecondsOffDutyToday());
                    } else if (returnTimes.getContinuousSecondsOffDuty() > ruleSet.getResetInterval() + ruleSet.getDailyOffDutyChunkInterval()) {
                        returnTimes.addSecondsForCanadaDailyShortBreak(Math.min((int) returnTimes.getContinuousSecondsOffDuty() - ruleSet.getResetInterval(), returnTimes.getContinuousSecondsOffDutyToday()));
                    }
                } else if (returnTimes.getContinuousSecondsOffDutyToday() >= ruleSet.getResetInterval() + ruleSet.getDailyOffDutyChunkInterval()) {
                    // A run of at least reset plus chunk counts only its excess over the reset,
                    // e.g. 37800 - 36000 = 1800.
                    returnTimes.addSecondsForCanadaDailyShortBreak(returnTimes.getContinuousSecondsOffDutyToday() - ruleSet.getResetInterval());
                }

                if (returnTimes.getContinuousSecondsOffDutyToday() >= ruleSet.getDailyOffDutyChunkInterval()) {
                    returnTimes.addSecondsForCanadaDailyLongBreak(returnTimes.getContinuousSecondsOffDutyToday());
                }

                // Flag for canada is true if a reset is reached on the same day
                if (returnTimes.getContinuousSecondsOffDutyToday() >= ruleSet.getResetInterval()) {
                    returnTimes.isWorkShiftResetCompletedToday = true;
                }

                // set Canada related break flags
                setCanadaBreakCompleteFlags(ruleSet, returnTimes);

                // since the previous status is On Duty, any time spent in this status
                // belongs to the shift's hours
                returnTimes.addSecondsOnDutyForShift(seconds);

                // since the previous status is On Duty, any time spent in this status
                // belongs to the cycle's total on duty time
                returnTimes.addSecondsOnDutyForCycle(seconds);

                // resets as soon as any On Duty Status is hit
                returnTimes.resetContinuousSecondsOnLongBreak();

                // resets as soon as any On Duty Status is hit
                returnTimes.resetContinuousSecondsOnBreakForCycle();

                // The checks above read today's off-duty run, so they must happen before it is
                // cleared here.
                returnTimes.resetContinuousSecondsOffDutyToday();

                // the active status has been found for a long break
                returnTimes.isActiveStatusFound(true);

                // the active status has been found in a cycle
                returnTimes.isActiveStatusFoundInCycle(true);

                // The branch above reads the whole off-duty run, so it must happen before this
                // clear.
                returnTimes.resetContinuousSecondsOffDuty();

            } else {
                // else not On Duty status

                // if we have already found the active status, then add the seconds
                // Otherwise keep going till we find it
                if (returnTimes.isActiveStatusFound()) {
                    // add seconds to the current off duty duration
                    returnTimes.addContinuousSecondsOnLongBreak(seconds);

                    // A break that was found counts toward the shift clock only when its entry
                    // says it applies to the shift.
                    if (previousStatusTime.getSecondBreakAppliesToShift()) {
                        // add the seconds to the shift clock when this break applies to the shift
                        returnTimes.addSecondsNotOnDutyForShift(seconds);
                    }
                }
            }

            if (DutyStatus.OFF_DUTY_STATUSES.contains(previousStatusTime.getStatus())) {
                returnTimes.addContinuousSecondsOffDuty(seconds);
                returnTimes.addContinuousSecondsOnBreakForCycle(seconds);
            }

            if (DutyStatus.OFF_DUTY.equals(previousStatusTime.getStatus())) {
                // Only plain OFF_DUTY extends this run, trimmed to today. Sleeper or any other
                // status ends it.
                returnTimes.addContinuousSecondsInOnlyOffDutyToday(secondsToday(previousStatusTime, (int) seconds, currentDay, ImmutableSet.of(DutyStatus.OFF_DUTY)));
            } else {
                returnTimes.resetContinuousSecondsInOnlyOffDutyToday();
            }

            if (DutyStatus.SLEEPER_BERTH.equals(previousStatusTime.getStatus())) {
                returnTimes.addContinuousSecondsInSleeper(seconds);
            } else {
                returnTimes.resetContinuousSecondsInSleeper();
            }

                /*
                Sleeper time shorter than the minimum sleeper split interval that is followed by an on duty status
                is not part of a reset.
                 */
            if ((returnTimes.getContinuousSecondsInSleeper() < ruleSet.getMinSleeperBreakSplitInterval()) &&
                    DutyStatus.ON_DUTY_STATUSES.contains(statusTime.getStatus())) {
                // This checks the next status, so it fires when a sleeper run ends in on-duty
                // time. With no sleeper run it adds 0.
                returnTimes.addSleeperSecondsNotPartOfReset((int) returnTimes.getContinuousSecondsInSleeper());
            }

            if (returnTimes.getContinuousSecondsInOnlyOffDutyToday() < ruleSet.getDailyOffDutyShortBreakInterval() &&
                    !DutyStatus.OFF_DUTY.equals(statusTime.getStatus())) {
                // A plain off-duty run shorter than the short-break interval that ends in anything
                // but OFF_DUTY is recorded as not part of a reset. An empty run adds 0.
                returnTimes.addSecondsOffDutyNotPartOfReset(returnTimes.getContinuousSecondsInOnlyOffDutyToday());
            }
            // Only driving restarts the short break. Non-driving on-duty time still counts as
            // short-break time once driving has been seen.
            if (DutyStatus.DRIVING.equals(previousStatusTime.getStatus())) {
                // since the previous status is Driving, any time spent in this status
                // belongs to the break's hours
                returnTimes.addSecondsOnDutyForBreak(seconds);

                // the active status has been found for a short break
                returnTimes.isActiveStatusFoundForShortBreak(true);

                // resets as soon as driving status is hit - i.e. for every driving segment
                returnTimes.resetContinuousSecondsOnShortBreak();
            } else {
                // else not Driving status

                // if we have already found the active status, then add the seconds
                // Otherwise keep going till we find it
                if (returnTimes.isActiveStatusFoundForShortBreak()) {
                    // add non driving seconds to the current break duration
                    returnTimes.addSecondsNotOnDutyForBreak(seconds);
                    returnTimes.addSecondsOnShortBreak(seconds);
                }
            }

            // Add to today's total on duty time
            returnTimes.addSecondsOnDutyForToday(secondsToday(previousStatusTime, (int) seconds, currentDay, DutyStatus.ON_DUTY_STATUSES));

            // Add to today's total off duty time
            returnTimes.addContinuousSecondsInOffDutyToday(secondsToday(previousStatusTime, (int) seconds, currentDay, DutyStatus.OFF_DUTY_STATUSES));

            // check if a reset break has been found
            if (returnTimes.getContinuousSecondsOnLongBreak() >= ruleSet.getResetInterval()) {
                // Since a reset break has been found, reset the value for driving seconds
                returnTimes.resetSecondsDriving();

                // since a reset break has been found, reset the value for on duty seconds
                returnTimes.resetSecondsOnDutyForShift();

                // we can reset the seconds not on duty counted towards the shift
                returnTimes.resetSecondsNotOnDutyForShift();

                // we can restart no break sleeper splitter since we found a reset break
                returnTimes.resetSleeperSecondsNotPartOfReset();

                // we are no longer going to apply this status to a break
                returnTimes.isActiveStatusFound(false);

                // we are no longer going to apply this status to a short break
                returnTimes.isActiveStatusFoundForShortBreak(false);
            }

            boolean isEnd = i == statusTimeList.size() - 1;

            // The split controller is consulted only when a break run closes, meaning the next
            // status is on duty, or at the last entry.
            if (isEnd || DutyStatus.ON_DUTY_STATUSES.contains(statusTime.getStatus())) {
                SleeperSplitState state = breakSplitController.iterate(previousStatusTime, returnTimes, i, isEnd);
                if (state == SleeperSplitState.BOTH_BREAKS_FOUND) {

                    // When a split completes, the pass restarts at the earlier of the two breaks
                    // with the times the controller returns. The rest of this pass and the end
                    // steps below are left to the recursive call.
                    int newTimeStartIndex = Math.min(breakSplitController.getShortBreak().getIndex(), breakSplitController.getLongBreak().getIndex());
                    WorkingTimes newTimes = breakSplitController.breakSplitTriggered(returnTimes, statusTimeList, i, newTimeStartIndex);
                    // subList is a view backed by the original list, so the caller's list must not
                    // change during the recursion.
                    List<StatusTimePair> sublist = statusTimeList.subList(newTimeStartIndex, statusTimeList.size());
                    return calculateWorkingTimes(sublist, currentDay, ruleSet, newTimes, operatingZoneStatus, deferralStatusTime);
                }
            }

            // A rest break long enough clears the driving-break counters until driving resumes.
            if (returnTimes.getSecondsOnShortBreak() >= ruleSet.getRestBreakResetInterval()) {
                // reset the seconds on a break as it is no longer in scope since a
                // short break has been found

                // reset the value for on duty time on a short break
                returnTimes.resetSecondsOnDutyForBreak();

                // reset the value for off duty time on a short break
                returnTimes.resetSecondsNotOnDutyForBreak();

                // the active status “has not been” found for a short break
                returnTimes.isActiveStatusFoundForShortBreak(false);
            }

            if (returnTimes.getContinuousSecondsOnBreakForCycle() >= ruleSet.getCycleResetInterval()) {
                // we must have found a reset, thus we can reset the on duty seconds in a cycle
                returnTimes.resetSecondsOnDutyForCycle();

                returnTimes.isActiveStatusFoundInCycle(false);

                // Stays true only until a later driving segment clears it.
                returnTimes.isCycleReset = true;
            }

            if (DutyStatus.DRIVING.equals(previousStatusTime.getStatus())) {
                returnTimes.isCycleReset = false;
                returnTimes.addSecondsDriving(seconds);
            }
            // Counts only the part of a driving segment that falls on or after currentDay.
            returnTimes.addSecondsDrivingToday(secondsToday(previousStatusTime, (int) seconds, currentDay, ImmutableSet.of(DutyStatus.DRIVING)));
        }

        // refund the break split time to the shift
        returnTimes.subtractSecondsNotOnDutyForShift(breakSplitController.getShiftRefund());

        // This holds whatever the controller last set, which may be null.
        returnTimes.setBreakSplitWatcherSeconds(breakSplitController.getWatcherInterval());

        // check if a daily short  break has been found
        if (returnTimes.getContinuousSecondsOffDutyToday() >= ruleSet.getDailyOffDutyChunkInterval() && returnTimes.getContinuousSecondsOffDutyToday() < ruleSet.getResetInterval() && returnTimes.isWorkShiftResetCompletedToday) {
            returnTimes.addSecondsForCanadaDailyShortBreak(returnTimes.getContinuousSecondsOffDutyToday());
        } else if (returnTimes.getContinuousSecondsOffDutyToday() >= ruleSet.getResetInterval() + ruleSet.getDailyOffDutyChunkInterval()) {
            returnTimes.addSecondsForCanadaDailyShortBreak(returnTimes.getContinuousSecondsOffDutyToday() - ruleSet.getResetInterval());
        }

        if (returnTimes.getContinuousSecondsOffDutyToday() >= ruleSet.getDailyOffDutyChunkInterval()) {
            returnTimes.addSecondsForCanadaDailyLongBreak(returnTimes.getContinuousSecondsOffDutyToday());
        }

        // Flag for canada is true if a reset is reached on the same day
        if (returnTimes.getContinuousSecondsOffDutyToday() >= ruleSet.getResetInterval()) {
            returnTimes.isWorkShiftResetCompletedToday = true;
        }

        // set flags for canada related breaks
        setCanadaBreakCompleteFlags(ruleSet, returnTimes);

        // handle Canada deferral
        if (OperatingZoneStatus.isOperatingZoneStatusCanada(operatingZoneStatus) &&
                deferralStatusTime != null && deferralStatusTime.getDeferredTimeInMillis() != null) {
            // Whole seconds only, e.g. 5400500 ms becomes 5400.
            long deferredTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(deferralStatusTime.getDeferredTimeInMillis());

            if (deferralStatusTime.getStatus() == DeferralStatus.DEFERRAL_DAY_1) {
                // On deferral day 1 the deferred time counts toward both daily breaks.
                returnTimes.addSecondsForCanadaDailyShortBreak((int) deferredTimeInSeconds);
                returnTimes.addSecondsForCanadaDailyLongBreak((int) deferredTimeInSeconds);
                setCanadaBreakCompleteFlags(ruleSet, returnTimes);
            } else if (deferralStatusTime.getStatus() == DeferralStatus.DEFERRAL_DAY_2) {
                // On deferral day 2 the deferred time is taken back from the long break, and the
                // long-break run is rebuilt as today's off-duty time minus the deferral.
                returnTimes.subtractContinuousSecondsForCanadaDailyLongBreak(deferredTimeInSeconds);
                returnTimes.resetContinuousSecondsOnLongBreak();
                returnTimes.addContinuousSecondsOnLongBreak(returnTimes.getContinuousSecondsOffDutyToday());
                returnTimes.subtractContinuousSecondsOnLongBreak(deferredTimeInSeconds);
            }
        }
        return returnTimes;
    }

    /**
     * Splitting is used only when the rule set enables it and no day-1 or day-2 deferral is in
     * effect. Canada takes precedence over California. operatingZoneStatus must be non-null on
     * that path.
     */
    @NonNull
    private static BreakSplitController getBreakSplitController(EldRuleSet eldRuleSet, OperatingZoneStatus operatingZoneStatus, DeferralStatusTime deferralStatusTime) {

        boolean isDeferralDetectedSplitNeedNotApplied = (deferralStatusTime != null) && (deferralStatusTime.getStatus() == DeferralStatus.DEFERRAL_DAY_1 || deferralStatusTime.getStatus() == DeferralStatus.DEFERRAL_DAY_2);

        if (eldRuleSet.isBreakSplitEnabled() && !isDeferralDetectedSplitNeedNotApplied) {
            if (operatingZoneStatus.isCanada()) {
                return new CanadaBreakSplitController(eldRuleSet);
            } else if (eldRuleSet.isCalifornia()) {
                return new CaliforniaBreakSplitController(eldRuleSet);
            } else {
                return new UsaBreakSplitController(eldRuleSet);
            }
        } else {
            return new DefaultBreakSplitController(eldRuleSet);
        }
    }

    /**
     * Each flag is set once the accumulated seconds reach the interval and is never cleared here,
     * so it stays set on this WorkingTimes.
     */
    private static void setCanadaBreakCompleteFlags(EldRuleSet ruleSet, WorkingTimes returnTimes) {
        if (ruleSet.getDailyOffDutyShortBreakInterval() - returnTimes.getSecondsForCanadaDailyShortBreak() <= 0) {
            returnTimes.isCanadaDailyShortBreakComplete(true);
        }

        if (ruleSet.getDailyOffDutyLongBreakInterval() - returnTimes.getSecondsForCanadaDailyLongBreak() <= 0) {
            returnTimes.isCanadaDailyLongBreakComplete(true);
        }
    }

    /**
     * Each timer is the limit minus the seconds used, and the result can be negative.
     * deferralStatus must be non-null for Canada zones, and operatingZoneStatus must always be
     * non-null.
     */
    public static StartingTimes calculateStartTimes(WorkingTimes workingTimes, EldRuleSet ruleSet, OperatingZoneStatus operatingZoneStatus, DeferralStatusTime deferralStatus) {

        StartingTimes startingTimes = new StartingTimes();

        startingTimes.isCycleReset = workingTimes.isCycleReset;

        /*
        The off duty break timers below are only set once the matching active status has been found.
         */

        startingTimes.setOnDutyBreakTimer(ruleSet.getMaxRestBreakInterval() - workingTimes.getSecondsOnDutyForBreak());

        if (OperatingZoneStatus.CANADA_SOUTH.equals(operatingZoneStatus)) {
            if (deferralStatus.status != null && !(DeferralStatus.DEFERRAL_NONE.equals(deferralStatus.status))) {
                startingTimes.setOnDutyDriveTimer(ruleSet.getDriveInterval() - workingTimes.getSecondsDriving());
            } else {
                if (workingTimes.getSecondsDrivingToday() >= ruleSet.getDriveInterval()) {
                    startingTimes.setOnDutyDriveTimer(0);
                    startingTimes.isNewDayNeededForDriving = true;
                } else {
                    // Uses the larger of shift driving and today's driving. For example, with a
                    // limit of 46800, shift driving of 36000 and today's driving of 40000, the
                    // timer is 6800.
                    startingTimes.setOnDutyDriveTimer(ruleSet.getDriveInterval() - Math.max(workingTimes.getSecondsDriving(), workingTimes.getSecondsDrivingToday()));
                }
            }
        } else {
            startingTimes.setOnDutyDriveTimer(ruleSet.getDriveInterval() - workingTimes.getSecondsDriving());
        }

        // Breaks that apply to the shift still use up the shift window.
        startingTimes.setOnDutyShiftTimer(ruleSet.getShiftInterval() - workingTimes.getSecondsNotOnDutyForShift() - workingTimes.getSecondsOnDutyForShift());

        startingTimes.setOnDutyCycleTimer(ruleSet.getTotalCycleSeconds() - workingTimes.getSecondsOnDutyForCycle());

        if (operatingZoneStatus.isCanada()) {
            if (OperatingZoneStatus.CANADA_NORTH.equals(operatingZoneStatus)) {
                // In CANADA_NORTH, short sleeper periods also count against the daily limit.
                startingTimes.setOnDutyCanadaDailyTimer(ruleSet.getDailyOnDutyInterval() - workingTimes.getSecondsOnDutyForShift()
                        - workingTimes.getSleeperSecondsNotPartOfReset());
            } else {
                if (deferralStatus.status != null && !(DeferralStatus.DEFERRAL_NONE.equals(deferralStatus.status))) {
                    startingTimes.setOnDutyCanadaDailyTimer(ruleSet.getDailyOnDutyInterval() - workingTimes.getSecondsOnDutyForShift());
                } else {
                    if (workingTimes.getSecondsOnDutyForShift() >= ruleSet.getDailyOnDutyInterval()) {
                        startingTimes.setOnDutyCanadaDailyTimer(0);
                    } else {
                        // Uses the larger of today's and the shift's on-duty time.
                        startingTimes.setOnDutyCanadaDailyTimer(ruleSet.getDailyOnDutyInterval() - Math.max(workingTimes.getSecondsOnDutyForToday(), workingTimes.getSecondsOnDutyForShift()));
                    }

                    if (workingTimes.getSecondsOnDutyForToday() >= ruleSet.getDailyOnDutyInterval()) {
                        startingTimes.isNewDayNeededForDailyOnDuty = true;
                    }

                }
            }
        } else {
            startingTimes.setOnDutyCanadaDailyTimer(ruleSet.getDailyOnDutyInterval() - workingTimes.getSecondsOnDutyForToday());
        }

        if (operatingZoneStatus.isCanada()) {
            // On deferral day 2, the long-break timer is shown until a reset is completed today,
            // whether or not an active status was found.
            if (DeferralStatus.DEFERRAL_DAY_2.equals(deferralStatus.status) && !workingTimes.isWorkShiftResetCompletedToday) {
                startingTimes.setOffDutyLongBreakTimer(ruleSet.getResetInterval() - workingTimes.getContinuousSecondsOnLongBreak());
            } else if (!DeferralStatus.DEFERRAL_DAY_2.equals(deferralStatus.status) && workingTimes.isActiveStatusFound()) {
                startingTimes.setOffDutyLongBreakTimer(ruleSet.getResetInterval() - workingTimes.getContinuousSecondsOnLongBreak());
            }
        } else {
            // Without an active status the long-break timer is left unset here.
            if (workingTimes.isActiveStatusFound()) {
                startingTimes.setOffDutyLongBreakTimer(ruleSet.getResetInterval() - workingTimes.getContinuousSecondsOnLongBreak());
            }
        }

        if (workingTimes.isActiveStatusFoundForShortBreak()) {
            startingTimes.setOffDutyShortBreakTimer(ruleSet.getRestBreakResetInterval() - workingTimes.getSecondsOnShortBreak());
        }

        if (workingTimes.isActiveStatusFoundInCycle()) {
            startingTimes.setOffDutyCycleResetTimer(ruleSet.getCycleResetInterval() - workingTimes.getContinuousSecondsOnBreakForCycle());
        }

        if (workingTimes.isCanadaDailyLongBreakComplete()) {
            startingTimes.setOffDutyCanadaLongBreak(0);
        } else {
            startingTimes.setOffDutyCanadaLongBreak(ruleSet.getDailyOffDutyLongBreakInterval() - workingTimes.getSecondsForCanadaDailyLongBreak());
        }

        if (workingTimes.isActiveStatusFound()) {
            if (workingTimes.isCanadaDailyShortBreakComplete()) {
                startingTimes.setOffDutyCanadaShortChunk(0);
            } else {
                startingTimes.setOffDutyCanadaShortChunk(ruleSet.getDailyOffDutyChunkInterval());
            }
        } else {
            if (workingTimes.getContinuousSecondsOffDuty() >= ruleSet.getResetInterval()) {
                // The part of the off-duty run beyond the reset reduces the chunk. For example,
                // chunk 1800, reset 36000 and a run of 36600 give 1200. A larger excess gives a
                // negative result.
                startingTimes.setOffDutyCanadaShortChunk(ruleSet.getDailyOffDutyChunkInterval() - ((int) workingTimes.getContinuousSecondsOffDuty() - ruleSet.getResetInterval()));
            } else {
                startingTimes.setOffDutyCanadaShortChunk(ruleSet.getDailyOffDutyChunkInterval());
            }
        }

        if (workingTimes.isCanadaDailyLongBreakComplete()) {
            startingTimes.setOffDutyCanadaLongChunk(0);
        } else {
            // Uses today's off-duty run, so this goes negative once the run exceeds the chunk.
            startingTimes.setOffDutyCanadaLongChunk(ruleSet.getDailyOffDutyChunkInterval() - workingTimes.getContinuousSecondsOffDutyToday());
        }

        if (workingTimes.isCanadaDailyShortBreakComplete()) {
            startingTimes.setOffDutyCanadaShortBreak(0);
        } else {
            startingTimes.setOffDutyCanadaShortBreak(ruleSet.getDailyOffDutyShortBreakInterval() - workingTimes.getSecondsForCanadaDailyShortBreak());
        }

        return startingTimes;
    }

    // Function that returns the total amount of time for the given duty status that is in 'today'.
    // Today is designated by the dayStart argument.
    // For example, if you have "Driving" from 3 AM to 8 AM and dayStart is at 5 AM, then this function
    // will return 3 hours (8 - 5).
    public static int secondsToday(StatusTimePair statusTime, int seconds, DateTime dayStart, Set<DutyStatus> statuses) {
        // Is this status time pair a status we're looking for?
        if (!statuses.contains(statusTime.getStatus())) {
            return 0;
        }

        // Is this status time pair before today?
        if (statusTime.getTime().plusSeconds(seconds).isBefore(dayStart)) {
            return 0;
        }

        // If this status time pair starts before dayStart, then we need to adjust the "seconds" argument
        // to only reflect the time since dayStart.
        if (statusTime.getTime().isAfter(dayStart) || statusTime.getTime().isEqual(dayStart)) {
            return seconds;
        } else {
            // For example, Driving from 3 AM for 18000 seconds with dayStart at 5 AM gives
            // secondsToStart 7200, so this returns 10800. Sub-second remainders are dropped.
            long millis = dayStart.getMillis() - statusTime.getTime().getMillis();
            int secondsToStart = (int) (millis / 1000);
            return seconds - secondsToStart;
        }
    }
}
