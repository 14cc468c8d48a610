package com.mivilin.rescuesdk.internal;

/**
 * One kind of session request; accept() hands it to the call that fits its kind.
 */
public interface SessionRequest {

    void accept(Target target);

    interface Target {
        void startPrivateSession(InitPrivateRequest session);

        void startChannelIdSession(InitChannelIdRequest session);

        void startChannelNameSession(InitChannelNameRequest session);
    }
}
