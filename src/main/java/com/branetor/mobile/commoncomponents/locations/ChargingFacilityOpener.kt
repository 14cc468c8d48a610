/*
 * Function object that hands a list of strings straight to the fragment's charging-facility
 * opener.
 */
package com.branetor.mobile.commoncomponents.locations

internal class ChargingFacilityOpener(
    private val fragment: LocationsFragment2
):(ArrayList<String>)->Unit {
    override fun invoke(it: ArrayList<String>) {
        fragment.openCharginFacilityFragment(it)
    }
}
