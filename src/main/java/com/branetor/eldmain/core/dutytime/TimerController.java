/*
 * Keeps a set of countdown timers for hours-of-service limits (drive, rest break, shift, cycle and
 * the Canadian daily on-duty, off-duty and chunk limits) in step with the driver's duty-status
 * history, and publishes each timer's state on a relay that replays its latest value. Zone
 * changes, cycle changes, deferral events, later status changes and sync ends all call
 * handleDutyStatus. That method stops every timer, recomputes WorkingTimes and then StartingTimes
 * through TimerCalculations, loads new remaining and maximum seconds, and restarts only the timers
 * the current status and totals call for. Some timer end callbacks and two one-shot Rx watchers
 * call back into the same recalculation. The timers are static and shared, so building a new
 * controller first retires the previous instance's subscriptions and watchers. The deferral
 * queries combine recent deferral events, the operating zone and the Canadian daily short-break
 * timer to decide whether a deferral may be taken.
 */
package com.branetor.eldmain.core.dutytime;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.CountdownTimer;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.models.DeferralEvent;
import com.branetor.eldmain.core.events.models.EldBaseEvent;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.timercalculations.DeferralStatus;
import com.branetor.mobile.timercalculations.DeferralStatusTime;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.EldRuleSet;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;
import com.branetor.mobile.timercalculations.StartingTimes;
import com.branetor.mobile.timercalculations.StatusTimePair;
import com.branetor.mobile.timercalculations.TimerCalculations;
import com.branetor.mobile.timercalculations.WorkingTimes;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.DateTime;

public class TimerController {

    /**
     * Each timer relay below holds the latest snapshot of one timer and replays it to new
     * subscribers; the matching show method is the only code that pushes to it.
     */
    private final BehaviorRelay<TimerMoment> onDutyDriveSubscription =
            BehaviorRelay.create();
    private final BehaviorRelay<TimerMoment> onDutyBreakSubscription =
            BehaviorRelay.create();
    private final BehaviorRelay<TimerMoment> onDutyShiftSubscription =
            BehaviorRelay.create();
    private final BehaviorRelay<TimerMoment> onDutyCycleSubscription =
            BehaviorRelay.create();
    private final BehaviorRelay<TimerMoment> offDutyCycleSubscription =
            BehaviorRelay.create();
    private final BehaviorRelay<TimerMoment> offDutyShortBreakSubscription =
            BehaviorRelay.create();
    private final BehaviorRelay<TimerMoment> offDutyLongBreakSubscription =
            BehaviorRelay.create();
    private final BehaviorRelay<TimerMoment> canadaDailyOnDutySubscription =
        BehaviorRelay.create();
    private final BehaviorRelay<TimerMoment> offDutyCanadaDailyLongBreakSubscription =
            BehaviorRelay.create();
    /**
     * The Canada daily short-break relay and the short-chunk relay carry a pair of (seconds
     * remaining, the rule's full interval) instead of a TimerMoment, so subscribers get the total
     * along with the remainder.
     */
    private final BehaviorRelay<Pair<Integer, Integer>> offDutyCanadaDailyShortBreakSubscription =
        BehaviorRelay.create();
    private final BehaviorRelay<Pair<Integer, Integer>> offDutyCanadaShortBreakChunkSubscription =
        BehaviorRelay.create();
    private final BehaviorRelay<TimerMoment> offDutyCanadaLongBreakChunkSubscription =
        BehaviorRelay.create();

    /**
     * Set from StartingTimes.isCycleReset on every recalculation, and set to true when the
     * cycle-reset countdown ends.
     */
    private final BehaviorRelay<Boolean> cycleResetPermitted =
            BehaviorRelay.create();

    /**
     * The timers are static, so every instance shares them; each constructor replaces them with
     * new timers whose callbacks point at the new instance.
     */
    private static CountdownTimer onDutyDriveTimer;
    private static CountdownTimer onDutyBreakTimer;
    private static CountdownTimer onDutyShiftTimer;
    private static CountdownTimer onDutyCycleTimer;
    private static CountdownTimer offDutyShortBreakTimer;
    private static CountdownTimer offDutyCycleResetTimer;
    private static CountdownTimer offDutyLongBreakTimer;
    private static CountdownTimer onDutyCanadaDailyOnTimer;
    private static CountdownTimer offDutyCanadaDailyLongBreakTimer;
    private static CountdownTimer shortBreakChunkTimer;
    private static CountdownTimer longBreakChunkTimer;
    private static CountdownTimer offDutyCanadaDailyShortBreakTimer;

    /**
     * Reloaded with fresh working times on every recalculation; its violation relay is exposed
     * through getCanadaViolationRelay.
     */
    private final CanadaTimerViolationWatcher canadaTimerViolationWatcher;

    /**
     * One-shot Rx timers that trigger a new recalculation when they fire; disposeWatchers disposes
     * both at the start of every handleDutyStatus, so at most one of each is alive.
     */
    private Disposable breakSplitWatcher;
    private Disposable continuousOffDutyTodayWatcher;

    /**
     * The most recently constructed controller; a newer one disposes this one's event
     * subscriptions and watchers before it takes over the shared timers.
     */
    private static TimerController activeInstance;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    private final Clock clock;
    private final UserController userController;
    private final StatusPairController statusPairController;
    private final ZoneCycleController zoneCycleController;
    private final RuleSetController ruleSetController;
    private final DeferralController canadaDeferralController;
    /**
     * Cached by handleDutyStatus; the max getters, the reset methods, getSecondsToDefer and two of
     * the show methods read it, so they need one recalculation to have run first.
     */
    private EldRuleSet rule;

    public PublishRelay<CanadaTimerViolation> getCanadaViolationRelay() {
        return canadaTimerViolationWatcher.getViolationRelay();
    }

