/*
 * Runs the client side of a text handshake over a ChannelSocket. sendRequest writes the request
 * line, and receiveResponse then has the OptionsProcessor parse the peer's options. If parsing
 * succeeds, receiveResponse may send a CONNTYPE message and then always sends OK. sendRequest has
 * to come first, because receiveResponse reads the peer's answer to that request. Each message is
 * flushed as soon as it is written.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.ProtocolException;
import java.util.Locale;

/**
 * @exclude
 */
public class ClientNegotiator implements Negotiator {

    /**
     * A blank line after the type value ends the message; for example, type REMCTRL gives
     * "CONNTYPE\nREMCTRL\n\n".
     */
    private static final String CONNTYPE_FORMAT = "CONNTYPE\n%s\n\n";
    private static final String OK_MESSAGE = "OK\n\n\n";
    private final ChannelSocket connection;
    private final OptionsProcessor reader;
    private final String request;
    private final String connectionType;

    /**
     * Creates a ClientNegotiator instance.
     *
     * @param connection a {@link ChannelSocket} object
     * @param reader an {@link OptionsProcessor} object
     * @param request the request line
     * @param connectionType the connection type sent in the CONNTYPE message
     */
    public ClientNegotiator(ChannelSocket connection, OptionsProcessor reader, String request, String connectionType) {
        this.connection = connection;
        this.reader = reader;
        this.request = request;
        this.connectionType = connectionType;
    }

    @Override
    public void sendRequest() throws IOException {
        sendMessage(request);
    }

    @Override
    public NegotiationResult receiveResponse() throws IOException {
        // A false result aborts before anything is sent back; ProtocolException is an IOException,
        // so callers handle it like a read failure.
        if (!reader.processOptions(connection)) {
            throw new ProtocolException("Negotiation failed");
        }

        NegotiationResult result = reader.getOptions();

        if (result.isConnTypeRequired()) {
            // CONNTYPE goes out only when the parsed options ask for it, and always before the
            // final OK.
            sendMessage(buildConnTypeMessage());
        }

        sendMessage(OK_MESSAGE);

        return result;
    }

    private void sendMessage(String message) throws IOException {
        OutputStreamWriter writer = connection.getWriter();
        writer.write(message);
        // Flushing each message makes sure the peer has it before this side goes on to block on a
        // read.
        writer.flush();
    }

    private String buildConnTypeMessage() {
        // Locale.US keeps the formatted text the same whatever the device's default locale is.
        return String.format(Locale.US, CONNTYPE_FORMAT, connectionType);
    }
}
