package com.branetor.mobile.roadside.report

/**
 * Key string for a unit's position value.
 */
const val UNIT_POSITION = "UNIT_POSITION"
