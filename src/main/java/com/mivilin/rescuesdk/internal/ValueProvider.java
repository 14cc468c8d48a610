package com.mivilin.rescuesdk.internal;

/**
 * A value sent as its text.
 */
public interface ValueProvider {

    String getValue();
}
