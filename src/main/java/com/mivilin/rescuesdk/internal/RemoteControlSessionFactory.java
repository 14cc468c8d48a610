/*
 * Remote-control variant of the session factory. It dispatches remote-control events, asks for
 * remote-control permission and negotiates in "RW" mode with the remote-control denial text.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.util.concurrent.ExecutorService;

public class RemoteControlSessionFactory extends AbstractSessionFactory {

    @Inject
    public RemoteControlSessionFactory(OptionsProcessor optionsProcessor, ExecutorService executor, EventDispatcher eventDispatcher, SessionResourceProvider resourceProvider, PermissionManager permissionManager) {
        super(optionsProcessor, executor, eventDispatcher, resourceProvider, permissionManager);
    }

    @Override
    public StreamingEventListener createStreamingListener() {
        return new RemoteControlListener(eventDispatcher);
    }

    @Override
    public PermissionAsker createPermissionAsker() throws SdkException {
        // An SdkException from the resource provider propagates to the caller.
        final ChangeNotifier2 permissionRequest = resourceProvider.createPermissionRequest();
        return new RemoteControlPermissionAsker(permissionRequest);
    }

    @Override
    public Negotiator createTransport(ChannelSocket connection) {
        // surface is set only by setupHandlers, so the drawing features are offered only if
        // setupHandlers ran first. Calling this again adds the same features again; OptionsParser
        // stores them in a set.
        if (surface != null) {
            optionsProcessor.addOptions(FeatureFlag2.DRAWMODE, FeatureFlag2.LASERPOINTER);
        }
        return new ClientNegotiator(connection, optionsProcessor, "FAIL\nRemote control access denied by user.\n\n", "RW");
    }

}
