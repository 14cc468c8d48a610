/*
 * Asynchronous source of the customer survey link, answering through a listener with a link or no
 * survey.
 */
package com.mivilin.rescuesdk.internal;

public interface SurveyLinkProvider {

    void requestSurveyLink(SurveyLinkListener listener);

    interface SurveyLinkFactory {
        SurveyLinkProvider create(final Settings2 settings);
    }

    interface SurveyLinkListener {
        void onLinkReceived(final String url);
        void onNoSurvey();
    }
}
