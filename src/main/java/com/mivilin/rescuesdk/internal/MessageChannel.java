/*
 * Two-way message channel over a WebSocketConnection. It sends payloads, takes incoming bytes as a
 * ByteBufferListener and exposes the mutable sets of payload visitors and sent listeners, and its
 * nested factory builds one channel per socket.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Set;

import belsaTro.Payload;

public interface MessageChannel extends ByteBufferListener {

  void send(Payload payload);

  Set<Payload.Visitor> getVisitors();

  Set<MessageSentListener> getSentListeners();

  void stopListening();

  public interface MessageChannelFactory {
    MessageChannel create(WebSocketConnection socket);
  }
}
