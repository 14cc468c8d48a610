package com.mivilin.rescuesdk.internal;

/**
 * Contract for creating the permission request; creation may fail with SdkException.
 */
public interface PermissionProvider {
    ChangeNotifier2 createPermissionRequest() throws SdkException;
}
