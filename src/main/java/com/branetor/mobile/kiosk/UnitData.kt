package com.branetor.mobile.kiosk

/**
 * branetorUnit is true unless a caller passes false explicitly.
 */
class UnitData(
    val unitNumber: String,
    val branetorUnit: Boolean = true
)
