/*
 * Tracks sent sequence numbers and pending acknowledgements for one channel and answers received
 * messages. Its nested factory binds each instance to a MessageChannel.
 */
package com.mivilin.rescuesdk.internal;

import belsaTro.Message;

public interface MessageSequencer {

  void handleReceived(Message message);

  void recordSent(Message message);

  long getMessageCount();

  int getPendingAckCount();

  void reset();

  public interface MessageSequencerFactory {
    MessageSequencer create(MessageChannel messageChannel);
  }
}
