/*
 * Stream controller that wraps a PausableTaskRunner in a Worker2 and submits it to an Executor on
 * start. Pause, resume and commands go straight to the runner. Stop asks the Worker2 to shut down
 * with the runner's destroy as the callback, and activity is read from the StreamingController
 * source.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Runs a {@link PausableTaskRunner} on an {@link Executor}.
 */
public class ExecutorStreamController extends StreamController {

    private final Executor executor;
    private final PausableTaskRunner worker;
    private final Worker2 workerTask;
    private final StreamingController source;

    @Inject
    public ExecutorStreamController(Executor executor, PausableTaskRunner worker, StreamingController source) {
        this.executor = executor;
        this.worker = worker;
        this.source = source;
        this.workerTask = new Worker2(worker);

    }

    @Override
    public synchronized void start(Set<FeatureFlag2> flags) {
        // The flags are not read here, and each start call submits the same Worker2 instance
        // again.
        executor.execute(workerTask);
    }

    @Override
    public synchronized void pause() {
        worker.pause();
    }

    @Override
    public synchronized void resume() {
        worker.resume();
    }

    @Override
    public void setListener(Commands.Command command) {
        // The command is enqueued on the runner rather than kept in this controller.
        worker.enqueue(command);
    }

    @Override
    public void stop() {
        workerTask.shutdown(worker::destroy);
    }

    @Override
    public boolean isActive() {
        // Activity reflects the source, not whether the worker task is currently running.
        return source.isActive();
    }
}
