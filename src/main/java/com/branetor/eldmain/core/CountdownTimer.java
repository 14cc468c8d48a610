/*
 * Counts down whole seconds on the scheduler taken from a Clock, lowering one shared
 * secondsRemaining field on each tick and reporting through optional tick, end and interval
 * callbacks. Setters can change the remaining time before or during a run, and the no-argument
 * start resumes from whatever value the field then holds. Starting again disposes the previous
 * subscription, so only one runs at a time.
 */
package com.branetor.eldmain.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {
    private final Clock clock;
    private int secondsRemaining;
    private Disposable timerSubscription;
    private OnEndCallback endCallback;
    private OnTickCallback onTickCallback;
    private OnCountdownIntervalListener onCountdownIntervalListener;
    private int countdownInterval = 0;
    private int maxSeconds;

    public CountdownTimer(Clock clock) {
        this.clock = clock;
    }

    public CountdownTimer(Clock clock, OnTickCallback onTickCallback) {
        this.clock = clock;
        this.onTickCallback = onTickCallback;
    }

    public CountdownTimer(Clock clock, OnTickCallback onTickCallback, OnEndCallback endCallback) {
        this.clock = clock;
        this.onTickCallback = onTickCallback;
        this.endCallback = endCallback;
    }

    public void start() {
        start(secondsRemaining);
    }

    public void reduceTimerBy(int seconds) {
        this.secondsRemaining -= seconds;
    }

    public void start(int seconds) {
        if (timerSubscription != null) {
            stop();
        }

        secondsRemaining = seconds;
        // The first emission comes after one second and the field is decremented before it is
        // used, so start(3) reports 2, 1 and 0, then stops and calls the end callback; a
        // reduceTimerBy call during a run takes effect on the next tick.
        timerSubscription = Observable.interval(1, TimeUnit.SECONDS, clock.getScheduler())
                .map(tick -> --secondsRemaining)
                .subscribe(i -> {
                    if (onTickCallback != null && i >= 0) {
                        onTickCallback.onTick(i);
                    }
                    // Starting at zero or below gives a negative first value: no tick is reported,
                    // but the timer still stops and ends.
                    if (i <= 0) {
                        stop();
                        if (endCallback != null) {
                            endCallback.onEnd();
                        }
                    }
                    // Elapsed time counts from the seconds given to this start, so with 10 and an
                    // interval of 3 the listener fires at 7, 4 and 1; the i > 0 test skips the
                    // final tick.
                    if (onCountdownIntervalListener != null && countdownInterval != 0 && i > 0
                            && ((seconds - i) % countdownInterval == 0)){
                        onCountdownIntervalListener.onCountdownInterval();
                    }
                });
    }

    public int getSecondsRemaining() {
        return Math.max(secondsRemaining, 0);
    }


    public void stop() {
        if (timerSubscription != null) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
    }

    public void setOnEndCallback(OnEndCallback endCallback) {
        this.endCallback = endCallback;
    }

    /**
     * A null interval fails on unboxing, and an interval of zero turns the listener off.
     */
    public void setOnCountdownIntervalListener(Integer countdownInterval,
                                               OnCountdownIntervalListener onCountdownIntervalListener) {
        this.onCountdownIntervalListener = onCountdownIntervalListener;
        this.countdownInterval = countdownInterval;
    }

    public static abstract class OnEndCallback {
        public abstract void onEnd();
    }

    public static abstract class OnTickCallback implements Consumer<Integer> {
        public abstract void onTick(int i);

        @Override
        public void accept(Integer i) {
            onTick(i);
        }
    }

    public static abstract class OnCountdownIntervalListener {
        public abstract void onCountdownInterval();
    }

    public boolean isTimerNotDisposed() {
        return timerSubscription != null && !timerSubscription.isDisposed();
    }

    public void setSecondsRemaining(int secondsRemaining) {
        this.secondsRemaining = secondsRemaining;
    }

    public void setMaxSeconds(int maxSeconds) {
        this.maxSeconds = maxSeconds;
    }

    /**
     * maxSeconds defaults to 0, so without setMaxSeconds a finished timer reports itself full.
     */
    public boolean isTimerFull() {
        return secondsRemaining == maxSeconds;
    }

    public boolean isComplete() {
        return secondsRemaining <= 0;
    }
}
