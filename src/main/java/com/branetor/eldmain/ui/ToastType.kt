/*
 * Kinds of snackbar message; only non-NONE kinds play an alert.
 */
package com.branetor.eldmain.ui

enum class ToastType {
    NONE, TIMER_WARNING, TIMER_EXPIRED
}
