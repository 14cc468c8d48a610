/*
 * Holds the app's color palette as top-level Compose Color constants and maps them to light and
 * dark theme colors through extension properties on AppColors. Each getter is @Composable because
 * it calls isSystemInDarkTheme(), so it can only be read during composition, and it picks one
 * palette tone for dark mode and another for light. The palette tones are internal to the module,
 * so code outside it reaches them only through these getters or the public light and dark
 * constants.
 */
package com.branetor.mobile.compose_common.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**UiKit Color**/
val colorLightPrimary = Color(0xff464747)
val colorLightTextPrimary = Color(0xff2F2F30)
val colorLightTextSecondary = Color(0xffFFFFFF)
val colorLightBackground  = Color(0xffFFFFFF)
val colorLightError  = Color(0xffd62222)
 val colorDarkPrimary = Color(0xff001145)
 val colorDarkTextPrimary = Color(0xffedf1f4)
 val colorDarkTextSecondary = Color(0xff2F2F30)
 val colorDarkBackground  = Color(0xff171718)
 val colorDarkError  = Color(0xffd62222)


/**UiKit Colors**/
internal val white = Color.White
internal val black = Color.Black
internal val transparent = Color.Transparent
internal val gray40 = Color(0xfff4f4f4)
internal val gray50 = Color(0xffe8ecef)
internal val gray80 = Color(0xffd4d7d9)
internal val gray110 = Color(0xffb3b6b8)
internal val gray130 = Color(0xff959899)
internal val gray170 = Color(0xff464747)
internal val gray180 = Color(0xff2F2F30)
internal val gray190 = Color(0xff171718)
internal val gray_pale = Color(0xffedf0f2)
/**
 * The 0X prefix is the same as 0x, so this is opaque 0xF7F7F7.
 */
internal val gray_F7F7F7 = Color(0XFFF7F7F7)
internal val gray_8997a3 = Color(0xff8997a3)
internal val gray_d8d8d8 = Color(0xffD8D8D8)
internal val gray_edf1f4 = Color(0xffedf1f4)
internal val gray_404a52 = Color(0xff404a52)
internal val gray_707070 = Color(0xff707070)
internal val gray_717274 = Color(0xff717274)
/**
 * Declared var, so unlike the other tones it can be reassigned at runtime, and later reads see the
 * new value.
 */
internal var gray_738594 = Color(0xff738594)
internal val reflexblue170 = Color(0xff001146)
internal val reflexblue130 = Color(0xff002496)
internal val reflexblue100 = Color(0xff113bc2)
internal val brightblue100 = Color(0xff0073cf)
internal val brightblue50 = Color(0xff5fb3f5)
internal val blue_2d73cf = Color(0xff2d73cf)
internal val blue_3197EA = Color(0xff3197EA)
internal val blue_62b1f3 = Color(0xff62b1f3)
internal val blue_7AC1F9 = Color(0xff7AC1F9)
internal val blue_EAF6FF = Color(0xffEAF6FF)
internal val red60 = Color(0xffF1495D)
internal val red100 = Color(0xffD0021B)
internal val green_E2F2EB = Color(0xffE2F2EB)
internal val green_6bcb76 = Color(0xff6bcb76)
internal val green_068A15 = Color(0xff068A15)
internal val black_252b30 = Color(0xff252b30)




/**
 * Example: in dark mode this resolves to gray190 (0xff171718), the same value as
 * colorDarkBackground; in light mode it is plain white.
 */
val AppColors.fragmentBackground: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray190 else white

val AppColors.colorTextTitle2: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray50 else gray190

val AppColors.colorTextSubTitle: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray80 else gray170

/**
 * Dark mode uses pure black here, while colorDivider1 and colorDivider2 use gray180; all three
 * share gray_pale in light mode.
 */
val AppColors.colorDivider: Color
    @Composable
    get() = if (isSystemInDarkTheme()) black else gray_pale

val AppColors.colorDivider1: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray180 else gray_pale

val AppColors.colorDivider2: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray180 else gray_pale

val AppColors.colorDividerBackground: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray180 else gray40

val AppColors.colorSubText: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray110 else gray170

val AppColors.colorHeaderText: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray50 else gray180

val AppColors.colorHeaderSubText: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray110 else gray130


val AppColors.colorListBody: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray190 else white


val AppColors.largeBackground: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray190 else gray_F7F7F7

val AppColors.largeText: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray40 else black

val AppColors.colorTextSubTitle1: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray110 else gray_8997a3

val AppColors.colorTextSubTitle2: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray40 else gray_8997a3

val AppColors.colorTextInfoValue: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray40 else black_252b30

val AppColors.colorTextFieldText: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray50 else black_252b30

val AppColors.colorTextLink: Color
    @Composable
    get() = if (isSystemInDarkTheme()) brightblue50 else reflexblue100

val AppColors.colorErrorTextField: Color
    @Composable
    get() = if (isSystemInDarkTheme()) red60 else red100

val AppColors.colorTextTitle: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray_edf1f4 else gray_404a52

val AppColors.topBarText: Color
    /**
     * Both branches yield colorLightTextSecondary, so the result is 0xffFFFFFF in either mode.
     */
    @Composable
    get() = if (isSystemInDarkTheme()) colorLightTextSecondary else colorLightTextSecondary
val AppColors.colorTopSpinner: Color
    @Composable
    get() = blue_7AC1F9

val AppColors.colorBottomSpinner: Color
    @Composable
    get() = blue_3197EA

val AppColors.colorButtonPrimary: Color
    @Composable
    get() = if (isSystemInDarkTheme()) brightblue100 else reflexblue130

/**
 * Dark mode reuses the public colorLightPrimary (0xff464747, equal to gray170); light mode uses
 * the deep reflexblue170.
 */
val AppColors.topBarColor: Color
    @Composable
    get() = if (isSystemInDarkTheme()) colorLightPrimary else reflexblue170

val AppColors.colorTextSubTitle3: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray50 else gray_404a52

val AppColors.colorSubTitleText2: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray50 else gray_717274

val AppColors.colorTextDescription: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray50 else gray170

/**
 * This getter and colorButtonPrimaryDisabled swap gray80 and gray170 between modes, so disabled
 * text and its background stay in contrast: in light mode the text is gray170 on gray80.
 */
val AppColors.colorButtonPrimaryTextDisabled: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray80 else gray170

val AppColors.colorButtonTextPrimary: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray_edf1f4 else white

val AppColors.colorButtonPrimaryDisabled: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray170 else gray80

/**
 * Placeholders use gray130 in dark mode and the lighter gray110 in light mode.
 */
val AppColors.colorTextPlaceholder: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray130 else gray110

/**
 * The two grays differ only slightly (0x717274 against 0x707070), so the checkbox border looks
 * almost the same in both modes.
 */
val AppColors.colorCheckboxBorderColor: Color
    @Composable
    get() = if (isSystemInDarkTheme()) gray_717274 else gray_707070
