package com.mivilin.rescuesdk.internal;

/**
 * Contract for asking a permission and reporting the outcome to a change listener.
 */
public interface PermissionAsker {
    void askPermission(ChangeNotifier2.ChangeListener listener);
}
