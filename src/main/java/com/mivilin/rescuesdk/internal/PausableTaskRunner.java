/*
 * Runs the processor repeatedly on the calling thread until a stop is requested, each pass first
 * waiting on the current condition and then on the gate. pause installs a real Condition from the
 * lock so the next wait blocks; resume signals it and puts back the Instances.noOp one;
 * requestStop sets the flag, signals and interrupts the gate.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.internal.Commands.Command;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Black box implementation of background task processing loop running on provided {@link BlockingGate}
 */

public class PausableTaskRunner implements TaskLoop {

    private final BlockingGate gate;
    private final PendingStreamTask processor;
    private final Lock lock;
    private Condition condition;

    private boolean stopRequested;

    public PausableTaskRunner(BlockingGate gate,
                              PendingStreamTask processor,
                              Lock lock) {
        this.gate = gate;
        this.processor = processor;
        this.lock = lock;
        condition = Instances.noOp(Condition.class);
    }

    public void enqueue(Command command) {
        // Hands the command to the processor; this class keeps no queue.
        processor.setListener(command);
    }

    private boolean isStopRequested() {
        return stopRequested;
    }

    public void pause() {
        lock.lock();
        condition = lock.newCondition();
        lock.unlock();
    }

    public void resume() {
        lock.lock();
        condition.signalAll();
        condition = Instances.noOp(Condition.class);
        lock.unlock();
    }

    @Override
    public void requestStop() {
        lock.lock();
        stopRequested = true;
        condition.signalAll();
        lock.unlock();
        // Interrupt any blocking wait/sleep/processing
        gate.interrupt();
    }

    @Override
    public void runLoop() {
        while (!isStopRequested()) {
            lock.lock();
            // Re-checked under the lock that requestStop also holds, and await releases it
            // atomically, so a stop or resume signalled after this check still wakes the wait.
            if (!isStopRequested()) {
                try {
                    condition.await();
                } catch (InterruptedException e) {
                    // ignore interruption
                } finally {
                    lock.unlock();
                }
                try {
                    // Interruptions here and in the wait are swallowed; only the stop flag ends
                    // the loop.
                    gate.await();
                    processor.run();
                } catch (InterruptedException e) {
                    // ignore interruption
                }
            } else {
                lock.unlock();
            }
        }

    }

    public void destroy() {
        processor.destroy();
    }

}
