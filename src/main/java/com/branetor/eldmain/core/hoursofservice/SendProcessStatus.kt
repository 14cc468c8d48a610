/*
 * Stages of the sync and log-export process shown to the send-logs view.
 */
package com.branetor.eldmain.core.hoursofservice

enum class SendProcessStatus {
    NONE,
    SYNC_DONE,
    PENDING,
    IN_PROGRESS,
    WARNING,
    COMPLETED,
    FAILED
}
