/*
 * Pairs a unit's identifying data with its specs in one value.
 */
package com.branetor.mobile.kiosk

class FullUnitOverview(
    val unit: UnitData,
    val unitSpecs: UnitSpecsData
)
