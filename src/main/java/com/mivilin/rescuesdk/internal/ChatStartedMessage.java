/*
 * Frame whose serialize() ends the line with a newline and formats under Locale.US, so the digit
 * stays ASCII whatever the device locale.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Locale;

/**
 * "CHATSTARTED:1" or "CHATSTARTED:0".
 */
public class ChatStartedMessage implements Frame {

    private final boolean value;

    public ChatStartedMessage(boolean value) {
        this.value = value;
    }

    public boolean isStarted() {
        return value;
    }

    @Override
    public String serialize() {
        return String.format(Locale.US, "CHATSTARTED:%d\n", value ? 1 : 0);
    }
}
