/*
 * Draws the daily off-duty reset timer, picking one of three views: a completed main timer, a
 * completed reset timer, or a running minutes:seconds readout. DailyOffDutyResetTimer turns the Rx
 * streams of two TimerCompleteOnCountDownState objects into Compose state with subscribeAsState,
 * so each emission recomposes it and picks the branch again. A COMPLETE main timer takes priority
 * over anything the reset timer reports. Both private composables build the same column: a
 * min_required label above a row holding the time text and a check image, whose description joins
 * the caller's title with the reset string.
 */
package com.branetor.eldmain.ui.duty_status_composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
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
import com.branetor.eldmain.ui.composeTheme.getColorScheme
import com.branetor.eldmain.ui.composeTheme.getComplete
import com.branetor.eldmain.ui.composeTheme.getScaleLargeTextSize
import com.branetor.eldmain.ui.composeTheme.getScalesSmallTextSize
import com.branetor.eldmain.ui.composeTheme.TimerTypographyM1
import com.branetor.eldmain.ui.duty_status_composable.state.TimerCompleteOnCountDownState
import com.branetor.eldmain.ui.duty_status_composable.state.TimerCondition

@Composable
fun DailyOffDutyResetTimer(
    resetState: TimerCompleteOnCountDownState,
    mainTimerState: TimerCompleteOnCountDownState,
    contentDescriptionTitle: String,
    modifier: Modifier,
) {

    // Until the streams first emit, both parts read "--", so the readout shows "--:--".
    val minutesDaily = resetState.minutes().subscribeAsState("--")
    val secondsDaily = resetState.seconds().subscribeAsState("--")
    // INACTIVE is the starting value, so before the first emission the secondary-colored readout
    // is drawn.
    val activeInactiveTimeReset = resetState.timerCondition().subscribeAsState(TimerCondition.INACTIVE)
    val mainTimerCondition = mainTimerState.timerCondition().subscribeAsState(TimerCondition.INACTIVE)

    // Branch order sets priority, and `when` has no else, so a condition outside the listed values
    // adds no content.
    when {
        // The main timer's completion wins, even while the reset timer is still active or
        // inactive.
        TimerCondition.COMPLETE == mainTimerCondition.value -> {
            OffDutyTimeCompleteComposable(
                stringResource(id = R.string.time_complete),
                contentDescriptionTitle = contentDescriptionTitle,
                modifier
            )
        }

        // Reached only when the main timer is not COMPLETE, so the fixed 00:00 reset view shows
        // just while the main timer is running or idle.
        TimerCondition.COMPLETE == activeInactiveTimeReset.value -> {
            OffDutyChunkTimerCompleteComposable(contentDescriptionTitle, modifier)
        }

        (activeInactiveTimeReset.value === TimerCondition.INACTIVE || activeInactiveTimeReset.value === TimerCondition.INACTIVE_LESS_THAN_ONE_HOUR)   -> {

            // The inactive states, including the under-one-hour variant, share one readout in the
            // secondary color. The only difference from the active branch is the color.
            OffDutyChunkMinutesAndSeconds(
                minutesDaily.value,
                secondsDaily.value,
                color = getColorScheme().secondary,
                contentDescriptionTitle,
                modifier
            )
        }

        (activeInactiveTimeReset.value === TimerCondition.ACTIVE || activeInactiveTimeReset.value === TimerCondition.ACTIVE_LESS_THAN_ONE_HOUR) -> {
            // The active states, including the under-one-hour variant, draw the same readout in
            // the primary color.
            OffDutyChunkMinutesAndSeconds(
                minutesDaily.value,
                secondsDaily.value,
                color = getColorScheme().primary,
                contentDescriptionTitle,
                modifier
            )
        }
    }
}

/**
 * Shows a fixed "00:00" with a green check. Text and icon use getComplete's color, not the
 * caller's.
 */
@Composable
private fun OffDutyChunkTimerCompleteComposable(
    contentDescriptionTitle: String,
    modifier: Modifier
) {
    val resetDescription = stringResource(R.string.reset)
    Column(
        modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 12.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The 90dp width makes the label wrap at the same width as the row below, so both line up.
        Text(
            modifier = Modifier
                .width(90.dp),
            text = stringResource(R.string.min_required),
            color = getComplete(getColorScheme()),
            fontSize = 12.sp.getScalesSmallTextSize(),
            fontFamily = FontFamily(Font(R.font.avenirltstd_medium)),
            lineHeight = 16.sp.getScalesSmallTextSize(),
        )
        // IntrinsicSize.Max gives the row the height of its tallest child, which the centered
        // check icon is aligned against.
        Row(
            modifier = Modifier
                .width(90.dp)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                modifier = Modifier.semantics {
                    // The title and the reset string are joined with no separator, so a title of
                    // "Daily " and a reset string of "Reset" read as "Daily Reset".
                    contentDescription = contentDescriptionTitle + resetDescription
                },
                text = "00:00",
                color = getComplete(getColorScheme()),
                fontSize = 20.sp.getScaleLargeTextSize(),
                fontFamily = FontFamily(Font(R.font.avenirltstd_black)),
                lineHeight = 11.sp.getScalesSmallTextSize(),
            )
            Image(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .height(15.dp)
                    .width(15.dp),
                painter = painterResource(id = R.drawable.green_check),
                contentDescription = "Check"
            )
        }


    }
}

/**
 * Live readout. The caller picks the color, which tints the label and the time alike; the icon
 * keeps its own gray drawable.
 */
@Composable
private fun OffDutyChunkMinutesAndSeconds(
    minutesDaily: String,
    secondsDaily: String,
    color: Color,
    contentDescriptionTitle: String,
    modifier: Modifier
) {
    val resetDescription = stringResource(R.string.reset)
    Column(
        modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 12.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.min_required),
            color = color,
            modifier = Modifier,
            style = TimerTypographyM1.bodySmallWithScale()
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // All three parts sit in one styled span, so minutes "07" and seconds "42" show as
            // "07:42" in one size and font.
            Text(
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = color,
                            fontSize = TimerTypographyM1.bodyMedium.fontSize.getScalesSmallTextSize(),
                            fontFamily = TimerTypographyM1.bodyMedium.fontFamily,
                        )
                    ) {

                        append(minutesDaily)
                        append(":")
                        append(secondsDaily)
                    }
                },
                modifier = Modifier.semantics {
                    // The joined description replaces the visible time for screen readers, so the
                    // digits themselves are not announced.
                    contentDescription = contentDescriptionTitle + resetDescription
                }
            )
            // The top padding of 6dp drops the top-aligned icon toward the middle of the larger
            // time text.
            Image(
                modifier = Modifier.padding(start = 5.dp, top = 6.dp),
                painter = painterResource(id = R.drawable.icon_check_gray),
                contentDescription = "Check"
            )
        }
    }
}
