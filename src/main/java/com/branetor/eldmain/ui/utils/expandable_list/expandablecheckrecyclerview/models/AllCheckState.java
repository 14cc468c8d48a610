/*
 * Names the three states a check can take: checked, unchecked or partial.
 */
package com.branetor.eldmain.ui.utils.expandable_list.expandablecheckrecyclerview.models;

public enum AllCheckState {
    CHECKED, UNCHECKED, PARTIAL
}
