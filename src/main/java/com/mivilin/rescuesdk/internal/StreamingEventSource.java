package com.mivilin.rescuesdk.internal;

/**
 * A service the gateway can open a data socket for, named by its type.
 */
public abstract class StreamingEventSource {

    private final String type;

    protected StreamingEventSource(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public RemoteSession open(ChannelSocket socket) {
        RemoteSession session = createSession(socket);
        session.start();
        return session;
    }

    protected abstract RemoteSession createSession(ChannelSocket channelSocket);
}
