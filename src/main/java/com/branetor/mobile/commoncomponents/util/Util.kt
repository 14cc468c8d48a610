/*
 * Shared stateless helpers for titles, keyboard, dates, validation, states, units, report status,
 * device checks and build flags, plus two pieces of shared state: the in-memory favorites list and
 * the states table. Unit and demo checks read the PreferencesHelper singleton. The build checks
 * read LocalContainer, so LocalContainer.init must have run or getInstance throws
 * IllegalStateException. Session end runs from logout through clearSession, which drops the token,
 * empties favorites and resets the Service caches.
 */
package com.branetor.mobile.commoncomponents.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.location.LocationManagerCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMapOptions
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.singletons.ActivityLifecycleHandler
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Static helpers shared by every part of the app: titles, units, dates, validation, location
 * settings, states and session end.
 */
object Util {

    /**
     * Size in sp, used by setTitle and setTitleAsIs unless a caller passes another.
     */
    private const val DEFAULT_TITLE_SIZE = 18
    /**
     * Formatted with Locale.US, so digit and month order do not follow the device locale.
     */
    private const val DATE_PATTERN = "MM/dd/yyyy"
    /**
     * Uses the US AM/PM marker, for example 3:05 PM.
     */
    private const val TIME_PATTERN = "h:mm a"

    /**
     * Favorite locations of the current user, kept in memory for the favorites screens.
     */
    @JvmStatic
    val favorites: MutableList<LocationDetails> = ArrayList()

    /**
     * State and province names to their postal abbreviations (US states, DC, Canadian provinces).
     */
    @JvmStatic
    val states: Map<String, String> = linkedMapOf(
        "Alabama" to "AL", "Alaska" to "AK", "Arizona" to "AZ", "Arkansas" to "AR", "California" to "CA",
        "Colorado" to "CO", "Connecticut" to "CT", "Delaware" to "DE", "District of Columbia" to "DC",
        "Florida" to "FL", "Georgia" to "GA", "Hawaii" to "HI", "Idaho" to "ID", "Illinois" to "IL",
        "Indiana" to "IN", "Iowa" to "IA", "Kansas" to "KS", "Kentucky" to "KY", "Louisiana" to "LA",
        "Maine" to "ME", "Maryland" to "MD", "Massachusetts" to "MA", "Michigan" to "MI", "Minnesota" to "MN",
        "Mississippi" to "MS", "Missouri" to "MO", "Montana" to "MT", "Nebraska" to "NE", "Nevada" to "NV",
        "New Hampshire" to "NH", "New Jersey" to "NJ", "New Mexico" to "NM", "New York" to "NY",
        "North Carolina" to "NC", "North Dakota" to "ND", "Ohio" to "OH", "Oklahoma" to "OK", "Oregon" to "OR",
        "Pennsylvania" to "PA", "Rhode Island" to "RI", "South Carolina" to "SC", "South Dakota" to "SD",
        "Tennessee" to "TN", "Texas" to "TX", "Utah" to "UT", "Vermont" to "VT", "Virginia" to "VA",
        "Washington" to "WA", "West Virginia" to "WV", "Wisconsin" to "WI", "Wyoming" to "WY",
        "Alberta" to "AB", "British Columbia" to "BC", "Manitoba" to "MB", "New Brunswick" to "NB",
        "Newfoundland and Labrador" to "NL", "Northwest Territories" to "NT", "Nova Scotia" to "NS",
        "Nunavut" to "NU", "Ontario" to "ON", "Prince Edward Island" to "PE", "Quebec" to "QC",
        "Saskatchewan" to "SK", "Yukon" to "YT"
    )

    //region Screen helpers

