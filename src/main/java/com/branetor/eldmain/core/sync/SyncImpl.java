/*
 * Contract for the sync coordinator: start a sync with full profiles and tokens, with only the
 * last synced log, or with no arguments; query or end an active sync; read the last sync time; or
 * clear failures and resync.
 */
package com.branetor.eldmain.core.sync;

import com.jakewharton.rxrelay3.PublishRelay;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;

public interface SyncImpl {
    /**
     * Relay through which the end of a sync is announced to subscribers.
     */
    PublishRelay<Long> getSyncEnd();

    boolean isSyncActive();

    CharSequence lastSyncTime();

    void endSyncProcess();

    void sync(SyncView notifier, DriverProfile driver, DriverProfile coDriver, String driverToken, String coDriverToken, BaseEldLog lastSyncedLog);

    void sync(SyncView notifier, BaseEldLog lastSyncedLog);

    void sync(SyncView notifier);

    void resetSyncFailuresAndSync(SyncView notifier);
}
