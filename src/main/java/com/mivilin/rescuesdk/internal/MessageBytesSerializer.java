/*
 * Serializer that returns the whole backing array of the message's buffer as its bytes.
 */
package com.mivilin.rescuesdk.internal;

import belsaTro.Message;

public class MessageBytesSerializer implements MessageSerializer {
    @Override
    public byte[] serialize(Message message) {
        return message.getByteBuffer().array();
    }
}
