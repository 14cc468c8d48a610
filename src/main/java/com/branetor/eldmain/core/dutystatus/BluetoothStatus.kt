/*
 * Lists two Bluetooth problem states: adapter disabled, or permissions missing.
 */
package com.branetor.eldmain.core.dutystatus

enum class BluetoothStatus {
    DISABLED, NO_PERMISSIONS
}
