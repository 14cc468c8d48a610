/*
 * Display states of an item in the status selector: enabled, selected or disabled.
 */
package com.branetor.eldmain.core.dutystatus.dutyStatusSelection;

public enum StatusItemState {
    ENABLED,
    SELECTED,
    DISABLED
}
