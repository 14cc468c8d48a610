/*
 * Builds the recap screen for each logged day in the rule set's multiday window. viewLoaded turns
 * consecutive status changes into durations and sums on-duty time per day and across the cycle. It
 * marks a reset once a continuous off-duty stretch after on-duty work reaches the cycle reset
 * interval. The attached RecapInterface then receives the remaining cycle time, the rule-set
 * description, the time gained back and the day list. Running totals live in fields, so
 * viewUnloaded must run between loads or they carry over.
 */
package com.branetor.eldmain.core.dutytime;

import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.RecapContainer;
import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.events.RecapDay;
import com.branetor.eldmain.core.hoursofservice.LoggedDaysFetcher;
import com.branetor.eldmain.ui.RecapInterface;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.EldRuleSet;
import com.branetor.mobile.timercalculations.StatusTimePair;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class RecapPresenter {

    private final StatusPairController statusPairController;
    private final RuleSetController ruleSetController;
    private final LoggedDaysFetcher loggedDaysFetcher;
    private RecapInterface view;

    private boolean activeStatusFound = false; // indicates we can start calculating off duty
    private long onDutyDuration; // on duty duration per day
    /**
     * Cycle-wide on-duty sum, cleared at a reset; viewLoaded subtracts it from the cycle interval.
     */
    private long totalOnDutyTime;

    public RecapPresenter(StatusPairController statusPairController, RuleSetController ruleSetController, LoggedDaysFetcher loggedDaysFetcher) {
        this.statusPairController = statusPairController;
        this.ruleSetController = ruleSetController;
        this.loggedDaysFetcher = loggedDaysFetcher;
    }

    public void viewLoaded(RecapInterface view) {
        this.view = view;
        RecapContainer recaps = new RecapContainer();
        EldRuleSet currentRuleSet = ruleSetController.getCurrentUserRuleSet();
        Integer resetHours = currentRuleSet.getCycleResetInterval();
        List<BaseEldLog> eldLogs = loggedDaysFetcher.getNumberOfLogDates(currentRuleSet.getMultidayBasis() - 1);
        // offDutyTime and activeStatusFound carry from one day to the next, so the order in which
        // days are walked decides which resets are detected.
        Collections.reverse(eldLogs);
        // Declared outside the day loop, so an off-duty stretch that crosses midnight still counts
        // toward a reset.
        long offDutyTime = 0;

        for (BaseEldLog eldLog : eldLogs) {
            onDutyDuration = 0;
            RecapDay recapDay = new RecapDay();

            recapDay.isDayCreated(eldLog.isValidDate);
            List<StatusTimePair> statusTimePairs = statusPairController.getStatusTimesForDay(eldLog);
            // Each duration is charged to the previous pair's status, so starting at 1 means a day
            // with fewer than two pairs adds nothing.
            for (int i = 1; i < statusTimePairs.size(); i++) {

                StatusTimePair statusTimePair = statusTimePairs.get(i);
                StatusTimePair previousStatusTimePair = statusTimePairs.get(i - 1);
                // For example, 08:00:00.000 to 10:29:59.600 gives 8,999,600 ms, which rounds to
                // 9,000,000 ms.
                long duration = TimeUtils.roundMillisToNearestSecond(statusTimePair.getTime().minus(previousStatusTimePair.getTime().getMillis()).getMillis());

                // tracking on duty time and off duty time
                if (DutyStatus.ON_DUTY_STATUSES.contains(previousStatusTimePair.getStatus())) {
                    onDutyDuration += duration;
                    totalOnDutyTime += duration;
                    activeStatusFound = true;
                    // Any on-duty stretch restarts the off-duty count, so only a continuous
                    // off-duty block can trigger a reset.
                    offDutyTime = 0;
                } else if (activeStatusFound) {
                    offDutyTime += duration;
                }

                // calculating reset time
                if (resetHours != null && resetHours > 0) {
                    // The interval is converted as seconds. For example, 129600 becomes
                    // 129,600,000 ms, and applyReset receives 36.
                    if (offDutyTime >= TimeUnit.SECONDS.toMillis(resetHours) && activeStatusFound) {
                        recapDay.applyReset((int) TimeUnit.SECONDS.toHours(resetHours));
                        // This blocks further resets until on-duty time resumes, and only work
                        // after the reset counts against the cycle.
                        activeStatusFound = false;
                        totalOnDutyTime = 0;
                    }
                }
            }
            recapDay.addOnDutyMillis(onDutyDuration);
            recapDay.setDate(eldLog.getDateTime());
            recaps.add(recapDay);
        }
        recaps.sort();

        // For example, a 70 h cycle with 52 h on duty leaves 18 h; an overrun is clamped to zero.
        long remainingTime = currentRuleSet.getCycleIntervalMillis() - totalOnDutyTime;
        if (remainingTime < 0) {
            remainingTime = 0;
        }

        if (!recaps.areAllDaysInListCreatedInDB()) {
            this.view.setCreateDayWarning();
        }
        this.view.setCurrentCycleTime(TimeUtils.formatMillisToReadableTime(remainingTime));
        this.view.setUserCycle(currentRuleSet.getDesc());
        this.view.setGainTimeBack(getFormattedTimeBack(recaps, currentRuleSet));
        this.view.setRecapList(recaps);
    }

    public void viewUnloaded() {
        this.view = null;
        onDutyDuration = 0;
        activeStatusFound = false;
        totalOnDutyTime = 0;
    }

    /**
     * Returns zero if any day holds a reset. Otherwise it takes the last listed day's on-duty
     * time, reduced by any overrun of the cycle. For example, a 70 h cycle, 75 h total and 10 h
     * last day give 5 h. This needs at least one day in recaps.
     */
    private String getFormattedTimeBack(final RecapContainer recaps, final EldRuleSet userRuleSet) {
        long cycleTimeBank = userRuleSet.getCycleIntervalMillis();
        long totalOnDutyTime = 0;
        long onDutyDayTwo = recaps.get(recaps.size() - 1).getOnDutyTime();

        for (RecapDay recapDay : recaps) {
            if (recapDay.isCycleReset()) {
                return "00:00:00";
            }
            totalOnDutyTime += recapDay.getOnDutyTime();
        }

        if (cycleTimeBank >= totalOnDutyTime) {
            cycleTimeBank = onDutyDayTwo;
        } else {
            cycleTimeBank = cycleTimeBank - totalOnDutyTime + onDutyDayTwo;
            if (cycleTimeBank <= 0) {
                cycleTimeBank = 0;
            }
        }

        return TimeUtils.formatMillisToReadableTime(cycleTimeBank);
    }

    /**
     * Only valid while a view is attached, because viewUnloaded sets view to null.
     */
    public void navigateToCreateDay(DateTime date) {
        view.navigateToCreateLogFlow(date);
    }
}
