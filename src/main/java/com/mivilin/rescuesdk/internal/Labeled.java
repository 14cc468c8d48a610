package com.mivilin.rescuesdk.internal;

public interface Labeled {
    /**
     * Gives an object a label.
     */
    String getNetworkType();
}
