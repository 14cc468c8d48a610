package com.mivilin.rescuesdk.internal;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * A data socket the gateway opened for one service (screen streaming, chat).
 */
public interface ChannelSocket {

    LineReader getReader();

    OutputStreamWriter getWriter();

    InputStream getInputStream();

    OutputStream getOutputStream();

    void close();
}
