/*
 * Checked exception for SDK failures; each shorter constructor delegates to the two-argument one,
 * passing null for the missing message or cause.
 */
package com.mivilin.rescuesdk.internal;

public class SdkException extends Exception {
    public SdkException() {
        this(null, null);
    }

    public SdkException(String detailMessage) {
        this(detailMessage, null);
    }

    public SdkException(Throwable throwable) {
        this(null, throwable);
    }
    
    public SdkException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
