/*
 * Builds the detail panels for one location inside a vertical LinearLayout. Subclasses supply the
 * layout and the weekly schedule text, then call the ViewGroup extension functions to append
 * blocks to a container: a per-type block with hours, address and phone, an address row,
 * categorized amenity rows and EV sections. addDetailsView sets the shared state that
 * logLocationDetails later reads: locationDetails, locationType, tz, todaysHours, isLocationClosed
 * and a new analytics bundle. Tapping an address copies it to the clipboard with a styled Snackbar
 * and logs a tap. Tapping a ten-digit phone number checks the CALL_PHONE permission, requesting it
 * through the host activity when needed, before a call dialog opens.
 */
package com.branetor.mobile.commoncomponents.locations

import android.Manifest
import android.animation.LayoutTransition
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.R as MaterialR
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.CategorizedAmenities
import com.branetor.mobile.commoncomponents.client.model.ConnectorTypes
import com.branetor.mobile.commoncomponents.client.model.EvConnectorType
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationHoursPair
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.client.model.LocationType
import com.branetor.mobile.commoncomponents.fragments.AnalyticsAwareFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.singletons.ConnectionState
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.OnRequestPermissionsResultCallbackHolder
import com.branetor.mobile.commoncomponents.util.UnexpectedException
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.util.toCamelCase
import com.branetor.mobile.commoncomponents.util.visibleOrGone
import com.branetor.mobile.commoncomponents.views.ViewAnimation

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils

/**
 * Abstract base view: subclasses provide inflateLayout and fillWeekSchedule. Because inflateLayout
 * is called from this class's init block, it runs before any property initializers declared in a
 * subclass, so a subclass's own fields are still unset when it inflates.
 */