    @JvmStatic
    fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics))

    /**
     * The resource id the theme attribute points to (e.g. a colour resource), or 0.
     */
    @JvmStatic
    fun getAttrValue(theme: Resources.Theme?, attr: Int): Int {
        // resolveAttribute with resolveRefs true follows references. resourceId stays 0 when the
        // theme is null, the attribute is missing or it holds a literal value.
        val typedValue = TypedValue()
        theme?.resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * Shows the title in the activity's toolbar, upper-cased.
     */
    @JvmStatic
    fun setTitle(activity: Activity?, titleId: Int) {
        // A null activity does nothing.
        activity ?: return
        setTitle(activity, activity.getString(titleId))
    }

    @JvmStatic
    @JvmOverloads
    fun setTitle(activity: Activity?, title: String?, textSize: Int = DEFAULT_TITLE_SIZE, upperCase: Boolean = true) {
        // If the layout has no toolbar_title view, nothing is changed. Upper-casing uses the
        // default locale.
        val titleView = activity?.findViewById<TextView>(R.id.toolbar_title) ?: return
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        titleView.text = if (upperCase) title?.uppercase(Locale.getDefault()) else title
    }

    /**
     * Shows the title in the toolbar as written.
     */
    @JvmStatic
    fun setTitleAsIs(activity: Activity?, titleId: Int) {
        // Same size as the default overload, but with upper-casing turned off.
        activity ?: return
        setTitle(activity, activity.getString(titleId), DEFAULT_TITLE_SIZE, false)
    }

    @JvmStatic
    fun hideKeyboardFrom(activity: Activity?) {
        activity ?: return
        // With nothing focused, a new View is passed so the call still has a view.
        hideKeyboardFrom(activity, activity.currentFocus ?: View(activity))
    }

    @JvmStatic
    fun hideKeyboardFrom(context: Context?, view: View?) {
        if (context == null || view == null) return
        // The cast assumes the system returns an InputMethodManager for this service name.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun highlightViewInRed(view: EditText?) {
        view ?: return
        // Tints the field's background, which for a standard EditText is its underline.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.RED))
    }

    @JvmStatic
    fun highlightViewInBlack(view: EditText?) {
        view ?: return
        // Same tint as highlightViewInRed but black, used to undo the red mark.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.BLACK))
    }

    /**
     * Turns off the map toolbar and compass and disables rotate and tilt gestures.
     */
    @JvmStatic
    fun getDefaultMapOptions(): GoogleMapOptions =
        GoogleMapOptions()
            .mapToolbarEnabled(false)
            .compassEnabled(false)
            .rotateGesturesEnabled(false)
            .tiltGesturesEnabled(false)
    //endregion

    //region Dates

    @JvmStatic
    fun asDate(date: Date?): String = format(date, DATE_PATTERN)

    /**
     * A null date gives an empty string, as with every formatter here.
     */
    @JvmStatic
    fun asTime(date: Date?): String = format(date, TIME_PATTERN)

    /**
     * Joins the two patterns with a space, for example 06/01/… 3:05 PM style output of date then
     * time.
     */
    @JvmStatic
    fun asDateTime(date: Date?): String = format(date, "$DATE_PATTERN $TIME_PATTERN")

    @JvmStatic
    fun getDateWithPattern(date: Date?, pattern: String): String = format(date, pattern)

    /**
     * A null millis value also gives an empty string.
     */
    @JvmStatic
    fun getDateWithPattern(millis: Long?, pattern: String): String = format(millis?.let { Date(it) }, pattern)

    /**
     * A new SimpleDateFormat on every call means no formatter instance is shared between threads.
     */
    private fun format(date: Date?, pattern: String): String =
        date?.let { SimpleDateFormat(pattern, Locale.US).format(it) } ?: ""

    /**
     * The same calendar with the time of day set to midnight.
     */
    @JvmStatic
    fun truncateToDay(calendar: Calendar): Calendar {
        // Mutates and returns the same Calendar, so the caller's instance changes too. HOUR_OF_DAY
        // rather than HOUR makes afternoon times go to midnight as well.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }
    //endregion

    //region Validation

    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * 8 to 32 characters with at least one letter and one digit.
     */
    @JvmStatic
    fun isPasswordValid(password: CharSequence?): Boolean =
        password != null && password.length in 8..32 && password.any { it.isLetter() } && password.any { it.isDigit() }

    /**
     * Accepts letters of any script plus space, dot, apostrophe and hyphen, 1 to 50 characters,
     * and requires at least one letter: "O'Neil" passes, "--" fails.
     */
    @JvmStatic
    fun isNameValid(name: CharSequence?): Boolean =
        name != null && Regex("[\\p{L} .'-]{1,50}").matches(name) && name.any { it.isLetter() }

    /**
     * 4 to 50 characters: letters, digits and . _ @ -
     */
    @JvmStatic
    fun isUsernameValid(username: CharSequence?): Boolean =
        username != null && Regex("[A-Za-z0-9._@-]{4,50}").matches(username)

    /**
     * Ten digits, optionally preceded by the country code 1, in any punctuation.
     */
    @JvmStatic
    fun isPhoneNumberValid(phone: CharSequence?): Boolean {
        // Only digits count: "+1 (555) 123-4567" gives 11 digits starting with 1 and is valid. A
        // null phone is invalid.
        val digits = phone?.filter { it.isDigit() } ?: return false
        return digits.length == 10 || (digits.length == 11 && digits[0] == '1')
    }

    /**
     * The ten digits of a valid phone number, or the text as given when it is not one.
     */
    @JvmStatic
    fun checkPhoneNubberAndFormat(phone: CharSequence?): String? {
        // takeLast(10) drops a leading country code: "+1 (555) 123-4567" becomes "5551234567".
        // Invalid input comes back unchanged as a String.
        phone ?: return null
        if (!isPhoneNumberValid(phone)) return phone.toString()
        return phone.filter { it.isDigit() }.takeLast(10).toString()
    }

    /**
     * (555) 123-4567 for a ten-digit number; anything else as given.
     */
    @JvmStatic
    fun formatPhoneNumber(phone: String?): String {
        // A null phone becomes an empty string.
        phone ?: return ""
        if (!isPhoneNumberValid(phone)) return phone
        val d = phone.filter { it.isDigit() }.takeLast(10)
        // For d = "5551234567" this builds "(555) 123-4567".
        return "(${d.substring(0, 3)}) ${d.substring(3, 6)}-${d.substring(6)}"
    }
    //endregion

    //region States

    @JvmStatic
    fun getStateByAbbreviation(abbreviation: String?): String? {
        // Case-insensitive scan of the values: "ny" gives "New York"; an unknown code comes back
        // as given.
        abbreviation ?: return null
        return states.entries.firstOrNull { it.value.equals(abbreviation, true) }?.key ?: abbreviation
    }

    @JvmStatic
    fun getAbbreviationByState(state: String?): String? {
        state ?: return null
        // Reverse lookup on the keys, also case-insensitive; an unknown name is returned
        // unchanged.
        return states.entries.firstOrNull { it.key.equals(state, true) }?.value ?: state
    }
    //endregion

    //region Units and distances

    @JvmStatic
    fun getShortUnitText(context: Context): String =
        context.getString(if (PreferencesHelper.getInstance().isMiles) R.string.unit_mi_short else R.string.unit_km_short)

    /**
     * The full unit name, chosen by the same isMiles preference as getShortUnitText.
     */
    @JvmStatic
    fun getUnitText(context: Context): String =
        context.getString(if (PreferencesHelper.getInstance().isMiles) R.string.unit_miles else R.string.unit_kilometers)

    /**
     * Distances come in miles; shown with one decimal in the user's unit.
     */
    @JvmStatic
    fun getDistanceInSavedUnit(distanceInMiles: BigDecimal): String {
        // In kilometre mode, the miles value is multiplied by MILES_TO_KM taken through a double.
        val value = if (PreferencesHelper.getInstance().isMiles) distanceInMiles
        else distanceInMiles.multiply(BigDecimal(MILES_TO_KM.toDouble()))
        // One decimal with half-up rounding, written without exponent notation: 2.35 miles shows
        // as "2.4" in miles mode.
        return value.setScale(1, RoundingMode.HALF_UP).toPlainString()
    }
    //endregion

    //region Reports

    @JvmStatic
    fun convertReportStatusToString(context: Context, status: SosDetails.StatusEnum?): String =
        when (status) {
            // The when is used as an expression, so a new StatusEnum constant stops this from
            // compiling until it gets a branch.
            SosDetails.StatusEnum.PROGRESS -> context.getString(R.string.report_status_in_progress)
            SosDetails.StatusEnum.SERVICE_PROVIDER_ASSIGNED -> context.getString(R.string.report_status_provider_assigned)
            SosDetails.StatusEnum.SERVICE_PROVIDER_ON_SITE -> context.getString(R.string.report_status_provider_on_site)
            SosDetails.StatusEnum.COMPLETE -> context.getString(R.string.report_status_complete)
            // A null status shows as an empty string.
            null -> ""
        }

    /**
     * Colour resource of the status bar for a report status.
     */
    @JvmStatic
    fun convertReportStatusToColor(status: SosDetails.StatusEnum?): Int =
        when (status) {
            SosDetails.StatusEnum.PROGRESS -> R.color.report_status_in_progress
            SosDetails.StatusEnum.SERVICE_PROVIDER_ASSIGNED -> R.color.report_status_provider_assigned
            SosDetails.StatusEnum.SERVICE_PROVIDER_ON_SITE -> R.color.report_status_provider_on_site
            // A null status shares the colour of COMPLETE.
            SosDetails.StatusEnum.COMPLETE, null -> R.color.report_status_complete
        }

    /**
     * The exception to throw when a when/switch meets an enum value it does not handle.
     */
    @JvmStatic
    fun unknownEnumValue(value: Any?): UnexpectedException =
        UnexpectedException("Unknown enum value: $value")
    //endregion

    //region Device and build

    @JvmStatic
    fun isGpsEnabled(context: Context?): Boolean {
        // A null context, or a service that is not a LocationManager, gives false.
        val lm = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    @JvmStatic
    fun isLocationEnabled(context: Context?): Boolean {
        val lm = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // LocationManagerCompat checks whether location as a whole is on, not just the GPS
        // provider as isGpsEnabled does.
        return LocationManagerCompat.isLocationEnabled(lm)
    }

    /**
     * A missing setting reads as 0, which counts as off.
     */
    @JvmStatic
    fun isAeroplaneModeOn(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

    @JvmStatic
    fun isGooglePlayServicesAvailable(activity: Activity?): Boolean {
        activity ?: return false
        // Only SUCCESS counts; any other result code, such as a required update, gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
    }

    /**
     * Throws IllegalStateException if LocalContainer.init has not run yet, like the two checks
     * below.
     */
    @JvmStatic
    fun isDebugVersion(): Boolean = LocalContainer.getInstance().constants.isIS_DEBUG

    @JvmStatic
    fun isProdEnvironment(): Boolean = LocalContainer.getInstance().constants.isIS_PROD

    /**
     * The flavour name is compared with "automation" without regard to case; a null flavour gives
     * false.
     */
    @JvmStatic
    fun isAutomationBuild(): Boolean =
        "automation".equals(LocalContainer.getInstance().constants.apP_FLAVOR, ignoreCase = true)

    /**
     * The ELD adapter's native library is built for ARM only.
     */
    @JvmStatic
    fun hasHosArchitectureSupport(): Boolean = Build.SUPPORTED_ABIS.none { it.startsWith("x86") }
    //endregion

    //region Users and session

    @JvmStatic
    fun isDriverDemoUser(profile: DriverProfile?): Boolean =
        profile?.userName != null && profile.modules?.any { "DEMO_DRIVER" == it.moduleName } == true

    /**
     * True only when the saved profile has a user name and a module named DEMO_DRIVER; null
     * modules give false through the == true check.
     */
    @JvmStatic
    fun isDemoUser(): Boolean = isDriverDemoUser(PreferencesHelper.getInstance().driverProfile)

    @JvmStatic
    fun removeLocationFromFavorite(location: LocationDetails) {
        // Removes every entry with the same locationId, duplicates included.
        favorites.removeAll { it.locationId == location.locationId }
    }

    /**
     * Subscribes for the side effect only; results and errors are dropped.
     */
    @JvmStatic
    fun emptySubscription(observable: Observable<*>) {
        // The empty error handler keeps RxJava from passing errors to its global error handler as
        // OnErrorNotImplementedException. The returned Disposable is dropped, so the subscription
        // cannot be cancelled here.
        observable.subscribe({}, {})
    }

    /**
     * Ends the session from the screen in front: see [logout].
     */
    @JvmStatic
    @JvmOverloads
    fun logout(launchActivityClass: Class<*>?, clearUserLogin: Boolean = false) {
        // Takes the last entry of the handler's started list and dereferences it; the result is
        // null when the list is empty or the entry yields null.
        val activity = ActivityLifecycleHandler.getInstance().started.lastOrNull()?.get()
        // The saved login is overwritten before the session ends, so it is gone even when no
        // screen is launched.
        if (clearUserLogin) {
            PreferencesHelper.getInstance().saveUserLogin("")
        }
        // With no started activity, the session is cleared but no screen is opened.
        if (activity == null) {
            clearSession()
        } else {
            // The application context outlives the current screen; the NEW_TASK flag set in the
            // other overload is what lets it start an activity.
            logout(activity.applicationContext, launchActivityClass)
        }
    }

    /**
     * Drops the session token and the cached services, then opens the launch screen in a new task.
     */
    @JvmStatic
    fun logout(context: Context, launchActivityClass: Class<*>?) {
        // The session is cleared before the launch, so the new screen starts without a token. A
        // null class clears the session without opening a screen.
        clearSession()
        launchActivityClass ?: return
        val intent = Intent(context, launchActivityClass)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // CLEAR_TASK together with NEW_TASK finishes the activities of the target task, so Back
        // cannot return to the signed-in screens.
        context.startActivity(intent)
    }

    /**
     * Clears the token, then the favorites, then the Service caches; both logout paths go through
     * here.
     */
    private fun clearSession() {
        PreferencesHelper.getInstance().clearToken()
        favorites.clear()
        Service.resetAllCaches()
    }
    //endregion
}
