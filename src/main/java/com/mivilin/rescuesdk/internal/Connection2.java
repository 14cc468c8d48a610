/*
 * Declares a named, socket-like connection that exposes input and output streams and reports
 * whether it is connected or closed.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Connection2 {

    void setName(String name);

    boolean isClosed();

    boolean isConnected();

    void close() throws IOException;

    InputStream getInputStream() throws IOException;

    OutputStream getOutputStream() throws IOException;    
}
