/*
 * Lists report progress stages as singletons, each with a fixed integer code from 0 (Submitted) to
 * 5 (Completed).
 */
package com.branetor.mobile.roadside.progress

sealed class ProgressState(val code: Int) {
    object Submitted : ProgressState(0)
    object Escalated : ProgressState(1)
    object Progress : ProgressState(2)
    object Assigned : ProgressState(3)
    object OnSite : ProgressState(4)
    object Completed : ProgressState(5)
}
