/*
 * Holds the theme palette as one mutable object. Each colour is Compose snapshot state with a
 * private setter, so only updateColorsFrom can change it, and composables that read a colour
 * recompose when it does. copy builds a new instance, lightColors and darkColors fill in the
 * palette constants, and LocalColors supplies the light palette by default.
 */
package com.branetor.mobile.compose_common.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The theme's base palette. Each value is snapshot state, so AppTheme can keep one instance and
 * refresh it in place with updateColorsFrom() when the palette changes; readers recompose.
 */
class AppColors(
    primary: Color,
    textPrimary: Color,
    textSecondary: Color,
    background: Color,
    error: Color,
    isLight: Boolean
) {
    /**
     * Each constructor argument only seeds its state holder; later reads go through that state.
     */
    var primary by mutableStateOf(primary)
        private set
    var textPrimary by mutableStateOf(textPrimary)
        private set
    var textSecondary by mutableStateOf(textSecondary)
        private set
    var background by mutableStateOf(background)
        private set
    var error by mutableStateOf(error)
        private set
    var isLight by mutableStateOf(isLight)
        private set

    /**
     * Returns a new AppColors with fresh state, so changing the copy leaves this instance
     * untouched.
     */
    fun copy(
        primary: Color = this.primary,
        textPrimary: Color = this.textPrimary,
        textSecondary: Color = this.textSecondary,
        background: Color = this.background,
        error: Color = this.error,
        isLight: Boolean = this.isLight
    ): AppColors = AppColors(primary, textPrimary, textSecondary, background, error, isLight)

    /**
     * Each field is set on its own, and state that receives an equal value does not trigger
     * recomposition, so only readers of colours that actually differ recompose.
     */
    fun updateColorsFrom(other: AppColors) {
        primary = other.primary
        textPrimary = other.textPrimary
        textSecondary = other.textSecondary
        background = other.background
        error = other.error
        isLight = other.isLight
    }
}

fun lightColors(
    primary: Color = colorLightPrimary,
    textPrimary: Color = colorLightTextPrimary,
    textSecondary: Color = colorLightTextSecondary,
    background: Color = colorLightBackground,
    error: Color = colorLightError
): AppColors = AppColors(primary, textPrimary, textSecondary, background, error, isLight = true)

fun darkColors(
    primary: Color = colorDarkPrimary,
    textPrimary: Color = colorDarkTextPrimary,
    textSecondary: Color = colorDarkTextSecondary,
    background: Color = colorDarkBackground,
    error: Color = colorDarkError
): AppColors = AppColors(primary, textPrimary, textSecondary, background, error, isLight = false)

/**
 * A static local recomposes everything below its provider when the provided object is replaced;
 * updating colours in place avoids that.
 */
val LocalColors = staticCompositionLocalOf { lightColors() }
