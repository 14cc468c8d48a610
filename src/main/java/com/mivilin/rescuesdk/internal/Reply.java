/*
 * Writes a reply as text to a writer; FailureReply uses this to send FAIL messages.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * @exclude
 */
public interface Reply {

    void writeTo(OutputStreamWriter writer) throws IOException;

}
