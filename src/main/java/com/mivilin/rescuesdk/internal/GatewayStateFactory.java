package com.mivilin.rescuesdk.internal;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provides;
import com.google.inject.multibindings.Multibinder;
import com.google.inject.util.Modules;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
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
        Injector connected = Guice.createInjector(Modules.override(
                core.sdkModule(new ExtensionLoaderModule.ConnectedStrategy())).with(new ConnectedModule(session, settings)));
        List<StreamingEventSource> services = new ArrayList<>(connected.getInstance(
                com.google.inject.Key.get(new com.google.inject.TypeLiteral<Set<StreamingEventSource>>() { })));
        ChatFeature chat = connected.getInstance(ChatFeature.class);
        services.add(chat);
        SocketFactory socketFactory = connected.getInstance(SdkSocketFactory.class);
        ConnectionHub hub = new ConnectionHub(socketFactory, services, executor);
        ReconnectController reconnectController = connected.getInstance(ReconnectController.ReconnectControllerFactory.class)
                .create(connected.getInstance(Reconnector.class));
        GatewayClient client = new GatewayClientFactory(socketFactory, connected.getInstance(SessionInfo.class), settings,
                hub, connected.getInstance(DeviceInfo3.class), dispatcher,
                connected.getInstance(GatewaySelector.class), reconnectController).createClient();
        List<ConnectedSession> disconnectables = new ArrayList<>();
        disconnectables.add(client);
        ConnectedState state = new ConnectedState(session, new FileSender(), chat, dispatcher, disconnectables, executor);
        dispatcher.add(state);
        executor.execute(() -> {
            try {
                client.connect();
            } catch (ControlException e) {
                client.onConnectionLost();
            }
        });
        return state;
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
