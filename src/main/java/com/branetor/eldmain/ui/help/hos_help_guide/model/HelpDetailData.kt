package com.branetor.eldmain.ui.help.hos_help_guide.model

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One detail section; categoryImageDetail is required, and a null categoryBottomDetailText leaves the bottom text view
 * untouched.
 */
class HelpDetailData(
    val categoryIcon: Drawable?,
    @StringRes val categoryHeaderText: Int,
    @StringRes val categoryTopDetailText: Int,
    @DrawableRes val categoryImageDetail: Int,
    @StringRes val categoryBottomDetailText: Int?
)
