/*
 * Spacing values shared by the theme and read through LocalDimensions, which defaults to steps of
 * 4, 8, 16 and 24 dp.
 */
package com.branetor.mobile.compose_common.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the theme. */
data class AppDimensions(
    val paddingSmall: Dp = 4.dp,
    val paddingMedium: Dp = 8.dp,
    val paddingLarge: Dp = 16.dp,
    val paddingExtraLarge: Dp = 24.dp
)

val LocalDimensions = staticCompositionLocalOf { AppDimensions() }
