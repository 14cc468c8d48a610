package com.mivilin.rescuesdk.internal;

/**
 * A resource provider that can also report whether it works with given settings.
 */
public interface SessionCapability extends SessionResourceProvider {

    boolean isSupported(PermissionManager settings);

    boolean hasStreamingResources();

    String getName();
}
