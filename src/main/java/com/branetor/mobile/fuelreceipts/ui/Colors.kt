/*
 * Theme-aware AppColors extensions: each getter calls isSystemInDarkTheme() when it is read, so it
 * must be read inside a composable, and returns one of two palette colors. The blue stroke is the
 * same in both themes.
 */
package com.branetor.mobile.fuelreceipts.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.branetor.mobile.compose_common.theme.AppColors
import com.branetor.mobile.compose_common.theme.blue_62b1f3
import com.branetor.mobile.compose_common.theme.blue_EAF6FF
import com.branetor.mobile.compose_common.theme.brightblue100
import com.branetor.mobile.compose_common.theme.brightblue50
import com.branetor.mobile.compose_common.theme.gray180
import com.branetor.mobile.compose_common.theme.transparent
import com.branetor.mobile.compose_common.theme.white

/**
 * In dark theme this background is transparent, so whatever lies beneath shows through.
 */
val AppColors.colorTelematicBackground_blue @Composable get() = if (isSystemInDarkTheme()) transparent else blue_EAF6FF
val AppColors.colorTelematicBlueStroke @Composable get() = blue_62b1f3
val AppColors.colorPopupBackground @Composable get() = if (isSystemInDarkTheme()) gray180 else white
val AppColors.colorPopupButtonTextColor @Composable get() = if (isSystemInDarkTheme()) brightblue50 else brightblue100
