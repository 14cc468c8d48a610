/*
 * Divides sp sizes by the user's font scale so rendering cancels that scaling; the extensions just
 * forward to the plain functions.
 */
package com.branetor.eldmain.ui.composeTheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun getScaleLargeTextSize(fontSize: TextUnit): TextUnit = (fontSize.value / LocalDensity.current.fontScale).sp

@Composable
@JvmName("scaleLargeTextSizeOf")
fun TextUnit.getScaleLargeTextSize(): TextUnit = getScaleLargeTextSize(this)

/**
 * Adds 1.5 after dividing: at font scale 2.0, 20.sp becomes 11.5.sp.
 */
@Composable
fun getScalesSmallTextSize(fontSize: TextUnit): TextUnit = (fontSize.value / LocalDensity.current.fontScale + 1.5).sp

@Composable
@JvmName("scalesSmallTextSizeOf")
fun TextUnit.getScalesSmallTextSize(): TextUnit = getScalesSmallTextSize(this)