    /**
     * Stores the collaborators, retires any previous instance, builds the twelve shared timers
     * with tick callbacks that publish each timer's state, and subscribes to the events that
     * trigger recalculation.
     */
    public TimerController(final Clock clock,
                           final UserController userController,
                           final StatusController statusController,
                           final StatusPairController statusPairController,
                           final ZoneCycleController zoneCycleController,
                           final DeferralController canadaDeferralController,
                           final RuleSetController ruleSetController,
                           final SyncImpl syncImpl
    ) {
        this.clock = clock;
        this.userController = userController;
        this.statusPairController = statusPairController;
        this.zoneCycleController = zoneCycleController;
        this.canadaDeferralController = canadaDeferralController;
        this.ruleSetController = ruleSetController;
        canadaTimerViolationWatcher = new CanadaTimerViolationWatcher(clock);

        // The previous controller must stop reacting to events and stop its watchers before the
        // static timers are replaced; otherwise its subscriptions would keep recalculating against
        // timers it no longer owns.
        if (activeInstance != null) {
            activeInstance.subscriptions.dispose();
            activeInstance.disposeWatchers();
        }
        activeInstance = this;
        // Stops any timers that already exist; on the very first construction they are still null,
        // which is why disposeWatchers null-checks each one.
        disposeWatchers();

        // Every tick republishes this timer's remaining seconds, so the relay follows the
        // countdown second by second.
        onDutyDriveTimer = new CountdownTimer(this.clock, new CountdownTimer.OnTickCallback() {
            @Override
            public void onTick(final int secondsToComplete) {
                showOnDutyDriveTime();
            }
        });

        onDutyShiftTimer = new CountdownTimer(this.clock, new CountdownTimer.OnTickCallback() {
            @Override
            public void onTick(final int secondsToComplete) {
                showOnDutyShiftTime();
            }
        });

        onDutyBreakTimer = new CountdownTimer(this.clock, new CountdownTimer.OnTickCallback() {
            @Override
            public void onTick(final int secondsToComplete) {
                showOnDutyBreakTime();
            }
        });

        onDutyCycleTimer = new CountdownTimer(this.clock, new CountdownTimer.OnTickCallback() {
            @Override
            public void onTick(final int secondsToComplete) {
                showOnDutyCycleTime();
            }
        });

        onDutyCanadaDailyOnTimer = new CountdownTimer(this.clock, new CountdownTimer.OnTickCallback() {
            @Override
            public void onTick(final int secondsToComplete) {
                showCanadaDailyOnDutyTime();
            }
        });

        offDutyCanadaDailyShortBreakTimer =
            new CountdownTimer(this.clock, new CountdownTimer.OnTickCallback() {
                @Override
                public void onTick(final int secondsToComplete) {
                    showOffDutyCanadaDailyShortBreak();
                }
            });

        // When the long-break countdown ends, the whole state is rebuilt from the current status
        // pairs, so the other timers are reloaded once the reset is reached.
        offDutyLongBreakTimer =
                new CountdownTimer(this.clock, new CountdownTimer.OnTickCallback() {
                    @Override
                    public void onTick(final int secondsToComplete) {
                        showOffDutyLongBreakResetTime();
                    }
                }, new CountdownTimer.OnEndCallback() {
                    @Override
                    public void onEnd() {
                        handleDutyStatus(statusPairController.getStatusTimePairs());
                    }
                });

        // Ending the short-break countdown refills the on-duty break timer to the rule's maximum
        // directly, without a full recalculation.
        offDutyShortBreakTimer =
                new CountdownTimer(this.clock, new CountdownTimer.OnTickCallback() {
                    @Override
                    public void onTick(final int secondsToComplete) {
                        showOffDutyShortBreakTime();
                    }
                }, new CountdownTimer.OnEndCallback() {
                    @Override
                    public void onEnd() {
                        resetOnDutyBreakTimer();
                    }
                });

        // Ending the cycle-reset countdown refills the on-duty cycle timer and announces that a
        // cycle reset is now permitted.
        offDutyCycleResetTimer =
                new CountdownTimer(this.clock, new CountdownTimer.OnTickCallback() {
                    @Override
                    public void onTick(final int secondsToComplete) {
                        showOffDutyCycleResetTime();
                    }
                }, new CountdownTimer.OnEndCallback() {
                    @Override
                    public void onEnd() {
                        resetOnDutyCycleTimer();
                        cycleResetPermitted.accept(true);
                    }
                });

        offDutyCanadaDailyLongBreakTimer =
            new CountdownTimer(this.clock, new CountdownTimer.OnTickCallback() {
                @Override
                public void onTick(final int secondsToComplete) {
                    showCanadaRequiredOffDutyTime();
                }
            });

        // The chunk timers rebuild everything when they end, because in handleDutyStatus the
        // Canada daily short-break and long-break timers start only once their chunk timer is
        // complete.
        shortBreakChunkTimer =
            new CountdownTimer(this.clock, new CountdownTimer.OnTickCallback() {
                @Override
                public void onTick(final int secondsToComplete) {
                    showShortBreakChunkTimer();
                }
            }, new CountdownTimer.OnEndCallback() {
                @Override
                public void onEnd() {
                    handleDutyStatus(statusPairController.getStatusTimePairs());
                }
            });

        longBreakChunkTimer =
            new CountdownTimer(this.clock, new CountdownTimer.OnTickCallback() {
                @Override
                public void onTick(final int secondsToComplete) {
                    showLongBreakChunkTimer();
                }
            }, new CountdownTimer.OnEndCallback() {
                @Override
                public void onEnd() {
                    handleDutyStatus(statusPairController.getStatusTimePairs());
                }
            });

        // Each of these events reruns handleDutyStatus over the current status pairs; every run
        // stops and rebuilds all timers, so repeated events only redo the same work.
        subscriptions.add(zoneCycleController.getChangedZoneRelay()
                .subscribe(changedZone -> handleDutyStatus(statusPairController.getStatusTimePairs())));

        subscriptions.add(zoneCycleController.getChangedCycleRelay()
                .subscribe(changedCycle -> handleDutyStatus(statusPairController.getStatusTimePairs())));

        subscriptions.add(canadaDeferralController.getDeferralEventRelay()
                .subscribe(deferralEvent -> handleDutyStatus(statusPairController.getStatusTimePairs())));

        // The relay replays its NONE default at once, before any user is logged in (the login's zone
        // change does the first recalculation), so only later status changes are taken.
        subscriptions.add(statusController.getCurrentStatusObservable().skip(1)
                .subscribe(status -> handleDutyStatus(statusPairController.getStatusTimePairs())));

        // A finished sync also triggers a rebuild, so the timers follow the status pairs as they
        // stand after the sync.
        subscriptions.add(syncImpl.getSyncEnd()
            .subscribe(syncEnd -> handleDutyStatus(statusPairController.getStatusTimePairs())));
    }

