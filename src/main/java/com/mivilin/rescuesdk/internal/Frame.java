package com.mivilin.rescuesdk.internal;

/**
 * One message of the chat channel, written as text.
 */
public interface Frame {

    String serialize();
}
