/*
 * Supplies the coffee drawable set for break timers, one resource id for each day or night theme
 * and each timer state, plus a description string. Every method returns a fixed R constant, so the
 * results never change between calls and a caller picks an icon from theme and state alone.
 */
package com.branetor.eldmain.ui.duty_status_composable.timer_icons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.branetor.eldmain.R

class BreakTimerIcons: IconPickerInterface {

    @DrawableRes
    override fun getDayActiveIcon(): Int {
        return R.drawable.coffee_day_active
    }

    @DrawableRes
    override fun getDayDisabledIcon(): Int {
        return R.drawable.coffee_day_disabled
    }

    @DrawableRes
    override fun getNightActiveIcon(): Int {
        return R.drawable.coffee_night_active
    }

    @DrawableRes
    override fun getNightDisabledIcon(): Int {
        return R.drawable.coffee_night_disabled
    }

    @DrawableRes
    override fun getDayExpiringIcon(): Int {
        return R.drawable.coffee_day_expiring
    }

    @DrawableRes
    override fun getNightExpiringIcon(): Int {
        return R.drawable.coffee_night_expiring
    }

    @DrawableRes
    override fun getDayExpiredIcon(): Int {
        return R.drawable.coffee_day_expired
    }

    @DrawableRes
    override fun getNightExpiredIcon(): Int {
        return R.drawable.coffee_night_expired
    }

    @DrawableRes
    override fun getDayCompleteIcon(): Int {
        return R.drawable.coffee_day_complete
    }

    @DrawableRes
    override fun getNightCompleteIcon(): Int {
        return R.drawable.coffee_night_complete
    }

    @StringRes
    override fun getIconDescription(): Int {
        return R.string.break_icon_description
    }

}