    /**
     * Gets starting times for the day of the given log.
     * @return StartingTimes object
     */
    public StartingTimes getStartingTimesByDay(final BaseEldLog fixedLog,
                                               final EldRuleSet ruleSet,
                                               final OperatingZoneStatus operatingZoneStatus
    ) {
        // The log counts as current only when the current UTC instant falls on the same day as the
        // log's end of day, judged with the log's period start and time zone; the flag changes
        // which status pairs are gathered.
        final boolean isCurrent = TimeUtils.isSameDay(fixedLog.getUserEndOfDay(),
            Clock.nowUtc(),
            fixedLog.getTwentyFourHourPeriodStart(),
            fixedLog.getTimeZoneName());

        return convertWorkingTimesToStartTimes(
            fixedLog,
            ruleSet,
            operatingZoneStatus,
            statusPairController.getStatusTimePairs(ruleSet, isCurrent, fixedLog)
        );
    }

    /**
     * Runs the two-step calculation, WorkingTimes then StartingTimes, for any log, using the
     * current UTC instant as the reference time and the first deferral recorded for that log's
     * day.
     */
    private StartingTimes convertWorkingTimesToStartTimes(
        final BaseEldLog fixedLog,
        final EldRuleSet ruleSet,
        final OperatingZoneStatus operatingZoneStatus,
        final List<StatusTimePair> statusTimePairs
    ) {

        DeferralEvent canadaDeferralEvent = canadaDeferralController.getFirstDeferralEventForDay(fixedLog);
        // With no deferral for the day, a zero-millisecond DEFERRAL_NONE event is built so both
        // calculations always receive a DeferralStatusTime.
        if (canadaDeferralEvent == null) {
            canadaDeferralEvent = new DeferralEvent.Builder()
                .deferredTimeInMillis(0L)
                .status(DeferralStatus.DEFERRAL_NONE)
                .build();
        }

        // Both calculations get the same deferral time and status, each as its own
        // DeferralStatusTime built from that event; the fourth argument of calculateWorkingTimes
        // is null here, as in every call in this class.
        return TimerCalculations.calculateStartTimes(TimerCalculations.calculateWorkingTimes(
            statusTimePairs,
            Clock.nowUtc(),
            ruleSet,
            null,
            operatingZoneStatus,
            new DeferralStatusTime(
                canadaDeferralEvent.getDeferredTimeInMillis(),
                canadaDeferralEvent.getStatus())),
            ruleSet,
            operatingZoneStatus,
            new DeferralStatusTime(
                canadaDeferralEvent.getDeferredTimeInMillis(),
                canadaDeferralEvent.getStatus()));
    }

    /**
     * Seconds of the daily short break that can still be deferred, based on the state left by the
     * last recalculation. Once the short chunk is complete, the daily short-break remainder is
     * returned as is. Otherwise the chunk's elapsed part is taken off it: with 7200 seconds
     * remaining, a chunk interval of 1800 and 600 seconds left in the chunk, the result is 7200 -
     * (1800 - 600) = 6000.
     */
    public Integer getSecondsToDefer() {
        if (shortBreakChunkTimer.isComplete()){
            return offDutyCanadaDailyShortBreakTimer.getSecondsRemaining();
        } else {
            return offDutyCanadaDailyShortBreakTimer.getSecondsRemaining()
                - (rule.getDailyOffDutyChunkInterval() - shortBreakChunkTimer.getSecondsRemaining());
        }
    }

    /**
     * The checks run in a fixed order and the first match wins, so a day-two deferral made today
     * outranks every other reason. Only the ALREADY_DEFERRED_YESTERDAY result carries an event;
     * every other result has a null left side.
     */
    public Pair<DeferralEvent, DeferralExceptionReason> isDeferralEnabled(User user) {
        final DeferralEvent dayOneDeferralEvent = canadaDeferralController.getMostRecentDayOneDeferralEventForUser(user);
        final EldBaseEvent dayTwoDeferralEvent = canadaDeferralController.getMostRecentDayTwoDeferralEventForUser(user);

        final DateTime startOfToday = user.getCurrentStartOfDay();
        final DateTime startOfYesterday = startOfToday.minusDays(1);

        // A day-two event dated at or after the start of today blocks any further deferral today.
        if (dayTwoDeferralEvent != null
            && (dayTwoDeferralEvent.getDate().isAfter(startOfToday)
            || dayTwoDeferralEvent.getDate().isEqual(startOfToday))) {
            return Pair.of(null, DeferralExceptionReason.ALREADY_DEFERRED_DAY_TWO_TODAY);
        } else if (dayOneDeferralEvent != null
            && dayOneDeferralEvent.getDate() != null
            && dayOneDeferralEvent.getDeferredTimeInMillis() != null
            && (dayOneDeferralEvent.getDate().isAfter(startOfYesterday)
            || dayOneDeferralEvent.getDate().isEqual(startOfYesterday))
            && dayOneDeferralEvent.getDate().isBefore(startOfToday)) {
            // This matches a day-one event dated in [start of yesterday, start of today) that has
            // a deferred time. The event is returned with the reason so isValidDeferral can
            // compare it with the latest day-two event.
            return Pair.of(dayOneDeferralEvent, DeferralExceptionReason.ALREADY_DEFERRED_YESTERDAY);
        } else if (this.zoneCycleController.getCurrentOperatingZoneStatus(user)
            != OperatingZoneStatus.CANADA_SOUTH) {
            // Outside Canada South no deferral is offered, whatever the timers show.
            return Pair.of(null, DeferralExceptionReason.NOT_CANADA_SOUTH);
        } else if (dayOneDeferralEvent != null
            && (dayOneDeferralEvent.getDate().isAfter(startOfToday)
            || dayOneDeferralEvent.getDate().isEqual(startOfToday))) {
            return Pair.of(null, DeferralExceptionReason.ALREADY_DEFERRED_TODAY);
        } else if (offDutyCanadaDailyShortBreakTimer.isComplete()) {
            return Pair.of(null, DeferralExceptionReason.REQUIRED_OFF_TIME_MET);
        }

        return Pair.of(null, DeferralExceptionReason.DEFERRAL_IS_ALLOWED);
    }

