/*
 * Customer entry whose name is required and whose number is optional, defaulting to null.
 */
package com.branetor.mobile.kiosk

class UnitCustomer(
    val customerNumber: String? = null,
    val customerName: String
)
