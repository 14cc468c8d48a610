package com.branetor.eldmain.ui.help.hos_help_guide.model

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One detail section; helpImage is required, and a null helpBottomText leaves the bottom text view
 * untouched.
 */
class HelpDetailData(
    val headerDetailIcon: Drawable?,
    @StringRes val headerTitleText: Int,
    @StringRes val helpTopText: Int,
    @DrawableRes val helpImage: Int,
    @StringRes val helpBottomText: Int?
)
