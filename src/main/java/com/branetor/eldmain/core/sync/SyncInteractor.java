/*
 * Common contract for one sync step: given both profiles, their tokens and the last synced log, it
 * returns a stream that performs the step when subscribed.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;

import io.reactivex.rxjava3.core.Flowable;

public interface SyncInteractor {
    Flowable<Object> syncWithTokens(DriverProfile driver, DriverProfile coDriver, String driverToken, String coDriverToken, BaseEldLog lastSyncedLog);
}
