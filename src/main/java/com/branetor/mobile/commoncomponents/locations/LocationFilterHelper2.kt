/*
 * Wires the row of location type filters, namely fuel, parking, service, weigh, rental, CNG and
 * charging. Each tap becomes a LocationTypeValue type passed to callSearch. Setup hides or shows
 * individual filters from the company settings stored in PreferencesHelper. setSelection
 * highlights one filter, resets all the others and swaps the image of the separate filter button.
 * The first parking tap also opens a one-time full-screen notice. The highlighting code needs a
 * non-null activity, since it reads colours and the theme from it.
 */
package com.branetor.mobile.commoncomponents.locations

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.CompanySettings
import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.util.visibilityFromFlag

/**
 * layout must contain every filter view id below; filterButton shows the icon of the selected
 * type.
 */
class LocationFilterHelper2(layout: View, private val filterButton: ImageView, private val activity: Context?) : View.OnClickListener {

    /**
     * Must be set before taps can trigger a search; while it is null, taps do nothing.
     */
    var callSearch: CallSearch2? = null
    var fuel: TextView = layout.findViewById(R.id.fuel)
    var parking: TextView = layout.findViewById(R.id.parking)
    var service: TextView = layout.findViewById(R.id.service)
    var weigh: TextView = layout.findViewById(R.id.weigh)
    var rental: TextView = layout.findViewById(R.id.rental)
    var cng: TextView = layout.findViewById(R.id.cng)
    var charging: TextView = layout.findViewById(R.id.charging)


    /**
     * Every filter view shares this one listener, and onClick tells them apart by view id.
     */
    init {
        rental.setOnClickListener(this)

        fuel.setOnClickListener(this)

        service.setOnClickListener(this)

        weigh.setOnClickListener(this)


        parking.setOnClickListener(this)
        cng.setOnClickListener(this)
        charging.setOnClickListener(this)

        // Without a company info or settings list, all filters keep the visibility set in the
        // layout.
        val companySettings = PreferencesHelper.getInstance().driverProfile.companyInfo?.companySettings
        if (companySettings != null) {
            displayLocationsFilters(companySettings)
        }
    }

    /**
     * Only maps the tap to a type and requests a search; highlighting is left to setSelection.
     */
    override fun onClick(v: View?) {
        val clicked = v?.id
        val type = when (clicked) {
            R.id.fuel -> LocationTypeValue.TypeEnum.FUEL
            R.id.parking -> {
                // The one-time parking notice is opened before the search is requested, and the
                // search still goes ahead.
                parkingClicked()
                LocationTypeValue.TypeEnum.PARKING
            }
            R.id.service -> LocationTypeValue.TypeEnum.SERVICE
            R.id.weigh -> LocationTypeValue.TypeEnum.WEIGH_STATION
            R.id.rental -> LocationTypeValue.TypeEnum.RENTAL
            R.id.cng -> LocationTypeValue.TypeEnum.ALT_FUEL
            R.id.charging -> LocationTypeValue.TypeEnum.EV_STATIONS_EXTERNAL
            else -> {
                null
            }
        }
        if (type != null) {
            callSearch?.callSearch(type)
        }
    }

    /**
     * Shows a filter only when its setting value is exactly "ALL", and hides it for any other
     * value. Settings not listed here, and the fuel filter, which has no setting, are left
     * unchanged. For a repeated setting name, the last entry wins.
     */
    fun displayLocationsFilters(companySettings: List<CompanySettings>) {
        companySettings.forEach {
            when (it.settingName) {
                "VIEW_PUBLIC_SCALE_LOCATIONS" -> visibilityFromFlag(weigh, it.settingValue == "ALL")
                "VIEW_SERVICE_LOCATIONS" -> visibilityFromFlag(service, it.settingValue == "ALL")
                "VIEW_PARKING_LOCATIONS" -> visibilityFromFlag(parking, it.settingValue == "ALL")
                "VIEW_RENTAL_LOCATIONS" -> visibilityFromFlag(rental, it.settingValue == "ALL")
                "VIEW_CNG_LOCATIONS" -> {
                    visibilityFromFlag(cng, it.settingValue == "ALL")
                }
                "VIEW_EV_CHARGING_LOCATIONS" -> {
                    visibilityFromFlag(charging, it.settingValue == "ALL")

                }
            }
        }
    }

