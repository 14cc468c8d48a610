/*
 * Holds the session wiring shared by the screen-monitor and remote-control factories.
 * setupHandlers collects the incoming packet filters: a pause filter, an overlay command filter
 * when a surface exists, and one filter per streaming resource. createSession builds the streaming
 * pipeline from a controller, a ConnectionGate for flow control and a runner driven by the
 * executor. createEventHandlers must run before createSession, because eventHandler is null until
 * then and createSession wraps it. setupHandlers returns the live handlers list, so the gate and
 * quality handlers that createSession adds later also appear in that list.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;

public abstract class AbstractSessionFactory implements SessionFactory {

    protected final SessionResourceProvider resourceProvider;
    private PermissionManager permissionManager;
    protected final OptionsProcessor optionsProcessor;
    protected final Executor executor;
    protected final EventDispatcher eventDispatcher;
    private final DisplayConfigurator displayConfigurator;
    /**
     * Set only by setupHandlers and read by the subclasses' createTransport, so it stays null
     * until setupHandlers has run.
     */
    protected PointerOverlayController surface;
    protected List<PacketFilter> handlers = new ArrayList<>();
    protected ConfigPacket eventHandler;

    protected AbstractSessionFactory(OptionsProcessor optionsProcessor, ExecutorService executor, EventDispatcher eventDispatcher, SessionResourceProvider resourceProvider, PermissionManager permissionManager) {
        this.optionsProcessor = optionsProcessor;
        this.executor = executor;
        this.eventDispatcher = eventDispatcher;
        this.resourceProvider = resourceProvider;
        this.permissionManager = permissionManager;
        // The same QualityScaler instance is chained into each controller's configurator and
        // shared by every DisplayBoundFilter.
        this.displayConfigurator = new QualityScaler();
    }

    @Override
    public List<PacketHandler> createEventHandlers() {
        eventHandler = new ConfigPacket();
        List<PacketHandler> list = new ArrayList<>();
        list.add(eventHandler);
        return list;
    }

    @Override
    public Commands createSession(PacketHandler2 packetHandler) throws SdkException {
        final StreamingController streamingController = resourceProvider.createController();
        streamingController.createDisplayConfigurator().chainDisplay(displayConfigurator);
        StreamCallbacks callbacks = new ScreenFrameEncoder();
        // Each createSession call registers another listener on the shared options processor, and
        // nothing here removes it. Quality values from later option negotiations reach this
        // session's encoder.
        optionsProcessor.addListener(optionsParsed -> callbacks.onQualityChanged(optionsParsed.getImageQuality()));
        ConnectionGate gate = new ConnectionGate(packetHandler);
        // Outgoing packets pass through the ConfigPacket stored by createEventHandlers and then
        // the gate.
        FlushingPacketHandler egress = new FlushingPacketHandler(eventHandler, gate);
        // Added as a filter so that incoming keep-alive and disconnect packets reach the gate and
        // change its permits.
        addHandler(gate);
        addHandler(new QualityMessageHandler(callbacks));

        final PendingStreamTask task = new PendingStreamTask(callbacks, streamingController, packetHandler, egress, new ThreadSleeper());
        // The lock is created fair, so waiting threads acquire it in arrival order.
        PausableTaskRunner runner = new PausableTaskRunner(gate, task, new ReentrantLock(true));
        return new ExecutorStreamController(executor, runner, streamingController);
    }

    /**
     * The list does not check for duplicates, and calling setupHandlers twice adds its filters
     * twice.
     */
    protected void addHandler(PacketFilter handler) { handlers.add(handler); }

    @Override
    public List setupHandlers() throws SdkException {

        addHandler(new PauseAwareFilter(eventDispatcher));
        // A null surface means no overlay command filter is added, and the subclasses then do not
        // offer the drawing features.
        surface = resourceProvider.createSurface(permissionManager);
        if (surface != null) {
            surface.onCreate();
            addHandler(new DisplayBoundFilter(displayConfigurator,
                    new SpecialCommandHandler(eventDispatcher, surface)));
        }

        List<StreamingResource> streamingResources = resourceProvider.getStreamingResources();
        // A null resource list is tolerated and adds no filters.
        if (streamingResources != null) {
            for (StreamingResource resource : streamingResources) {
                addHandler(new DisplayBoundFilter(displayConfigurator,
                        new StreamingResourceHandler(resource)));
            }
        }

        return handlers;
    }

    @Override
    public abstract StreamingEventListener createStreamingListener();

    
    @Override
    public abstract PermissionAsker createPermissionAsker() throws SdkException;
}
