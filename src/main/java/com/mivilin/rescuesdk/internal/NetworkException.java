package com.mivilin.rescuesdk.internal;

// Indicates that a network error occurred
public class NetworkException extends Exception {

    /**
     * The no-argument constructor leaves the message null.
     */
    public NetworkException(String message) {
        super(message);
    }

    // signals a generic network problem
    public NetworkException() {
        super();
    }

}
