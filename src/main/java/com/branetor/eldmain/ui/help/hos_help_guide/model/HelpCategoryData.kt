/*
 * Holds the number, optional icon and header string resource of one help category row.
 */
package com.branetor.eldmain.ui.help.hos_help_guide.model

import android.graphics.drawable.Drawable

import androidx.annotation.StringRes

class HelpCategoryData(
    val categoryNumber: Int,
    val categoryIcon: Drawable?,
    @StringRes val categoryHeaderText: Int
)
