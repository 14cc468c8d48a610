package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

/**
 * The state of a session the website accepted: the console's WebSocket channel carries the session
 * and its chat (the SDK asks for it, feature websocketCommunication); when the settings name
 * gateways, the extensions' services (screen streaming, device info) go through one of them.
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
        SessionState state = webSocketStates.createState(session, settings);
        if (!settings.getGateways().isEmpty()) {
            gatewayStates.startServices(session, settings);
        }
        return state;
    }
}
