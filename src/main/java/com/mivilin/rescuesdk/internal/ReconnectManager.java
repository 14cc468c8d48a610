/*
 * Runs reconnect attempts on a scheduler. start schedules a task that asks every registered
 * Reconnectable to reconnect, once right away and then again after each delay, passing this
 * manager as the callback. onRetry stops further runs without interrupting the current one, while
 * cancel interrupts it. onError does nothing.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ReconnectManager implements ReconnectListener, Reconnector {

    private final Set<Reconnectable> listeners = new HashSet<Reconnectable>();
    private final ScheduledExecutorService scheduler;
    private Runnable task;
    private ScheduledFuture<?> scheduled;

    @Inject public ReconnectManager(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void add(Reconnectable reconnectable) {
        listeners.add(reconnectable);
    }

    @Override
    public void remove(Reconnectable reconnectable) {
        listeners.remove(reconnectable);
    }

    @Override
    public synchronized void start(long delayMillis) {
        task = new ReconnectRunnable(listeners, this);
        // The initial delay is zero, so the first attempt runs at once. With a 5000 ms delay, each
        // later run starts 5000 ms after the previous one ends.
        scheduled = scheduler.scheduleWithFixedDelay(task, 0, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onError(Exception exception) {
    }

    @Override
    public synchronized void onRetry() {
        scheduled.cancel(false);
    }

    @Override
    public boolean cancel() {
        // Returns false if start was never called, or if the task was already cancelled or
        // finished.
        return (scheduled != null) && scheduled.cancel(true);
    }

    public final class ReconnectRunnable implements Runnable {

        private final Collection<Reconnectable> listeners;
        private final ReconnectListener callback;

        ReconnectRunnable(
                Collection<Reconnectable> listeners,
                ReconnectListener callback) {
            this.listeners = listeners;
            this.callback = callback;
        }

        @Override
        public void run() {
            for (Reconnectable listener : listeners) {
                listener.reconnect(callback);
            }
        }
    }
}
