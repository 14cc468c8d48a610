/*
 * Timer alert level; a NONE pair produces no toast.
 */
package com.branetor.eldmain.core.dutytime

enum class TimerWarningType{
    WARNING,
    EXPIRED,
    NONE
}
