/*
 * Wraps another PointerOverlayController so overlay drawing happens only with the
 * draw-over-other-apps permission. Enabling the pointer and showing the canvas ask for the
 * permission through the PermissionManager when it is missing, and run only if it is granted.
 * Pointer moves and ends are dropped while the permission is missing. Disabling, cancelling
 * strokes and clearing always pass through.
 */
package com.mivilin.rescuesdk.internal;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.M)
public class OverlayGuard implements PointerOverlayController {
    private final PointerOverlayController delegate;
    private final Context context;
    private final PermissionManager permissionRequester;

    /**
     * Latest requested pointer state; a deferred enable reads it when the grant arrives, so a
     * disable made in the meantime wins.
     */
    private volatile boolean drawEnabled;

    public OverlayGuard(
            final PointerOverlayController delegate,
            final Context context,
            final PermissionManager permissionRequester
    ) {
        this.delegate = delegate;
        this.context = context;
        this.permissionRequester = permissionRequester;
    }

    @Override
    public void onCreate() {
        delegate.onCreate();
    }

    @Override
    public void setPointerEnabled(final boolean toggle) {
        drawEnabled = toggle;
        if (toggle) {
            runWithOverlayPermission(() -> delegate.setPointerEnabled(drawEnabled));
        } else {
            delegate.setPointerEnabled(false);
        }
    }

    @Override
    public void endPointerAt(final int x, final int y) {
        if (hasOverlayPermission()) {
            delegate.endPointerAt(x, y);
        }
    }

    @Override
    public void movePointerTo(int x, int y) {
        if (hasOverlayPermission()) {
            delegate.movePointerTo(x, y);
        }
    }

    @Override
    public void cancelStroke() {
        delegate.cancelStroke();
    }

    @Override
    public void clearCanvas() {
        delegate.clearCanvas();
    }

    @Override
    public void showCanvas() {
        runWithOverlayPermission(delegate::showCanvas);
    }

    /**
     * Runs the action at once when the permission is held, otherwise only after a granted request;
     * a denied request drops it.
     */
    private void runWithOverlayPermission(final Runnable action) {
        if (!hasOverlayPermission()) {
            final ArrayList<String> permissionsToRequest = new ArrayList<>();
            permissionsToRequest.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
            permissionRequester.request(granted -> {
                if (granted && action != null) {
                    action.run();
                }
            }, permissionsToRequest);
        } else {
            if (action != null) {
                action.run();
            }
        }
    }

    /**
     * Checked on each call rather than cached, so a permission revoked later takes effect at once.
     */
    private boolean hasOverlayPermission() {
        return Settings.canDrawOverlays(context);
    }
}
