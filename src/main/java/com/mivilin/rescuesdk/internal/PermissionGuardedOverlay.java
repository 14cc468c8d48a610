/*
 * Passes overlay add and remove calls to another host only while Settings.canDrawOverlays, an API
 * 23 call, allows it, tracking with one flag so at most one add is outstanding.
 */
package com.mivilin.rescuesdk.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(Build.VERSION_CODES.M)
public class PermissionGuardedOverlay implements OverlayWindowHost {

    private final OverlayWindowHost delegate;
    private final Context context;
    private boolean overlayAdded;

    public PermissionGuardedOverlay(OverlayWindowHost delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        // A second add before a remove is ignored, whatever the view.
        if (hasOverlayPermission() && !overlayAdded) {
            overlayAdded = true;
            delegate.addView(view, params);
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        delegate.updateViewLayout(view, params);
    }

    @Override
    public void removeView(View view) {
        // If the permission was revoked after adding, removal is skipped and the flag stays set,
        // so later adds are ignored too.
        if (hasOverlayPermission() && overlayAdded) {
            delegate.removeView(view);
            overlayAdded = false;
        }
    }

    private boolean hasOverlayPermission() {
        return Settings.canDrawOverlays(context);
    }

}
