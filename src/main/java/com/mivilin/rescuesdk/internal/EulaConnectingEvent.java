/*
 * Connecting event that also carries the EULA step chain, so subscribers receive it together with
 * the session.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.api.session.event.ConnectingEvent;

public class EulaConnectingEvent extends ConnectingEvent {
    public final EulaCompositeStep eulaStep;

    public EulaConnectingEvent(EulaCompositeStep eulaStep, Session session) {
        super(session);
        this.eulaStep = eulaStep;
    }
}