    /**
     * Same checks for whoever is currently logged in.
     */
    public Pair<DeferralEvent, DeferralExceptionReason> isDeferralEnabled() {
        return isDeferralEnabled(userController.getCurrentUser());
    }

    /**
     * Rebuilds all timer state from the status history. It caches the rule, stops everything,
     * computes working and starting times, reloads the violation watcher and every timer, and then
     * starts only the timers whose conditions hold for the current status. Timer end callbacks,
     * both watchers and all constructor subscriptions call back into this method.
     */
    private void handleDutyStatus(final List<StatusTimePair> statusTimePairs) {
        // The rule is refreshed first because initializeAllTimers, the max getters and the start
        // conditions below all read it.
        this.rule = ruleSetController.getCurrentUserRuleSet();

        // The current status is the status of the last pair; an empty history leaves it as NONE.
        DutyStatus currStatus = DutyStatus.NONE;
        if (statusTimePairs.size() > 0) {
            currStatus = statusTimePairs.get(statusTimePairs.size() - 1).getStatus();
        }

        // Clear all timers.
        disposeWatchers();

        // The first deferral of the current day feeds the working-time calculation, the
        // starting-time calculation and the violation watcher alike.
        final DeferralEvent canadaDeferralEvent = canadaDeferralController.getFirstDeferralEventForCurrentDay();
        final DeferralStatusTime canadaDeferralStatusTime = new DeferralStatusTime(
            canadaDeferralEvent.getDeferredTimeInMillis(),
            canadaDeferralEvent.getStatus());

        final OperatingZoneStatus operatingZoneStatus =
            zoneCycleController.getCurrentOperatingZoneStatus(userController.getCurrentUser());

        // Working times here are measured from the current user's start of day, while
        // convertWorkingTimesToStartTimes passes the current instant instead.
        final WorkingTimes workingTimes = TimerCalculations.calculateWorkingTimes(
                statusTimePairs, userController.getCurrentUser().getCurrentStartOfDay(),
                rule, null, operatingZoneStatus, canadaDeferralStatusTime);
        final StartingTimes startingTimes =
            TimerCalculations.calculateStartTimes(workingTimes,
                rule,
                operatingZoneStatus,
                canadaDeferralStatusTime
            );

        // Now that we know state of current duty statuses, start the appropriate watchers
        canadaTimerViolationWatcher.reload(
            workingTimes,
            userController.getCurrentUser().getCurrentEndOfDay(),
            operatingZoneStatus,
            rule,
            canadaDeferralStatusTime,
            statusTimePairs
        );

        // Publishes whether the computed starting times already count as a cycle reset; the
        // cycle-reset timer's end callback can later set this to true.
        cycleResetPermitted.accept(startingTimes.isCycleReset);

        // Remaining and maximum seconds must be loaded before any start call and before the
        // isComplete checks below, which read these freshly loaded values.
        initializeAllTimers(startingTimes);

        // Any on-duty status runs the cycle countdown.
        if (DutyStatus.ON_DUTY_STATUSES.contains(currStatus)) {
            onDutyCycleTimer.start();
        }

        // Only driving consumes drive time and time toward the required rest break.
        if (DutyStatus.DRIVING.equals(currStatus)) {
            onDutyDriveTimer.start();
            onDutyBreakTimer.start();
        }

        // The shift clock runs for any on-duty status. It also runs while off duty in a Canadian
        // zone once active time exists, under a Texas rule once active time exists, and under a
        // California rule when the continuous sleeper time is still below the minimum sleeper
        // split.
        if (DutyStatus.ON_DUTY_STATUSES.contains(currStatus)
            || (operatingZoneStatus.isCanada()
            && workingTimes.isActiveStatusFound()
            && DutyStatus.OFF_DUTY.equals(currStatus))
            || (rule.isTexas() && workingTimes.isActiveStatusFound())
            || (rule.isCalifornia() && workingTimes.isActiveStatusFound()
            && workingTimes.getContinuousSecondsInSleeper() < rule.getMinSleeperBreakSplitInterval())) {
            onDutyShiftTimer.start();
        }

        // When the calculation reports a positive number of seconds until a break split takes
        // effect, a one-shot timer on the clock's scheduler reruns this method at that moment; a
        // null or zero value starts no watcher.
        if (workingTimes.getBreakSplitWatcherSeconds() != null
            && workingTimes.getBreakSplitWatcherSeconds() > 0) {
            stopBreakSplitWatcher();
            breakSplitWatcher = Observable.timer(workingTimes.getBreakSplitWatcherSeconds(),
                TimeUnit.SECONDS,
                clock.getScheduler())
                .subscribe(e -> handleDutyStatus(statusPairController.getStatusTimePairs()));
        }

        // The Canada daily on-duty limit counts down for the same on-duty statuses as the cycle
        // timer.
        if (DutyStatus.ON_DUTY_STATUSES.contains(currStatus)) {
            onDutyCanadaDailyOnTimer.start();
        }

        // The short-break countdown runs for any status but driving, once there is active time to
        // break from and the break so far is shorter than the reset interval. It starts with the
        // shortfall: an interval of 1800 with 600 seconds already on break starts it at 1200.
        if (!DutyStatus.DRIVING.equals(currStatus)
            && workingTimes.isActiveStatusFoundForShortBreak()
            && workingTimes.getSecondsOnShortBreak() < rule.getRestBreakResetInterval()) {
            startShortBreakWatcher(rule.getRestBreakResetInterval()
                - workingTimes.getSecondsOnShortBreak());
        }

        // The cycle-reset countdown runs only while off duty, with active time in the cycle, and
        // only until the continuous off time reaches the cycle reset interval. It starts with the
        // gap between that interval and the off time so far.
        if (DutyStatus.OFF_DUTY_STATUSES.contains(currStatus)
            && workingTimes.getContinuousSecondsOnBreakForCycle() < rule.getCycleResetInterval()
            && workingTimes.isActiveStatusFoundInCycle()) {
            startCycleWatcher(rule.getCycleResetInterval()
                - workingTimes.getContinuousSecondsOnBreakForCycle());
        }

        // The Canada daily long break runs only while off duty, after its chunk timer is complete
        // and while it is itself incomplete.
        if (!offDutyCanadaDailyLongBreakTimer.isComplete()
            && longBreakChunkTimer.isComplete()
            && DutyStatus.OFF_DUTY_STATUSES.contains(currStatus)) {
            startOffDutyCanadaDailyLongBreakTimer();
        }

        // The short chunk needs off duty, an incomplete chunk, an incomplete daily short break and
        // a complete long-break (work-shift reset) timer.
        if (DutyStatus.OFF_DUTY_STATUSES.contains(currStatus)
            && !shortBreakChunkTimer.isComplete()
            && !offDutyCanadaDailyShortBreakTimer.isComplete()
            && offDutyLongBreakTimer.isComplete()) {
            startShortBreakChunkTimer();
        }

        // The long chunk runs while off duty until either it or the Canada daily long break is
        // complete.
        if (DutyStatus.OFF_DUTY_STATUSES.contains(currStatus)
            && !longBreakChunkTimer.isComplete()
            && !offDutyCanadaDailyLongBreakTimer.isComplete()) {
            startLongBreakChunkTimer();
        }

        // The daily short break counts down only after a work-shift reset was completed today and
        // the short chunk is complete.
        if (DutyStatus.OFF_DUTY_STATUSES.contains(currStatus)
            && workingTimes.isWorkShiftResetCompletedToday
            && shortBreakChunkTimer.isComplete()) {
            startOffDutyCanadaDailyShortBreakTimer();
        }

        // The long-break countdown starts with the reset interval minus the continuous long-break
        // time: an interval of 36000 with 28800 seconds so far starts it at 7200. Because the
        // check is <=, equal values start it at zero.
        if (DutyStatus.OFF_DUTY_STATUSES.contains(currStatus)
            && workingTimes.getContinuousSecondsOnLongBreak() <= rule.getResetInterval()
            && workingTimes.isActiveStatusFound()) {
            startLongBreak(rule.getResetInterval()
                - workingTimes.getContinuousSecondsOnLongBreak());
        }

        // While today's continuous off-duty time is still short of the reset interval, a watcher
        // is scheduled to rerun this method when it gets there.
        if (DutyStatus.OFF_DUTY_STATUSES.contains(currStatus)
            && workingTimes.getContinuousSecondsOffDutyToday() < rule.getResetInterval()) {
            start8HrsConsecutiveOffDutyTodayWatcher(workingTimes);
        }
    }

