package com.branetor.eldmain.ui.bottom_panel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Equality compares action by reference, so equal ids with different lambdas are unequal.
 */
data class PanelIcon(
        @DrawableRes val resourceImageId: Int,
        @StringRes val textResourceId: Int,
        val action: () -> Unit
)
