/*
 * Immutable holder of five strings: client name and version, session id, device model and
 * operating system. Nothing is validated; each field, null included, is returned exactly as given.
 */
package com.mivilin.rescuesdk.internal;

/**
 * Who connects to the gateway.
 */
public class ClientInfo {

    private final String clientName;
    private final String clientVersion;
    private final String sessionId;
    private final String deviceModel;
    private final String operatingSystem;

    public ClientInfo(String clientName, String clientVersion, String sessionId, String deviceModel,
                      String operatingSystem) {
        this.clientName = clientName;
        this.clientVersion = clientVersion;
        this.sessionId = sessionId;
        this.deviceModel = deviceModel;
        this.operatingSystem = operatingSystem;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }
}
