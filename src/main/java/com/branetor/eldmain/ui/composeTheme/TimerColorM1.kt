/*
 * Holds a private colour palette, a light and a dark Material Colors set, and composable helpers
 * for extra colour roles such as complete, inverse primary, tertiary and containers. colorScheme
 * and getColorScheme choose one of the two sets from the system dark-mode setting. Each helper
 * returns a fixed pair of palette colours, picked the same way, and ignores any Colors it is
 * passed or extends. All of them must be called from composition.
 */
package com.branetor.eldmain.ui.composeTheme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val Blue10 = Color(0xFF00165C)
private val Blue07 = Color(0xFF0073CF)
private val Blue05 = Color(0xFF5FB3F5)
private val Orange01 = Color(0xFFD14900)
private val Orange02 = Color(0xFFF59006)
private val Orange03 = Color(0xFFFFF9F2)
private val Green01 = Color(0xFF6BCB76)
private val Green02 = Color(0xFF068A15)
private val Red01 = Color(0xFFD0021B)
private val Red02 = Color(0xFFF1495D)
private val Red03 = Color(0xFFFFF2F3)
private val Grey5 = Color(0xFF171718)
private val Grey20 = Color(0xFF717274)
private val Grey50 = Color(0xFFB3B6B8)
private val Grey55 = Color(0xFFE8ECEF)
private val Grey60 = Color(0xFFEDF1F4)
private val Grey70 = Color(0xFFF8F8F8)
private val Grey80 = Color(0xFF464747)
private val Grey180 = Color(0xFF2F2F30)
private val White = Color(0xFFFFFFFF)

/**
 * getColorScheme chooses this set whenever the system is not in dark mode.
 */
val lightColors = Colors(
        primary = Blue10,
        onPrimary = Blue10,
        primaryVariant = Blue10,
        secondary = Grey50,
        secondaryVariant = Blue10,
        background = Blue10,
        surface = Grey60,
        onSecondary = Blue10,
        onBackground = Blue10,
        error = Red01,
        onSurface = Grey80,
        onError = Blue10,
        isLight = true
)

val darkColors = Colors(
        primary = Grey55,
        onPrimary = Blue10,
        primaryVariant = Blue10,
        secondary = Grey20,
        secondaryVariant = Blue10,
        background = Blue10,
        surface = Grey5,
        onSecondary = Blue10,
        onBackground = Blue10,
        error = Red02,
        onSurface = Grey50,
        onError = Blue10,
        isLight = false
)

/**
 * Reading isSystemInDarkTheme makes callers recompose with the other set when the system setting
 * changes.
 */
@Composable
fun getColorScheme(): Colors = if (isSystemInDarkTheme()) darkColors else lightColors

/**
 * JvmName gives the getter the Java name colorScheme, because the default getColorScheme would
 * clash on the JVM with the function above.
 */
val colorScheme: Colors
    @Composable
    @JvmName("colorScheme")
    get() = getColorScheme()

/**
 * The Colors argument is never read; the result depends only on system dark mode.
 */
@Composable
fun getComplete(colors: Colors): Color = if (isSystemInDarkTheme()) Green01 else Green02

@Composable
fun getInversePrimary(colors: Colors): Color = if (isSystemInDarkTheme()) Orange02 else Orange01

@Composable
fun getInversePrimaryBackGround(colors: Colors): Color = if (isSystemInDarkTheme()) Grey5 else Orange03

@Composable
fun getInverseErrorBackGround(colors: Colors): Color = if (isSystemInDarkTheme()) Grey5 else Red03

@Composable
fun getTertiary(colors: Colors): Color = if (isSystemInDarkTheme()) Blue05 else Blue07

@Composable
fun getPrimaryContainer(colors: Colors): Color = if (isSystemInDarkTheme()) Grey180 else White

/**
 * This extension never reads its receiver, so the result depends only on dark mode.
 */
val Colors.onPrimaryContainer: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Grey55 else Blue10

@Composable
fun getSecondaryContainer(colors: Colors): Color = if (isSystemInDarkTheme()) Grey180 else Grey70

/**
 * Both branches give Grey20, so this returns the same colour in either mode.
 */
val Colors.onSecondaryContainer: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Grey20 else Grey20
