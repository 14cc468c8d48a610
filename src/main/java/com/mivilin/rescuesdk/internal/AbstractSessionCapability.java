/*
 * Shares the overlay and capability logic of session resource providers. createSurface builds the
 * pointer overlay as layers around a window-manager host, from a permission guard and whiteboard
 * up to an OverlayGuard. isSupported and hasStreamingResources answer capability questions by
 * calling the subclass's factory methods and treating an SdkException as "no". Each call to
 * isSupported builds and discards a full set of session objects.
 */
package com.mivilin.rescuesdk.internal;

import android.content.Context;
import android.view.WindowManager;

import com.google.inject.Inject;

import java.util.List;

public abstract class AbstractSessionCapability implements SessionCapability {
    private final Context context;

    @Inject
    public AbstractSessionCapability(Context context) {
        this.context = context;
    }

    /**
     * Builds the overlay from the inside out: window manager host, permission guard, whiteboard,
     * then OverlayGuard with the permission manager.
     */
    @Override
    public final PointerOverlayController createSurface(PermissionManager permissionManager) {
        WhiteboardPaints paints = new WhiteboardPaints(context);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManagerOverlayHost host = new WindowManagerOverlayHost(windowManager);
        PermissionGuardedOverlay permissionGuardedOverlay = new PermissionGuardedOverlay(host, context);
        WhiteboardOverlay whiteboardOverlay = new WhiteboardOverlay(context, permissionGuardedOverlay, paints);
        return new OverlayGuard(whiteboardOverlay, context, permissionManager);
    }

    @Override
    public final boolean isSupported(PermissionManager permissionManager) {
        try {
            // Only whether these calls throw SdkException matters; their results are dropped. The
            // first failure skips the remaining calls, and other exception types are not caught.
            createController();
            getStreamingResources();
            createSurface(permissionManager);
            createPermissionRequest();
        } catch (SdkException e) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasStreamingResources() {
        try {
            List<StreamingResource> resources = getStreamingResources();
            // A null list, an empty list and an SdkException all count as having no streaming
            // resources.
            return resources != null && !resources.isEmpty();
        } catch (SdkException e) {
            return false;
        }
    }
}
