/*
 * Supplies the device profile exactly as injected, and builds the SDK enrichment anew on each call
 * by passing a single Enrichment through every enricher in turn.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import java.util.Map;
import java.util.Set;

public class SessionRequestSourceImpl implements SessionRequestSource {

    private final Map<String, String> profile;
    private final Set<Enricher> enrichers;

    @Inject
    public SessionRequestSourceImpl(@MergedDeviceInfo Map<String, String> profile, Set<Enricher> enrichers) {
        this.profile = profile;
        this.enrichers = enrichers;
    }

    @Override
    public Map<String, String> getProfile() {
        return profile;
    }

    @Override
    public Map<String, String> getEnrichment() {
        Enrichment enrichment = new Enrichment();
        // Each enricher gets the previous result and returns the next one, in the set's iteration
        // order; an empty set yields the map of a fresh Enrichment.
        for (Enricher enricher : enrichers) {
            enrichment = enricher.enrich(enrichment);
        }
        return enrichment.toMap();
    }
}
