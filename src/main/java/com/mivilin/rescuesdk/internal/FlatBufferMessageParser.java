/*
 * Parser that reads a Message as the FlatBuffers root table of the received buffer.
 */
package com.mivilin.rescuesdk.internal;

import java.nio.ByteBuffer;

import belsaTro.Message;

public class FlatBufferMessageParser implements MessageParser2 {
    @Override
    public Message parse(ByteBuffer bytes) {
        return Message.getRootAsMessage(bytes);
    }
}
