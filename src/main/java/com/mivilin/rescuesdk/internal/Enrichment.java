/*
 * Collects entries through a two-step builder: key() stores a pending key, and value() commits it,
 * keeping insertion order.
 */
package com.mivilin.rescuesdk.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key and value pairs, written as key(k).value(v).
 */
public class Enrichment {

    private final Map<String, String> entries = new LinkedHashMap<>();
    private String pendingKey;

    public Enrichment key(String key) {
        pendingKey = key;
        return this;
    }

    public Enrichment value(String value) {
        // value() without a preceding key() throws; a repeated key replaces its value but keeps
        // its first position.
        if (pendingKey == null) {
            throw new IllegalStateException("value() without key()");
        }
        entries.put(pendingKey, value);
        pendingKey = null;
        return this;
    }

    public Map<String, String> toMap() {
        // Returns a copy, so later calls do not change a map already handed out.
        return new LinkedHashMap<>(entries);
    }
}