    /**
     * Does not actually handle anything except fire off the handleDutyStatus function
     * once the continuous off-duty time today reaches the reset interval.
     */
    private void start8HrsConsecutiveOffDutyTodayWatcher(final WorkingTimes workingTimes) {
        // The delay is the reset interval minus the off-duty seconds already accrued today, so an
        // interval of 28800 with 21600 seconds accrued fires after 7200 seconds. Only completion
        // triggers the rebuild; the emitted value and any error are ignored.
        continuousOffDutyTodayWatcher = Observable.timer(rule.getResetInterval()
                - workingTimes.getContinuousSecondsOffDutyToday(),
            TimeUnit.SECONDS,
            clock.getScheduler())
            .subscribe(
                time -> {},
                err -> {},
                () -> handleDutyStatus(statusPairController.getStatusTimePairs())
            );
    }

    /**
     * Loads each timer's remaining seconds from StartingTimes and its full length from the rule,
     * then publishes all twelve snapshots so subscribers see the new values even for timers left
     * stopped.
     */
    private void initializeAllTimers(final StartingTimes startingTimes) {
        onDutyBreakTimer.setSecondsRemaining(startingTimes.getOnDutyBreakTimer());
        onDutyDriveTimer.setSecondsRemaining(startingTimes.getOnDutyDriveTimer());
        onDutyShiftTimer.setSecondsRemaining(startingTimes.getOnDutyShiftTimer());
        onDutyCycleTimer.setSecondsRemaining(startingTimes.getOnDutyCycleTimer());
        offDutyShortBreakTimer.setSecondsRemaining(startingTimes.getOffDutyShortBreakTimer());
        offDutyCycleResetTimer.setSecondsRemaining(startingTimes.getOffDutyCycleResetTimer());
        offDutyLongBreakTimer.setSecondsRemaining(startingTimes.getOffDutyLongBreakTimer());
        onDutyCanadaDailyOnTimer.setSecondsRemaining(startingTimes.getOnDutyCanadaDailyTimer());
        offDutyCanadaDailyLongBreakTimer.setSecondsRemaining(startingTimes.getOffDutyCanadaLongBreak());
        shortBreakChunkTimer.setSecondsRemaining(startingTimes.getOffDutyCanadaShortChunkTimer());
        longBreakChunkTimer.setSecondsRemaining(startingTimes.getOffDutyCanadaLongChunkTimer());
        offDutyCanadaDailyShortBreakTimer.setSecondsRemaining(startingTimes.getOffDutyCanadaShortBreak());

        onDutyBreakTimer.setMaxSeconds(rule.getMaxRestBreakInterval());
        onDutyDriveTimer.setMaxSeconds(rule.getDriveInterval());
        onDutyShiftTimer.setMaxSeconds(rule.getShiftInterval());
        onDutyCycleTimer.setMaxSeconds(rule.getTotalCycleSeconds());
        offDutyShortBreakTimer.setMaxSeconds(rule.getRestBreakResetInterval());
        offDutyCycleResetTimer.setMaxSeconds(rule.getCycleResetInterval());
        // The long-break and Canada daily long-break maximums can grow by a day-two deferral's
        // time, so they come from the two max getters instead of straight from the rule.
        offDutyLongBreakTimer.setMaxSeconds(getWorkShiftResetMax());
        onDutyCanadaDailyOnTimer.setMaxSeconds(rule.getDailyOnDutyInterval());
        offDutyCanadaDailyLongBreakTimer.setMaxSeconds(getCanadaDailyLongBreakMax());
        shortBreakChunkTimer.setMaxSeconds(rule.getDailyOffDutyChunkInterval());
        longBreakChunkTimer.setMaxSeconds(rule.getDailyOffDutyChunkInterval());
        offDutyCanadaDailyShortBreakTimer.setMaxSeconds(rule.getDailyOffDutyShortBreakInterval());

        // Publishing happens after both the remaining and the maximum seconds are set, so each
        // snapshot, including its full flag, is taken from the new values.
        showOnDutyBreakTime();
        showOnDutyDriveTime();
        showOnDutyShiftTime();
        showOnDutyCycleTime();
        showOffDutyShortBreakTime();
        showOffDutyCycleResetTime();
        showOffDutyLongBreakResetTime();
        showCanadaDailyOnDutyTime();
        showCanadaRequiredOffDutyTime();
        showShortBreakChunkTimer();
        showLongBreakChunkTimer();
        showOffDutyCanadaDailyShortBreak();
    }

