package com.mivilin.rescuesdk.internal;

/**
 * Adds entries to what a session request tells of the SDK.
 */
public interface Enricher {

    Enrichment enrich(Enrichment enrichment);
}
