package com.mivilin.rescuesdk.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs a task loop on the thread that runs it, then the completion callbacks.
 */
public class Worker2 implements Runnable {

    private final TaskLoop loop;
    private final List<Runnable> completionCallbacks = new CopyOnWriteArrayList<>();
    private volatile Runnable afterShutdown;
    private volatile boolean finished;

    public Worker2(TaskLoop loop) {
        this.loop = loop;
    }

    public void addCompletionCallback(Runnable callback) {
        completionCallbacks.add(callback);
    }

    @Override
    public void run() {
        try {
            loop.runLoop();
        } finally {
            Runnable after;
            synchronized (this) {
                finished = true;
                after = afterShutdown;
            }
            for (Runnable callback : completionCallbacks) {
                callback.run();
            }
            if (after != null) {
                after.run();
            }
        }
    }

    public void stop() {
        loop.requestStop();
    }

    /** Stops the loop and runs the action once it has ended (at once if it is not running). */
    public void shutdown(Runnable action) {
        boolean runNow;
        synchronized (this) {
            afterShutdown = action;
            runNow = finished;
        }
        loop.requestStop();
        if (runNow) {
            action.run();
        }
    }
}
