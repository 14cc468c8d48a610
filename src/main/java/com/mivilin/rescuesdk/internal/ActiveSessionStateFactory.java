/*
 * Factory that builds an ActiveSessionState for each session, passing along the injected listener,
 * the given settings and the session's own event dispatcher.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

public class ActiveSessionStateFactory implements SessionStateFactory {

    private RescueEventListener listener;

    /**
     * Guice supplies the listener, and every state this factory creates shares it.
     */
    @Inject
    public ActiveSessionStateFactory(RescueEventListener listener){
        this.listener = listener;
    }

    @Override
    public SessionState createState(ActiveSession session, Settings2 settings) {
        final EventDispatcher dispatcher = session.getDispatcher();
        return new ActiveSessionState(session, settings, listener, dispatcher);
    }
}
