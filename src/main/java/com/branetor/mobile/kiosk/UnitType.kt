/*
 * Two unit roles, MAIN and ADDITIONAL, with no further data attached.
 */
package com.branetor.mobile.kiosk

enum class UnitType {
    MAIN, ADDITIONAL
}
