/*
 * Supplies the steering_wheel drawable set for drive timers. Each method returns a constant
 * resource id, so the caller chooses the day or night method and the state variant. The class
 * holds no state of its own.
 */
package com.branetor.eldmain.ui.duty_status_composable.timer_icons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.branetor.eldmain.R

class DriveTimerIcons : IconPickerInterface {

    @DrawableRes
    override fun getDayActiveIcon(): Int {
        return R.drawable.steering_wheel_day_active
    }

    /**
     * Disabled is the name used for the not-active variant; the contract has no separate inactive
     * icon method.
     */
    @DrawableRes
    override fun getDayDisabledIcon(): Int {
        return R.drawable.steering_wheel_day_disabled
    }

    @DrawableRes
    override fun getNightActiveIcon(): Int {
        return R.drawable.steering_wheel_night_active
    }

    @DrawableRes
    override fun getNightDisabledIcon(): Int {
        return R.drawable.steering_wheel_night_disabled
    }

    @DrawableRes
    override fun getDayExpiringIcon(): Int {
        return R.drawable.steering_wheel_day_expiring
    }

    @DrawableRes
    override fun getNightExpiringIcon(): Int {
        return R.drawable.steering_wheel_night_expiring
    }

    @DrawableRes
    override fun getDayExpiredIcon(): Int {
        return R.drawable.steering_wheel_day_expired
    }

    @DrawableRes
    override fun getNightExpiredIcon(): Int {
        return R.drawable.steering_wheel_night_expired
    }

    @DrawableRes
    override fun getDayCompleteIcon(): Int {
        return R.drawable.steering_wheel_day_complete
    }

    @DrawableRes
    override fun getNightCompleteIcon(): Int {
        return R.drawable.steering_wheel_night_complete
    }

    @StringRes
    override fun getIconDescription(): Int {
        return R.string.drive_icon_description
    }

}
