/*
 * Fills a sliding panel with one location's details: logo, rewards banner, favorite star, name,
 * location number, distance, open status or diesel price, and a stack of per-type sections.
 * setLocationDetails stores the search and calls updateForDetails, which writes the bound views
 * and copies their summary text into distanceStr, locationOpenNowStr and locationNumberStr for
 * logHelpLocationDetails. It then rebuilds slidingContent through addSlidingContent and sets
 * dataLoaded to true. binding is lateinit and assigned only in inflateLayout, so any method that
 * touches the views throws if called before that. fillWeekSchedule writes a seven-day list of day
 * names and hours that starts at today, with today in bold.
 */
package com.branetor.mobile.commoncomponents.locations

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationHoursPair
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.client.model.LocationType
import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue
import com.branetor.mobile.commoncomponents.databinding.ViewLocationsSlidingPanelBinding
import com.branetor.mobile.commoncomponents.singletons.ConnectionState
import com.branetor.mobile.commoncomponents.util.LocalContainer
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import java.math.BigDecimal
import java.text.DateFormatSymbols
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale
import kotlin.jvm.JvmOverloads
import org.apache.commons.lang3.BooleanUtils

/**
 * Shows a location in the sliding panel; most methods read or write views through binding, so they
 * depend on inflateLayout having run.
 */
