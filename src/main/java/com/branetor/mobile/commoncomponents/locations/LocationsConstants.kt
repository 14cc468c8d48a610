/*
 * Holds the string keys for each location category that can be viewed, plus an ALL key. Each value
 * is the same text as its constant's name.
 */
package com.branetor.mobile.commoncomponents.locations

object LocationsConstants {
    const val VIEW_PARKING_LOCATIONS = "VIEW_PARKING_LOCATIONS"
    const val VIEW_SERVICE_LOCATIONS = "VIEW_SERVICE_LOCATIONS"
    const val VIEW_EV_CHARGING_LOCATIONS = "VIEW_EV_CHARGING_LOCATIONS"
    const val VIEW_RENTAL_LOCATIONS = "VIEW_RENTAL_LOCATIONS"
    const val VIEW_CNG_LOCATIONS = "VIEW_CNG_LOCATIONS"
    const val VIEW_PUBLIC_SCALE_LOCATIONS = "VIEW_PUBLIC_SCALE_LOCATIONS"
    const val ALL = "ALL"
}
