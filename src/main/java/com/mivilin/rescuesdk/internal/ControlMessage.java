/*
 * Writes a numeric control code as one newline-terminated line; the US locale keeps the digits
 * ASCII, e.g. code 5 gives "CTRL:5\n".
 */
package com.mivilin.rescuesdk.internal;

import java.util.Locale;

/**
 * A chat control line, "CTRL:code".
 */
public class ControlMessage implements Frame {

    private final int code;

    public ControlMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String serialize() {
        return String.format(Locale.US, "CTRL:%d\n", code);
    }
}
