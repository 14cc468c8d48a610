/*
 * Builds a new gateway client on every request. Each client gets a socket provider factory over
 * the configured gateways and selector, client details from settings, session and device info, a
 * path handler built from those details, and a control channel that combines them, all wrapped in
 * a GatewayConnection. The control channel and path handler are new for each client, while the
 * collaborators passed to the constructor are shared by all clients.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

public class GatewayClientFactory implements Provider2 {

	private SocketFactory socketFactory;

	private ReconnectController reconnectController;

	private SessionInfo sessionInfo;

	private Settings2 settings;

	private ConnectionHub connectionHub;

	private DeviceInfo3 deviceInfo;

	private EventDispatcher eventDispatcher;

	private GatewaySelector selector;

	@Override
	public Object newInstance() {
		return createClient();
	}

	public GatewayClientFactory(
		SocketFactory socketFactory,
		SessionInfo sessionInfo,
		Settings2 settings,
		ConnectionHub connectionHub,
		DeviceInfo3 deviceInfo,
		EventDispatcher eventDispatcher,
		GatewaySelector selector,
		ReconnectController reconnectController) {

        this.socketFactory = socketFactory;
        this.sessionInfo = sessionInfo;
        this.settings = settings;
        this.connectionHub = connectionHub;
        this.eventDispatcher = eventDispatcher;
        this.deviceInfo = deviceInfo;
        this.selector = selector;
        this.reconnectController = reconnectController;
    }

    public GatewayClient createClient() {
        // The control channel asks this factory for a new socket source on switchGateway. Each new
        // provider starts with no chosen address, so the selector picks again.
        GatewaySocketProvider.GatewaySocketProviderFactory socketSourceProvider =
                new GatewaySocketProvider.GatewaySocketProviderFactory(
                        socketFactory, settings.getGateways(), selector);

        ClientInfo clientInfo = new ClientInfo(
                settings.getClientName(), settings.getClientVersion(), sessionInfo.getSessionId(),
                deviceInfo.getDeviceModel(),
                deviceInfo.getOperatingSystem());

        PathHandler pathHandler = new PathHandler(clientInfo);

        ControlChannel control = new ControlChannelImpl(
                socketSourceProvider, pathHandler);

        return new GatewayConnection(
                control, eventDispatcher, connectionHub, reconnectController);
    }
}
