/*
 * Builds the site's survey URL for this session's id and asks the fetcher for it, turning every
 * outcome into one of the listener's two calls.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;

/**
 * Asks the site whether a customer survey follows the session.
 */
public class SurveyLinkProviderImpl implements SurveyLinkProvider {

    private final SurveyUrlFetcher fetcher;
    private final Settings2 settings;

    @Inject
    public SurveyLinkProviderImpl(SurveyUrlFetcher fetcher, @Assisted Settings2 settings) {
        this.fetcher = fetcher;
        this.settings = settings;
    }

    @Override
    public void requestSurveyLink(SurveyLinkListener listener) {
        String site = settings.getSite();
        // Without a site or a session id, no URL can be built, so the listener hears there is no
        // survey and no request is sent.
        if (site == null || settings.getSessionId() == null) {
            listener.onNoSurvey();
            return;
        }
        // The session id is URI-encoded into the query, after the base URL that RestClient.Factory
        // derives from the site.
        String url = RestClient.Factory.baseUrl(site) + "Applet/api/Sessions/v1/Survey?sessionId="
                + android.net.Uri.encode(settings.getSessionId());
        fetcher.requestSurveyUrl(new SurveyUrlFetcher.Callback() {
            @Override
            public void onUrlReceived(String surveyUrl) {
                // A null or empty answer means no survey. Fetch errors end in onNoSurvey as well,
                // so the listener never sees an error.
                if (surveyUrl == null || surveyUrl.isEmpty()) {
                    listener.onNoSurvey();
                } else {
                    listener.onLinkReceived(surveyUrl);
                }
            }

            @Override
            public void onError() {
                listener.onNoSurvey();
            }
        }, url);
    }
}
