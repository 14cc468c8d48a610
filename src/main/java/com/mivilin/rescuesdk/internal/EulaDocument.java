/*
 * Main EULA text for one host and language. Its URL is formatted once in the constructor with
 * Locale.US. It counts as required unless setAccepted(true) was called or the preferences already
 * record the current identifier as accepted.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Locale;

public class EulaDocument {
    private static final String EULA_URL_FORMAT = "http://%s/Customer/MobileEULAText.aspx?language=%s";

    private boolean accepted;

    private String url;

    private EulaPreferences prefs;

    public EulaDocument(EulaPreferences prefs, String hostname, String language) {
        this.prefs = prefs;
        this.url = String.format(Locale.US, EULA_URL_FORMAT, hostname, language);
    }

    public boolean isRequired() {
        if (accepted) {
            return false;
        }

        return !prefs.isCurrentAccepted();
    }

    /**
     * Writes only to the preferences. The in-memory accepted flag is left unchanged.
     */
    public void accept() {
        prefs.markCurrentAccepted();
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public String getUrl() {
        return url;
    }
}
