/*
 * Builds a protocol Message that carries the given payload under the given sequence id.
 */
package com.mivilin.rescuesdk.internal;

import belsaTro.Message;
import belsaTro.Payload;

public interface MessageFactory {

  Message build(long sequenceId, Payload payload);

}
