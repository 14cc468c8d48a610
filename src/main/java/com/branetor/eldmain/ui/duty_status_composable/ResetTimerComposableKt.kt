/*
 * Renders the reset-timer area of a duty status view by turning two RxJava timer states into one
 * of several text layouts. ResetTimerComposable subscribes to the reset state's hours, minutes,
 * seconds, visibility, new-day flag and condition, and to the main timer's condition. It then
 * walks an ordered if/else chain that calls exactly one of the helper composables below. Every
 * helper draws a full-size, vertically centered, start-aligned Column and builds an accessibility
 * description from the lbl string, the caller's title and the reset string. Because it is an
 * if/else chain, the earlier branch wins when two conditions overlap.
 */
package com.branetor.eldmain.ui.duty_status_composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.branetor.eldmain.R
import com.branetor.eldmain.ui.composeTheme.TimerTypographyM1
import com.branetor.eldmain.ui.composeTheme.getColorScheme
import com.branetor.eldmain.ui.composeTheme.getComplete
import com.branetor.eldmain.ui.composeTheme.getScaleLargeTextSize
import com.branetor.eldmain.ui.composeTheme.getScalesSmallTextSize
import com.branetor.eldmain.ui.composeTheme.getTertiary
import com.branetor.eldmain.ui.duty_status_composable.state.INACTIVE_CONDITIONS
import com.branetor.eldmain.ui.duty_status_composable.state.ResetTimerCompleteOnCountdownState
import com.branetor.eldmain.ui.duty_status_composable.state.TimerCondition
import com.branetor.eldmain.ui.duty_status_composable.state.TimerExpireOnCountdownState

/**
 * ResetTimerComposable
 *
 * Composable function that displays a reset timer.
 * @param resetState ResetTimerCompleteOnCountdownState
 * @param mainTimerState TimerExpireOnCountdownState
 * @param contentDescriptionTitle String
 * @param modifier Modifier
 */
