/*
 * Runnable that asks StreamCallbacks whether the StreamingController source is ready and, if it
 * is, hands over the two packet targets. Otherwise it sleeps 200 ms and returns. It also forwards
 * the source's stop notification to the most recently set command as onInterrupted.
 */
package com.mivilin.rescuesdk.internal;

public class PendingStreamTask implements Runnable {
    private final StreamCallbacks callbacks;
    private final StreamingController source;
    private final PacketHandler2 firstTarget;
    private final PacketHandler2 secondTarget;
    private final Sleeper scheduler;
    private Commands.Command listener;

    private static final int RETRY_DELAY_MS = 200;

    public PendingStreamTask(StreamCallbacks callbacks, StreamingController source, PacketHandler2 firstTarget, PacketHandler2 secondTarget, Sleeper scheduler) {
        this.callbacks = callbacks;
        this.source = source;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
        this.scheduler = scheduler;

        // Reads the field once so that the null check and the call see the same command. Before
        // any setListener call, a stop is ignored.
        source.addStopListener(() -> {
            Commands.Command current = listener;
            if (current != null) {
                current.onInterrupted();
            }
        });
    }

    @Override
    public void run() {
        if (callbacks.onSourceReady(source)) {
            callbacks.onFramesReady(firstTarget, secondTarget);
        } else {
            // Each run makes a single readiness check; when the source is not ready it blocks for
            // RETRY_DELAY_MS before returning.
            scheduler.sleep(RETRY_DELAY_MS);
        }
    }

    public void destroy() {
        source.destroy();
    }

    public void setListener(Commands.Command listener) {
        this.listener = listener;
    }
}
