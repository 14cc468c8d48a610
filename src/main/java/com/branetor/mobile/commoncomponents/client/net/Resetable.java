package com.branetor.mobile.commoncomponents.client.net;

/**
 * Lets a proxied service clear its cached observables.
 */
public interface Resetable {

    /**
     * SkipProxy sends this call to the ServiceProxy itself, not the wrapped service.
     */
    @SkipProxy
    void resetCache();
}
