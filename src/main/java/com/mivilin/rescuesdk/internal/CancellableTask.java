package com.mivilin.rescuesdk.internal;

/**
 * Runs its task once unless cancelled first. cancelWith() stops the task (if it can be stopped)
 * and runs the given action.
 */
public class CancellableTask implements Runnable {

    private final Runnable task;
    private volatile boolean cancelled;

    public CancellableTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!cancelled) {
            task.run();
        }
    }

    public void cancelWith(Runnable onCancel) {
        cancelled = true;
        if (task instanceof Cancelable) {
            ((Cancelable) task).cancel();
        }
        onCancel.run();
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
