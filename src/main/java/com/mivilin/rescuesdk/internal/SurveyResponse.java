/*
 * Gson model of the survey reply, read from the JSON field named SurveyUrl.
 */
package com.mivilin.rescuesdk.internal;

import com.google.gson.annotations.SerializedName;

public class SurveyResponse {
    @SerializedName("SurveyUrl")
    String surveyUrl;

    public SurveyResponse(final String surveyUrl) {
        this.surveyUrl = surveyUrl;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    // for GSON
    public SurveyResponse() { }
}
