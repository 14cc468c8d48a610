/*
 * A session request that, when accepted by a Target, starts a private session with its prepared
 * InitPrivateRequest. Its Factory builds that request from the stored PIN value and the source's
 * profile and enrichment.
 */
package com.mivilin.rescuesdk.internal;

import java.io.Serializable;

public class PinCodeSessionRequest implements SessionRequest {

    private final InitPrivateRequest request;

    public PinCodeSessionRequest(InitPrivateRequest request) {
        this.request = request;
    }

    @Override
    public void accept(Target target) {
        target.startPrivateSession(request);
    }

    public static class Factory implements SessionRequestFactory, Serializable {

        private final PinCode key;

        public Factory(PinCode key) {
            this.key = key;
        }

        @Override
        public SessionRequest create(SessionRequestSource source) {
            // A new request is built on each call, so it reads the source's profile and enrichment
            // as they are at that moment.
            return new PinCodeSessionRequest(new InitPrivateRequest(key.getValue(), source.getProfile(), source.getEnrichment()));
        }

        @Override
        public String toString() {
            // This uses PinCode.toString, which prints a fixed label rather than the PIN.
            return key.toString();
        }
    }
}
