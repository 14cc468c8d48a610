package com.mivilin.rescuesdk.internal;

/**
 * Something the technician acts on through the stream (remote input); it takes the messages it
 * handles.
 */
public interface StreamingResource {

    boolean handle(Message2 message);
}
