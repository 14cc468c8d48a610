/*
 * Declares an enum with exactly two brand constants, FJ and PILOT.
 */
package com.branetor.mobile.commoncomponents.locations

enum class BRANDS {
    FJ,
    PILOT
}
