package com.branetor.mobile.commoncomponents.util

/**
 * The default bodies are no-ops, so implementers override only the callbacks they need.
 */
interface ViewPagerLifecycle {
    fun onActive() {
        // do nothing
    }
    fun onInactive() {
        // do nothing
    }
}
