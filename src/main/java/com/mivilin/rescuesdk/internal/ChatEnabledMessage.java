/*
 * Frame whose serialize() ends the line with a newline and formats under Locale.US, so the digit
 * stays ASCII whatever the device locale.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Locale;

/**
 * "CHATENABLED:1" or "CHATENABLED:0".
 */
public class ChatEnabledMessage implements Frame {

    private final boolean value;

    public ChatEnabledMessage(boolean value) {
        this.value = value;
    }

    public boolean isEnabled() {
        return value;
    }

    @Override
    public String serialize() {
        return String.format(Locale.US, "CHATENABLED:%d\n", value ? 1 : 0);
    }
}
