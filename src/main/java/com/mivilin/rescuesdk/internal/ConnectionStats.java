/*
 * Immutable pair of byte counts, sent and received, for one data channel; both values are fixed
 * when it is built.
 */
package com.mivilin.rescuesdk.internal;

public final class ConnectionStats {

    private final long bytesSent;
    private final long bytesReceived;

    public ConnectionStats(long bytesSent, long bytesReceived) {
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public long getBytesReceived() {
        return bytesReceived;
    }
}