    /**
     * Stops both one-shot watchers and all twelve timers. It leaves the event subscriptions alone;
     * those are disposed only when a newer controller replaces this one.
     */
    private void disposeWatchers() {
        stopContinuousOffDutyTodayWatcher();
        stopBreakSplitWatcher();

        if (onDutyDriveTimer != null) {
            onDutyDriveTimer.stop();
        }
        if (onDutyShiftTimer != null) {
            onDutyShiftTimer.stop();
        }
        if (onDutyBreakTimer != null) {
            onDutyBreakTimer.stop();
        }
        if (onDutyCycleTimer != null) {
            onDutyCycleTimer.stop();
        }
        if (offDutyShortBreakTimer != null) {
            offDutyShortBreakTimer.stop();
        }
        if (offDutyLongBreakTimer != null) {
            offDutyLongBreakTimer.stop();
        }
        if (offDutyCycleResetTimer != null) {
            offDutyCycleResetTimer.stop();
        }
        if (onDutyCanadaDailyOnTimer != null) {
            onDutyCanadaDailyOnTimer.stop();
        }
        if (offDutyCanadaDailyLongBreakTimer != null) {
            offDutyCanadaDailyLongBreakTimer.stop();
        }
        if (shortBreakChunkTimer != null) {
            shortBreakChunkTimer.stop();
        }
        if (longBreakChunkTimer != null) {
            longBreakChunkTimer.stop();
        }
        if (offDutyCanadaDailyShortBreakTimer != null) {
            offDutyCanadaDailyShortBreakTimer.stop();
        }
    }

    /**
     * Each of these helpers skips a timer that is already complete, so a finished countdown is not
     * restarted.
     */
    private void startLongBreakChunkTimer() {
        if (!longBreakChunkTimer.isComplete()) {
            longBreakChunkTimer.start();
        }
    }

    private void startShortBreakChunkTimer() {
        if (!shortBreakChunkTimer.isComplete()) {
            shortBreakChunkTimer.start();
        }
    }

    private void startOffDutyCanadaDailyLongBreakTimer() {
        if (!offDutyCanadaDailyLongBreakTimer.isComplete()) {
            offDutyCanadaDailyLongBreakTimer.start();
        }
    }

    private void startOffDutyCanadaDailyShortBreakTimer() {
        if (!offDutyCanadaDailyShortBreakTimer.isComplete()) {
            offDutyCanadaDailyShortBreakTimer.start();
        }
    }

    /**
     * Publishes the snapshot first, then starts the countdown with the seconds handleDutyStatus
     * computed for it.
     */
    private void startShortBreakWatcher(final int shortBreakSeconds) {
        showOffDutyShortBreakTime();
        offDutyShortBreakTimer.start(shortBreakSeconds);
    }

    private void startCycleWatcher(final int cycleResetSeconds) {
        showOffDutyCycleResetTime();
        offDutyCycleResetTimer.start(cycleResetSeconds);
    }

    private void startLongBreak(final int longBreakSeconds) {
        showOffDutyLongBreakResetTime();
        offDutyLongBreakTimer.start(longBreakSeconds);
    }

    /**
     * Clearing the field after disposal lets the next call, and the null check here, see that no
     * watcher is pending.
     */
    private void stopBreakSplitWatcher() {
        if (breakSplitWatcher != null) {
            breakSplitWatcher.dispose();
            breakSplitWatcher = null;
        }
    }

