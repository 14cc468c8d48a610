/*
 * checkSurvey hands a task to the executor, and the task asks the SurveyLinkProvider for a link.
 * Its callback stores the answer in url before calling finish, so url holds the link or, when no
 * survey is required, the empty string; before any answer getUrl returns the empty string.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import java.util.concurrent.Executor;

import org.slf4j.Logger;

/**
 * Requests the customer survey link on the executor and finishes with the link, or with an
 * empty url when no survey is required.
 */
public class SurveyCheck extends ClosableChannel {
    private final Logger logger = LogFactory.getLogger(Logger.class);
    private final SurveyLinkProvider linkProvider;
    private final Executor executor;

    private String url = "";

    @Inject
    public SurveyCheck(
            final SurveyLinkProvider linkProvider,
            final Executor executor
    ) {
        this.linkProvider = linkProvider;
        this.executor = executor;
    }

    @Override
    protected void checkSurvey() {
        logger.debug("Checking for customer survey.");
        executor.execute(new SurveyLinkTask());
    }

    public String getUrl() {
        return url;
    }

    class SurveyLinkTask implements Runnable {
        private SurveyLinkTask() {}

        @Override
        public void run() {
            linkProvider.requestSurveyLink(new SurveyLinkProvider.SurveyLinkListener() {
                @Override
                public void onLinkReceived(String surveyUrl) {
                    url = surveyUrl;
                    logger.debug("Customer survey link acquired.");
                    finish();
                }

                @Override
                public void onNoSurvey() {
                    url = "";
                    logger.debug("No customer survey is required.");
                    finish();
                }
            });
        }
    }
}
