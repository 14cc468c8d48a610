/*
 * Extra EULA item whose need for acceptance depends on its policy. ALWAYS means it is required
 * every time, NEVER means it is never required, and any other policy defers to the stored flag for
 * its identifier.
 */
package com.mivilin.rescuesdk.internal;

public class EulaItem {
    private EulaPolicy acceptancePolicy;

    private String identifier;

    private String url;

    private EulaPreferences prefs;

    public EulaItem(EulaPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isRequired() {
        // Until setPolicy runs the policy is null, so neither check matches and the stored flag
        // decides.
        if (EulaPolicy.ALWAYS.equals(acceptancePolicy)) {
            return true;
        }

        if (EulaPolicy.NEVER.equals(acceptancePolicy)) {
            return false;
        }

        return !prefs.isAccepted(identifier);
    }

    public void accept() {
        prefs.markAccepted(identifier);
    }

    public void setPolicy(EulaPolicy acceptancePolicy) {
        // A null policy is stored as NEVER, so the item is then never required.
        this.acceptancePolicy = acceptancePolicy != null ? acceptancePolicy : EulaPolicy.NEVER;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void decline() {
        prefs.markDeclined(identifier);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
