package com.mivilin.rescuesdk.internal;

/**
 * Tells the technician the user is typing.
 */
public class TypingPacket implements Frame {

    @Override
    public String serialize() {
        return "TYPING\n";
    }
}
