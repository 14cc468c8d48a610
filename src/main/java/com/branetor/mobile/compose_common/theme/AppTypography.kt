package com.branetor.mobile.compose_common.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each name ends in its font size in sp, and the prefix picks the weight: heavy is Bold, medium is
 * Medium, normal is Normal. extraHeavy does not map to one weight: it is Bold at 24, ExtraBold at
 * 18 and 16, and Black at 12. mediumOblique12 is medium12 with an italic style. The Font Awesome
 * styles set no fontSize, so their size comes from whatever style they are merged with. The three
 * Pro styles differ only in weight: Light, Normal and Black. fontAwesomeBrand sets nothing but its
 * family. headline4Bold is the bold 20 sp heading style. Every property has a default, so AppTypography() gives the full set, and copy() can
 * replace one style while keeping the rest.
 */
data class AppTypography(
    val extraHeavy24: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = avenirltstdFamily
    ),
    val heavy23: TextStyle = TextStyle(
        fontSize = 23.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = avenirltstdFamily
    ),
    val heavy19: TextStyle = TextStyle(
        fontSize = 19.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = avenirltstdFamily
    ),
    val heavy20: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = avenirltstdFamily
    ),

    val medium20: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = avenirltstdFamily
    ),

    val extraHeavy18: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = avenirltstdFamily
    ),
    val heavy18: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = avenirltstdFamily
    ),
    val medium18: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = avenirltstdFamily
    ),
    val extraHeavy16: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = avenirltstdFamily
    ),
    val heavy16: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = avenirltstdFamily
    ),
    val medium16: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = avenirltstdFamily
    ),
    val normal16: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = avenirltstdFamily
    ),
    val heavy15: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = avenirltstdFamily
    ),
    val medium15: TextStyle = TextStyle(
        fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = avenirltstdFamily
    ),
    val heavy14: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = avenirltstdFamily
    ),
    val medium14: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = avenirltstdFamily
    ),
    val heavy13: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = avenirltstdFamily
    ),
    val medium13: TextStyle = TextStyle(
        fontSize = 13.sp, fontWeight = FontWeight.Medium, fontFamily = avenirltstdFamily
    ),
    val extraHeavy12: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Black,
        fontFamily = avenirltstdFamily
    ),
    val heavy12: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = avenirltstdFamily
    ),
    val medium12: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = avenirltstdFamily
    ),
    val mediumOblique12: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Italic,
        fontFamily = avenirltstdFamily
    ),
    val normal12: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = avenirltstdFamily
    ),
    val headline4Bold: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = avenirltstdFamily
    ),
    // fontawesome
    val fontAwesomeProLight: TextStyle = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = fontAwesomePro
    ),
    val fontAwesomeProRegular: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = fontAwesomePro
    ),
    val fontAwesomeProSolid: TextStyle = TextStyle(
        fontWeight = FontWeight.Black,
        fontFamily = fontAwesomePro
    ),
    val fontAwesomeBrand: TextStyle = TextStyle(
        fontFamily = fontAwesomeBrands
    ),
)
