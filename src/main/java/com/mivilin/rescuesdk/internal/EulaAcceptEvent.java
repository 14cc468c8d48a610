/*
 * Event that hands a EulaListener to subscribers. Whoever receives it answers with accept or
 * decline, which call straight through to onAccept or onDecline.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;

public class EulaAcceptEvent extends Event {
    EulaListener listener;

    public EulaAcceptEvent(EulaListener listener) {
        this.listener = listener;
    }

    public void accept() {
        listener.onAccept();
    }

    public void decline() {
        listener.onDecline();
    }

    public EulaListener getListener() {
        return listener;
    }

    public interface EulaListener {
        void onAccept();
        void onDecline();
    }
}
