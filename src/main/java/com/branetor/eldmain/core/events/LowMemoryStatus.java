/*
 * Low-storage levels sent on the malfunction controller's relay.
 */
package com.branetor.eldmain.core.events;

public enum LowMemoryStatus {
    MALFUNCTION,
    ALERT,
    NONE
}
