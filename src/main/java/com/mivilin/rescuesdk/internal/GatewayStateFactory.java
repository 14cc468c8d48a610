package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.google.inject.name.Names;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.ext.Extension;
import com.mivilin.rescuesdk.internal.ext.ExtensionLoaderModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The connected state of a session the website hands to a gateway (the legacy channel): the
 * extensions' connected modules are installed for it, the gateway client connects to a gateway
 * of the settings, and the gateway's data sockets go to the services (screen streaming, chat).
 */
public class GatewayStateFactory implements SessionStateFactory {

    private final Injector injector;
    private final Executor executor;
    private final EventDispatcher dispatcher;

    @Inject
    public GatewayStateFactory(Injector injector, Executor executor, EventDispatcher dispatcher) {
        this.injector = injector;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }

    @Override
    public SessionState createState(ActiveSession session, Settings2 settings) {
        Set<Class<? extends Extension>> extensions = injector.getInstance(
                Key.get(new TypeLiteral<Set<Class<? extends Extension>>>() { }, Names.named("extensions")));
        Injector connected = injector.createChildInjector(
                new ExtensionLoaderModule(extensions, new ExtensionLoaderModule.ConnectedStrategy()));
        Set<StreamingEventSource> sources = connected.getInstance(Key.get(new TypeLiteral<Set<StreamingEventSource>>() { }));
        List<StreamingEventSource> services = new ArrayList<>(sources);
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
}
