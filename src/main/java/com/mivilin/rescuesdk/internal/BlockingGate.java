package com.mivilin.rescuesdk.internal;

/**
 * A gate that blocks threads while it is closed.
 */
public interface BlockingGate {
    /**
     * Blocks until the gate is open.
     *
     * @throws InterruptedException if the gate was interrupted
     */
    void await() throws InterruptedException;

    /**
     * Uses up one permit of the gate.
     */
    void release();

    /**
     * Opens the gate for good and makes waiting threads fail with an InterruptedException.
     */
    void interrupt();
}
