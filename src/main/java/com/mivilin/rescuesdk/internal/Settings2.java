/*
 * Gson fills these fields from the website's JSON by their serialized names. The site is not part
 * of that JSON. It comes from the session config through applyConfig, which must run before
 * getSite returns anything but null.
 */
package com.mivilin.rescuesdk.internal;

import com.google.gson.annotations.SerializedName;
import com.mivilin.rescuesdk.internal.session.SessionConfigInternal;

import java.util.ArrayList;
import java.util.List;

/**
 * The website's answer to a session request: the session to join and how to reach it.
 */
public class Settings2 {

    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("Gateways")
    private List<Gateway> gateways;
    @SerializedName("ClientName")
    private String clientName;
    @SerializedName("ClientVersion")
    private String clientVersion;
    /**
     * If the key is absent from the JSON, or the four-argument constructor is used, this stays
     * false, and the policy, identifier and URL of the EULA stay null.
     */
    @SerializedName("DisplayEula")
    private boolean displayEula;
    @SerializedName("EulaPolicy")
    private EulaPolicy eulaPolicy;
    @SerializedName("EulaIdentifier")
    private String eulaIdentifier;
    @SerializedName("EulaUrl")
    private String eulaUrl;

    /**
     * Being transient, Gson neither reads nor writes this field. It is null until applyConfig
     * runs, and the survey link provider answers no survey while it is null.
     */
    private transient String site;

    public Settings2() {
    }

    public Settings2(String sessionId, List<Gateway> gateways, String clientName, String clientVersion) {
        this.sessionId = sessionId;
        this.gateways = gateways;
        this.clientName = clientName;
        this.clientVersion = clientVersion;
    }

    /** Takes over what the session config adds to the website's answer: the site. */
    public void applyConfig(SessionConfigInternal config) {
        this.site = config.getSite();
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<Gateway> getGateways() {
        // A missing Gateways list yields a new empty list, so callers can test isEmpty() without a
        // null check; adding to that list changes nothing stored here.
        return gateways != null ? gateways : new ArrayList<>();
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public boolean isEulaDisplayed() {
        return displayEula;
    }

    public EulaPolicy getEulaPolicy() {
        return eulaPolicy;
    }

    public String getEulaIdentifier() {
        return eulaIdentifier;
    }

    public String getEulaUrl() {
        return eulaUrl;
    }

    public String getSite() {
        return site;
    }
}