    /**
     * Puts every filter back to its unselected icon and colour; charging uses ic_charging as its
     * unselected icon. activity must be non-null.
     */
    private fun resetIcons() {
        service.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_service_filter_unselected, 0, 0)
        rental.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_rental_filter_unselected, 0, 0)
        fuel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_diesel_filter_unselected, 0, 0)
        parking.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_parking_filter_unselected, 0, 0)
        cng.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_cng_filter_unselected, 0, 0)
        weigh.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_public_scales_filter_unselected, 0, 0)
        charging.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_charging, 0, 0)
        service.setTextColor(ContextCompat.getColor(activity!!, R.color.daynight_colorLocationFilterUnchecked))
        rental.setTextColor(ContextCompat.getColor(activity, R.color.daynight_colorLocationFilterUnchecked))
        weigh.setTextColor(ContextCompat.getColor(activity, R.color.daynight_colorLocationFilterUnchecked))
        fuel.setTextColor(ContextCompat.getColor(activity, R.color.daynight_colorLocationFilterUnchecked))
        parking.setTextColor(ContextCompat.getColor(activity, R.color.daynight_colorLocationFilterUnchecked))
        cng.setTextColor(ContextCompat.getColor(activity, R.color.daynight_colorLocationFilterUnchecked))
        charging.setTextColor(ContextCompat.getColor(activity, R.color.daynight_colorLocationFilterUnchecked))
    }

    private fun parkingClicked() {
        // The flag is saved before the screen opens, so a second tap never shows it again, even if
        // the launch does not happen.
        if (!PreferencesHelper.getInstance().isParkingPopupShown) {
            onParkingInfoShown()
            // Without a context no notice is shown, but the flag is already set.
            activity?.run {
                val intent = Intent(activity, FullScreenActivity::class.java)
                intent.putExtra("HEADER_IC", R.drawable.ic_parking_banner)
                intent.putExtra("HEADER_TEXT", activity.getString(R.string.parking_locations))
                intent.putExtra("BODY_TEXT", activity.getString(R.string.parking_information_is_provided_n_as_a_courtesy_to_branetor_ncustomers_parking_availability_nis_not_guaranteed))
                activity.startActivity(intent)
            }
        }
    }

    /**
     * The when inside run yields Unit for any non-null type, so the elvis branch runs only when
     * type is null. Types not listed leave the current highlighting unchanged.
     */
    fun setSelection(type: LocationTypeValue.TypeEnum?) {
        type?.run {
            when (this) {
                LocationTypeValue.TypeEnum.RENTAL -> selectIcon(rental, R.drawable.ic_rental_filter, R.drawable.ic_rental_filter_button)
                LocationTypeValue.TypeEnum.SERVICE -> selectIcon(service, R.drawable.ic_service_filter, R.drawable.ic_service_filter_button)
                LocationTypeValue.TypeEnum.FUEL -> selectIcon(fuel, R.drawable.ic_diesel_filter, R.drawable.ic_diesel_filter_button)
                LocationTypeValue.TypeEnum.WEIGH_STATION -> selectIcon(weigh, R.drawable.ic_public_scales_filter, R.drawable.ic_public_scales_filter_button)
                LocationTypeValue.TypeEnum.PARKING -> selectIcon(parking, R.drawable.ic_parking_filter, R.drawable.ic_parking_filter_button)
                LocationTypeValue.TypeEnum.ALT_FUEL -> selectIcon(cng, R.drawable.ic_cng_filter, R.drawable.ic_cng_filter_button)
                // Charging uses the same active drawable for the filter and for the filter button.
                LocationTypeValue.TypeEnum.EV_STATIONS_EXTERNAL -> selectIcon(charging, R.drawable.ic_charging_active, R.drawable.ic_charging_active)
                else -> {
                }
            }
        }
                ?: run {
                    // No type given: parking is the default selection
                    selectIcon(parking, R.drawable.ic_parking_filter, R.drawable.ic_parking_filter_button)

                }
    }

    /**
     * Resetting first keeps exactly one filter highlighted; the chosen view then gets its selected
     * icon and the theme's title text colour.
     */
    private fun selectIcon(view: TextView, @DrawableRes icon: Int, @DrawableRes filterIcon: Int) {
        resetIcons()
        view.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
        view.setTextColor(ContextCompat.getColor(activity!!, Util.getAttrValue(activity.theme, R.attr.daynight_colorTextTitle).toInt()))
        filterButton.setImageResource(filterIcon)
    }

    /**
     * Also called by parkingClicked; once this flag is true, later parking taps skip the notice.
     */
    fun onParkingInfoShown() {
        PreferencesHelper.getInstance().setIsParkingPopupShown(true)
    }
}