    /**
     * Each show method wraps one timer's remaining seconds, its not-disposed flag and its full
     * flag in a TimerMoment and pushes it to that timer's relay.
     */
    private void showOffDutyLongBreakResetTime() {
        offDutyLongBreakSubscription.accept(
            new TimerMoment(offDutyLongBreakTimer.getSecondsRemaining(), offDutyLongBreakTimer.isTimerNotDisposed(), offDutyLongBreakTimer.isTimerFull()));
    }

    private void showOffDutyCycleResetTime() {
        offDutyCycleSubscription.accept(
            new TimerMoment(offDutyCycleResetTimer.getSecondsRemaining(), offDutyCycleResetTimer.isTimerNotDisposed(), offDutyCycleResetTimer.isTimerFull()));
    }

    private void showOnDutyDriveTime() {
        onDutyDriveSubscription.accept(
            new TimerMoment(onDutyDriveTimer.getSecondsRemaining(), onDutyDriveTimer.isTimerNotDisposed(), onDutyDriveTimer.isTimerFull()));
    }

    private void showCanadaDailyOnDutyTime() {
        canadaDailyOnDutySubscription.accept(
            new TimerMoment(onDutyCanadaDailyOnTimer.getSecondsRemaining(), onDutyCanadaDailyOnTimer.isTimerNotDisposed(), onDutyCanadaDailyOnTimer.isTimerFull()));
    }

    private void showOnDutyShiftTime() {
        onDutyShiftSubscription.accept(
            new TimerMoment(onDutyShiftTimer.getSecondsRemaining(), onDutyShiftTimer.isTimerNotDisposed(), onDutyShiftTimer.isTimerFull()));
    }

    private void showOnDutyBreakTime() {
        onDutyBreakSubscription.accept(
            new TimerMoment(onDutyBreakTimer.getSecondsRemaining(), onDutyBreakTimer.isTimerNotDisposed(), onDutyBreakTimer.isTimerFull()));
    }

    private void showOnDutyCycleTime() {
        onDutyCycleSubscription.accept(
            new TimerMoment(onDutyCycleTimer.getSecondsRemaining(), onDutyCycleTimer.isTimerNotDisposed(), onDutyCycleTimer.isTimerFull()));
    }

    private void showCanadaRequiredOffDutyTime() {
        offDutyCanadaDailyLongBreakSubscription.accept(
            new TimerMoment(offDutyCanadaDailyLongBreakTimer.getSecondsRemaining(),
                offDutyCanadaDailyLongBreakTimer.isTimerNotDisposed(), offDutyCanadaDailyLongBreakTimer.isTimerFull()));
    }

    private void showOffDutyShortBreakTime() {
        offDutyShortBreakSubscription.accept(
            new TimerMoment(offDutyShortBreakTimer.getSecondsRemaining(), offDutyShortBreakTimer.isTimerNotDisposed(), offDutyShortBreakTimer.isTimerFull()));
    }

    /**
     * Publishes the chunk's remaining seconds together with the rule's chunk interval, so it needs
     * rule to be set.
     */
    private void showShortBreakChunkTimer() {
        offDutyCanadaShortBreakChunkSubscription.accept(
            Pair.of(shortBreakChunkTimer.getSecondsRemaining(), rule.getDailyOffDutyChunkInterval()));
    }

    private void showLongBreakChunkTimer() {
        offDutyCanadaLongBreakChunkSubscription.accept(
            new TimerMoment(longBreakChunkTimer.getSecondsRemaining(), longBreakChunkTimer.isTimerNotDisposed(), longBreakChunkTimer.isTimerFull()));
    }

    /**
     * Publishes the daily short break's remaining seconds with the rule's short-break interval;
     * getSecondsToDefer works from the same timer.
     */
    private void showOffDutyCanadaDailyShortBreak() {
        offDutyCanadaDailyShortBreakSubscription.accept(
            Pair.of(offDutyCanadaDailyShortBreakTimer.getSecondsRemaining(), rule.getDailyOffDutyShortBreakInterval()));
    }

    /**
     * Clearing the field after disposal means a later stop finds no watcher and does nothing.
     */
    private void stopContinuousOffDutyTodayWatcher() {
        if (continuousOffDutyTodayWatcher != null) {
            continuousOffDutyTodayWatcher.dispose();
            continuousOffDutyTodayWatcher = null;
        }
    }

    /**
     * Stops the break timer and refills it to the rule's full rest-break interval, then publishes
     * it. It is not restarted here; whether it runs again is decided by the next recalculation.
     */
    private void resetOnDutyBreakTimer() {
        onDutyBreakTimer.stop();
        onDutyBreakTimer.setSecondsRemaining(rule.getMaxRestBreakInterval());
        showOnDutyBreakTime();
    }
    /**
     * Stops the cycle timer and refills it to the rule's total cycle seconds, then publishes it;
     * the cycle-reset end callback follows this with the cycle-reset-permitted signal.
     */
    private void resetOnDutyCycleTimer() {
        onDutyCycleTimer.stop();
        onDutyCycleTimer.setSecondsRemaining(rule.getTotalCycleSeconds());
        showOnDutyCycleTime();
    }

    /**
     * The package-private getters expose the relays as Observables, so subscribers at once get the
     * last published snapshot and then every later one.
     */
    Observable<TimerMoment> getOnDutyDriveSubscription() {
        return onDutyDriveSubscription;
    }

    Observable<TimerMoment> getOnDutyBreakSubscription() {
        return onDutyBreakSubscription;
    }

    Observable<TimerMoment> getOnDutyShiftSubscription() {
        return onDutyShiftSubscription;
    }

    Observable<TimerMoment> getOnDutyCycleSubscription() {
        return onDutyCycleSubscription;
    }

    Observable<TimerMoment> getOffDutyShortBreakSubscription() {
        return offDutyShortBreakSubscription;
    }

    Observable<TimerMoment> getOffDutyLongBreakSubscription() {
        return offDutyLongBreakSubscription;
    }

