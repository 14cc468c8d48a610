/*
 * Wraps payloads into sequenced messages on a WebSocketConnection and hands incoming messages to
 * the registered visitors. The constructor creates a sequencer bound to this channel and registers
 * the channel as the socket's listener. send numbers the message with the sequencer's count,
 * serializes, records, writes and then notifies the sent listeners. onData parses the message,
 * lets the sequencer acknowledge it or check it as an ack, and then runs every visitor.
 */
package com.mivilin.rescuesdk.internal;

import com.annimon.stream.Stream;
import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import belsaTro.Message;
import belsaTro.Payload;

public class SocketMessageChannel implements MessageChannel {

  private final WebSocketConnection socket;
  private final Set<Payload.Visitor> visitors;
  private final MessageSerializer serializer;
  private final MessageParser2 parser;
  private final MessageFactory messageFactory;
  private final MessageSequencer sequencer;
  private final Set<MessageSentListener> sentListeners;

  @Inject
  public SocketMessageChannel(MessageSequencer.MessageSequencerFactory sequencerFactory, MessageSerializer serializer,
      MessageParser2 parser, MessageFactory messageFactory,
      @Assisted WebSocketConnection socket) {
    this.socket = socket;
    // The sequencer receives this channel before its later fields are assigned, so that its
    // acknowledgements go back out through this channel's send.
    this.sequencer = sequencerFactory.create(this);
    this.serializer = serializer;
    this.parser = parser;
    this.messageFactory = messageFactory;
    // Backed by ConcurrentHashMap, so adding to or clearing the set during onData's loop does not
    // throw ConcurrentModificationException.
    this.visitors = Collections.newSetFromMap(new ConcurrentHashMap<>());
    this.sentListeners = new HashSet<>();
    // Registered after every field is assigned.
    socket.setListener(this);
  }

  @Override
  public Set<Payload.Visitor> getVisitors() {
    return this.visitors;
  }

  @Override
  public void send(Payload payload) {
    // A payload sent while the socket is closed is dropped without notice and uses no sequence id.
    if (socket.isOpen()) {
      // The number of messages sent so far becomes the new id, so the first message gets 0 and the
      // next gets 1.
      long sequenceId = sequencer.getMessageCount();
      Message message = messageFactory.build(sequenceId, payload);

      byte[] messageData = serializer.serialize(message);
      // Recorded before the socket write, so an ack that arrives quickly finds its id already
      // pending.
      sequencer.recordSent(message);
      socket.send(messageData);
      Stream.of(sentListeners).forEach(ml -> ml.afterMessageSent());
      logMessage("sent", message);
    }
  }

  @Override
  public Set<MessageSentListener> getSentListeners() {
    return sentListeners;
  }

  @Override
  public void stopListening() {
    // Only the visitors are cleared; the socket listener stays, so incoming messages are still
    // parsed and acknowledged.
    this.visitors.clear();
  }

  @Override
  public void onData(ByteBuffer buffer) {
    Message message = parser.parse(buffer);
    logMessage("received", message);
    // The sequencer sees each message before any visitor does, so an acknowledgement goes out
    // first.
    sequencer.handleReceived(message);
    for (Payload.Visitor visitor : visitors) {
      message.acceptPayloadVisitor(visitor);
    }
  }

  private static void logMessage(String type, Message message) {
  }

}
