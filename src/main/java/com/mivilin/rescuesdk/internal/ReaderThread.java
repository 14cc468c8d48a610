package com.mivilin.rescuesdk.internal;

import java.io.IOException;

/**
 * Reads the control lines of the gateway and hands them to the gateway client until the
 * connection ends.
 */
public class ReaderThread extends Thread {

    private final LineReader reader;
    private final GatewayClient client;

    public ReaderThread(LineReader reader, GatewayClient client) {
        super("gateway-control");
        setDaemon(true);
        this.reader = reader;
        this.client = client;
    }

    @Override
    public void run() {
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    client.handleControlPacket(ControlPacket.parse(line));
                }
            }
        } catch (IOException ignored) {
        }
        if (!client.isClosing()) {
            client.onConnectionLost();
        }
    }
}
