/*
 * Checks whether permissions are granted and requests them, reporting the result through a
 * callback.
 */
package com.mivilin.rescuesdk.internal;

import java.util.List;

public interface PermissionManager {
    void request(ResultCallback callback, List<String> permissionList);

    boolean isGranted(List<String> permissionList);
}
