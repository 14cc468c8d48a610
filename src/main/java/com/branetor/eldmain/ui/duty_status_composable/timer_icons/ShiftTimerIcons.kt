/*
 * Supplies the shipping_timed drawable set for shift timers, one constant resource id for each day
 * or night variant of the active, disabled, expiring, expired and complete states. The break,
 * cycle and drive sets implement the same interface, so a caller can swap sets without changing
 * its own selection logic.
 */
package com.branetor.eldmain.ui.duty_status_composable.timer_icons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.branetor.eldmain.R

class ShiftTimerIcons : IconPickerInterface {

    /**
     * Each getter returns the same id on every call.
     */
    @DrawableRes
    override fun getDayActiveIcon(): Int {
        return R.drawable.shipping_timed_day_active
    }

    @DrawableRes
    override fun getDayDisabledIcon(): Int {
        return R.drawable.shipping_timed_day_disabled
    }

    @DrawableRes
    override fun getNightActiveIcon(): Int {
        return R.drawable.shipping_timed_night_active
    }

    @DrawableRes
    override fun getNightDisabledIcon(): Int {
        return R.drawable.shipping_timed_night_disabled
    }

    @DrawableRes
    override fun getDayExpiringIcon(): Int {
        return R.drawable.shipping_timed_day_expiring
    }

    @DrawableRes
    override fun getNightExpiringIcon(): Int {
        return R.drawable.shipping_timed_night_expiring
    }

    @DrawableRes
    override fun getDayExpiredIcon(): Int {
        return R.drawable.shipping_timed_day_expired
    }

    @DrawableRes
    override fun getNightExpiredIcon(): Int {
        return R.drawable.shipping_timed_night_expired
    }

    @DrawableRes
    override fun getDayCompleteIcon(): Int {
        return R.drawable.shipping_timed_day_complete
    }

    @DrawableRes
    override fun getNightCompleteIcon(): Int {
        return R.drawable.shipping_timed_night_complete
    }

    /**
     * The only string resource here; the other ten methods return drawable ids.
     */
    @StringRes
    override fun getIconDescription(): Int {
        return R.string.shift_icon_description
    }
}
