package com.branetor.eldmain.ui.bottom_panel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Equality compares callback by reference, so equal ids with different lambdas are unequal.
 */
data class PanelIcon(
        @DrawableRes val iconRes: Int,
        @StringRes val textRes: Int,
        val callback: () -> Unit
)
