/*
 * PermissionManager that treats every permission list as granted and answers each request at once
 * with true.
 */
package com.mivilin.rescuesdk.internal;

import java.util.List;

public class GrantingPermissionManager implements PermissionManager {
    @Override
    public void request(ResultCallback callback, List<String> permissionList) {
        callback.onResult(true);
    }

    @Override
    public boolean isGranted(List<String> permissionList) {
        return true;
    }
}