abstract class BaseLocationDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var search: LocationSearch = LocationSearch()
    /**
     * Created in init after inflateLayout returns, so it is still null while inflateLayout runs;
     * logLocationDetails uses a safe call on it.
     */
    var firebaseLogger: FirebaseLogger? = null

    // Analytics parameters collected for the location detail screen
    lateinit var locationDetailBundle: Bundle
    /**
     * Set by each addDetailsView call. When several types are added in turn, the last call's
     * details and type are the ones logLocationDetails reports.
     */
    lateinit var locationDetails: LocationDetails
    lateinit var locationType: LocationType
    /**
     * Hours for the current weekday of the type most recently passed to addDetailsView; when null,
     * logLocationDetails writes no per-weekday hours.
     */
    var todaysHours: LocationHoursPair? = null
    /**
     * Taken from the server's isOpenByHours when that is present, otherwise computed from today's
     * hours in the location's zone; the open-now analytics flag reads it.
     */
    var isLocationClosed: Boolean = false
    /**
     * Raw zone id from the details, passed on to LocationUtils for the open and closed checks.
     */
    var timezone: String? = null
    /**
     * Resolved from timezone, or the device default zone when timezone is null;
     * TimeZone.getTimeZone falls back to GMT for an id it cannot parse.
     */
    lateinit var tz: TimeZone

    var cornerClickListener: LocationDetailsCornerClickListener? = null

    init {
        // Inflation has to happen first so that subclass views exist before any add* call appends
        // to them.
        init(context, attrs)
    }

    abstract fun inflateLayout(context: Context)

    private fun init(context: Context, attrs: AttributeSet?) {
        inflateLayout(context)
        firebaseLogger = FirebaseLogger(context, ConnectionState.getInstance(context.applicationContext))
    }

    /**
     * Inside this extension, unqualified calls such as context, addView and layoutTransition
     * resolve to the receiver container T, while fields such as locationDetails belong to the
     * enclosing view. Call it once per location type; each call appends one inflated block to the
     * container.
     */
    fun <T : ViewGroup> T.addDetailsView(
        details: LocationDetails,
        type: LocationType,
        filteredDetails: List<LocationType>
    ) {
        locationDetails = details
        locationType = type
        // A new bundle on every call discards entries from an earlier call, so logLocationDetails
        // should follow the last addDetailsView.
        locationDetailBundle = Bundle()
        val typeView =
            LayoutInflater.from(context)
                .inflate(R.layout.view_location_type_details, this, false)
        val typeNameView: TextView = typeView.findViewById(R.id.locationTypeName)
        val typeTimeView: TextView = typeView.findViewById(R.id.locationTypeTime)
        val scheduleDay: View = typeView.findViewById(R.id.schedule)
        val timeTable: View = typeView.findViewById(R.id.weekTimeTable)
        val expandHours: View = typeView.findViewById(R.id.locationExpandHours)
        val timezoneHours: TextView = typeView.findViewById(R.id.timezone)
        val hoursExpandable: View = typeView.findViewById(R.id.openHoursExpandable)
        val llSlidingAddress: LinearLayout = typeView.findViewById(R.id.llSlidingAddress)
        val tvAddressValue: TextView = typeView.findViewById(R.id.slidingAddress)
        val layoutPhone: ViewGroup = typeView.findViewById(R.id.openHoursPhoneLayout)
        val tvPhone: TextView = typeView.findViewById(R.id.openHoursPhone)
        val iconHours: ImageView = typeView.findViewById(R.id.hoursView)
        val iconHoursTime: ImageView = typeView.findViewById(R.id.hoursViewTm)
        val iconCollapseSchedule: ImageView = typeView.findViewById(R.id.arrowDown)
        // With more than one type, each block shows its type name and drops its own address row;
        // "DETAIL" is used when the type has no type value.
        if (filteredDetails.size > 1) {
            val tvTypeText = type.locationType?.type?.toString() ?: "DETAIL"
            typeNameView.setText(tvTypeText)
            llSlidingAddress.visibility = View.GONE
        }
        // An entry without a type shows neither a name nor the hours summary line.
        if (type.locationType == null) {
            typeNameView.visibility = View.GONE
            typeTimeView.visibility = View.GONE
        }

        tvAddressValue.text = getAddress(details)

        // A tap copies the same formatted address to the clipboard, confirms it with a Snackbar
        // and logs a tap event.
        tvAddressValue.setOnClickListener {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("address", getAddress(details))
            clipboard.setPrimaryClip(clip)
            val snackBar = Snackbar.make(this@BaseLocationDetailsView, R.string.address_copied, Snackbar.LENGTH_SHORT)
            // Styling is read from the SnackBar style via the StyledSnackbar attributes. A
            // resource id of 0 or a dimension of 0 means the attribute is absent, so that property
            // keeps the Snackbar default.
            val attr =
                snackBar.view.context.obtainStyledAttributes(R.style.SnackBar, R.styleable.StyledSnackbar)
            val backgroundId = R.styleable.StyledSnackbar_android_background
            val backgroundIdValue = attr.getResourceId(backgroundId, 0)
            if (backgroundIdValue > 0) {
                snackBar.view.setBackgroundColor(
                    ContextCompat.getColor(
                        snackBar.context,
                        backgroundIdValue
                    )
                )
            }
            val textView = snackBar.view.findViewById<TextView>(MaterialR.id.snackbar_text)
            val fontId = R.styleable.StyledSnackbar_android_fontFamily
            val fontIdValue = attr.getResourceId(fontId, 0)
            if (fontIdValue > 0) {
                textView.typeface = ResourcesCompat.getFont(textView.context, fontIdValue)
            }
            val fontColorId = R.styleable.StyledSnackbar_android_textColor
            val fontColorIdValue = attr.getResourceId(fontColorId, 0)
            if (fontColorIdValue > 0) {
                textView.setTextColor(ContextCompat.getColor(textView.context, fontColorIdValue,))
            }
            val fontSizeId = R.styleable.StyledSnackbar_android_textSize
            // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX;
            // passing SP would scale it a second time.
            val fontSizeIdValue = attr.getDimension(fontSizeId, 0f)
            if (fontSizeIdValue > 0f) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeIdValue)
            }
            // Recycled after the last attribute read; the TypedArray must not be read after this
            // call.
            attr.recycle()
            snackBar.show()
            val bundle = Bundle()
            bundle.putString("content_name", "location detail")
            bundle.putString("event_name", "location_address")
            FirebaseAnalytics.getInstance(context)
                .logEvent(FirebaseConstants.TAP, bundle)
        }

        tvPhone.text = type.phone
        // The phone row is hidden when the type has no phone or an empty one.
        if (StringUtils.isEmpty(tvPhone.text)) {
            layoutPhone.visibility = View.GONE
        }
        // With an empty number the digit count is 0, so the number takes the heading colour and
        // gets no click handler.
        tvPhone.text?.toString()?.let { phone ->
            val resPhone = phone.replace("[^\\d.]".toRegex(), "").length
            if (resPhone != 10) {
                tvPhone.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.daynight_colorTextHeading
                    )
                )
            } else {
                // The value read for the theme's colorTextLink attribute is passed to getColor as
                // a colour resource id.
                tvPhone.setTextColor(
                    ContextCompat.getColor(
                        context,
                        Util.getAttrValue(
                            tvPhone.context.theme,
                            R.attr.colorTextLink
                        ).toInt()
                    )
                )
                tvPhone.setOnClickListener { view ->
                    if (!FastClicksChecker.checkClick(view)) {
                        return@setOnClickListener
                    }
                    // The unfiltered phone text is passed on, so the tel: URI keeps any formatting
                    // characters.
                    checkPermissionAndCall(phone, details.branetorLocation == true, details.name)
                }
            }
        }
        timezone = details.timezone
        tz = if (timezone != null) {
            TimeZone.getTimeZone(timezone)
        } else {
            TimeZone.getDefault()
        }
        // Computed before the closed check, which uses it as the fallback when the server gives no
        // open flag.
        todaysHours = LocationUtils.getTodayHours(type)

        todaysHours.let {
            val isOpen = details.isOpenByHours
            // When present, the server's isOpenByHours takes precedence over the local computation
            // from hours.
            isLocationClosed = if (isOpen != null) {
                isOpen.not()
            } else {
                LocationUtils.isLocationClosed(todaysHours, timezone)
            }
        }

        if (isLocationClosed) {
            // The closed summary comes from workingHoursAndWeekDay. The expand arrow stays visible
            // unless the text is exactly "Closed", which is the always-closed case.
            typeTimeView.text = workingHoursAndWeekDay(type, isLocationClosed)
            expandHours.visibleOrGone(typeTimeView.text.toString() != "Closed")
        } else {
            val workingHours = LocationUtils.getOpenInterval(todaysHours)
            // The short name follows whether daylight time is in effect now, e.g. "EST" or "EDT"
            // for America/New_York by season. Zones without DST give their standard name.
            typeTimeView.text =
                if (workingHours == "24 hours") {
                    "Open $workingHours"
                } else {
                    "$workingHours (${tz.getDisplayName(tz.inDaylightTime(Date()), TimeZone.SHORT, Locale.US)})"
                }
        }

        // Long zone name for the current season, for example "Eastern Standard Time" in winter for
        // America/New_York.
        timezoneHours.text = "Hours shown in " + tz.getDisplayName(tz.inDaylightTime(Date()), TimeZone.LONG, Locale.US)

        // When all seven days are the same 24-hour interval, or no day has hours, only the summary
        // line shows: the week table and arrow are hidden and no toggle is attached.
        if (checkFor24h(type) || checkForNulls(type)) {
            hoursExpandable.visibility = View.VISIBLE
            timeTable.visibility = View.GONE
            typeTimeView?.visibility = View.VISIBLE
            expandHours.visibility = View.GONE
        } else {
            hoursExpandable.visibility = View.VISIBLE
            val weekDays: TextView = scheduleDay.findViewById(R.id.weekDays)
            val openHoursText: TextView = scheduleDay.findViewById(R.id.openHours)
            // Otherwise the subclass fills the day and hours columns, and tapping the hours row
            // toggles the week table. expandHours.isSelected holds the expanded state between
            // taps.
            fillWeekSchedule(weekDays, openHoursText, type)
            hoursExpandable.setOnClickListener {
                // Expanding hides the summary line and arrow, swaps the icons, rotates the
                // collapse arrow and animates the schedule and zone label in.
                if (!expandHours.isSelected) {
                    typeTimeView.visibility = View.GONE
                    expandHours.visibility = View.GONE

                    iconHours.visibility = View.GONE
                    iconCollapseSchedule.visibility = View.VISIBLE
                    iconHoursTime.visibility = View.VISIBLE
                    iconCollapseSchedule.animate().rotation(-180f).duration = 300
                    ViewAnimation.expand(scheduleDay)
                    ViewAnimation.fadeIn(timezoneHours)
                    // The listener is attached to the container's layoutTransition and removes
                    // itself at its first endTransition, so repeated expands do not stack
                    // listeners.
                    layoutTransition?.addTransitionListener(
                        object : LayoutTransition.TransitionListener {
                            override fun startTransition(
                                transition: LayoutTransition?,
                                container: ViewGroup?,
                                view: View?,
                                transitionType: Int
                            ) {
                            }

                            override fun endTransition(
                                transition: LayoutTransition?,
                                container: ViewGroup?,
                                view: View?,
                                transitionType: Int
                            ) {
                                transition?.removeTransitionListener(this)
                            }
                        }
                    )
                    expandHours.isSelected = true
                } else {
                    // Collapsing shows the summary line at once and again when the collapse
                    // animation ends, then hides the zone label without fading it.
                    typeTimeView.visibility = View.VISIBLE
                    expandHours.visibility = View.VISIBLE

                    iconHours.visibility = View.VISIBLE
                    iconCollapseSchedule.visibility = View.GONE
                    iconHoursTime.visibility = View.GONE
                    expandHours.animate().rotation(0f).duration = 300
                    ViewAnimation.collapse(scheduleDay).setAnimationListener(
                        object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                typeTimeView.visibility = View.VISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }
                        }
                    )
                    timezoneHours.visibility = View.GONE
                    expandHours.isSelected = false
                }
            }
        }
        // Runs after the branch above, so for a type with no hours the unavailable message
        // replaces any summary text set earlier and the table and arrow stay hidden.
        if (checkForNulls(type)) {
            hoursExpandable.visibility = View.VISIBLE
            val hoursRemindMessage =
                context.getString(R.string.hours_of_operation_unavailable)
            typeTimeView.text = hoursRemindMessage
            timeTable.visibility = View.GONE
            expandHours.visibility = View.GONE
        }
        // The finished block is appended to the container, so blocks appear in the order
        // addDetailsView is called.
        addView(typeView)
    }

    /**
     * Writes one "location_hours_<day>" entry for each weekday. Days judged closed log the
     * opens-at text; the rest are formatted from that day's own hours.
     */
    private fun addLogBundleWeekdaysHours(locationDetailLogBundle: Bundle, locationType: LocationType, todayHours: LocationHoursPair?, timezone: String?, tz: TimeZone) {
        // mapOf keeps insertion order, so the keys are written Monday to Sunday; the values are
        // Calendar weekday constants passed to getHoursOfWeekday.
        val locationDaysHoursMap = mapOf(
            Pair("location_hours_monday", Calendar.MONDAY),
            Pair("location_hours_tuesday", Calendar.TUESDAY),
            Pair("location_hours_wednesday", Calendar.WEDNESDAY),
            Pair("location_hours_thursday", Calendar.THURSDAY),
            Pair("location_hours_friday", Calendar.FRIDAY),
            Pair("location_hours_saturday", Calendar.SATURDAY),
            Pair("location_hours_sunday", Calendar.SUNDAY)
        )
        locationDaysHoursMap.forEach { (locationDayResString, locationDayIntWeekday) ->
            val hoursPerDay = LocationUtils.getHoursOfWeekday(locationType, locationDayIntWeekday)
            // This local shadows the field and judges each weekday by its own hours, not by
            // today's server flag.
            val isLocationClosed = LocationUtils.isLocationClosed(hoursPerDay, timezone)
            val workingHoursOfDay: String = if (isLocationClosed) {
                // Closed days take the opens-at text of the whole type, computed with the negated
                // server open flag, so every closed weekday receives the same text.
                LocationUtils.getOpensAtString(locationType, timezone, this.locationDetails.isOpenByHours?.not()).first as String
            } else {
                // Open days use that day's interval; the zone abbreviation reflects the current
                // moment, not the season of that weekday.
                val workingHours = LocationUtils.getOpenInterval(hoursPerDay)
                if (workingHours == "24 hours") {
                    "Open$workingHours"
                } else {
                    "Open now:$workingHours (${tz.getDisplayName(tz.inDaylightTime(Date()), TimeZone.SHORT, Locale.US)})"
                }
            }
            locationDetailLogBundle.putString(locationDayResString, workingHoursOfDay)
        }
    }

    /**
     * Sends one "screen_view_sv" event built from the state left by the last addDetailsView, so it
     * must be called after at least one of those calls or the lateinit fields throw.
     */
    fun logLocationDetails() {
        locationDetailBundle.putString("content_name", "Locations/Detail")
        // Distance is converted to the user's saved unit; when it is null, a null value is stored
        // under the key.
        locationDetailBundle.putString("location_distance", this.locationDetails.distance?.let { Util.getDistanceInSavedUnit(it) })

        locationDetailBundle.putBoolean("location_open_now", !isLocationClosed)

        locationDetailBundle.putString("location_name", locationDetails.name)
        locationDetails.locationCode?.let {
            locationDetailBundle.putString("location_number", it)
        }

        // The chain code only gates this entry; the value written is the name from
        // LocationUtils2.brandLookup, which may be null.
        locationDetails.chainCode?.let {
            locationDetailBundle.putString("location_franchise", LocationUtils2.brandLookup(locationDetails)?.name)
        }
        addLogLocationType(locationDetailBundle, locationDetails, locationType)

        // Weekday hours are logged only when today's hours are known, which is used as a sign that
        // the type has hours at all.
        todaysHours?.let {
            addLogBundleWeekdaysHours(locationDetailBundle, locationType, todaysHours, timezone, tz)
        }

        // The amenity keys use the same category grouping as the rows built by
        // addCategorizedAmenities.
        addLogBundleAmenities(locationDetailBundle, locationType.categoryAmenitiesList)

        addLogBundleIsLocationFavorite(locationDetailBundle, locationDetails)

        firebaseLogger?.logEvent("screen_view_sv", locationDetailBundle)
    }

    private fun addLogBundleIsLocationFavorite(locationDetailLogBundle: Bundle, locationDetails: LocationDetails) {
        // The key is omitted when the favorite flag is unknown, rather than logged as false.
        locationDetails.favorite?.let {
            locationDetailLogBundle.putBoolean("location_favorited", it)
        }
    }

    /**
     * Joins the names of entries that have a type with "/", e.g. two typed entries give "A/B". The
     * separator is skipped after the entry that is identical (===) to the last element of the
     * list that has a type.
     */
    private fun addLogLocationType(locationDetailLogBundle: Bundle, locationDetails: LocationDetails, locationType: LocationType) {
        val stringBuilder = StringBuilder()
        locationDetails.locationTypes.forEach {
            if (it.locationType != null) {
                // The !! is reached only after the null check above. The type code is mapped to a
                // label and each word is capitalized, for example a label of "TRUCK STOP" becomes
                // "Truck Stop".
                stringBuilder.append(WordUtils.capitalizeFully(LocationUtils.locationTypeToString(context, it.locationType!!.type)))
                // At least one typed entry exists whenever this runs, so last never throws here.
                // It rescans the list for every typed entry. An empty or untyped list logs an
                // empty string.
                if (it !== locationDetails.locationTypes.last { entry -> entry.locationType != null }) {
                    stringBuilder.append("/")
                }
            }
        }

        locationDetailLogBundle.putString("location_type", stringBuilder.toString())
    }

    /**
     * Each key is written only when its merged lists are non-empty, joined with ", ". For example,
     * associationList ["A"], nearList null and securityList ["S"] give
     * location_amenity_associations = "A, S".
     */
    private fun addLogBundleAmenities(locationDetailLogBundle: Bundle, locationCatagorizedAmenityList: CategorizedAmenities?) {
        locationCatagorizedAmenityList?.parkingList?.takeIf { it.isNotEmpty() }?.let {
            locationDetailLogBundle.putString("location_amenity_parking", it.joinToString())
        }

        val associationsList =
            (locationCatagorizedAmenityList?.associationList.orEmpty() +
                locationCatagorizedAmenityList?.nearList.orEmpty() +
                locationCatagorizedAmenityList?.securityList.orEmpty()).takeIf { it.isNotEmpty() }
        associationsList?.let { locationDetailLogBundle.putString("location_amenity_associations", it.joinToString()) }

        val generalMedicalList =
            (locationCatagorizedAmenityList?.generalList.orEmpty() + locationCatagorizedAmenityList?.medicalList.orEmpty()).takeIf { it.isNotEmpty() }
        generalMedicalList?.let { locationDetailLogBundle.putString("location_amenity_general", it.joinToString()) }

        locationCatagorizedAmenityList?.foodList?.takeIf { it.isNotEmpty() }?.let {
            locationDetailLogBundle.putString("location_amenity_food", it.joinToString())
        }

        val fuelCardsList =
            (locationCatagorizedAmenityList?.fuelList.orEmpty() + locationCatagorizedAmenityList?.fuelCardsList.orEmpty()).takeIf { it.isNotEmpty() }
        fuelCardsList?.let { locationDetailLogBundle.putString("location_amenity_fuel", it.joinToString()) }

        val moneyCardsList =
            (locationCatagorizedAmenityList?.cardsList.orEmpty() + locationCatagorizedAmenityList?.moneyServicesList.orEmpty()).takeIf { it.isNotEmpty() }
        moneyCardsList?.let { locationDetailLogBundle.putString("location_amenity_cards", it.joinToString()) }

        locationCatagorizedAmenityList?.technologyList?.takeIf { it.isNotEmpty() }?.let {
            locationDetailLogBundle.putString("location_amenity_technology", it.joinToString())
        }

        locationCatagorizedAmenityList?.entertainmentList?.takeIf { it.isNotEmpty() }?.let {
            locationDetailLogBundle.putString("location_amenity_entertainment", it.joinToString())
        }

        locationCatagorizedAmenityList?.shippingList?.takeIf { it.isNotEmpty() }?.let {
            locationDetailLogBundle.putString("location_amenity_shipping", it.joinToString())
        }

        locationCatagorizedAmenityList?.serviceList?.takeIf { it.isNotEmpty() }?.let {
            locationDetailLogBundle.putString("location_amenity_service", it.joinToString())
        }

        locationCatagorizedAmenityList?.permitsList?.takeIf { it.isNotEmpty() }?.let {
            locationDetailLogBundle.putString("location_amenity_permits", it.joinToString())
        }
    }

    /**
     * Adds a standalone address row only for a non-blank address. Its tap behaviour, Snackbar
     * styling and analytics event match the address row in addDetailsView.
     */
    protected fun <T : ViewGroup> T.addLocationTypeAddress(details: LocationDetails) {
        details.address?.let {
            if (it.isNotBlank()) {
                val typeView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_location_type_address, this, false)
                val tvAddressValue: TextView = typeView.findViewById(R.id.slidingAddress)
                tvAddressValue.text = getAddress(details)

                tvAddressValue.setOnClickListener {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("address", getAddress(details))
                    clipboard.setPrimaryClip(clip)
                    val snackBar = Snackbar.make(this@BaseLocationDetailsView, R.string.address_copied, Snackbar.LENGTH_SHORT)
                    val attr = snackBar.view.context.obtainStyledAttributes(
                        R.style.SnackBar,
                        R.styleable.StyledSnackbar
                    )
                    val backgroundId = R.styleable.StyledSnackbar_android_background
                    val backgroundIdValue = attr.getResourceId(backgroundId, 0)
                    if (backgroundIdValue > 0) {
                        snackBar.view.setBackgroundColor(
                            ContextCompat.getColor(
                                snackBar.context,
                                backgroundIdValue
                            )
                        )
                    }
                    val textView = snackBar.view.findViewById<TextView>(MaterialR.id.snackbar_text)
                    val fontId = R.styleable.StyledSnackbar_android_fontFamily
                    val fontIdValue = attr.getResourceId(fontId, 0)
                    if (fontIdValue > 0) {
                        textView.typeface = ResourcesCompat.getFont(textView.context, fontIdValue)
                    }
                    val fontColorId = R.styleable.StyledSnackbar_android_textColor
                    val fontColorIdValue = attr.getResourceId(fontColorId, 0)
                    if (fontColorIdValue > 0) {
                        textView.setTextColor(ContextCompat.getColor(textView.context, fontColorIdValue,))
                    }
                    val fontSizeId = R.styleable.StyledSnackbar_android_textSize
                    val fontSizeIdValue = attr.getDimension(fontSizeId, 0f)
                    if (fontSizeIdValue > 0f) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeIdValue)
                    }
                    attr.recycle()
                    snackBar.show()
                    val bundle = Bundle()
                    bundle.putString("content_name", "location detail")
                    bundle.putString("event_name", "location_address")
                    FirebaseAnalytics.getInstance(context).logEvent(
                        FirebaseConstants.TAP,
                        bundle
                    )
                }
                addView(typeView)
            }
        }
    }

    protected fun <T : ViewGroup> T.addAmenities(filteredDetails: List<LocationType>) {
        // An empty list yields null and adds nothing; types without categorized amenities are
        // filtered out, and each remaining type gets its own amenity block.
        val amenitiesTypes = if (filteredDetails.isNotEmpty()) {
            filteredDetails.filter { it.categoryAmenitiesList != null }
        } else {
            null
        }
        amenitiesTypes?.forEach {
            addCategorizedAmenities(this, it)
        }
    }

    /**
     * Shows a fixed sample of fuel and service amenities through the normal amenity path, using an
     * otherwise empty LocationType.
     */
    protected fun <T : ViewGroup> T.addDefaultAmenities() {
        val defaultLocationType = LocationType()
        val defaultCategorizedAmenities = CategorizedAmenities()
        defaultCategorizedAmenities.fuelList = listOf("Full service fueling", "On island DEF")
        defaultCategorizedAmenities.serviceList = listOf("Vehicle inspection")
        defaultLocationType.categoryAmenitiesList = defaultCategorizedAmenities
        addAmenities(listOf(defaultLocationType))
    }

    private fun <T : ViewGroup> addCategorizedAmenities(parentView: T, type: LocationType) {
        // The early return and the later childCount check together ensure that a type whose lists
        // are all null or empty adds no empty block.
        if (type.categoryAmenitiesList == null) return
        val categorizedAmenitiesView =
            LayoutInflater.from(parentView.context)
                .inflate(R.layout.view_location_categorized_amenities, parentView, false)
        val containerAmenities: LinearLayout = categorizedAmenitiesView.findViewById(R.id.categorizedAmenetiesList)
        type.categoryAmenitiesList?.let { amenitiesList ->
            combineAmenities(this@BaseLocationDetailsView, containerAmenities, AmenityTypeEnum.PARKING, amenitiesList.parkingList)
            combineAmenities(
                this@BaseLocationDetailsView,
                containerAmenities,
                AmenityTypeEnum.ASSOCIATIONS,
                amenitiesList.associationList,
                amenitiesList.nearList,
                amenitiesList.securityList
            )
            combineAmenities(
                this@BaseLocationDetailsView,
                containerAmenities,
                AmenityTypeEnum.GENERAL,
                amenitiesList.generalList,
                amenitiesList.medicalList
            )
            combineAmenities(
                this@BaseLocationDetailsView,
                containerAmenities,
                AmenityTypeEnum.FUEL,
                amenitiesList.fuelList,
                amenitiesList.fuelCardsList
            )
            combineAmenities(
                this@BaseLocationDetailsView,
                containerAmenities,
                AmenityTypeEnum.CARDS,
                amenitiesList.cardsList,
                amenitiesList.moneyServicesList
            )
            combineAmenities(
                this@BaseLocationDetailsView,
                containerAmenities,
                AmenityTypeEnum.ENTERTAINMENT,
                amenitiesList.entertainmentList
            )
            combineAmenities(
                this@BaseLocationDetailsView,
                containerAmenities,
                AmenityTypeEnum.FOOD,
                amenitiesList.foodList
            )
            combineAmenities(
                this@BaseLocationDetailsView,
                containerAmenities,
                AmenityTypeEnum.PERMITS,
                amenitiesList.permitsList
            )
            combineAmenities(
                this@BaseLocationDetailsView,
                containerAmenities,
                AmenityTypeEnum.SERVICE,
                amenitiesList.serviceList
            )
            combineAmenities(
                this@BaseLocationDetailsView,
                containerAmenities,
                AmenityTypeEnum.SHIPPING,
                amenitiesList.shippingList
            )
            combineAmenities(
                this@BaseLocationDetailsView,
                containerAmenities,
                AmenityTypeEnum.TECHNOLOGY,
                amenitiesList.technologyList
            )
        }

        // The block is attached only if at least one category produced a row.
        if (containerAmenities.childCount > 0) {
            parentView.addView(categorizedAmenitiesView)
        }
    }

    /**
     * Drops null lists and concatenates the rest in argument order, for example [a], null, [b, c]
     * gives [a, b, c]. A row is added only when the result is non-empty.
     */
    private fun combineAmenities(
        baseLocationDetailsView: BaseLocationDetailsView,
        containerAmenities: LinearLayout,
        amenityTypeEnum: AmenityTypeEnum,
        vararg cathegoryAmenities: List<String>?
    ) {
        val nonNullList = arrayListOf<List<String>>()
        cathegoryAmenities.forEach { cathegoryAmenity ->
            cathegoryAmenity?.let {
                nonNullList.add(cathegoryAmenity)
            }
        }
        val amenities = nonNullList.flatten()
        if (amenities.isNotEmpty()) {
            baseLocationDetailsView.addAmenityView(containerAmenities, amenityTypeEnum, amenities)
        }
    }

    /**
     * Adds a titled section with one row per connector; each row's icon comes from the connector
     * id through ConnectorTypes and its text from the connector description.
     */
    fun <T : ViewGroup> T.addEvConnectorTypes(title: String, data: List<EvConnectorType>) {
        val inflater =
            LayoutInflater.from(context)
        val typeView =
            inflater.inflate(R.layout.view_connector_types, this, false)
        val llContainer: LinearLayout = typeView.findViewById(R.id.container)
        typeView.findViewById<TextView>(R.id.section_title).let {
            it.text = title
        }
        data.forEach {
            addSubItem(llContainer, ConnectorTypes.getConnectorType(it.connectorId).iconId, it.description)
        }
        addView(typeView)
    }

    fun <T : ViewGroup> T.addEvChargerDetails(title: String, data: List<String>) {
        val inflater =
            LayoutInflater.from(context)
        val typeView =
            inflater.inflate(R.layout.view_connector_types, this, false)
        val llContainer: LinearLayout = typeView.findViewById(R.id.container)
        typeView.findViewById<TextView>(R.id.section_title).let {
            it.text = title
        }
        // Values are suffixed without a space and joined into one row, so ["50", "150"] shows
        // "50KW, 150KW"; an empty list still adds the section with an empty row.
        val kws = data.map {
            "${it}KW"
        }
        addSubItem(llContainer, R.drawable.ic_thunder, kws.joinToString(", "))
        addView(typeView)
    }

    fun <T : ViewGroup> T.addEvOverheadClearance(title: String, data: String) {
        val inflater =
            LayoutInflater.from(context)
        val typeView =
            inflater.inflate(R.layout.view_connector_types, this, false)
        val llContainer: LinearLayout = typeView.findViewById(R.id.container)
        typeView.findViewById<TextView>(R.id.section_title).let {
            it.text = title
        }
        val desc = context.getString(R.string.overhead_clearance)
        // The overhead_clearance string resource is a format pattern that receives the clearance
        // text as its argument.
        val description = String.format(desc, data)
        addSubItem(llContainer, R.drawable.ic_ruler_vertical, description)
        addView(typeView)
    }

    fun <T : ViewGroup> T.addEvChargingFacility(title: String, data: List<String>, onInfoClick: () -> Unit) {
        val inflater =
            LayoutInflater.from(context)
        val typeView =
            inflater.inflate(R.layout.view_connector_types, this, false)
        val llContainer: LinearLayout = typeView.findViewById(R.id.container)
        typeView.findViewById<TextView>(R.id.section_title).let { textView ->
            textView.text = title

            // An info icon is placed at the end of the title, and tapping the title invokes
            // onInfoClick.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_info_small
                ),
                null
            )
            textView.setOnClickListener {
                onInfoClick.invoke()
            }
        }
        // Joins, lowercases, capitalizes the first character and then turns underscores into
        // spaces. For example, ["FREE_PARKING", "LOT"] becomes "free_parking, lot" and then "Free
        // parking, lot".
        val desc = data.joinToString(", ").lowercase()
        val capDesc = desc.replaceFirstChar { it.titlecase() }.replace("_", " ")
        addSubItem(llContainer, R.drawable.ic_ev_parking, capDesc)
        addView(typeView)
    }

    /**
     * Adds one description row to the given section, with the icon drawn at the start of the text.
     */
    private fun <T : ViewGroup> addSubItem(parentView: T, iconId: Int, title: String) {
        val inflater =
            LayoutInflater.from(parentView.context)
        val typeView =
            inflater.inflate(
                R.layout.item_ev_information,
                parentView,
                false
            )
        typeView.findViewById<TextView>(R.id.evDesc).let {
            it.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    parentView.context,
                    iconId
                ),
                null,
                null,
                null
            )
            it.text = title
        }
        parentView.addView(typeView)
    }

    private fun addAmenityView(parentView: ViewGroup, amenityType: AmenityTypeEnum, amenityContent: List<String>) {
        val amenityView =
            LayoutInflater.from(parentView.context)
                .inflate(R.layout.item_amenity_data, parentView, false)
        val imageAmenity: ImageView = amenityView.findViewById(R.id.imgCategoryAmenity)
        val textAmenity: TextView = amenityView.findViewById(R.id.tvCategoryAmenityInfo)
        // Several categories share an icon: associations, near and security use one drawable;
        // general and medical use another; fuel and fuel cards use a third.
        when (amenityType) {
            AmenityTypeEnum.FOOD -> {
                imageAmenity.setImageResource(R.drawable.ic_food_location)
            }
            AmenityTypeEnum.MONEY_SERVICES -> {
                imageAmenity.setImageResource(R.drawable.ic_cards_locations)
            }
            AmenityTypeEnum.MEDICAL -> {
                imageAmenity.setImageResource(R.drawable.ic_general)
            }
            AmenityTypeEnum.PARKING -> {
                imageAmenity.setImageResource(R.drawable.ic_parking)
            }
            AmenityTypeEnum.SECURITY -> {
                imageAmenity.setImageResource(R.drawable.ic_associations_near_security_icon)
            }
            AmenityTypeEnum.NEAR -> {
                imageAmenity.setImageResource(R.drawable.ic_associations_near_security_icon)
            }
            AmenityTypeEnum.ASSOCIATIONS -> {
                imageAmenity.setImageResource(R.drawable.ic_associations_near_security_icon)
            }
            AmenityTypeEnum.GENERAL -> {
                imageAmenity.setImageResource(R.drawable.ic_general)
            }
            AmenityTypeEnum.PERMITS -> {
                imageAmenity.setImageResource(R.drawable.ic_permits)
            }
            AmenityTypeEnum.SHIPPING -> {
                imageAmenity.setImageResource(R.drawable.ic_shipping)
            }
            AmenityTypeEnum.SERVICE -> {
                imageAmenity.setImageResource(R.drawable.ic_service)
            }
            AmenityTypeEnum.CARDS -> {
                imageAmenity.setImageResource(R.drawable.ic_cards_locations)
            }
            AmenityTypeEnum.ENTERTAINMENT -> {
                imageAmenity.setImageResource(R.drawable.ic_popcorn)
            }
            AmenityTypeEnum.FUEL -> {
                imageAmenity.setImageResource(R.drawable.ic_fuel)
            }
            AmenityTypeEnum.FUEL_CARDS -> {
                imageAmenity.setImageResource(R.drawable.ic_fuel)
            }
            AmenityTypeEnum.TECHNOLOGY -> {
                imageAmenity.setImageResource(R.drawable.ic_technology)
            }
            else -> {}
        }
        // All entries of the merged category appear in one text line, joined with ", ".
        textAmenity.text = amenityContent.joinToString()
        parentView.addView(amenityView)
    }

    /**
     * Returns true only when the type has hours, all seven days give the same interval, and that
     * interval is exactly "24 hours". Missing hours give false.
     */
    protected fun checkFor24h(type: LocationType): Boolean {
        type.hours?.let {
            val monday = LocationUtils.getOpenInterval(it.monHours)
            val tuesday = LocationUtils.getOpenInterval(it.tueHours)
            val wednesday = LocationUtils.getOpenInterval(it.wedHours)
            val thursday = LocationUtils.getOpenInterval(it.thuHours)
            val friday = LocationUtils.getOpenInterval(it.friHours)
            val saturday = LocationUtils.getOpenInterval(it.satHours)
            val sunday = LocationUtils.getOpenInterval(it.sunHours)
            if (monday == tuesday && monday == wednesday && monday == thursday && monday == friday && monday == saturday && monday == sunday) {
                if (LocationUtils.getOpenInterval(it.monHours) == "24 hours") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns true when the type has no hours object or every one of the seven days is null; one
     * present day makes it false.
     */
    protected fun checkForNulls(type: LocationType): Boolean {
        type.hours?.let {
            if (it.monHours == null && it.tueHours == null && it.wedHours == null && it.thuHours == null && it.friHours == null && it.satHours == null && it.sunHours == null) {
                return true
            }
        } ?: return true
        return false
    }

    /**
     * The view's own context must be a FragmentActivity that implements
     * OnRequestPermissionsResultCallbackHolder; otherwise an UnexpectedException is reported and
     * no call starts. A wrapped context such as a ContextThemeWrapper also takes the error branch.
     */
    fun checkPermissionAndCall(phone_no: String, isBranetor: Boolean, locationName: String?) {
        if (context is FragmentActivity) {
            val activity = context as FragmentActivity
            if (activity is OnRequestPermissionsResultCallbackHolder) {
                val callback: OnRequestPermissionsResultCallbackHolder = activity

                // Shows the call dialog, then logs a call event through the current fragment when
                // it is analytics-aware. The event name depends on the location flag, and the
                // location name is added to the bundle.
                val doRun = Runnable {
                    CallDialogFragment.newInstance(Uri.parse("tel:$phone_no"), "", phone_no)
                        .show(activity.supportFragmentManager, "dialog")
                    if (activity is BaseActivity) {
                        activity.navigator?.currentFragment?.let { fragment ->
                            if (fragment is AnalyticsAwareFragment) {
                                val bundle = Bundle()
                                fragment.addFragmentData(bundle)
                                bundle.putString("event_name", if (isBranetor) "call-branetor-location" else "call-non-*Branetor-location")
                                bundle.putString("location_name", locationName)
                                (fragment as BaseFragment).firebaseLogger!!.logBundle("event", bundle)
                            }
                        }
                    }
                }

                // With the permission already granted, the dialog opens immediately without a
                // request.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    doRun.run()
                } else {
                    val code = 75
                    // Places the call once the permission request with this code is answered
                    val permissionsCallback = object : ActivityCompat.OnRequestPermissionsResultCallback {
                        override fun onRequestPermissionsResult(
                            requestCode: Int,
                            permissions: Array<out String>,
                            grantResults: IntArray
                        ) {
                            if (requestCode == code) {
                                // The listener unregisters on the first result that carries its
                                // code, whether granted or denied, so no stale listener stays on
                                // the activity.
                                callback.removeOnRequestPermissionsResult(this)
                                // Only one permission is requested, so the first result decides.
                                // An empty result array, as when the request is interrupted,
                                // places no call.
                                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                    doRun.run()
                                }
                            }
                        }
                    }
                    // Registered before the request is sent so that the activity can deliver the
                    // result to it.
                    callback.addOnRequestPermissionsResult(permissionsCallback)
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), code)
                }
            } else {
                UnexpectedException("Cannot post permission request callback: no callback-holder parent found")
                    .logAndReport()
            }
        } else {
            UnexpectedException("Cannot getService Activity instance to be able to make call")
                .logAndReport()
        }
    }

    /**
     * Formats "address, city, state[, zip]". The address is fully capitalized word by word, for
     * example "123 MAIN ST" becomes "123 Main St", and the zip is appended only when present and
     * non-empty.
     */
    private fun getAddress(details: LocationDetails): String {
        val builder = StringBuilder()
        builder.append(WordUtils.capitalizeFully(details.address))
        builder.append(", ")
        builder.append(details.city?.toCamelCase())
        builder.append(", ")
        builder.append(details.state)
        if (details.zip != null && details.zip!!.isNotEmpty()) {
            builder.append(", ")
            builder.append(details.zip)
        }
        return builder.toString()
    }

    /**
     * A day counts as closed when its open time equals its close time or its open time is "00:00".
     * A missing day has both times null, which are equal, so it also counts as closed. A type
     * without hours is always closed. Returns true only when all seven days are closed; open so
     * subclasses can change the rule.
     */
    open fun isAlwaysClosed(type: LocationType): Boolean {
        type.hours?.apply {
            if (
                (monHours?.openTime == monHours?.closeTime ||
                    monHours?.openTime == "00:00") &&
                (tueHours?.openTime == tueHours?.closeTime ||
                    tueHours?.openTime == "00:00") &&
                (wedHours?.openTime == wedHours?.closeTime ||
                    wedHours?.openTime == "00:00") &&
                (thuHours?.openTime == thuHours?.closeTime ||
                    thuHours?.openTime == "00:00") &&
                (friHours?.openTime == friHours?.closeTime ||
                    friHours?.openTime == "00:00") &&
                (satHours?.openTime == satHours?.closeTime ||
                    satHours?.openTime == "00:00") &&
                (sunHours?.openTime == sunHours?.closeTime ||
                    sunHours?.openTime == "00:00")
            ) {
                return true
            }
        } ?: return true
        return false
    }

    abstract fun fillWeekSchedule(days: TextView, hours: TextView, type: LocationType)

    /**
     * Builds the summary line for a closed location. "Closed" is returned for an always-closed
     * type.
     */
    private fun workingHoursAndWeekDay(type: LocationType, isOpenByHours: Boolean?): String {
        return if (isAlwaysClosed(type)) {
            return "Closed"
        } else {
            val openCloseFromDayOfLocation = LocationUtils.getOpensAtString(type, timezone, isOpenByHours)

            // getOpensAtString returns a pair of text and flag. Its text is used unchanged when it
            // is "Closed" or when the flag is true.
            if (openCloseFromDayOfLocation.first == "Closed" || openCloseFromDayOfLocation.second as Boolean) {
                openCloseFromDayOfLocation.first as String
            } else {
                // Otherwise the first three letters of the weekday from workingDay are appended,
                // for example "Tuesday" gives "Tue". A 24-hour next opening is shown as "Opens
                // 12:01 AM (EST) Tue"; workingDay must return at least three characters.
                if ((openCloseFromDayOfLocation.first as String).contains("24 hours")) {
                    val displayTimezone = tz.getDisplayName(tz.inDaylightTime(Date()), TimeZone.SHORT, Locale.US)
                    val dayOfWeek = LocationUtils.workingDay(type, isLocationClosed)
                    "Opens 12:01 AM ($displayTimezone) ${dayOfWeek.substring(0, 3)}"
                } else {
                    val dayOfWeek = LocationUtils.workingDay(type, isLocationClosed)
                    "${openCloseFromDayOfLocation.first as String} ${dayOfWeek.substring(0, 3)}"
                }
            }
        }
    }

    /**
     * Display categories for amenity rows, each with a label; addAmenityView picks the row icon by
     * constant.
     */
    enum class AmenityTypeEnum(val amenityType: String) {
        ASSOCIATIONS("Associations"),
        CARDS("Cards"),
        ENTERTAINMENT("Entertainment"),
        FOOD("Food"),
        FUEL("Fuel"),
        FUEL_CARDS("Fuel Cards"),
        GENERAL("General"),
        MEDICAL("Medical"),
        MONEY_SERVICES("Money Services"),
        NEAR("Near"),
        PARKING("Parking"),
        PERMITS("Permits"),
        SECURITY("Security"),
        SERVICE("Service"),
        SHIPPING("Shipping"),
        TECHNOLOGY("Technology");
    }
}
