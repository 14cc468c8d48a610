package com.branetor.mobile.fuelreceipts

import android.content.Context
import android.os.Environment
import android.util.DisplayMetrics
import android.util.TypedValue
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverSettings
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import java.io.File
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Helpers of the fuel receipt screens: the states and provinces a receipt can name, amounts,
 * dates, sizes, the receipt photo file and the driver's default company.
 */
object Utils {

    private val usStates = linkedMapOf(
        "Alabama" to "AL", "Alaska" to "AK", "Arizona" to "AZ", "Arkansas" to "AR",
        "California" to "CA", "Colorado" to "CO", "Connecticut" to "CT", "Delaware" to "DE",
        "District of Columbia" to "DC", "Florida" to "FL", "Georgia" to "GA", "Hawaii" to "HI",
        "Idaho" to "ID", "Illinois" to "IL", "Indiana" to "IN", "Iowa" to "IA", "Kansas" to "KS",
        "Kentucky" to "KY", "Louisiana" to "LA", "Maine" to "ME", "Maryland" to "MD",
        "Massachusetts" to "MA", "Michigan" to "MI", "Minnesota" to "MN", "Mississippi" to "MS",
        "Missouri" to "MO", "Montana" to "MT", "Nebraska" to "NE", "Nevada" to "NV",
        "New Hampshire" to "NH", "New Jersey" to "NJ", "New Mexico" to "NM", "New York" to "NY",
        "North Carolina" to "NC", "North Dakota" to "ND", "Ohio" to "OH", "Oklahoma" to "OK",
        "Oregon" to "OR", "Pennsylvania" to "PA", "Rhode Island" to "RI", "South Carolina" to "SC",
        "South Dakota" to "SD", "Tennessee" to "TN", "Texas" to "TX", "Utah" to "UT",
        "Vermont" to "VT", "Virginia" to "VA", "Washington" to "WA", "West Virginia" to "WV",
        "Wisconsin" to "WI", "Wyoming" to "WY"
    )

    private val canadaProvinces = linkedMapOf(
        "Alberta" to "AB", "British Columbia" to "BC", "Manitoba" to "MB", "New Brunswick" to "NB",
        "Newfoundland and Labrador" to "NL", "Northwest Territories" to "NT", "Nova Scotia" to "NS",
        "Nunavut" to "NU", "Ontario" to "ON", "Prince Edward Island" to "PE", "Quebec" to "QC",
        "Saskatchewan" to "SK", "Yukon" to "YT"
    )

    /** State or province name to its two-letter code: the US states first, then Canada's. */
    val states: Map<String, String> = usStates + canadaProvinces

    /** Pattern of the fueling date as the date field shows it. */
    private const val DATE_PATTERN = "MM/dd/yyyy"

    fun stateInUs(state: String?): Boolean = usStates.containsKey(state)

    /** The name for a two-letter code, or "" for a code no state or province has. */
    fun getStateByAbbreviation(abbreviation: String?): String =
        states.entries.firstOrNull { it.value == abbreviation }?.key ?: ""

    /** Pads the number to at least [places] decimals; digits already there are kept. */
    fun addDecimalPlaces(value: String, places: Int): String {
        val number = BigDecimal(value)
        return (if (number.scale() < places) number.setScale(places) else number).toPlainString()
    }

    /** The date a date field holds, or null when the text is empty or not a date. */
    fun asDate(date: String?): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(DATE_PATTERN, Locale.US).apply { isLenient = false }.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    fun dpToPx(dp: Int, metrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()

    fun convertPxToDp(context: Context, px: Int): Int =
        (px / context.resources.displayMetrics.density).toInt()

    /** A new empty JPEG file in the app's pictures folder for the camera to write the receipt to. */
    fun createImageFile(context: Context): File {
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        return File.createTempFile("RECEIPT_${stamp}_", ".jpg", dir)
    }

    /** The driver's DEFAULT_CUSTOMER_NUMBER setting (the last one when there are several). */
    fun getDriverSettings(driverProfile: DriverProfile?): DriverSettings? =
        driverProfile?.driverSettings?.findLast {
            DriverSettings.SETTING_DEFAULT_CUSTOMER_NUMBER == it.settingName
        }

    /** The company of the profile that the default customer number setting names, if any. */
    fun getCustomerNumber(driverProfile: DriverProfile?): CustomerNumber? {
        val setting = getDriverSettings(driverProfile) ?: return null
        return driverProfile?.customerNumbers?.findLast { it.customerNumber == setting.settingValue }
    }

    /**
     * The day header of the receipt at [index] of a list sorted by date, and whether it shows:
     * only the first receipt of each day shows it. The year is added for other years than this one.
     */
    fun getFormattedDateForReceiptHeader(data: List<FuelReceipt>, index: Int): Pair<String, Boolean> {
        val date = Calendar.getInstance().apply { timeInMillis = data[index].fuelDate ?: 0L }
        val pattern = if (date.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) "MMMM dd" else "MMMM dd yyyy"
        val text = SimpleDateFormat(pattern, Locale.US).format(date.time)
        if (index == 0) return Pair(text, true)
        val previous = Calendar.getInstance().apply { timeInMillis = data[index - 1].fuelDate ?: 0L }
        val sameDay = previous.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                previous.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
        return Pair(text, !sameDay)
    }

    /**
     * The fuel type as the fuel type list spells it, matched without regard to case ("DIESEL"
     * shows as "Diesel"); a type not in the list is "Other", and no type stays empty.
     */
    fun getFuelType(context: Context, fuelType: String?): String {
        if (fuelType.isNullOrEmpty()) return ""
        return context.resources.getStringArray(R.array.fuelTypes).firstOrNull { it.equals(fuelType, true) }
            ?: context.getString(R.string.fuel_type_other)
    }
}
