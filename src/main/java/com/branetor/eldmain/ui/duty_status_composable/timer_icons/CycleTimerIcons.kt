/*
 * Supplies the circle_notch drawable set for cycle timers: a fixed resource id for each day or
 * night variant of the active, disabled, expiring, expired and complete states, plus a description
 * string, all under the same contract as the other icon sets.
 */
package com.branetor.eldmain.ui.duty_status_composable.timer_icons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.branetor.eldmain.R

class CycleTimerIcons: IconPickerInterface {

    @DrawableRes
    override fun getDayActiveIcon(): Int {
        return R.drawable.circle_notch_day_active
    }

    @DrawableRes
    override fun getDayDisabledIcon(): Int {
        return R.drawable.circle_notch_day_disabled
    }

    @DrawableRes
    override fun getNightActiveIcon(): Int {
        return R.drawable.circle_notch_night_active
    }

    @DrawableRes
    override fun getNightDisabledIcon(): Int {
        return R.drawable.circle_notch_night_disabled
    }

    @DrawableRes
    override fun getDayExpiringIcon(): Int {
        return R.drawable.circle_notch_day_expiring
    }

    /**
     * Overrides bind by name, so listing the expired icons before the night expiring one, unlike
     * the other sets, changes nothing.
     */
    @DrawableRes
    override fun getDayExpiredIcon(): Int {
        return R.drawable.circle_notch_day_expired
    }

    @DrawableRes
    override fun getNightExpiredIcon(): Int {
        return R.drawable.circle_notch_night_expired
    }

    @DrawableRes
    override fun getNightExpiringIcon(): Int {
        return R.drawable.circle_notch_night_expiring
    }

    @DrawableRes
    override fun getDayCompleteIcon(): Int {
        return R.drawable.circle_notch_day_complete
    }

    @DrawableRes
    override fun getNightCompleteIcon(): Int {
        return R.drawable.circle_notch_night_complete
    }

    /**
     * Returns a string resource id, not a drawable.
     */
    @StringRes
    override fun getIconDescription(): Int {
        return R.string.cycle_icon_description
    }

}
