package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

/**
 * Picks the state of a session the website accepted: the console's WebSocket channel when the
 * settings name no gateway, else the legacy gateway channel.
 */
public class SessionStateFactoryImpl implements SessionStateFactory {

    private final ActiveSessionStateFactory webSocketStates;
    private final GatewayStateFactory gatewayStates;

    @Inject
    public SessionStateFactoryImpl(ActiveSessionStateFactory webSocketStates, GatewayStateFactory gatewayStates) {
        this.webSocketStates = webSocketStates;
        this.gatewayStates = gatewayStates;
    }

    @Override
    public SessionState createState(ActiveSession session, Settings2 settings) {
        session.setSettings(settings);
        if (settings.getGateways().isEmpty()) {
            return webSocketStates.createState(session, settings);
        }
        return gatewayStates.createState(session, settings);
    }
}
