/*
 * Compares a driver's stored current and pending 24-hour period start times, both read from
 * preferences by driver ID. One method reports whether a change is pending, and the other renders
 * the new start as 12-hour clock text. Both treat missing, equal or already-applied values as no
 * change.
 */
package com.branetor.eldmain.core.driverNotification

import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.ui.EldPreferenceHelper
import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object DriverChangedSettingsUtil {
    @JvmStatic
    fun hasUpdated24StartTimeSettings(user: User): Boolean {
        // A null driverId falls back to 0, so preferences stored under ID 0 are read.
        val newTwentyFourStart =
            EldPreferenceHelper.getInstance().getNewTwentyFourStart(user.driverId ?: 0L)
        val currentTwentyFourStart =
            EldPreferenceHelper.getInstance().getCurrentTwentyFourStart(user.driverId ?: 0L)
        if (StringUtils.isEmpty(currentTwentyFourStart) || StringUtils.isEmpty(newTwentyFourStart)) {
            return false
        } else if (currentTwentyFourStart == newTwentyFourStart || newTwentyFourStart == user.twentyfourHourPeriodStart) {
            return false
        }
        return true
    }

    @JvmStatic
    fun getUpdatedStartTimeStatement(user: User?): String {
        user?.let { mUser ->
            val driverId = mUser.driverId ?: return ""
            val newTwentyFourStart =
                EldPreferenceHelper.getInstance().getNewTwentyFourStart(driverId.toLong())
            val currentTwentyFourStart =
                EldPreferenceHelper.getInstance().getCurrentTwentyFourStart(driverId.toLong())
            // Values shorter than four characters are rejected before parsing.
            if (newTwentyFourStart.isEmpty() || newTwentyFourStart.length < 4) {
                return ""
            } else if (currentTwentyFourStart.isEmpty() || currentTwentyFourStart.length < 4) {
                return ""
            } else if (currentTwentyFourStart == newTwentyFourStart || newTwentyFourStart == mUser.twentyfourHourPeriodStart) {
                return ""
            }
            // Both formatters are UTC, so no zone shift occurs. For example, "070000" prints as
            // "07:00 AM". Input not fitting HHmmss makes the parse throw.
            val formatterTime =
                DateTimeFormat.forPattern("HHmmss").withZoneUTC()
            return DateTimeFormat.forPattern("hh:mm a")
                .withZoneUTC()
                .print(DateTime.parse(newTwentyFourStart, formatterTime))
        }
        return ""
    }
}