@SuppressLint("SetTextI18n")
class LocationDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLocationDetailsView(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewLocationsSlidingPanelBinding
    /**
     * Set by every updateForDetails from details.branetorLocation; it decides whether
     * locationNumberStr is filled.
     */
    var isBranetor = false
    /**
     * Called with the parking attributes when the charging facility section is clicked; nothing
     * happens while it is null.
     */
    var onEvChargingFacilityClick: ((ArrayList<String>) -> Unit)? = null
    /**
     * Set to true at the end of each updateForDetails, after the sliding content is rebuilt; this
     * code never sets it back to false.
     */
    var dataLoaded = MutableLiveData<Boolean>()
    /**
     * These three strings stay empty until updateForDetails runs and are only read by
     * logHelpLocationDetails.
     */
    var distanceStr: String = ""
    var locationOpenNowStr: String = ""
    var locationNumberStr: String = ""

    override fun inflateLayout(context: Context) {
        // Passing this and true attaches the inflated layout to this view.
        binding = ViewLocationsSlidingPanelBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The logger is built here, so logHelpLocationDetails logs nothing until inflateLayout has
        // run.
        firebaseLogger = FirebaseLogger(context, ConnectionState.getInstance(context.applicationContext))
    }

    /**
     * search is stored first because updateForDetails reads search.locationType to choose between
     * the diesel price and the open status.
     */
    fun setLocationDetails(details: LocationDetails, search: LocationSearch) {
        this.search = search
        updateForDetails(details)
    }

    /**
     * Only the icon changes; the click listener and visibility are left as updateFavorites set
     * them.
     */
    fun setFavorite() {
        binding.corner.setImageDrawable(
            VectorDrawableCompat.create(
                context.resources,
                R.drawable.ic_star_blue,
                context.theme
            )
        )
    }

    fun setNotFavorite() {
        binding.corner.setImageDrawable(
            VectorDrawableCompat.create(
                context.resources,
                R.drawable.ic_star_gray,
                context.theme
            )
        )
    }

    fun updateFavorites(details: LocationDetails) {
        // With the feature off, the star is hidden and no click listener is set.
        if (LocalContainer.getInstance().constants.IS_FAVORITE_ENABLED()) {
            // The listener is replaced on each call, so a click always reports the latest details.
            binding.corner.setOnClickListener {
                cornerClickListener?.onLocationDetailsCornerClick(details)
            }
            // A null favorite counts as false and shows the gray star.
            if (BooleanUtils.isTrue(details.favorite)) {
                binding.corner.setImageDrawable(
                    VectorDrawableCompat.create(
                        context.resources,
                        R.drawable.ic_star_blue,
                        context.theme
                    )
                )
            } else {
                binding.corner.setImageDrawable(
                    VectorDrawableCompat.create(
                        context.resources,
                        R.drawable.ic_star_gray,
                        context.theme
                    )
                )
            }
            binding.corner.visibility = View.VISIBLE
        } else {
            binding.corner.visibility = View.GONE
        }
    }

    private fun updateForDetails(details: LocationDetails) {
        val brand = LocationUtils2.brandLookup(details)

        // branetorLocation is checked first, then PILOT and FJ by identity; any other brand gives
        // no logo.
        val logoDrawable = when {
            // A Branetor location shows the Branetor logo whatever brandLookup returns.
            BooleanUtils.isTrue(details.branetorLocation) -> {
                VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_branetor_logo_dark,
                        context.theme
                )
            }
            brand === BRANDS.PILOT -> {
                VectorDrawableCompat.create(
                    context.resources,
                    R.drawable.ic_pilot_card_menu,
                    context.theme
                )
            }
            brand === BRANDS.FJ -> {
                VectorDrawableCompat.create(
                    context.resources,
                    R.drawable.ic_fj_card_menu,
                    context.theme
                )
            }
            else -> {
                null
            }
        }

        if (logoDrawable != null) {
            binding.companyLogo.setImageDrawable(logoDrawable)
            ViewAnimation.fadeIn(binding.companyLogo, 200, 100)
        } else {
            binding.companyLogo.visibility = View.GONE
        }

        // A present promotion with a null message still shows the rewards row, with empty text.
        if (details.promotion != null) {
            binding.rewards.visibility = View.VISIBLE
            binding.rewardMultiplierText.text = details.promotion?.message
        } else {
            binding.rewards.visibility = View.GONE
        }

        updateFavorites(details)
        binding.slidingTitle.text = details.name

        if (BooleanUtils.isTrue(details.branetorLocation)) {
            isBranetor = true
            binding.locationNumber.visibility = View.VISIBLE
            binding.locationNumber.text = context.getString(
                R.string.location_number,
                details.locationCode
            )
        } else {
            isBranetor = false
            binding.locationNumber.visibility = View.GONE
        }

        // Distance is hidden first and shown below only when details.distance is non-null and
        // location is enabled, so a reused view does not keep an earlier visibility.
        binding.slidingSummaryDistance.visibility = View.GONE

        // open time by the service hours
        var computedHoursToCurrentTime = LocationUtils.getWorkingTimeByServicePriority(details)

        // If the prioritized working time gives an empty open time, the old lookup is used, and
        // computedHoursToCurrentTime is replaced too, so the close time below comes from the same
        // source.
        var openTime =
            LocationUtils.convertOpenTimeToHumanReadable(computedHoursToCurrentTime).toString()
        if (openTime.isEmpty()) {
            computedHoursToCurrentTime = LocationUtils.getWorkingTimeByServicePriorityOld(details)
            openTime =
                LocationUtils.convertOpenTimeToHumanReadable(computedHoursToCurrentTime).toString()
        }

        // A null or false isOpenByHours turns any non-empty open time into "Closed"; an empty open
        // time stays empty.
        if (details.isOpenByHours != true && openTime.isNotEmpty()) {
            openTime = "Closed"
        }

        // Matches a whole 12-hour time with hours 1 to 12 and minutes 00 to 59, an optional single
        // whitespace, and am or pm in any case, e.g. "9:30 pm" or "12:05AM".
        val regex = "(1[012]|[1-9]):[0-5][0-9](\\s)?(?i)(am|pm)"
        if (openTime.matches(regex.toRegex())) {
            SpannableString(openTime).apply {

                setSpan(
                    CenterDrawingSpan(),
                    openTime.length - 2, openTime.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        if (details.distance != null) {
            // The distance text is written even when location is disabled; only its visibility
            // depends on that check.
            val distance = Util.getDistanceInSavedUnit(details.distance!!)
            val unitShortText = Util.getShortUnitText(context)
            binding.slidingSummaryDistance.text = context.getString(
                R.string.est, distance, unitShortText.lowercase(Locale.ROOT)
            )

            if (Util.isLocationEnabled(context)) {
                binding.slidingSummaryDistance.visibility = View.VISIBLE
            }
        }

        // close time by the service hours
        val closeTime =
            LocationUtils.convertCloseTimeToHumanReadable(computedHoursToCurrentTime)
        if (closeTime.matches(regex.toRegex())) {
            SpannableString(closeTime).apply {

                setSpan(
                    CenterDrawingSpan(),
                    closeTime.length - 2, closeTime.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Types with a null locationType are skipped and add no slash, so A, null, B gives "A/B".
        var types = ""
        for (type in details.locationTypes) {
            if (type.locationType == null) continue
            // A "/" is placed between each shown type and the one before it.
            if (types.isNotEmpty()) types += "/"
            types += LocationUtils.getLocationTypeString(context, type.locationType?.type)
        }
        binding.slidingSubtitle.text = types
        // The price shows only when the search includes the fuel type and a diesel price exists;
        // otherwise the open status is shown instead.
        if (search.locationType.contains(LocationUtils.FUEL_TYPE) && details.dieselPrice != null) {
            binding.slidingSubtitle2.visibility = View.VISIBLE

            binding.slidingSubtitle2.text = context.getString(
                    R.string.price,
                    details.dieselPrice!!.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            )
            binding.slidingSubtitle2updated.text = LocationUtils.convertUpdatedToTime(details)
            binding.slidingSubtitle2updated.setTextColor(
                ResourcesCompat.getColor(resources, R.color.gray_616465, null)
            )
        } else {
            binding.slidingSubtitle2.visibility = View.GONE

            // Order matters: "24 hours" and "Closed" are matched on the open text before closeTime
            // is tried, and with neither an open nor a close time the hours are reported as
            // unavailable.
            when {
                openTime == "24 hours" -> {
                    binding.slidingSubtitle2updated.text = context.getString(R.string.open_24_hours)
                    binding.slidingSubtitle2updated.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.daynight_colorTextHeading2, null)
                    )
                }
                // This literal is the one written above when isOpenByHours is not true.
                openTime == "Closed" -> {
                    binding.slidingSubtitle2updated.text = context.getString(R.string.closed)
                    binding.slidingSubtitle2updated.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.daynight_colorLocationHeader, null)
                    )
                }
                closeTime.isNotEmpty() -> {
                    binding.slidingSubtitle2updated.text = context.getString(R.string.open_until, closeTime)
                    binding.slidingSubtitle2updated.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.daynight_colorTextHeading2, null)
                    )
                }
                else -> {
                    binding.slidingSubtitle2updated.text = context.getString(R.string.hours_of_operation_unavailable)
                    binding.slidingSubtitle2updated.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.daynight_colorTextHeading2, null)
                    )
                }
            }
        }
        // The view text is copied only when distance is non-null, because the distance view is not
        // cleared when distance is null and may hold text from an earlier call.
        distanceStr = if (details.distance != null) binding.slidingSummaryDistance.text.toString() else ""
        locationOpenNowStr = binding.slidingSubtitle2updated.text.toString()
        locationNumberStr = if (isBranetor) binding.locationNumber.text.toString() else ""

        // Content is rebuilt before dataLoaded is set, so observers see the finished panel.
        addSlidingContent(details)

        // LiveData.setValue must be called on the main thread.
        dataLoaded.value = true
    }

    /**
     * Logs the strings from the last updateForDetails, or empty strings if it has not run; nothing
     * is sent while firebaseLogger is null.
     */
    fun logHelpLocationDetails(){
        val bundle = bundleOf(
                "content_name" to "Help/Closest Location",
                "location_open_now" to locationOpenNowStr,
                "location_distance" to distanceStr,
                "location_number" to locationNumberStr
        )
        firebaseLogger?.logEvent("screen_view_sv", bundle)
    }

    private fun addSlidingContent(details: LocationDetails) {

        // Old sections are removed first, so repeated calls do not stack views.
        binding.slidingContent.removeAllViews()

        val locationTypes = details.locationTypes
        val filteredLocationTypes = ArrayList<LocationType>()

        locationTypes.forEach {
            // Only PARKING types are dropped; types with a null locationType are kept, since null
            // never equals PARKING.
            if (LocationTypeValue.TypeEnum.PARKING != it.locationType?.type) {
                filteredLocationTypes.add(it)
            }
        }

        // If every type was PARKING, or there were none, nothing is added and the content stays
        // empty.
        val filteredDetails = if (filteredLocationTypes.isNotEmpty()) {
            filteredLocationTypes
        } else {
            null
        }

        filteredDetails?.let { filteredDetails ->
            if (filteredDetails.size == 1) {

                // With one type the order is: details, connector types, charger speeds, overhead
                // clearance, charging facility, then amenities. Each EV section is added only when
                // its list is non-empty, or for clearance when it is non-null. Clearance is
                // formatted with the device's default number format.
                binding.slidingContent.addDetailsView(details, filteredDetails[0], filteredLocationTypes)
                // Add Ev Connector Types
                filteredDetails[0].connectorTypes?.let { connectorTypes ->
                    if (connectorTypes.isNotEmpty()) {
                        binding.slidingContent.addEvConnectorTypes(context.getString(R.string.connector_type),
                            connectorTypes
                        )
                    }
                }
                // Add Ev Charger Speed
                filteredDetails[0].chargerSpeeds?.let { chargerSpeeds ->
                    if (chargerSpeeds.isNotEmpty()) {
                        binding.slidingContent.addEvChargerDetails(context.getString(R.string.supported_charger_speed),
                            chargerSpeeds
                        )
                    }
                }
                // Add Ev Overhead Clearance
                details.overheadClearanceMeters?.let { overheadClearanceMeters ->
                    binding.slidingContent.addEvOverheadClearance(context.getString(R.string.overhead_clearance_title),
                        NumberFormat.getInstance().format(overheadClearanceMeters)
                    )
                }

                // Ev charging Facility Attributes
                filteredDetails[0].parkingAttributes?.let { parkingAttributes ->
                    if (parkingAttributes.isNotEmpty()) {
                        binding.slidingContent.addEvChargingFacility(context.getString(R.string.charging_facility),
                            parkingAttributes
                        ) {
                            // The callback receives the same list that was shown in the section.
                            onEvChargingFacilityClick?.invoke(parkingAttributes as ArrayList<String>)
                        }
                    }
                }

                // Default amenities are used only for a Branetor fuel location where no type has a
                // categoryAmenitiesList.
                if (isBranetorFuelLocation(details, filteredLocationTypes) && amenitiesNotAvailableAtThisLocation(
                        filteredLocationTypes
                    )
                ) {
                    // Fallback amenities for a Branetor fuel location whose types carry no amenity
                    // lists.
                    binding.slidingContent.addDefaultAmenities()
                } else {
                    // Amenities
                    binding.slidingContent.addAmenities(filteredLocationTypes)
                }
            } else {

                // With several types the order is: address, amenities, then one details view for
                // each type.
                binding.slidingContent.addLocationTypeAddress(details)
                if (isBranetorFuelLocation(details, filteredLocationTypes) && amenitiesNotAvailableAtThisLocation(
                        filteredLocationTypes
                    )
                ) {
                    binding.slidingContent.addDefaultAmenities()
                } else {
                    // Amenities
                    binding.slidingContent.addAmenities(filteredLocationTypes)
                }
                filteredDetails.forEach {
                    // Details
                    binding.slidingContent.addDetailsView(details, it, filteredLocationTypes)
                }
            }
        }
    }

    /**
     * True only for a non-empty list in which no entry has a non-null categoryAmenitiesList; null
     * or empty input gives false. Two types both without lists give true; if either has one,
     * false.
     */
    private fun amenitiesNotAvailableAtThisLocation(filteredDetails: List<LocationType?>?): Boolean {
        val filteredLocation = if (filteredDetails?.isNotEmpty() == true) filteredDetails else null
        return BooleanUtils.isTrue(
            filteredLocation?.filter { locationType -> locationType?.categoryAmenitiesList != null }
                ?.isEmpty()
        )
    }

    /**
     * Returns true only when branetorLocation is true and at least one type is FUEL or ALT_FUEL.
     * Null or empty input gives false.
     */
    private fun isBranetorFuelLocation(
            details: LocationDetails,
            filteredDetails: List<LocationType?>?): Boolean {
        val filteredLocation = if (filteredDetails?.isNotEmpty() == true) filteredDetails else null
        val filteredFuels = filteredLocation?.filter {
            it?.locationType?.type == LocationTypeValue.TypeEnum.FUEL ||
                it?.locationType?.type == LocationTypeValue.TypeEnum.ALT_FUEL
        }
        return BooleanUtils.isTrue(details.branetorLocation) && BooleanUtils.isTrue(filteredFuels?.isNotEmpty())
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is why both loops index
     * the lists with currentIndex - 1.
     */
    override fun fillWeekSchedule(
        days: TextView,
        hours: TextView,
        type: LocationType
    ) {
        val currentDayOfTheWeak = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // The weekdays array has an empty entry at index 0, followed by the day names from Sunday
        // to Saturday.
        val daysOfWeek =
            DateFormatSymbols().weekdays
        val daysBuilder = SpannableStringBuilder()

        val loopedDays = LinkedList(daysOfWeek.toList())
        // Removing the empty entry leaves seven names, Sunday at index 0 to Saturday at index 6.
        loopedDays.remove("")

        // Walks seven days from today and wraps after Saturday. For Tuesday, index 3: Tue, Wed,
        // Thu, Fri, Sat, then index 7 is reset to 0, then Sun and Mon, and the loop stops when the
        // index equals 2.
        var currentIndex = currentDayOfTheWeak
        while (true) {
            val currentItem = loopedDays[currentIndex - 1]

            daysBuilder.append(currentItem)
            // Only the first line written is today, so only that line is bold.
            if (currentIndex == currentDayOfTheWeak) {
                changeTextStyleToBold(daysBuilder, currentItem)
            }
            // The reset happens before the stop check, so when today is Sunday, index 7 becomes 0,
            // equals 1 - 1, and the loop ends after Saturday.
            if (currentIndex == loopedDays.size)
                currentIndex = 0

            if (currentIndex == currentDayOfTheWeak - 1) {
                days.text = daysBuilder
                break
            }
            daysBuilder.append("\n")
            currentIndex++
        }

        //Hours
        val hoursBuilder = SpannableStringBuilder()
        val loopedHours = ArrayList<LocationHoursPair?>()
        val locationHours = type.hours

        if (locationHours != null) {
            // These entries must stay in Sunday-to-Saturday order to match the day names. A day
            // without hours gives an empty line.
            loopedHours.add(type.hours?.sunHours) // sunday
            loopedHours.add(type.hours?.monHours) // monday
            loopedHours.add(type.hours?.tueHours) // tue
            loopedHours.add(type.hours?.wedHours) // wed
            loopedHours.add(type.hours?.thuHours) // thu
            loopedHours.add(type.hours?.friHours) // fri
            loopedHours.add(type.hours?.satHours) // sat

            currentIndex = currentDayOfTheWeak
            while (true) {
                var currentItem = LocationUtils.getOpenInterval(loopedHours[currentIndex - 1])
                // An all-day interval is prefixed with the localized open word.
                if (currentItem == "24 hours"){
                    currentItem = context.getString(R.string.open) + " " + currentItem
                }

                hoursBuilder.append(currentItem)
                if (currentIndex == currentDayOfTheWeak) {
                    changeTextStyleToBold(hoursBuilder, currentItem)
                }
                // Same wraparound and stop rule as the day loop, so each hours line sits beside
                // its day name.
                if (currentIndex == loopedHours.size) {
                    currentIndex = 0
                }
                if (currentIndex == currentDayOfTheWeak - 1) {
                    break
                }
                hoursBuilder.append("\n")
                currentIndex++
            }
            hours.text = hoursBuilder
        } else {
            // Without any hours, the hours text is seven newline characters and no other text.
            var i = 0
            while (i < 7) {
                hoursBuilder.append("\n")
                i++
            }
            hours.text = hoursBuilder
        }
    }

    /**
     * Any visibility other than GONE counts as shown, including INVISIBLE.
     */
    fun isLogoVisible(): Boolean {
        return binding.companyLogo.visibility != View.GONE
    }

    /**
     * As with the logo, any visibility other than GONE counts as shown.
     */
    fun isRewardVisible(): Boolean {
        return binding.rewards.visibility != View.GONE
    }

    private fun changeTextStyleToBold(
        spannableStringBuilder: SpannableStringBuilder,
        currentItem: String
    ) {
        // Bolds the last currentItem.length characters, so it must be called right after
        // currentItem is appended. For "Tuesday" appended to an empty builder, the span covers 0
        // to 7. An exclusive end means text appended later is not bold.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableStringBuilder.length - currentItem.length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
