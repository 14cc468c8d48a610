/*
 * Serializes outgoing BLE characteristic writes: addToTxQueue enqueues a TxQueueItem, starts a
 * worker thread when none is running and wakes it. The worker peeks the head, serviceTxQueue
 * writes it through the BluetoothGatt given to setGatt and removes it once the write is accepted,
 * and the worker then blocks on the item's monitor for up to 7 seconds for its indication
 * response. A missed response is reported to the IOT_CALLBACK as COMMAND_TIMEOUT, except SNAPSHOT,
 * which gets RESPONSE_PENDING and a further 60 seconds. The list is guarded by a static one-permit
 * fair semaphore, while the signal and thread flags use this object's monitor. stopTxQueueThread
 * empties the queue, marks the current item UNDEFINED and wakes the worker so it exits.
 */
package com.prilario.iotble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

final class TxQueue {
    public final String LOGTAG = "IOTBLE";
    /**
     * Items waiting to be written, oldest at the head; the head stays here until its write is
     * accepted or given up, so a retry reads the same head again.
     */
    private java.util.Queue<TxQueueItem> txQueue = new java.util.LinkedList<>();
    /**
     * The item the worker is servicing or waiting on; replaced with the queue head at the start of
     * each worker loop, and read from other threads by stopTxQueueThread, clear and
     * sendCallbackError.
     */
    public TxQueueItem currentTxQueueItem = null;
    public IOT_CALLBACK mUiCallback;
    /**
     * Consecutive failed writeCharacteristic calls for the head; while nonzero the worker skips
     * the response wait and retries after 100 ms. Reset to 0 when the item is written or dropped.
     */
    private int writeErrors = 0;
    /**
     * Checked and set under this object's monitor in addToTxQueue so a second worker is not
     * started; cleared only when the worker sees the exit flag.
     */
    private boolean isServiceTxQueueThreadRunning = false;
    /**
     * Volatile because the worker reads it without locking; set by stopTxQueueThread and cleared
     * by every addToTxQueue.
     */
    private volatile boolean exitServiceTxQueueThread = false;
    /**
     * Lets a setSignal that lands while the worker is busy be seen by the next waitForSignal,
     * where a bare notify would be lost.
     */
    private boolean signalled = false;
    /**
     * Null until setGatt; while null, serviceTxQueue returns at once and nothing is written.
     */
    private BluetoothGatt mGatt = null;
    /**
     * True while a SNAPSHOT response is overdue past its first 7 s; the worker then reports
     * COMMAND_TIMEOUT once its 60 s deadline passes.
     */
    private boolean g_snapshot_response_pending;

    /**
     * Only the two write types are sent by serviceTxQueue; for the others its switch does nothing.
     */
    public enum TxQueueItemType {
        SubscribeCharacteristic,
        ReadCharacteristic,
        WriteCharacteristic,
        WriteWithoutResponseCharacteristic,
    }

    /**
     * The worker waits on this object's monitor for the response to the item, so whatever ends
     * that wait must notify this same instance.
     */
    public class TxQueueItem {
        TxQueueItemType type;
        /**
         * UNDEFINED means no response is awaited and sendCallbackError reports nothing for the
         * item; clear sets it on the current item.
         */
        Indication indication;
        byte[] dataToWrite;
        BluetoothGattCharacteristic characteristic;
        /**
         * Only decides whether diagnostic message strings are built for this item.
         */
        boolean log;
        /** Set with the notify on the response, so one that comes before the wait still ends it. */
        boolean answered;
    }

    /**
     * The callback may be null; every report checks for null before calling it.
     */
    public TxQueue(IOT_CALLBACK callback) {
        mUiCallback = callback;
    }

    /**
     * Static, so a single permit is shared by every TxQueue instance; fairness hands it to waiting
     * threads in arrival order. Taken around queue add, peek, remove and clear.
     */
    private static java.util.concurrent.Semaphore mTxLock = new java.util.concurrent.Semaphore(1, true);

    public synchronized void resetSignal() {
        signalled = false;
    }

    public synchronized void setSignal() {
        signalled = true;
        notifyAll();
    }

    /**
     * Because the method is synchronized, the caller also holds this object's monitor while it
     * waits for the permit.
     */
    public synchronized void lockQueue() {
        mTxLock.acquireUninterruptibly();
    }

