/*
 * Called after each message that the channel writes to the socket.
 */
package com.mivilin.rescuesdk.internal;

public interface MessageSentListener {

  void afterMessageSent();
}
