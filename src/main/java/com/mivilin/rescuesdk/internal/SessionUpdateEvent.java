/*
 * Event carrying a status code and parallel name and value arrays. The arrays are stored and
 * returned as given, with no copy and no length check.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;

public class SessionUpdateEvent extends Event {
    private final int statusCode;
    private final String[] names;
    private final int[] values;

    public SessionUpdateEvent(int statusCode, String[] names, int[] values) {
        this.statusCode = statusCode;
        this.names = names;
        this.values = values;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String[] getNames() {
        return names;
    }

    public int[] getValues() {
        return values;
    }
}
