package com.mivilin.rescuesdk.internal;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provides;
import com.google.inject.multibindings.Multibinder;
import com.google.inject.util.Modules;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.session.event.DisconnectedEvent;
import com.mivilin.rescuesdk.internal.ext.ExtensionLoaderModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The connected state of a session the website hands to a gateway (the legacy channel). The SDK's
 * modules are set up again with the extensions' connected modules, around this session and its
 * settings; the gateway client connects to a gateway of the settings, and the gateway's data
 * sockets go to the services (screen streaming, chat).
 */
public class GatewayStateFactory implements SessionStateFactory {

    private final SessionFactoryImpl.CoreModule core;
    private final Executor executor;
    private final EventDispatcher dispatcher;

    @Inject
    public GatewayStateFactory(SessionFactoryImpl.CoreModule core, Executor executor, EventDispatcher dispatcher) {
        this.core = core;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }

    @Override
    public SessionState createState(ActiveSession session, Settings2 settings) {
        Injector connected = connectedInjector(session, settings);
        ChatFeature chat = connected.getInstance(ChatFeature.class);
        GatewayClient client = createClient(connected, settings, chat);
        List<ConnectedSession> disconnectables = new ArrayList<>();
        disconnectables.add(client);
        ConnectedState state = new ConnectedState(session, new FileSender(), chat, dispatcher, disconnectables, executor);
        dispatcher.add(state);
        connect(client);
        return state;
    }

    /**
     * The extensions' services (screen streaming, device info) of a session the console's WebSocket
     * carries with its chat: only they go through a gateway of the settings, until the session is
     * disconnected.
     */
    public void startServices(ActiveSession session, Settings2 settings) {
        GatewayClient client = createClient(connectedInjector(session, settings), settings, null);
        dispatcher.add(new ServicesCloser(client));
        connect(client);
    }

    private Injector connectedInjector(ActiveSession session, Settings2 settings) {
        return Guice.createInjector(Modules.override(
                core.sdkModule(new ExtensionLoaderModule.ConnectedStrategy())).with(new ConnectedModule(session, settings)));
    }

    private GatewayClient createClient(Injector connected, Settings2 settings, ChatFeature chat) {
        List<StreamingEventSource> services = new ArrayList<>(connected.getInstance(
                com.google.inject.Key.get(new com.google.inject.TypeLiteral<Set<StreamingEventSource>>() { })));
        if (chat != null) {
            services.add(chat);
        }
        SocketFactory socketFactory = connected.getInstance(SdkSocketFactory.class);
        ConnectionHub hub = new ConnectionHub(socketFactory, services, executor);
        ReconnectController reconnectController = connected.getInstance(ReconnectController.ReconnectControllerFactory.class)
                .create(connected.getInstance(Reconnector.class));
        return new GatewayClientFactory(socketFactory, connected.getInstance(SessionInfo.class), settings,
                hub, connected.getInstance(DeviceInfo3.class), dispatcher,
                connected.getInstance(GatewaySelector.class), reconnectController).createClient();
    }

    private void connect(GatewayClient client) {
        executor.execute(() -> {
            try {
                client.connect();
            } catch (ControlException e) {
                client.onConnectionLost();
            }
        });
    }

    /** Disconnects the gateway's services once the session is disconnected. */
    public static final class ServicesCloser {

        private final GatewayClient client;

        ServicesCloser(GatewayClient client) {
            this.client = client;
        }

        @Subscribe
        public void onDisconnected(DisconnectedEvent event) {
            client.disconnect();
        }
    }

    /** This session and its settings, and the packet handlers the streaming channel carries. */
    static final class ConnectedModule extends AbstractModule {

        private final ActiveSession session;
        private final Settings2 settings;

        ConnectedModule(ActiveSession session, Settings2 settings) {
            this.session = session;
            this.settings = settings;
        }

        @Override
        protected void configure() {
            bind(ActiveSession.class).toInstance(session);
            bind(Settings2.class).toInstance(settings);
            Multibinder.newSetBinder(binder(), PacketHandler.class, DeviceInfoCollectorType.class);
        }

        @Provides
        List<PacketHandler> providePacketHandlers(@DeviceInfoCollectorType Set<PacketHandler> collectors) {
            return new ArrayList<>(collectors);
        }
    }
}
