/*
 * Serializable holder of a PIN string; toString returns a fixed label, never the value.
 */
package com.mivilin.rescuesdk.internal;

import java.io.Serializable;

public final class PinCode implements Serializable {

    private final String value;

    public PinCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "PinCode";
    }
}
