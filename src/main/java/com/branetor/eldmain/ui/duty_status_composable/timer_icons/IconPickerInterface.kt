/*
 * Defines the icon contract each timer kind implements: ten drawable ids covering day and night
 * themes across five states, plus one string resource. The annotations let lint check each id's
 * resource type.
 */
package com.branetor.eldmain.ui.duty_status_composable.timer_icons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface IconPickerInterface {
    @DrawableRes
    fun getDayActiveIcon(): Int
    @DrawableRes
    fun getDayDisabledIcon(): Int
    @DrawableRes
    fun getNightActiveIcon(): Int
    @DrawableRes
    fun getNightDisabledIcon(): Int
    @DrawableRes
    fun getDayExpiringIcon(): Int
    @DrawableRes
    fun getNightExpiringIcon(): Int
    @DrawableRes
    fun getDayExpiredIcon(): Int
    @DrawableRes
    fun getNightExpiredIcon(): Int
    @DrawableRes
    fun getDayCompleteIcon(): Int
    @DrawableRes
    fun getNightCompleteIcon(): Int
    @StringRes
    fun getIconDescription(): Int
}
