/*
 * Stores EULA answers as booleans in the EULA_PREFS preference store. Items are keyed by their own
 * identifier, while the current document uses the identifier given at construction. An unknown key
 * reads as not accepted. markDeclined stores false, which reads the same as never answered.
 */
package com.mivilin.rescuesdk.internal;

import android.content.Context;

public class EulaPreferences extends PreferenceStorage {
    private static final String PREFS_NAME = "EULA_PREFS";

    private String identifier;

    public EulaPreferences(Context context, String identifier) {
        super(context, PREFS_NAME);
        this.identifier = identifier;
    }

    public void markAccepted(String eulaIdentifier) {
        putBoolean(eulaIdentifier, true);
    }

    public void markDeclined(String eulaIdentifier) {
        putBoolean(eulaIdentifier, false);
    }

    public boolean isAccepted(String eulaIdentifier) {
        return getBoolean(eulaIdentifier, false);
    }

    public void markCurrentAccepted() {
        putBoolean(identifier, true);
    }

    public boolean isCurrentAccepted() {
        return getBoolean(identifier, false);
    }
}
