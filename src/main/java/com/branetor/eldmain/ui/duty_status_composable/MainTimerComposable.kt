/*
 * Draws the main countdown for a duty-status timer and picks one of three layouts from the
 * TimerCondition: an expired notice, a minutes:seconds readout, or an hours/minutes readout. The
 * caller passes hours, minutes and seconds as ready-made strings, so no formatting or zero-padding
 * happens here. Each layout colours its text with timerCondition.primaryColor. It also gives
 * screen readers a description made of the lbl string followed by contentDescriptionTitle, which
 * replaces the visible digits.
 */
package com.branetor.eldmain.ui.duty_status_composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.branetor.eldmain.R
import com.branetor.eldmain.ui.composeTheme.TimerTypographyM1
import com.branetor.eldmain.ui.composeTheme.getScaleLargeTextSize
import com.branetor.eldmain.ui.composeTheme.getScalesSmallTextSize
import com.branetor.eldmain.ui.duty_status_composable.state.TimerCondition

/**
 * Chooses a layout from timerCondition. Only the hours/minutes layout reads hours, and only the
 * minutes:seconds layout reads seconds.
 */
@Composable
fun MainTimerComposable(hours: String, minutes: String, seconds: String, timerCondition: TimerCondition, contentDescriptionTitle: String, modifier: Modifier) {
    Column(modifier = modifier.fillMaxHeight(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
        // EXPIRED is tested first. Any condition not named in the next branch falls through to the
        // hours/minutes layout.
        if (timerCondition == TimerCondition.EXPIRED) {
            MainTimerExpired(timerCondition, contentDescriptionTitle)
        } else if (timerCondition== TimerCondition.ACTIVE_LESS_THAN_ONE_HOUR ||timerCondition == TimerCondition.INACTIVE_LESS_THAN_ONE_HOUR
            || timerCondition == TimerCondition.ACTIVE_EXPIRING || timerCondition == TimerCondition.INACTIVE_EXPIRING) {
            // Less than an hour left: show minutes and seconds
            MainTimerMinutesSeconds(minutes, seconds, timerCondition, contentDescriptionTitle, modifier)
        } else {
            MainTimerHoursMinutes(hours, minutes, timerCondition, contentDescriptionTitle, modifier)
        }
    }
}

@Composable
private fun MainTimerExpired(timerCondition: TimerCondition, contentDescriptionTitle: String) {
    // The heading and title are joined with no separator, so any spacing must come from the
    // strings themselves.
    val heading = stringResource(id = R.string.lbl)
    val expiredTimer = stringResource(id = R.string.timer_expired)
    Text(text = expiredTimer, modifier = Modifier
        .padding(start = 12.dp)
        .semantics(mergeDescendants = false) {
            contentDescription = heading + contentDescriptionTitle
        }, color = timerCondition.primaryColor, fontWeight = FontWeight.Bold, style = TimerTypographyM1.bodyBoldWithScale())

    // This second line has no semantics modifier, so a screen reader reads out its own text.
    val violationTimer = stringResource(id = R.string.driving_violation)
    Text(text = violationTimer, modifier = Modifier
        .padding(start = 12.dp), color = timerCondition.primaryColor, style = TimerTypographyM1.bodySmall2WithScale())
}

@Composable
private fun MainTimerHoursMinutes(hours: String, minutes: String, timerCondition: TimerCondition, contentDescriptionTitle: String, modifier: Modifier) {
    val heading = stringResource(id = R.string.lbl)
    // Arrangement.End pushes the readout to the right edge of the full-width row, while the Column
    // around it stays start-aligned.
    Row(
        modifier = modifier.fillMaxHeight().fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Builds one string from four spans. The numbers use the scaled bodyLarge size and the
        // unit letters use the scaled bodySmall size. For example, hours "05" and minutes "30"
        // become a large "05", a small "H ", a large "30" and a small "M", which reads as 05H 30M.
        val timerName = buildAnnotatedString {
            withStyle(style = SpanStyle(color = timerCondition.primaryColor, fontSize = TimerTypographyM1.bodyLarge.fontSize.getScaleLargeTextSize(), fontFamily = TimerTypographyM1.bodyLarge.fontFamily)) {
                append(hours)
            }
            withStyle(style = SpanStyle(color = timerCondition.primaryColor, fontSize = TimerTypographyM1.bodySmall.fontSize.getScalesSmallTextSize(), fontFamily = TimerTypographyM1.bodySmall.fontFamily)) {
                append("H ")
            }
            withStyle(style = SpanStyle(color = timerCondition.primaryColor, fontSize = TimerTypographyM1.bodyLarge.fontSize.getScaleLargeTextSize(), fontFamily = TimerTypographyM1.bodyLarge.fontFamily)) {
                append(minutes)
            }
            withStyle(style = SpanStyle(color = timerCondition.primaryColor, fontSize = TimerTypographyM1.bodySmall.fontSize.getScalesSmallTextSize(), fontFamily = TimerTypographyM1.bodySmall.fontFamily)) {
                append("M")
            }
        }
        Text(text = timerName, modifier = Modifier.padding(start = 6.dp, end = 6.dp).semantics(mergeDescendants = false) {
            contentDescription = heading + contentDescriptionTitle
        })
    }
}

@Composable
private fun MainTimerMinutesSeconds(minutes: String, seconds: String, timerCondition: TimerCondition, contentDescriptionTitle: String, modifier: Modifier) {
    val heading = stringResource(id = R.string.lbl)
    // In this layout the same description is set on the Row and again on the Text inside it.
    Row(
        modifier = modifier.fillMaxHeight().fillMaxWidth().semantics(mergeDescendants = false) {
            contentDescription = heading + contentDescriptionTitle
        },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A single bodyLarge span holds the whole readout, with no unit letters. For example,
        // minutes "12" and seconds "07" give "12:07 " with a trailing space.
        val timerName = buildAnnotatedString {
            withStyle(style = SpanStyle(color = timerCondition.primaryColor, fontSize = TimerTypographyM1.bodyLarge.fontSize.getScaleLargeTextSize(), fontFamily = TimerTypographyM1.bodyLarge.fontFamily)) {
                append(minutes)
                append(":")
                append(seconds)
                append(" ")
            }
        }
        Text(text = timerName, modifier = Modifier.padding(start = 6.dp, end = 6.dp).semantics(mergeDescendants = false) {
            contentDescription = heading + contentDescriptionTitle
        })
    }
}