@Composable
fun ResetTimerComposable(resetState: ResetTimerCompleteOnCountdownState,
                         mainTimerState: TimerExpireOnCountdownState,
                         contentDescriptionTitle: String,
                         modifier: Modifier) {

    // subscribeAsState recomposes on each emission. Until the first value arrives, hours, minutes
    // and seconds hold the double_dash resource, so the time layouts show that placeholder in
    // place of numbers.
    val hours by resetState.hours().subscribeAsState(stringResource(R.string.double_dash))
    val minutes by resetState.minutes().subscribeAsState(stringResource(R.string.double_dash))
    val seconds by resetState.seconds().subscribeAsState(stringResource(R.string.double_dash))
    // Both flags start as true before their first emission, so the hours layout can be chosen and
    // the new-day line can appear before real data arrives.
    val isVisible by resetState.isVisible.subscribeAsState(true)
    val isNewDayRequired by resetState.isNewDayRequired.subscribeAsState(true)
    // Both conditions start as INACTIVE until their streams emit, so the first composition picks
    // its branch from those starting values.
    val resetCondition by resetState.timerCondition().subscribeAsState(TimerCondition.INACTIVE)
    val mainCondition by mainTimerState.timerCondition().subscribeAsState(TimerCondition.INACTIVE)
    // Used both for equality checks and as the color source in the branch where both timers are
    // inactive.
    val inactiveCondition = TimerCondition.INACTIVE


    // All-> If the main timer (1st timer) is Active_Expiring and the second timer (reset) is inactive or Inactive less than an hour
    if (TimerCondition.ACTIVE_EXPIRING == mainCondition && (inactiveCondition == resetCondition || TimerCondition.INACTIVE_LESS_THAN_ONE_HOUR == resetCondition)) {
        // Checked first, so an expiring main timer wins over every reset state it is paired with
        // here. The label takes ACTIVE_EXPIRING's primary color through mainCondition.
        OffDutyTimeExpiringComposable(timerCondition = mainCondition, contentDescriptionTitle, modifier = modifier)
    }
    // All-> If the main timer (1st timer) is Active (or Active_Less_Than_One_hour) and the second timer (reset) is inactive, expired or complete
    else if ((TimerCondition.ACTIVE == mainCondition || TimerCondition.ACTIVE_LESS_THAN_ONE_HOUR == mainCondition) && (INACTIVE_CONDITIONS.contains(resetCondition) || TimerCondition.COMPLETE == resetCondition)) {
        // The color is fixed to ACTIVE's primary color, so ACTIVE and ACTIVE_LESS_THAN_ONE_HOUR
        // main timers look the same in this branch.
        OffDutyTimeRemainingComposable(contentDescriptionTitle, TimerCondition.ACTIVE.primaryColor, modifier = modifier)  //Time Remaining
    }
    // All-> If the main timer (1st timer) is in inactive states and second timer(reset) is also inactive.
    else if (INACTIVE_CONDITIONS.contains(mainCondition) && INACTIVE_CONDITIONS.contains(resetCondition)) {
            // Both timers inactive: the label takes the INACTIVE primary color held in inactiveCondition.
            OffDutyTimeRemainingComposable(contentDescriptionTitle, inactiveCondition.primaryColor, modifier = modifier) //Time Remaining
    }
    // All -> If the main timer (1st timer) is in inactive states and second (reset) timer is in complete state
    else if (INACTIVE_CONDITIONS.contains(mainCondition) && TimerCondition.COMPLETE == resetCondition) {
        // Shows hours and minutes in the tertiary color with the reset_time caption. Seconds are
        // not used in this layout.
        OffDutyTimer(
            stringResource(R.string.reset_time), hours, minutes, color =
            getTertiary(getColorScheme()), isNewDayRequired, contentDescriptionTitle
            ,modifier
        )
    }
    // All-> If the main timer expires and the second(reset) is inactive, or second(reset) timer is complete
    else if (TimerCondition.EXPIRED == mainCondition && (INACTIVE_CONDITIONS.contains(resetCondition) || TimerCondition.COMPLETE == resetCondition)) {
        // Shows the reset_required text in the theme's error color. Only the main expired state
        // paired with an inactive or complete reset timer reaches this branch.
        OffDutyResetRequiredComposable(contentDescriptionTitle,modifier = modifier)
    }
    // All-> If the main timer is complete
    else if (TimerCondition.COMPLETE == mainCondition) {
        // Reached only when no earlier branch matched. It ignores the reset timer's condition and
        // shows the reset_complete text.
        OffDutyTimeCompleteComposable(stringResource(R.string.reset_complete), contentDescriptionTitle,modifier = modifier)
    }
    // Reset timer active with less than one hour left
    else if (TimerCondition.ACTIVE_LESS_THAN_ONE_HOUR == resetCondition) {
        // The reset timer's own under-an-hour states are checked only after every main-timer
        // pairing above fails. Both show minutes:seconds: the active state uses the tertiary color
        // and the inactive state uses the secondary color.
        OffDutyTimeMinutesAndSeconds(minutes, seconds, color = getTertiary(getColorScheme()), isNewDayRequired, contentDescriptionTitle,modifier = modifier)
    } else if (TimerCondition.INACTIVE_LESS_THAN_ONE_HOUR == resetCondition) {
        // An INACTIVE_LESS_THAN_ONE_HOUR reset paired with an ACTIVE_EXPIRING main timer never
        // gets here, because the first branch takes it.
        OffDutyTimeMinutesAndSeconds(minutes, seconds, color = getColorScheme().secondary, isNewDayRequired, contentDescriptionTitle ,modifier = modifier)
    }
    // All-> If the reset timer is visible
    else if (isVisible) {
        // Fallback while the reset state reports visible. It shows the same hours-and-minutes
        // layout as the complete-reset branch.
        OffDutyTimer(stringResource(R.string.reset_time), hours, minutes, color = getTertiary(getColorScheme()), isNewDayRequired, contentDescriptionTitle , modifier = modifier)
    }
    // All-> Otherwise show the time remaining in the reset timer's color
    else {
        // Final fallback: the time_remaining label, colored by whatever the reset condition's
        // primary color is.
        OffDutyTimeRemainingComposable(contentDescriptionTitle, resetCondition.primaryColor, modifier = modifier)
    }
}


