/*
 * An event that carries a request id and the permission names to ask for. addExtras copies both
 * onto an Intent under the two extra keys, so the screen that receives the Intent can read them
 * back.
 */
package com.mivilin.rescuesdk.internal;

import android.content.Intent;

import com.mivilin.rescuesdk.api.event.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK needs the user to grant permissions; the permission screen asks for them.
 */
public class PermissionRequest2 extends Event {

    public static final String EXTRA_REQUEST_ID = "com.mivilin.rescuesdk.REQUEST_ID";
    public static final String EXTRA_PERMISSIONS = "com.mivilin.rescuesdk.PERMISSIONS";
    private final int requestId;
    private final List<String> permissions;

    public PermissionRequest2(int requestId, List<String> permissions) {
        this.requestId = requestId;
        this.permissions = permissions;
    }

    public int getRequestId() {
        return requestId;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void addExtras(Intent intent) {
        intent.putExtra(EXTRA_REQUEST_ID, requestId);
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type; a null permissions list throws here.
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
    }
}
