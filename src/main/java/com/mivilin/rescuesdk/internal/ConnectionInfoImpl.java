/*
 * Keeps the latest data channel set on it and reads its traffic counts; with no channel set, both
 * counts are zero.
 */
package com.mivilin.rescuesdk.internal;

import javax.inject.Singleton;

@Singleton
public class ConnectionInfoImpl implements ConnectionInfo {

    private volatile DataChannel channel;

    @Override
    public void setChannel(DataChannel channel) {
        this.channel = channel;
    }

    @Override
    public ConnectionStats getStats() {
        DataChannel current = channel;
        return current != null ? current.getStats() : new ConnectionStats(0, 0);
    }
}
