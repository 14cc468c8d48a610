/*
 * Enumerates four progress states for finding short and long breaks.
 */
package com.branetor.mobile.timercalculations;

public enum SleeperSplitState {
    NO_BREAKS_FOUND,
    SHORT_BREAK_FOUND,
    LONG_BREAK_FOUND,
    BOTH_BREAKS_FOUND
}
