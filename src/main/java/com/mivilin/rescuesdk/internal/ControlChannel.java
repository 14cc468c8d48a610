/*
 * Declares a line-based control link that can be opened, read through a line reader, sent text
 * messages, and switched to another gateway.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.io.OutputStreamWriter;

public interface ControlChannel {

    LineReader getReader();

    OutputStreamWriter getWriter();

    void close();
    
    void open() throws ControlException;

	void sendMessage(String message) throws IOException;

	String getAddress();

	void switchGateway();

	boolean isClosed();
}
