/*
 * Duty timers a toast can name; each maps to a string resource.
 */
package com.branetor.eldmain.core.dutytime

enum class TimerType{
    BREAK,
    ON_DUTY,
    DRIVING,
    SHIFT,
    CYCLE
}
