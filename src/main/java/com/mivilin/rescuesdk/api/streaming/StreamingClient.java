package com.mivilin.rescuesdk.api.streaming;

/**
 * Controls the screen stream sent to the technician.
 */
public interface StreamingClient {

    void pause();

    void resume();

    void stop();
}
