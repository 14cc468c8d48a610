package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.api.session.Technician;

/**
 * Indicates the {@linkplain Session session} has been connected to a Technician.
 */
public final class ConnectedEvent extends ConnectionActiveEvent {
    /**
     * Only the technician is kept here; the invoking session is held by the base class.
     */
    private final Technician technician;

    /**
     * @param technician technician connected to the session
     * @param invoker session created the event
     */
    public ConnectedEvent(Technician technician, Session invoker) {
        super(invoker);
        this.technician = technician;
    }

    /**
     * Returns the technician who connected to the session
     * @return the technician
     */
    public Technician getTechnician() {
        return technician;
    }
}
