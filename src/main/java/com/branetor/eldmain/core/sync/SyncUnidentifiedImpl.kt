package com.branetor.eldmain.core.sync

import io.reactivex.rxjava3.core.Observable

/**
 * Exposes the unidentified sync state as a stream and as a nullable snapshot.
 */
interface SyncUnidentifiedImpl {
    /**
     * Return rx Relay of sync state
     */
    fun getUnidentifiedSyncStateRelay(): Observable<SyncState>

    /**
     * Resets the sync state
     */
    fun resetUnidentifiedSyncState()

    /**
     * @return sync state if is set
     */
    fun getUnidentifiedSyncState(): SyncState?

}
