/*
 * Sends a client introduction over a new control channel, then blocks reading one line and throws
 * unless that line starts with OK.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.util.Locale;

/**
 * Introduces the client on a new control connection and waits for the gateway's OK.
 */
public class PathHandler {

    private final ClientInfo clientInfo;

    public PathHandler(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void negotiate(ControlChannel control) throws IOException {
        // Each field goes on its own "KEY:value" line, and an empty line ends the message.
        // Locale.US keeps the formatting independent of the device locale.
        control.sendMessage(String.format(Locale.US, "CLIENT:%s\nVERSION:%s\nSESSION:%s\nDEVICE:%s\nOS:%s\n\n",
                clientInfo.getClientName(), clientInfo.getClientVersion(), clientInfo.getSessionId(),
                clientInfo.getDeviceModel(), clientInfo.getOperatingSystem()));
        String answer = control.getReader().readLine();
        // A null answer means the stream closed before any reply. Any line starting with OK
        // passes, including "OKAY".
        if (answer == null || !answer.startsWith("OK")) {
            throw new IOException("Gateway refused the client: " + answer);
        }
    }
}
