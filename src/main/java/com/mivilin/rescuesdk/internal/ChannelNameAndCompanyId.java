/*
 * Serializable value pairing the channel name with the company id needed to address a channel by
 * name; toString gives, for example, "Channel support of company 42".
 */
package com.mivilin.rescuesdk.internal;

import java.io.Serializable;

public final class ChannelNameAndCompanyId implements Serializable {

    private final String channelName;
    private final String companyId;

    public ChannelNameAndCompanyId(String channelName, String companyId) {
        this.channelName = channelName;
        this.companyId = companyId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCompanyId() {
        return companyId;
    }

    @Override
    public String toString() {
        return "Channel " + channelName + " of company " + companyId;
    }
}
