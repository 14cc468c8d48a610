package com.mivilin.rescuesdk.internal;

/**
 * The technician is typing.
 */
public class TypingMessage implements Frame {

    @Override
    public String serialize() {
        return "TYPING\n";
    }
}
