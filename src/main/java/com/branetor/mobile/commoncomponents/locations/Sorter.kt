/*
 * Sort orders for location results: by distance or price.
 */
package com.branetor.mobile.commoncomponents.locations

enum class Sorter {
    DISTANCE,
    PRICE
}
