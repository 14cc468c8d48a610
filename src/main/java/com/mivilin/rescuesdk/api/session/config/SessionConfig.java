package com.mivilin.rescuesdk.api.session.config;

import com.mivilin.rescuesdk.internal.session.SessionConfigInternal;

/**
 * Describes initial session data needed for session start-up.
 *
 * @see SessionFactory
 */
public abstract class SessionConfig {

    /**
     * Creates new instance that starts session identified by a pin code.
     *
     * @param pin identification of the session
     * @return a new instance of session config
     */
    public static SessionConfig createWithPinCode(String pin) {
        // Each factory only delegates to SessionConfigInternal; arguments pass through unchecked
        // here.
        return SessionConfigInternal.createWithPinCode(pin);
    }

    /**
     * Creates new instance that starts session to a specific channel with known id
     *
     * @param channelId id of the channel
     * @return a new instance of session config
     */
    public static SessionConfig createWithChannelId(String channelId) {
        return SessionConfigInternal.createWithChannelId(channelId);
    }

    /**
     * Creates new instance that starts session to a specific channel with known name and company id
     *
     * @param channelName name of the channel
     * @param companyId id of the company
     * @return a new instance of session config
     */
    public static SessionConfig createWithChannelNameAndCompanyId(String channelName, String companyId) {
        // Order is channel name, then company id; swapping them still compiles but names another
        // channel.
        return SessionConfigInternal.createWithChannelNameAndCompanyId(channelName, companyId);
    }
}
