package com.branetor.mobile.drivers.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment

import androidx.core.content.ContextCompat

import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import com.branetor.mobile.commoncomponents.util.Util as CommonUtil

/**
 * Helpers of the driver app (dates, session, units, receipts). Screen helpers that the common
 * components already have are handed on to [CommonUtil].
 */
object Util {
    private const val DATE_PATTERN = "MM/dd/yyyy"
    private const val TIME_PATTERN = "h:mm a"
    private const val SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    private val CANADIAN_PROVINCES = setOf("AB", "BC", "MB", "NB", "NL", "NT", "NS", "NU", "ON", "PE", "QC", "SK", "YT")

    /** A token is alive while one is stored and its expiry time (ms) has not passed. */
    @JvmStatic
    fun isTokenAlive(): Boolean {
        val token = PreferencesHelper.getInstance().token
        val expire = PreferencesHelper.getInstance().expireToken.toLongOrNull() ?: 0L
        return token.isNotEmpty() && System.currentTimeMillis() < expire
    }

    @JvmStatic
    fun logout(launchActivityClass: Class<*>?) = CommonUtil.logout(launchActivityClass)

    @JvmStatic
    fun isDemoUser(): Boolean = CommonUtil.isDemoUser()

    @JvmStatic
    fun setTitle(activity: Activity?, title: String?) = CommonUtil.setTitle(activity, title)

    @JvmStatic
    fun setTitleAsIs(activity: Activity?, titleId: Int) = CommonUtil.setTitleAsIs(activity, titleId)

    @JvmStatic
    fun asDate(date: Date?): String = format(date, DATE_PATTERN)

    /** The date typed or picked as MM/dd/yyyy, or null when the text is not such a date. */
    @JvmStatic
    fun asDate(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(DATE_PATTERN, Locale.US).apply { isLenient = false }.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun asTime(date: Date?): String = format(date, TIME_PATTERN)

    /** The date in the server's form, e.g. 2024-03-05T14:30:00. */
    @JvmStatic
    fun changeDateFormat(date: Date?): String = format(date, SERVER_DATE_PATTERN)

    private fun format(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.US).format(date)

    @JvmStatic
    fun truncateToDay(calendar: Calendar): Calendar = CommonUtil.truncateToDay(calendar)

    /** The first default unit stored for any unit category, or null when none is stored. */
    @JvmStatic
    fun findDefaultUnit(preferences: DriverPreferencesHelper): UnitDetails? =
        UnitDetails.CategoryEnum.values().firstNotNullOfOrNull { preferences.getDefaultUnit(it) }

    /** True for a US state (or DC) name; Canadian provinces and unknown names are not. */
    @JvmStatic
    fun stateInUs(state: String?): Boolean {
        val abbreviation = CommonUtil.states[state] ?: return false
        return abbreviation !in CANADIAN_PROVINCES
    }

    @JvmStatic
    fun isLocationPermissionNotGranted(context: Context?): Boolean =
        context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun arrayContainsCaseInsensitive(value: String?, array: Array<String>): Boolean =
        value != null && array.any { it.equals(value, ignoreCase = true) }

    /** A new, empty JPEG file for a camera picture in the app's pictures folder. */
    @JvmStatic
    fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    /** The number with the given count of decimal places (half up), e.g. ("3.5", 2) gives "3.50". */
    @JvmStatic
    fun addDecimalPlaces(number: String?, places: Int): String {
        val value = number?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return value.setScale(places, RoundingMode.HALF_UP).toPlainString()
    }

    /** The thumbnail picture of a YouTube video address (watch?v=ID, youtu.be/ID or embed/ID). */
    @JvmStatic
    fun getYouTubeThumbnailUrl(context: Context?, videoUrl: String?): String? {
        if (videoUrl.isNullOrBlank()) return null
        val uri = Uri.parse(videoUrl)
        val id = uri.getQueryParameter("v") ?: uri.lastPathSegment ?: return null
        return "https://img.youtube.com/vi/$id/0.jpg"
    }
}
