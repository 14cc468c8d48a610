/*
 * Either Invalid, or UnitValid holding the unit's specs and its customer list.
 */
package com.branetor.mobile.kiosk

sealed class UnitValidation {
    object Invalid : UnitValidation()
    class UnitValid(val unitSpecs: UnitSpecsData, val customer: List<UnitCustomer>) : UnitValidation()
}
