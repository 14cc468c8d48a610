/*
 * Lets composables read the current theme colors, typography and dimensions by returning whatever
 * the LocalColors, LocalTypography and LocalDimensions composition locals currently hold.
 */
package com.branetor.mobile.compose_common.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object AppTheme {

    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val dimensions: AppDimensions
        @Composable
        @ReadOnlyComposable
        get() = LocalDimensions.current
}
