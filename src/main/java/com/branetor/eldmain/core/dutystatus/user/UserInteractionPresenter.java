package com.branetor.eldmain.core.dutystatus.user;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.ui.AnalyticService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class UserInteractionPresenter {
    private UserController userController;
    private UserInteractionView userInteractionView;
    private Disposable oneMinTimerSubscription;
    private Disposable userSubscription;
    private Clock clock;
    private volatile DateTime lastInteractionTime;
    private int timerGeneration;

    public UserInteractionPresenter(UserController userController, Clock clock) {
        this.clock = clock;
        this.userController = userController;
    }

    /*
    Waits the given number of seconds. If the last interaction is a minute or more ago, the user has timed out.
    Otherwise the timer is started again for the rest of the minute.
     */
    private void oneMinTimer(int seconds) {
        final int generation = timerGeneration;
        // The timer runs on the clock's scheduler, so tests can advance it without real waiting.
        oneMinTimerSubscription = Observable.timer(seconds, TimeUnit.SECONDS, clock.getScheduler()).subscribe(v -> {
            synchronized (this) {
            if (generation != timerGeneration) {
                return;
            }

            //no interaction in the last minute, so the user has timed out
            if (lastInteractionTime.isBefore(Clock.nowUtc().minusSeconds(60)) || lastInteractionTime.equals(Clock.nowUtc().minusSeconds(60))) {
                AnalyticService.logEvent("eld_user_idle_time");
                userInteractionView.userHasTimedOut();
            } else {
                //they've interacted in the last minute, so wait out the rest of the minute
                int waitTime = 60 - Seconds.secondsBetween(lastInteractionTime, Clock.nowUtc()).getSeconds();

                // An out-of-range wait, such as after a clock jump, falls back to a full minute.
                if (waitTime < 0 || waitTime > 60) {
                    waitTime = 60;
                }
                // Each reschedule replaces the stored subscription, so only the latest timer can
                // be disposed.
                oneMinTimer(waitTime);
            }
            }
        });
    }

    /*
    On every change of the current user, stops the timer and starts it again if that user is not the active driver.
     */
    public synchronized void viewLoaded(UserInteractionView userInteractionView) {
        endSubscriptions();
        this.userInteractionView = userInteractionView;
        userSubscription = userController.getUserRelay().subscribe(entry -> {
            synchronized (this) {
            endTimeerSubscription();
            // The idle timer runs only while the current user is not the active driver.
            if (!entry.getValue()) {
                // Backdating by one second means the first check after 60 seconds is past the
                // limit and times out.
                lastInteractionTime = Clock.nowUtc().minusSeconds(1);
                oneMinTimer(60);
            }
            }
        });
    }

    /*
    Sets the last interaction time to the given time.
     */
    public void setLastInteractionTime(DateTime lastInteractionTime) {
        this.lastInteractionTime = lastInteractionTime;
    }

    /*
    Ends the subscriptions attached to the view.
     */
    public synchronized void viewUnloaded(UserInteractionView userInteractionView) {
        // Only the view that was loaded can end the subscriptions. A stale view's unload is
        // ignored.
        if (userInteractionView == this.userInteractionView) {
            this.userInteractionView = null;
            endSubscriptions();
        }
    }

    /*
    Ends the subscriptions.
     */
    private void endSubscriptions() {
        endTimeerSubscription();
        if (userSubscription != null) {
            userSubscription.dispose();
            userSubscription = null;
        }
    }

    /*
    Ends the 1min Timer subscription.
     */
    private void endTimeerSubscription() {
        timerGeneration++;
        if (oneMinTimerSubscription != null) {
            oneMinTimerSubscription.dispose();
            oneMinTimerSubscription = null;
        }
    }

}