/**
 * Single label in the error color, using the black font weight at scaled sizes of 12sp text on
 * 14sp line height.
 */
@Composable
private fun OffDutyResetRequiredComposable(contentDescriptionTitle: String,modifier: Modifier) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val reset = stringResource(id = R.string.reset)
    val label = stringResource(R.string.lbl)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 10.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.reset_required),
            color = getColorScheme().error,
            fontSize = getScalesSmallTextSize(12.sp),
            fontFamily = FontFamily(Font(R.font.avenirltstd_black)),
            lineHeight = getScalesSmallTextSize(14.sp),
            modifier = Modifier.semantics {
                // The three parts are joined with no separator, so any spacing must come from the
                // string resources or the caller's title.
                contentDescription = "$label$contentDescriptionTitle$reset"
            })
    }
}

/**
 * Display Complete String
 *
 * Composable function that displays the reset complete text.
 * @param text String to be rendered on UI
 * @param contentDescriptionTitle String
 * @param modifier Modifier
 */
@Composable
fun OffDutyTimeCompleteComposable(text: String, contentDescriptionTitle: String, modifier: Modifier) {
    // The text comes from the caller, and ResetTimerComposable passes reset_complete. The layout
    // matches the reset-required label except for the complete color from the theme.
    val reset = stringResource(id = R.string.reset)
    val label = stringResource(R.string.lbl)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 10.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            color = getComplete(getColorScheme()),
            fontSize = getScalesSmallTextSize(12.sp),
            fontFamily = FontFamily(Font(R.font.avenirltstd_black)),
            lineHeight = getScalesSmallTextSize(14.sp),
            modifier = Modifier.semantics {
                contentDescription = "$label$contentDescriptionTitle$reset"
            })
    }
}

/**
 * Shows the timer_expiring text in the passed condition's primary color, with the same sizing and
 * font as the other single-label helpers.
 */
@Composable
private fun OffDutyTimeExpiringComposable(timerCondition: TimerCondition, contentDescriptionTitle: String, modifier: Modifier) {
    val reset = stringResource(id = R.string.reset)
    val label = stringResource(R.string.lbl)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 10.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.timer_expiring),
            color = timerCondition.primaryColor,
            fontSize = getScalesSmallTextSize(12.sp),
            fontFamily = FontFamily(Font(R.font.avenirltstd_black)),
            lineHeight = getScalesSmallTextSize(14.sp),
            modifier = Modifier.semantics {
                contentDescription = "$label$contentDescriptionTitle$reset"
            })
    }
}


/**
 * Displays time in Minutes and Seconds.
 *
 * @param minutes
 * @param seconds
 * @param color
 * @param isNewDayRequired
 * @param contentDescriptionTitle
 * @param modifier
 */
@Composable
fun OffDutyTimeMinutesAndSeconds(minutes: String, seconds: String, color: Color, isNewDayRequired: Boolean, contentDescriptionTitle: String, modifier: Modifier) {
    // Stacks up to three lines: the reset_time caption, a large minutes:seconds value and an
    // optional new-day line. All three use the same color, and the column uses 12dp horizontal
    // padding where the other helpers use 10dp.
    val reset = stringResource(R.string.reset)
    val label = stringResource(R.string.lbl)
    val plusNewDay = stringResource(R.string.plus_new_day)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal =  12.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption is always reset_time and cannot be changed by the caller, unlike
        // OffDutyTimer's title.
        Text(
            text = stringResource(id = R.string.reset_time),
            style = TimerTypographyM1.bodySmallWithScale(),
            color = color,
        )

        // Minutes and seconds share one span at the scaled large body size. For example, "12" and
        // "05" render as "12:05".
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = color,
                        fontSize = getScaleLargeTextSize(TimerTypographyM1.bodyMedium.fontSize),
                        fontFamily = TimerTypographyM1.bodyMedium.fontFamily
                    )
                ) {
                    append(minutes)
                    append(":")
                    append(seconds)
                }
            }, modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // The description does not include the time values, so screen readers hear the
                    // same text whatever the countdown shows.
                    contentDescription = "$label$contentDescriptionTitle$reset"
                })


        // Shown only when isNewDayRequired is true. Its description adds the plus_new_day string
        // after the usual three parts.
        if (isNewDayRequired)
            Text(
                text = stringResource(id = R.string.new_day),
                style = TimerTypographyM1.bodySmallWithScale(),
                color = color,
                modifier = Modifier
                    .padding(bottom = 5.dp)
                    .semantics {
                        contentDescription = "$label$contentDescriptionTitle$reset$plusNewDay"
                    })
    }
}

