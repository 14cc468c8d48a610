/*
 * Fetches a survey link over HTTP with OkHttp: requestSurveyUrl enqueues a GET asking for JSON,
 * parses the body with Gson into a SurveyResponse and passes its SurveyUrl value to the callback.
 * Network failures, unsuccessful status codes and parse errors all end in onError, and the
 * callback runs on OkHttp's callback thread rather than the caller's.
 */
package com.mivilin.rescuesdk.internal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.inject.Inject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SurveyHttpClient implements SurveyUrlFetcher {
    private final OkHttpClient httpClient;
    private final Gson gson;

    @Inject
    public SurveyHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
        gson = new GsonBuilder().create();
    }

    @Override
    public void requestSurveyUrl(final Callback callback, String url) {

        Call call = httpClient.newCall(buildRequest(url));
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException ex) {
                callback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body with string() also closes it; the failure branch closes the
                // response itself.
                if (response != null && response.isSuccessful()) {
                    try {
                        SurveyResponse surveyResponse = parseSurvey(response.body().string());
                        // A JSON body without a SurveyUrl field leaves the field null, and null is
                        // passed to the callback.
                        callback.onUrlReceived(surveyResponse.getSurveyUrl());
                    } catch (Exception e) {
                        callback.onError();
                    }
                } else {
                    if (response != null) {
                        response.close();
                    }
                    callback.onError();
                }
            }
        });
    }

    private SurveyResponse parseSurvey(String jsonString) {
        return gson.fromJson(jsonString, SurveyResponse.class);
    }

    private static Request buildRequest(String url) {
        return new Request.Builder()
                .url(url)
                .get()
                .addHeader("Accept", "application/json")
                .build();
    }
}
