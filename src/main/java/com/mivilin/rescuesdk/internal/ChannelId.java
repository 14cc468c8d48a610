/*
 * Serializable wrapper for a channel id string; toString gives, for example, "ChannelId 123" for
 * the value 123.
 */
package com.mivilin.rescuesdk.internal;

import java.io.Serializable;

public final class ChannelId implements Serializable {

    private final String value;

    public ChannelId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ChannelId " + value;
    }
}