/**
 * The same layout as the other single-label helpers, but with the medium font weight and a color
 * picked by the caller.
 */
@Composable
private fun OffDutyTimeRemainingComposable(contentDescriptionTitle: String, color: Color,modifier: Modifier) {
    val reset = stringResource(id = R.string.reset)
    val label = stringResource(R.string.lbl)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 10.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.time_remaining),
            color = color,
            fontSize = getScalesSmallTextSize(12.sp),
            fontFamily = FontFamily(Font(R.font.avenirltstd_medium)),
            lineHeight = getScalesSmallTextSize(14.sp),
            modifier = Modifier.semantics {
                contentDescription = "$label$contentDescriptionTitle$reset"
            })
    }
}

/**
 * Composable function that  renders reset timer.
 * @param title
 * @param hours
 * @param minutes
 * @param color
 * @param isNewDayRequired
 * @param contentDescriptionTitle
 * @param modifier
 */
@Composable
private fun OffDutyTimer(title: String, hours: String, minutes: String, color: Color, isNewDayRequired: Boolean, contentDescriptionTitle: String,modifier: Modifier) {
    // Stacks the caller's title, an hours-and-minutes value and an optional new-day line, all in
    // one color.
    val reset = stringResource(R.string.reset)
    val label = stringResource(R.string.lbl)
    val plusNewDay = stringResource(R.string.plus_new_day)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 10.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = TimerTypographyM1.bodySmallWithScale(),
            color = color,
        )

        // Alternates large number spans with small unit spans. For example, hours "10" and minutes
        // "30" render as "10H 30M", with only the H and M letters at the smaller scaled size.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = color,
                        fontSize = getScaleLargeTextSize(TimerTypographyM1.bodyMedium.fontSize),
                        fontFamily = TimerTypographyM1.bodyMedium.fontFamily
                    )
                ) {
                    // The number uses the scaled large body size. The unit span after it uses the
                    // scaled small size, and this pattern repeats for minutes.
                    append(hours)
                }
                withStyle(
                    style = SpanStyle(
                        color = color,
                        fontSize = getScalesSmallTextSize(TimerTypographyM1.bodySmall.fontSize),
                        fontFamily = TimerTypographyM1.bodySmall.fontFamily
                    )
                ) {
                    append("H ")
                }

                withStyle(
                    style = SpanStyle(
                        color = color,
                        fontSize = getScaleLargeTextSize(TimerTypographyM1.bodyMedium.fontSize),
                        fontFamily = TimerTypographyM1.bodyMedium.fontFamily
                    )
                ) {
                    append(minutes)
                }

                withStyle(
                    style = SpanStyle(
                        color = color,
                        fontSize =getScalesSmallTextSize(TimerTypographyM1.bodySmall.fontSize),
                        fontFamily = TimerTypographyM1.bodySmall.fontFamily
                    )
                ) {
                    append("M")
                }
            }, modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // As in the minutes-and-seconds layout, the time values are left out of the
                    // spoken description.
                    contentDescription = "$label$contentDescriptionTitle$reset"
                })


        // Adds the same new-day line as OffDutyTimeMinutesAndSeconds, with plus_new_day appended
        // to its description, when isNewDayRequired is true.
        if (isNewDayRequired)
            Text(
                text = stringResource(id = R.string.new_day),
                style = TimerTypographyM1.bodySmallWithScale(),
                color = color,
                modifier = Modifier
                    .padding(bottom = 5.dp)
                    .semantics {
                        contentDescription = "$label$contentDescriptionTitle$reset$plusNewDay"
                    })
    }


}
