package com.branetor.eldmain.core.violation

/**
 * NONE - No violation detected in the present state.
 * WARNING - No violation in the present state, but one will occur when moving to another state.
 * VIOLATION - The present state is a violation.
 */
enum class ViolationStatus {
    NONE,
    WARNING,
    /**
     * The controller ranks VIOLATION above WARNING above NONE, not by declaration order.
     */
    VIOLATION
}
