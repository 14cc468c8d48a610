/*
 * Tracks which activities are started and resumed, and tells listeners when the app as a whole
 * moves to the foreground or background. The lifecycle callbacks fill and empty two lists of weak
 * references. The wasInBackground flag and a delayed task on a Handler turn single pause and
 * resume calls into app-level events. A pause schedules a check two seconds later, and a resume
 * inside that window cancels it, so moving between the app's own activities raises no event.
 * Nothing is tracked until the singleton is registered as the Application's lifecycle callbacks.
 */
package com.branetor.mobile.commoncomponents.singletons;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private Handler mActivityTransitionTimer;
    private Runnable mActivityTransitionTimerTask;
    /**
     * A pause must be followed by a resume within this many milliseconds, or the app counts as
     * backgrounded.
     */
    private final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;
    /**
     * Starts true, so the first resume after launch reports foreground. Each resume clears it, and
     * the delayed pause check sets it again.
     */
    public boolean wasInBackground = true;

    private ArrayList<OnApplicationStateChangedListener> listeners = new ArrayList<>();
    private ArrayList<WeakReference<Activity>> resumed = new ArrayList<>();
    private ArrayList<WeakReference<Activity>> started = new ArrayList<>();

    private ActivityLifecycleHandler() {
    }

    public static ActivityLifecycleHandler getInstance() {
        return ActivityLifecycleHandler.SingletonHolder.INSTANCE;
    }

    public void addListener(OnApplicationStateChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The activity is added before listeners run, so a listener that queries resumed already
        // sees it.
        resumed.add(new WeakReference<>(activity));

        // Example: launching A resumes it while the flag is true, so listeners hear foreground.
        // Going from A to B, B resumes while the flag is still false from A's resume, so nothing
        // fires, and the pending check from A's pause is cancelled.
        if (wasInBackground) {
            for (OnApplicationStateChangedListener listener : listeners) {
                listener.onApplicationGoesToForeground(activity);
            }
        }
        stopActivityTransitionTimer();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        removeWeakReference(resumed, activity);
        startActivityTransitionTimer(new Runnable() {
            @Override
            public void run() {
                // This runs only if no resume cancelled the task within two seconds. An empty
                // resumed list together with a cleared flag means the app really left the
                // foreground.
                if (!wasInBackground && resumed.size() == 0) {
                    for (OnApplicationStateChangedListener listener : listeners) {
                        listener.onApplicationGoesToBackground(activity);
                    }
                }
                // The flag is set even when no background event fired, so the next resume reports
                // foreground.
                wasInBackground = true;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        removeWeakReference(started, activity);
    }

    public List<WeakReference<Activity>> getResumed() {
        return resumed;
    }

    public List<WeakReference<Activity>> getStarted() {
        return started;
    }

    public boolean isApplicationVisible() {
        // Visible means at least one activity sits between onStart and onStop. Foreground means at
        // least one sits between onResume and onPause.
        return started.size() > 0;
    }

    public boolean isApplicationInForeground() {
        return resumed.size() > 0;
    }

    public boolean isActivityInForeground(Activity activity) {
        return containsWeakReference(resumed, activity);
    }

    public boolean isActivityVisible(Activity activity) {
        return containsWeakReference(started, activity);
    }

    private boolean containsWeakReference(List<WeakReference<Activity>> list, Activity activity) {
        for (WeakReference<Activity> reference : list) {
            // Compares by identity. A cleared reference returns null and matches only a null
            // argument.
            if (reference.get() == activity) {
                return true;
            }
        }
        return false;
    }

    private boolean removeWeakReference(List<WeakReference<Activity>> list, Activity activity) {
        Iterator<WeakReference<Activity>> iterator = list.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> reference = iterator.next();
            if (reference.get() == activity) {
                // Only the first matching entry is removed, so an activity added twice needs two
                // removals.
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    public void startActivityTransitionTimer(Runnable task) {
        // A new Handler bound to the calling thread's Looper is made on every pause. The
        // constructor needs a thread with a Looper, which the main thread that runs lifecycle
        // callbacks has.
        this.mActivityTransitionTimer = new Handler();
        this.mActivityTransitionTimerTask = task;
        this.mActivityTransitionTimer.postDelayed(this.mActivityTransitionTimerTask,
                MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

    public void stopActivityTransitionTimer() {
        if (this.mActivityTransitionTimerTask != null && this.mActivityTransitionTimer != null) {
            this.mActivityTransitionTimer.removeCallbacks(this.mActivityTransitionTimerTask);
            this.mActivityTransitionTimerTask = null;
        }
        // Clearing the flag here makes a resume the moment the app counts as being in the
        // foreground again.
        wasInBackground = false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface OnApplicationStateChangedListener {
        /**
         * Each method receives the activity behind the change. For background, that is the paused
         * activity captured by the delayed task.
         */
        void onApplicationGoesToForeground(Activity lastResumedActivity);

        void onApplicationGoesToBackground(Activity lastPausedActivity);
    }

    private static class SingletonHolder {
        /**
         * Loading the holder class creates the single instance lazily, and the JVM makes that
         * creation thread-safe.
         */
        private static final ActivityLifecycleHandler INSTANCE = new ActivityLifecycleHandler();
    }
}
