package com.branetor.mobile.compose_common.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.branetor.mobile.compose_common.R

/** Avenir LT Std by weight: book (Normal), medium, heavy (Bold and ExtraBold), black. */
val avenirltstdFamily = FontFamily(
    Font(R.font.avenir_lt_std_book, FontWeight.Normal),
    Font(R.font.avenirltstd_medium, FontWeight.Medium),
    Font(R.font.avenirltstd_heavy, FontWeight.Bold),
    Font(R.font.avenirltstd_heavy, FontWeight.ExtraBold),
    Font(R.font.avenirltstd_black, FontWeight.Black)
)

/** Font Awesome icon font in the three weights AppTypography asks for. */
val fontAwesomePro = FontFamily(
    Font(R.font.fontawesome_webfont, FontWeight.Light),
    Font(R.font.fontawesome_webfont, FontWeight.Normal),
    Font(R.font.fontawesome_webfont, FontWeight.Black)
)

val fontAwesomeBrands = FontFamily(Font(R.font.fontawesome_webfont))

val LocalTypography = staticCompositionLocalOf { AppTypography() }
