/*
 * Maps a LocationDetails to the drawable resource id of its pin. There are three branches:
 * Branetor locations, Pilot or Flying J chain locations found through LocationUtils2.brandLookup,
 * and all other locations by their types. Each branch picks a closed or disabled variant only when
 * closedIcons is true and the location counts as closed. Each branch tests closedness its own way:
 * isOpenByHours for Branetor and unbranded locations, and LocationUtils.isLocationClosed for
 * chains. Type tests go through isSupports, which scans locationTypes for a matching type.
 */
package com.branetor.mobile.commoncomponents.locations

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue

class LocationMarkerQualifier : MarkerController2.MarkerDrawableQualifier {

    /**
     * Checks run in this order: Branetor locations, then Pilot or Flying J chains, then other
     * locations by type. Within each branch, the first matching type wins.
     */
    override fun getMarkerDrawable(details: LocationDetails, closedIcons: Boolean): Int {
        // Check if Flying J or Pilot
        val brand = LocationUtils2.brandLookup(details)

        // A null or false branetorLocation falls through to the chain and type branches.
        return if (details.branetorLocation == true) {
            // For Branetor locations, only an explicit false isOpenByHours counts as closed. For
            // other locations, a null also counts as closed.
            if (closedIcons && details.isOpenByHours == false){
                // A Branetor location with more than one type gets the generic pin before any
                // type-specific check.
                if (details.locationTypes.size > 1)
                    // For example, a closed Branetor location with types ALT_FUEL and
                    // WEIGH_STATION gets the generic closed pin. One with only ALT_FUEL gets the
                    // disabled CNG pin. One with no types at all also falls to the generic pin.
                    R.drawable.ic_map_pin_branetor_closed
                else if (details.isSupports(LocationTypeValue.TypeEnum.ALT_FUEL))
                    R.drawable.ic_map_pin_cng_disabled
                else if (details.isSupports(LocationTypeValue.TypeEnum.WEIGH_STATION))
                    R.drawable.ic_map_pin_scales_disabled
                else R.drawable.ic_map_pin_branetor_closed
            } else {
                if (details.locationTypes.size > 1)
                    R.drawable.ic_map_pin_branetor
                else if (details.isSupports(LocationTypeValue.TypeEnum.ALT_FUEL))
                    R.drawable.ic_map_pin_cng
                else if (details.isSupports(LocationTypeValue.TypeEnum.WEIGH_STATION))
                    R.drawable.ic_map_pin_scales
                else R.drawable.ic_map_pin_branetor
            }

        } else {
            // A chain brand outranks the types, so a Pilot location that also offers parking still
            // gets the Pilot pin.
            if (brand != null) {
                if (closedIcons && (LocationUtils.isLocationClosed(details))){
                    // Used as an expression with no else branch, so it compiles only while FJ and
                    // PILOT cover every BRANDS value. A new brand needs a case here.
                    when(brand) {
                        BRANDS.FJ -> R.drawable.ic_map_pin_flying_j_closed
                        BRANDS.PILOT -> R.drawable.ic_map_pin_pilot_closed
                    }
                } else {
                    when(brand) {
                        BRANDS.FJ -> R.drawable.ic_map_pin_flying_j
                        BRANDS.PILOT -> R.drawable.ic_map_pin_pilot
                    }
                }
            } else {
                // The closed list has no multi-type check, unlike the open list below. A closed
                // location with FUEL and RENTAL gets the disabled fuel pin, while the same
                // location open gets the generic non-Branetor pin.
                if (closedIcons && details.isOpenByHours != true){
                    if (details.isSupports(LocationTypeValue.TypeEnum.PARKING))
                        R.drawable.ic_map_pin_parking_disabled
                    else if (details.isSupports(LocationTypeValue.TypeEnum.FUEL))
                        R.drawable.ic_map_pin_fuel_disabled
                    else if (details.isSupports(LocationTypeValue.TypeEnum.RENTAL))
                        R.drawable.ic_map_pin_rental_disabled
                    else if (details.isSupports(LocationTypeValue.TypeEnum.ALT_FUEL))
                        R.drawable.ic_map_pin_cng_disabled
                    else if (details.isSupports(LocationTypeValue.TypeEnum.WEIGH_STATION))
                        R.drawable.ic_map_pin_scales_disabled
                    else if (details.isSupports(LocationTypeValue.TypeEnum.EV_STATIONS_EXTERNAL))
                        // The same EV pin is returned whether closed or open.
                        R.drawable.ic_map_pin_ev_charger
                    else R.drawable.ic_map_pin_no_branetor_disabled
                } else {
                    // Parking is tested before the multi-type check, so an open location with
                    // PARKING and FUEL gets the parking pin.
                    if (details.isSupports(LocationTypeValue.TypeEnum.PARKING))
                        R.drawable.ic_map_pin_parking
                    else if (details.locationTypes.size > 1)
                        R.drawable.ic_map_pin_no_branetor
                    else if (details.isSupports(LocationTypeValue.TypeEnum.FUEL))
                        R.drawable.ic_map_pin_fuel
                    else if (details.isSupports(LocationTypeValue.TypeEnum.RENTAL))
                        R.drawable.ic_map_pin_rental
                    else if (details.isSupports(LocationTypeValue.TypeEnum.ALT_FUEL))
                        R.drawable.ic_map_pin_cng
                    else if (details.isSupports(LocationTypeValue.TypeEnum.WEIGH_STATION))
                        R.drawable.ic_map_pin_scales
                    else if (details.isSupports(LocationTypeValue.TypeEnum.EV_STATIONS_EXTERNAL))
                        R.drawable.ic_map_pin_ev_charger
                    else R.drawable.ic_map_pin_no_branetor
                }
            }
        }
    }
}
