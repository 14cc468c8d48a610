/*
 * Unit specs: a category from the VehicleIncident enum, required make and model, and optional
 * color and odometer.
 */
package com.branetor.mobile.kiosk

import com.branetor.mobile.commoncomponents.client.model.VehicleIncident

class UnitSpecsData(
    val unitType: VehicleIncident.UnitCategoryEnum,
    val make: String,
    val model: String,
    val color: String? = null,
    val odometer: String? = null
)
