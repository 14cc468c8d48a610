/*
 * Gates a sender by permits. It starts with 3 permits, and each release sends a keep-alive
 * acknowledgement to the sink and uses one permit. When the count reaches 0 the gate closes, so
 * await blocks. Each incoming KeepAliveMessage adds a permit and reopens the gate. For example,
 * three releases take the count from 3 to 0 and close the gate, and one keep-alive raises it to 1
 * and opens it. An IntValueMessage with value 20 interrupts the gate: it opens for good and every
 * later await throws InterruptedException.
 */
package com.mivilin.rescuesdk.internal;

import android.os.ConditionVariable;

import org.slf4j.Logger;

public class ConnectionGate implements BlockingGate, PacketFilter {

    private static final int INITIAL_COUNT = 3;
    private static final KeepAliveMessage ACK_PACKET = new KeepAliveMessage();
    private final Logger logger = LogFactory.getLogger(getClass());
    private PacketHandler2 sink;
    private ConditionVariable gate = new ConditionVariable(true);
    private boolean interrupted = false;
    private int pendingCount;

    /**
     * The value of a packet that signals a disconnect.
     */
    private static final int PAUSE_ACK_INTERRUPT_VALUE = 20;

    public ConnectionGate(PacketHandler2 sink) {
        this.sink = sink;
        pendingCount = INITIAL_COUNT;
    }

    @Override
    public synchronized void release() {
        // After an interrupt, release neither sends acknowledgements nor changes the count.
        if (interrupted) {
            return;
        }
        sink.handle(ACK_PACKET);
        --pendingCount;
        if (pendingCount == 0) {
            gate.close();
        }
    }

    @Override
    public synchronized void interrupt() {
        interrupted = true;
        gate.open();
    }

    @Override
    public void await() throws InterruptedException {
        gate.block();
        if (interrupted) {
            throw new InterruptedException();
        }
    }

    @Override
    public boolean accept(Message2 message) {
        if (message instanceof IntValueMessage) {
            return handleDisconnect((IntValueMessage) message);
        } else if (message instanceof KeepAliveMessage) {
            addPermit();
            return true;
        }
        // Returning false for other messages, including an IntValueMessage with any other value,
        // leaves them to the other filters.
        return false;
    }

    private boolean handleDisconnect(IntValueMessage packet) {
        if (packet.getValue() == PAUSE_ACK_INTERRUPT_VALUE) {
            logger.info("RCPackets: SPECIAL: Disconnect!");
            interrupt();
            return true;
        }
        return false;
    }

    private synchronized void addPermit() {
        ++pendingCount;
        gate.open();
    }
}
