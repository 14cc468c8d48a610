/*
 * Image quality levels for streaming, with LOW as the default.
 */
package com.mivilin.rescuesdk.internal;

public enum ImageQuality {

    MONO, LOW, MED, HIGH;

    public static ImageQuality DEFAULT() {
        return LOW;
    }
}
