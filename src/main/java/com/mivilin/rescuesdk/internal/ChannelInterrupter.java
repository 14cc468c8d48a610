/*
 * Callback that SequenceTracker calls when an incoming acknowledgement does not match the oldest
 * pending sequence id.
 */
package com.mivilin.rescuesdk.internal;

public interface ChannelInterrupter {

  void interrupt();
}
