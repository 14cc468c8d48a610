/*
 * Carries a site host string and a session request factory; the static creators wrap a PIN code, a
 * channel id, or a channel name with a company id in the matching identifier and factory. The site
 * keeps its default until setSite replaces it, and toString reports the factory rather than the
 * site.
 */
package com.mivilin.rescuesdk.internal.session;

import com.mivilin.rescuesdk.api.session.config.SessionConfig;
import com.mivilin.rescuesdk.internal.ChannelId;
import com.mivilin.rescuesdk.internal.ChannelNameAndCompanyId;
import com.mivilin.rescuesdk.internal.PinCode;
import com.mivilin.rescuesdk.internal.ChannelIdSessionRequest;
import com.mivilin.rescuesdk.internal.ChannelNameSessionRequest;
import com.mivilin.rescuesdk.internal.PinCodeSessionRequest;
import com.mivilin.rescuesdk.internal.SessionRequestFactory;

import java.io.Serializable;

public class SessionConfigInternal extends SessionConfig implements Serializable
{
    private static final String DEFAULT_SITE = "secure.logmeinrescue.com";

    /**
     * Starts at the default host; setSite stores whatever it is given, null included, with no
     * check.
     */
    private String site = DEFAULT_SITE;
    /**
     * Fixed at construction, so the kind of session request cannot change after a creator picks
     * it.
     */
    private final SessionRequestFactory sessionRequestFactory;

    public SessionConfigInternal(SessionRequestFactory sessionRequestFactory)
    {
        this.sessionRequestFactory = sessionRequestFactory;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site)
    {
        this.site = site;
    }

    public SessionRequestFactory getSessionRequestFactory()
    {
        return sessionRequestFactory;
    }


    public static SessionConfigInternal createWithPinCode(final String pinCode)
    {
        return new SessionConfigInternal(new PinCodeSessionRequest.Factory(new PinCode(pinCode)));
    }

    public static SessionConfigInternal createWithChannelId(final String channelId)
    {
        return new SessionConfigInternal(new ChannelIdSessionRequest.Factory(new ChannelId(channelId)));
    }

    public static SessionConfigInternal createWithChannelNameAndCompanyId(final String channelName, final String companyId)
    {
        return new SessionConfigInternal(new ChannelNameSessionRequest.Factory(new ChannelNameAndCompanyId(channelName, companyId)));
    }

    @Override
    public String toString()
    {
        return sessionRequestFactory.toString();
    }

}
