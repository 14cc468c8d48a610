/*
 * Three progress values for the sync, from not begun through started to finished.
 */
package com.branetor.eldmain.core.dutystatus;

public enum LogsSyncPrilarioState {
    NONE,
    STARTED,
    FINISHED;
}
