package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The device profile sent with a session request: the profile values with an allowed key and a
 * value.
 */
public class ProfileMerger {

    private final Set<String> allowedKeys;

    @Inject
    public ProfileMerger(@AllowedKeys Set<String> allowedKeys) {
        this.allowedKeys = allowedKeys;
    }

    public Map<String, String> merge(Map<String, String> entries) {
        Map<String, String> merged = new TreeMap<>();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            if (allowedKeys.contains(entry.getKey()) && entry.getValue() != null) {
                merged.put(entry.getKey(), entry.getValue());
            }
        }
        return merged;
    }
}
