/*
 * Fetches a survey url from the given address, answering through Callback.
 */
package com.mivilin.rescuesdk.internal;

public interface SurveyUrlFetcher {
    void requestSurveyUrl(Callback callback, String surveyUrl);

    interface Callback {
        void onUrlReceived(String url);
        void onError();
    }
}