    Observable<TimerMoment> getOffDutyCycleResetSubscription() {
        return offDutyCycleSubscription;
    }

    /**
     * This getter returns the relay type itself rather than an Observable.
     */
    BehaviorRelay<TimerMoment> getCanadaDailyOnDutySubscription() {
        return canadaDailyOnDutySubscription;
    }

    Observable<TimerMoment> getCanadaRequiredOffDutySubscription() {
        return offDutyCanadaDailyLongBreakSubscription;
    }

    Observable<Pair<Integer, Integer>> getOffDutyCanadaDailyShortBreakSubscription() {
        return offDutyCanadaDailyShortBreakSubscription;
    }

    Observable<Pair<Integer, Integer>> getShortBreakChunkTimerSubscription() {
        return offDutyCanadaShortBreakChunkSubscription;
    }

    Observable<TimerMoment> getLongBreakChunkTimerSubscription() {
        return offDutyCanadaLongBreakChunkSubscription;
    }

    /**
     * Returns the same relay as getOffDutyCanadaDailyShortBreakSubscription, but public and typed
     * as the relay.
     */
    public BehaviorRelay<Pair<Integer, Integer>> getOffDutyCanadaDailyShortBreakTimerSubscription() {
        return offDutyCanadaDailyShortBreakSubscription;
    }

    public BehaviorRelay<Boolean> getCycleResetPermitted() {
        return cycleResetPermitted;
    }

    /**
     * True only when isDeferralEnabled reports a day-one deferral made yesterday with a deferred
     * time, and no day-two deferral exists or the latest one is dated before that day-one
     * deferral. In other words, a day-two deferral may follow yesterday's day-one deferral only
     * once.
     */
    public boolean isValidDeferral(User user) {
        final Pair<DeferralEvent, DeferralExceptionReason> deferralReadyPair = this.isDeferralEnabled(user);
        final DeferralEvent dayOneDeferralEvent = deferralReadyPair.getLeft();
        final EldBaseEvent mostRecentDayTwoDeferralEventForUser =
            canadaDeferralController.getMostRecentDayTwoDeferralEventForUser(user);

        return deferralReadyPair.getRight() == DeferralExceptionReason.ALREADY_DEFERRED_YESTERDAY
            && dayOneDeferralEvent != null
            && dayOneDeferralEvent.getDeferredTimeInMillis() != null
            && (mostRecentDayTwoDeferralEventForUser == null ||
            mostRecentDayTwoDeferralEventForUser.getDate().getMillis() < dayOneDeferralEvent.getDate().getMillis());
    }

    /**
     * The base Canada daily long break, extended by the deferred time when the latest deferral
     * event is a day-two deferral with a time set. For example, 3600000 deferred milliseconds add
     * 3600 seconds to the interval.
     */
    private Integer getCanadaDailyLongBreakMax() {
        final DeferralEvent dayThreeDeferralEvent = canadaDeferralController.getDeferralEventRelay().getValue();
        if (dayThreeDeferralEvent == null
            || dayThreeDeferralEvent.getDeferredTimeInMillis() == null
            || dayThreeDeferralEvent.getStatus() != DeferralStatus.DEFERRAL_DAY_2) {
            return rule.getDailyOffDutyLongBreakInterval();
        } else {
            return rule.getDailyOffDutyLongBreakInterval()
                + (int) TimeUnit.MILLISECONDS.toSeconds(dayThreeDeferralEvent.getDeferredTimeInMillis());
        }
    }

    /**
     * The zone is the latest value on the changed-zone relay; a null zone, or one outside Canada,
     * gives the rule's plain reset interval.
     */
    private Integer getWorkShiftResetMax() {
        final OperatingZoneStatus currentOperatingZoneStatus = zoneCycleController.getChangedZoneRelay().getValue();

        if (currentOperatingZoneStatus == null || !currentOperatingZoneStatus.isCanada()) {
            return rule.getResetInterval();
        } else {
            // In Canada, a day-two deferral with a time set extends the reset interval by the
            // deferred seconds, the same way as the daily long-break maximum.
            final DeferralEvent dayThreeDeferralEvent = canadaDeferralController.getDeferralEventRelay().getValue();
            if (dayThreeDeferralEvent == null
                || dayThreeDeferralEvent.getDeferredTimeInMillis() == null
                || dayThreeDeferralEvent.getStatus() != DeferralStatus.DEFERRAL_DAY_2) {
                return rule.getResetInterval();
            } else {
                return rule.getResetInterval()
                    + (int) TimeUnit.MILLISECONDS.toSeconds(dayThreeDeferralEvent.getDeferredTimeInMillis());
            }
        }
    }

    /**
     * Computes fresh working times from the status pairs, rule and zone as they stand at call
     * time, independent of the timers. When the deferral relay holds no event, it passes a null
     * DeferralStatusTime, whereas handleDutyStatus always passes the current day's first deferral.
     */
    public boolean is8HoursOffDutyTodayComplete() {
        final DeferralEvent canadaDeferralEvent = canadaDeferralController.getDeferralEventRelay().getValue();
        final DeferralStatusTime canadaDeferralStatusTime;

        if (canadaDeferralEvent != null) {
            canadaDeferralStatusTime = new DeferralStatusTime(
                canadaDeferralEvent.getDeferredTimeInMillis(),
                canadaDeferralEvent.getStatus());
        } else {
            canadaDeferralStatusTime = null;
        }

        final WorkingTimes workingTimes = TimerCalculations.calculateWorkingTimes(
            statusPairController.getStatusTimePairs(),
            userController.getCurrentUser().getCurrentStartOfDay(),
            ruleSetController.getCurrentUserRuleSet(),
            null,
            zoneCycleController.getCurrentOperatingZoneStatus(userController.getCurrentUser()),
            canadaDeferralStatusTime
        );

        return workingTimes.isWorkShiftResetCompletedToday;
    }
}
