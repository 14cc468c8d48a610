/*
 * Numbers outgoing messages for one channel and checks that acknowledgements arrive in order. Each
 * sent message that is not an acknowledgement queues its sequence id, and an incoming
 * acknowledgement must name the oldest queued id, or the channel is interrupted. Every other
 * incoming message is answered with an acknowledgement that carries its sequence id.
 * SocketMessageChannel uses the message count as the next sequence id.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import belsaTro.Acknowledgement;
import belsaTro.Message;
import belsaTro.Payload;

public class SequenceTracker implements MessageSequencer {

  private final ChannelInterrupter interrupter;
  private final MessageChannel channel;
  /**
   * FIFO of sequence ids still waiting for an acknowledgement, with the oldest at the head.
   */
  private Queue<Long> pendingAcks = new LinkedList<>();
  /**
   * Counts every sent message, acknowledgements included, so ids stay contiguous: after ids 0, 1
   * and 2 the next is 3.
   */
  private long messageCount;

  @Inject
  public SequenceTracker(ChannelInterrupter interrupter, @Assisted MessageChannel channel) {
    this.interrupter = interrupter;
    this.channel = channel;
  }

  @Override
  public void reset() {
    this.pendingAcks.clear();
    this.messageCount = 0;
  }

  @Override
  public void recordSent(Message message) {
    messageCount++;
    // 25 is the acknowledgement payload type; acknowledgements are not acknowledged themselves
    if (Payload.Acknowledgement != message.payloadType()) {
      pendingAcks.add(message.sequenceId());
    }
  }

  @Override
  public long getMessageCount() {
    return messageCount;
  }

  @Override
  public int getPendingAckCount() {
    return pendingAcks.size();
  }

  @Override
  public void handleReceived(Message message) {
    if (message.payloadType() == Payload.Acknowledgement) {
      handleAck(message);
    } else {
      sendAck(message);
    }
  }

  private void handleAck(Message message) {
    // The AtomicLong is a mutable holder that the anonymous visitor can write to, and it stays 0
    // if the payload is not an Acknowledgement.
    final AtomicLong ackedSequence = new AtomicLong();
    message.acceptPayloadVisitor(new Payload.Visitor() {
      @Override
      public void visitAcknowledgement(Acknowledgement payload) {
        ackedSequence.set(payload.sequenceId());
      }
    });
    // With nothing pending, peek returns null and the ack cannot match any pending sequence id.
    Long eventSequence = pendingAcks.peek();
    // Example: with [4, 5] pending, an ack for 4 removes it and leaves [5]. An ack for 5 instead
    // interrupts the channel and leaves the queue as it was.
    if (eventSequence != null && ackedSequence.get() == eventSequence) {
      pendingAcks.remove();
    } else {
      interrupter.interrupt();
    }
  }

  private void sendAck(Message message) {
    if (message.payloadType() != Payload.Acknowledgement) {
      long ackSequenceId = message.sequenceId();
      Acknowledgement.Builder ack = new Acknowledgement.Builder().sequenceId(ackSequenceId);
      Payload ackPayload = Payload.asPayload(ack);
      // Sending through the channel records the ack here as sent, which raises messageCount
      // without queuing an id.
      channel.send(ackPayload);
    }
  }

}
