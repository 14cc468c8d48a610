/*
 * Tracks whether the app is in the foreground by counting activities between onActivityStarted and
 * onActivityStopped, and tells registered callbacks when that state flips. Each start or stop
 * updates the counter and then recomputes the state. Only a change calls onForeground or
 * onBackground, and it calls it on every listener. reportState can also be called directly to push
 * the current state to one listener.
 */
package com.mivilin.rescuesdk.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

//Current API to track application state only works with API 14+.
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ForegroundTracker implements LifecycleListener {
    /**
     * Number of activities that have started but not yet stopped; it is the only input to the
     * foreground decision.
     */
    private AtomicInteger startedCount = new AtomicInteger();
    private List<PermissionCallback> listeners = new ArrayList<>();
    private boolean foreground;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount.incrementAndGet();
        updateForegroundState();
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount.decrementAndGet();
        updateForegroundState();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * While in the foreground, the state stays foreground until the count drops to 0; while in the
     * background, it flips only when the count is exactly 1. Example: counts 1, 2, 1, 0 give
     * foreground, foreground, foreground, background, so only the first and last steps notify
     * listeners.
     */
    private void updateForegroundState() {
        final int startedCount = this.startedCount.get();
        final boolean newState;
        if (this.foreground) {
            newState = startedCount != 0;
        } else {
            newState = startedCount == 1;
        }

        if (newState != this.foreground) {
            this.foreground = newState;
            for (PermissionCallback listener : this.listeners) {
                this.reportState(listener);
            }
        }
    }

    @Override
    public void reportState(PermissionCallback listener) {
        if (this.foreground) {
            listener.onForeground();
        } else {
            listener.onBackground();
        }
    }

    @Override
    public void addListener(PermissionCallback listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(PermissionCallback listener) {
        this.listeners.remove(listener);
    }
}
