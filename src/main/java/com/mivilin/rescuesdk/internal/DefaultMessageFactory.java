/*
 * Builds a FlatBuffers Message from fixed sender and recipient participants, the current
 * wall-clock time, the given payload and the given sequence id. It then reads the finished bytes
 * back as a Message.
 */
package com.mivilin.rescuesdk.internal;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

import belsaTro.Message;
import belsaTro.Participant;
import belsaTro.Payload;

public class DefaultMessageFactory implements MessageFactory {

  @Override
  public Message build(long sequenceId, Payload payload) {
    // The initial capacity is 1, and FlatBufferBuilder grows its buffer as the message is written.
    FlatBufferBuilder builder = new FlatBufferBuilder(1);
    Participant.Builder sender = new Participant.Builder().name("from").id("2").type((byte) 1);
    Participant.createParticipant(builder, builder.createString("from"), builder.createString("2"), (byte) 1);
    Participant.Builder recipient = new Participant.Builder().name("to").id("3").type((byte) 2);
    Message.finishMessageBuffer(builder,
        new Message.Builder().from(sender).to(recipient).timestamp(System.currentTimeMillis()).payload(payload).sequenceId(sequenceId).build(builder));
    // sizedByteArray copies only the bytes that were written, so the returned Message sits on its
    // own array.
    return Message.getRootAsMessage(ByteBuffer.wrap(builder.sizedByteArray()));
  }

}
