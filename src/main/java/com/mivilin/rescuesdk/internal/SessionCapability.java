package com.mivilin.rescuesdk.internal;

/**
 * A resource provider that can also report whether it works with a given permission manager.
 */
public interface SessionCapability extends SessionResourceProvider {

    boolean isSupported(PermissionManager permissionManager);

    boolean hasStreamingResources();

    String getName();
}
