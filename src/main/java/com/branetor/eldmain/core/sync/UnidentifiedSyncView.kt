/*
 * Sync view that is also told when unidentified-event sync completes.
 */
package com.branetor.eldmain.core.sync

interface UnidentifiedSyncView : SyncView {
    fun onUnidentifiedComplete()
}
