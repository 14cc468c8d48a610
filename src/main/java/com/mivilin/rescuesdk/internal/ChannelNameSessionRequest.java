/*
 * Session request that starts a session by channel name: accept() passes its
 * InitChannelNameRequest to the target's startChannelNameSession. The serializable Factory stores
 * only the ChannelNameAndCompanyId key. In create() it combines the name and company id with the
 * profile and enrichment read from the source at that moment.
 */
package com.mivilin.rescuesdk.internal;

import java.io.Serializable;

public class ChannelNameSessionRequest implements SessionRequest {

    private final InitChannelNameRequest request;

    public ChannelNameSessionRequest(InitChannelNameRequest request) {
        this.request = request;
    }

    @Override
    public void accept(Target target) {
        target.startChannelNameSession(request);
    }

    public static class Factory implements SessionRequestFactory, Serializable {

        private final ChannelNameAndCompanyId key;

        public Factory(ChannelNameAndCompanyId key) {
            this.key = key;
        }

        @Override
        public SessionRequest create(SessionRequestSource source) {
            return new ChannelNameSessionRequest(new InitChannelNameRequest(key.getChannelName(), key.getCompanyId(), source.getProfile(), source.getEnrichment()));
        }

        @Override
        public String toString() {
            return key.toString();
        }
    }
}
