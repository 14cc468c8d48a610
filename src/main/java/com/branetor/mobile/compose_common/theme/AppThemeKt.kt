/*
 * Wraps content in a theme by picking dark or light colors, from the argument or the system
 * setting, and providing colors, dimensions and typography through composition locals.
 */
package com.branetor.mobile.compose_common.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) {
        darkColors()
    } else {
        lightColors()
    }

    // Keep one remembered instance and refresh its values when the palette changes
    val rememberedColors = remember { colors.copy() }.apply { updateColorsFrom(colors) }

    CompositionLocalProvider(
        LocalColors provides rememberedColors,
        LocalDimensions provides AppTheme.dimensions,
        LocalTypography provides AppTheme.typography
    ) {
        content()
    }
}