    public synchronized void releaseLock() {
        mTxLock.release();
    }

    /**
     * Returns at once if a signal is already set, otherwise after notifyAll or at most 100 ms; the
     * flag is cleared either way, so one signal releases one wait. Example: addToTxQueue signals
     * while the worker is inside serviceTxQueue, and the worker's next waitForSignal returns
     * immediately.
     */
    public synchronized void waitForSignal() throws InterruptedException {
        if (!signalled) {
            this.wait(100);
        }
        resetSignal();
    }

    public void setGatt(BluetoothGatt mGatt) {
        this.mGatt = mGatt;
    }

    public void setSnapshotResponsePendingStatus(boolean status) {
        this.g_snapshot_response_pending = status;
    }

    public boolean getSnapshotResponsePendingStatus() {
        return this.g_snapshot_response_pending;
    }

    TxQueueItem getCurrentTxQueueItem() {
        return currentTxQueueItem;
    }

    public void addToTxQueue(TxQueueItem item) {
        this.mTxLock.acquireUninterruptibly();
        if (item.log) {
            String msg = "Adding ";
            msg += item.indication.toString();
            msg += " to Tx queue";
        }
        txQueue.add(item);
        this.mTxLock.release();
        // Clearing the exit flag before the running check means an add that races with
        // stopTxQueueThread keeps the old worker alive if it has not yet seen the flag, and starts
        // a new one only after that worker has exited.
        synchronized (this) {
            this.exitServiceTxQueueThread = false;
            if (!isServiceTxQueueThreadRunning) {
                isServiceTxQueueThreadRunning = true;
                startServiceTxQueueThread();
            }
        }
        // Wakes the worker from waitForSignal so it takes the new item without waiting out the 100
        // ms poll.
        setSignal();
    }

    public void stopTxQueueThread() {
        this.exitServiceTxQueueThread = true;
        // clear also marks the current item UNDEFINED, so a timeout or write error for it after
        // this point is not reported.
        clear();
        // Wakes the worker from waitForSignal; the notify on the item below wakes it from the
        // response wait.
        setSignal();
        TxQueueItem item = this.currentTxQueueItem;
        if (item != null) {
            synchronized (item) {
                try {
                    // The monitor held belongs to the snapshot item. A worker that has taken a
                    // newer item sees the exit flag before waiting on it.
                    item.notify();
                } catch (IllegalMonitorStateException e) {

                }
            }
        }
    }

    public void startServiceTxQueueThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Timeouts in ms: each item gets 7000 for its response, and a SNAPSHOT gets
                // another 60000 after that before COMMAND_TIMEOUT.
                long signalTimeout = 7000;
                long snapshotTimeout = 60000;
                // Absolute deadlines compared with currentTimeMillis; snapshotTimeRef exists only
                // in this worker.
                long refTime = 0;
                long snapshotTimeRef = 0;
                isServiceTxQueueThreadRunning = true;
                currentTxQueueItem = null;

