/*
 * Three stages a sync can report: none, in progress, finished.
 */
package com.branetor.eldmain.core.sync

enum class SyncState {
    NONE, IN_PROGRESS, FINISHED
}
