/*
 * Session request that starts a session by channel id: accept() hands its InitChannelIdRequest to
 * the target's startChannelIdSession. The serializable Factory stores only the ChannelId and
 * builds the request in create(), taking the profile and enrichment from the source at that
 * moment.
 */
package com.mivilin.rescuesdk.internal;

import java.io.Serializable;

public class ChannelIdSessionRequest implements SessionRequest {

    private final InitChannelIdRequest request;

    public ChannelIdSessionRequest(InitChannelIdRequest request) {
        this.request = request;
    }

    @Override
    public void accept(Target target) {
        target.startChannelIdSession(request);
    }

    public static class Factory implements SessionRequestFactory, Serializable {

        private final ChannelId key;

        public Factory(ChannelId key) {
            this.key = key;
        }

        @Override
        public SessionRequest create(SessionRequestSource source) {
            return new ChannelIdSessionRequest(new InitChannelIdRequest(key.getValue(), source.getProfile(), source.getEnrichment()));
        }

        @Override
        public String toString() {
            return key.toString();
        }
    }
}
