package com.mivilin.rescuesdk.internal;

/**
 * Passes the stream's messages to a streaming resource.
 */
public class StreamingResourceHandler implements PacketFilter {

    private final StreamingResource resource;

    public StreamingResourceHandler(StreamingResource resource) {
        this.resource = resource;
    }

    @Override
    public boolean accept(Message2 message) {
        return resource.handle(message);
    }
}
