/*
 * Contract for a session's overlay surface, streaming controller and resource list, plus the
 * inherited permission request.
 */
package com.mivilin.rescuesdk.internal;

import java.util.List;

public interface SessionResourceProvider extends PermissionProvider {

    PointerOverlayController createSurface(PermissionManager permissionManager) throws SdkException;

    StreamingController createController() throws SdkException;

    List<StreamingResource> getStreamingResources() throws SdkException;
}
