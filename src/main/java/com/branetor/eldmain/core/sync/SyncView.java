/*
 * Callbacks a screen implements to learn how a sync ended.
 */
package com.branetor.eldmain.core.sync;

public interface SyncView {
    void syncSuccessed();

    void syncFailed();

    void syncCompleted();

    void syncFailedNoInternet();
}
