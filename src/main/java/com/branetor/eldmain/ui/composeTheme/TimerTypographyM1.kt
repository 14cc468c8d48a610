/*
 * Supplies the Compose text styles for the timer UI, all built on the avenirltstd font resources.
 * The three fixed styles are vals, created once when the object is first accessed. Each WithScale
 * function builds a new TextStyle on every call and, being @Composable, can only be called during
 * composition. It runs its base size through getScalesSmallTextSize and uses that result for both
 * font size and line height, so the two stay equal.
 */
package com.branetor.eldmain.ui.composeTheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.branetor.eldmain.R

object TimerTypographyM1 {
    /**
     * The 18.sp line height is half the 36.sp font size, giving lines tighter than the glyph
     * height; bodyMedium keeps a similar ratio (11.sp to 20.sp).
     */
    val bodyLarge: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontFamily = FontFamily(Font(R.font.avenirltstd_black)),
        lineHeight = 18.sp
    )
    val bodyMedium: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.avenirltstd_black)),
        lineHeight = 11.sp
    )
    /**
     * Unlike the two larger styles, line height equals font size here. This matches
     * bodySmallWithScale without the scaling.
     */
    val bodySmall: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.avenirltstd_medium)),
        lineHeight = 12.sp
    )

    @Composable
    fun bodySmallWithScale(): TextStyle {
        return TextStyle(
            fontSize = 12.sp.getScalesSmallTextSize(),
            fontFamily = FontFamily(Font(R.font.avenirltstd_medium)),
            lineHeight = 12.sp.getScalesSmallTextSize()
        )
    }

    /**
     * Uses the same 12.sp base as bodySmallWithScale, with only the font weight changed: heavy
     * here, black in bodyBoldWithScale.
     */
    @Composable
    fun bodySmall2WithScale(): TextStyle {
        return TextStyle(
            fontSize = 12.sp.getScalesSmallTextSize(),
            fontFamily = FontFamily(Font(R.font.avenirltstd_heavy)),
            lineHeight = 12.sp.getScalesSmallTextSize()
        )
    }

    @Composable
    fun bodyBoldWithScale(): TextStyle {
        return TextStyle(
            fontSize = 12.sp.getScalesSmallTextSize(),
            fontFamily = FontFamily(Font(R.font.avenirltstd_black)),
            lineHeight = 12.sp.getScalesSmallTextSize()
        )
    }

    /**
     * The 14.sp styles pair medium and heavy weights in the same way the 12.sp ones do.
     */
    @Composable
    fun labelSmallWithScale(): TextStyle {
        return TextStyle(
            fontSize = 14.sp.getScalesSmallTextSize(),
            fontFamily = FontFamily(Font(R.font.avenirltstd_medium)),
            lineHeight = 14.sp.getScalesSmallTextSize()
        )
    }

    @Composable
    fun displaySmallWithScale(): TextStyle {
        return TextStyle(
            fontSize = 14.sp.getScalesSmallTextSize(),
            fontFamily = FontFamily(Font(R.font.avenirltstd_heavy)),
            lineHeight = 14.sp.getScalesSmallTextSize()
        )
    }

}