                while (true) {
                    String indicationName = "";
                    boolean logIt = false;

                    // Checked at the top of every pass, so a stop during waitForSignal ends the
                    // thread within one poll.
                    if (exitTxQueueThreadIfStopped()) {
                        //Tx Queue Thread exiting
                        break;
                    }

                    // Fires once the 60 s SNAPSHOT deadline is reached, when now minus the
                    // deadline is not negative, and calls the callback directly on this thread,
                    // unlike sendCallbackError.
                    if (getSnapshotResponsePendingStatus()) {
                        if ((System.currentTimeMillis() - snapshotTimeRef) >= 0) {
                            setSnapshotResponsePendingStatus(false);
                            if (mUiCallback != null) {
                                mUiCallback.callback(Indication.SNAPSHOT, Logger_Result.LOGGER_RESULT_COMMAND_TIMEOUT, null);
                            }
                            snapshotTimeRef = 0;
                        }
                    }
                    // Peek only; the item leaves the queue inside serviceTxQueue.
                    TxQueue.this.mTxLock.acquireUninterruptibly();
                    currentTxQueueItem = txQueue.peek();
                    TxQueue.this.mTxLock.release();
                    if (currentTxQueueItem != null) {
                        serviceTxQueue();

                        logIt = currentTxQueueItem.log;
                        indicationName = currentTxQueueItem.indication.toString();

                        // Nonzero writeErrors means the write was not accepted, so no response is
                        // expected and the wait is skipped.
                        if (writeErrors == 0) {
                            // indication of the item that was sent, before any wait
                            Indication indication = currentTxQueueItem.indication;
                            if (indication != Indication.UNDEFINED) {
                                if (currentTxQueueItem.log) {
                                    String msg = "ServiceTxQueueThread waiting on indication response for ";
                                    msg += currentTxQueueItem.indication.toString();
                                    msg = String.format("TxQueue size = %d", txQueue.size());
                                }

                                // The deadline is fixed before waiting, and whether the wait ended
                                // by notify or by timeout is judged only by the clock afterwards.
                                // Example: sent at t=1000 gives refTime 8000; a notify at 3000
                                // leaves 5000 ms, so no error; with no response the wait ends near
                                // 8000 and the difference is at most 0.
                                refTime = (System.currentTimeMillis()) + signalTimeout;
                                synchronized (currentTxQueueItem) {
                                    try {
                                        // Skips the wait when stop has already run or the response
                                        // has already come.
                                        if (!exitServiceTxQueueThread && !currentTxQueueItem.answered)
                                            currentTxQueueItem.wait(signalTimeout);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // A stop during the wait ends the thread without reporting a
                                // timeout.
                                if (exitTxQueueThreadIfStopped()) {
                                    //Tx Queue Thread exiting
                                    break;
                                }

                                if ((refTime - System.currentTimeMillis()) <= 0) {
                                    if (currentTxQueueItem.indication != null) {
                                        if (!exitServiceTxQueueThread) {
                                            // A late SNAPSHOT is not an error yet: the pending
                                            // flag and a 60 s deadline are set and
                                            // RESPONSE_PENDING is reported, and the check at the
                                            // top of the loop reports COMMAND_TIMEOUT when that
                                            // deadline passes.
                                            if (indication != Indication.SNAPSHOT) {
                                                String err = "ServiceTxQueueThread timed out waiting for indication ";
                                                err += currentTxQueueItem.indication.toString();
                                                sendCallbackError(Logger_Result.LOGGER_RESULT_COMMAND_TIMEOUT);
                                            }
                                            else {
                                                setSnapshotResponsePendingStatus(true);
                                                snapshotTimeRef = (System.currentTimeMillis()) + snapshotTimeout;
                                                sendCallbackError(Logger_Result.LOGGER_RESULT_RESPONSE_PENDING);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // After a failed write the worker retries in 100 ms without needing a signal;
                    // otherwise it waits for an add or at most 100 ms.
                    try {
                        if (writeErrors != 0) {
                            if (logIt) {
                                String err = "Failed to write for indication " + indicationName +
                                        (writeErrors == 1 ? " Will retry 1 more time" : "Max retries reached");
                            }
                            Thread.sleep(100);
                        } else {
                            waitForSignal();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    /**
     * Synchronized so clearing the running flag cannot interleave with addToTxQueue's
     * check-and-start; once this returns true the worker must break, because the flag now says no
     * worker runs.
     */
    private synchronized boolean exitTxQueueThreadIfStopped() {
        if (exitServiceTxQueueThread)
            isServiceTxQueueThreadRunning = false;
        return exitServiceTxQueueThread;
    }

    /**
     * The callback runs on its own thread so the worker is not blocked. It reports the item that
     * was current when this method was called.
     * Items marked UNDEFINED are skipped.
     */
    private void sendCallbackError(final Logger_Result error) {
        if (mUiCallback != null) {
            final TxQueueItem item = currentTxQueueItem;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (item != null) {
                        Indication indication = item.indication;
                        if (indication != null)
                            if (indication != Indication.UNDEFINED) {
                                // Read again on this thread, so the callback in place when the
                                // report runs is the one used.
                                IOT_CALLBACK callback = mUiCallback;
                                if (callback != null)
                                    callback.callback(indication, error, null);
                            }
                    }
                }
            }).start();
        }
    }

    /**
     * Marking the current item UNDEFINED makes sendCallbackError drop any later timeout or write
     * error for it, and if done before the worker reads its indication, the response wait is
     * skipped too.
     */
    public void clear() {
        this.mTxLock.acquireUninterruptibly();
        txQueue.clear();
        this.mTxLock.release();
        TxQueueItem item = this.currentTxQueueItem;
        if (item != null)
            item.indication = Indication.UNDEFINED;
    }


    /**
     * Sends the queue head once per call. On an accepted write the item is removed at once, before
     * its response, so the worker's wait uses currentTxQueueItem rather than the queue; on a
     * failed write it stays at the head and the worker calls again after 100 ms.
     */
    @SuppressWarnings("SuspiciousMethodCalls")
    private void serviceTxQueue() {

        if (mGatt == null)
            return;

        BluetoothGattCharacteristic gattCharacteristic = null;

        // Size read without the lock; the locked peek below still handles a queue emptied in
        // between.
        if (txQueue.size() <= 0)
            return;

        this.mTxLock.acquireUninterruptibly();
        TxQueueItem head = txQueue.peek();
        this.mTxLock.release();
        if (head == null)
            return;
        currentTxQueueItem = head;

        if (!currentTxQueueItem.equals(null)) {
            // WriteWithoutResponseCharacteristic uses WRITE_TYPE_NO_RESPONSE; every other type,
            // including WriteCharacteristic, uses WRITE_TYPE_DEFAULT.
            int writeType = (currentTxQueueItem.type == TxQueueItemType.WriteWithoutResponseCharacteristic) ?
                    BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;

            if (currentTxQueueItem.log) {
                String msg = String.format("Peeked msg from Tx queue (%d bytes) for indication %s (%d)",
                        currentTxQueueItem.dataToWrite.length,
                        currentTxQueueItem.indication.toString(),
                        currentTxQueueItem.indication.getNumVal());
            }

            String charName = "???";

            switch (currentTxQueueItem.type) {
                case WriteCharacteristic:
                case WriteWithoutResponseCharacteristic:
                    if (currentTxQueueItem.characteristic.getUuid().equals(IoTServices.Characteristic.UUID_DATA_WRITE)) {
                        charName = "UUID_DATA_WRITE";
                    } else if (currentTxQueueItem.characteristic.getUuid().equals(IoTServices.Characteristic.UUID_CMD_WRITE)) {
                        charName = "UUID_CMD_WRITE";
                    } else if (currentTxQueueItem.characteristic.getUuid().equals(IoTServices.Characteristic.UUID_DATA0_WRITE_WR)) {
                        charName = "DATA0_WRITE_WR";
                    }
                    // A false result from setValue only builds a warning; the write below is still
                    // attempted.
                    boolean status = currentTxQueueItem.characteristic.setValue(currentTxQueueItem.dataToWrite);
                    if (!status) {
                        String warn = "Write to local characteristic failed for " + charName;
                    }

                    currentTxQueueItem.characteristic.setWriteType(writeType);
                    gattCharacteristic = currentTxQueueItem.characteristic;
                    if (gattCharacteristic != null) {
                        if (!mGatt.writeCharacteristic(gattCharacteristic)) {
                            // retry until the error count passes the limit, then drop the item
                            if (writeErrors++ > 2) {
                                String err = String.format("Write to characteristic failed for %s - expected indication %s", charName, currentTxQueueItem.indication.toString());
                                sendCallbackError(Logger_Result.LOGGER_RESULT_CHAR_WRITE_ERROR);
                                lockQueue();
                                txQueue.remove(currentTxQueueItem);
                                writeErrors = 0;
                                releaseLock();
                            }
                        } else {
                            // Accepted write: the item leaves the queue now and writeErrors
                            // resets, so the worker goes on to wait for its response.
                            lockQueue();
                            txQueue.remove(currentTxQueueItem);
                            writeErrors = 0;
                            releaseLock();
                        }
                    } else {
                        txQueue.remove();
                        writeErrors = 0;
                    }
                    break;

                default:
                    break;
            }
        }

        if (currentTxQueueItem.log) {
            String msg = "serviceTxQueue sent indication ";
            msg += currentTxQueueItem.indication.toString();

            if (writeErrors > 0)
                msg = String.format("TxQueue size = %d, writeErrors = %d", txQueue.size(), writeErrors);
            else if (txQueue.size() > 0)
                msg = String.format("TxQueue size = %d, writeErrors = %d", txQueue.size(), writeErrors);
            else
                msg = String.format("TxQueue size = %d, writeErrors = %d", txQueue.size(), writeErrors);

        }
    }

    private int checkSelfPermission(String permission) {
        return 0;
    }
}
