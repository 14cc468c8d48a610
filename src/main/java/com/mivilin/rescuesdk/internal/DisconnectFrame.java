package com.mivilin.rescuesdk.internal;

/**
 * Tells the technician the user closed the session.
 */
public class DisconnectFrame implements Frame {

    @Override
    public String serialize() {
        return "DISCONNECT\n";
    }
}
