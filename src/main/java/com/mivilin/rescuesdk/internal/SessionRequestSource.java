package com.mivilin.rescuesdk.internal;

import java.util.Map;

/**
 * What a session request tells of the device (its profile) and of the SDK (its features).
 */
public interface SessionRequestSource {

    Map<String, String> getProfile();

    Map<String, String> getEnrichment();
}
