/*
 * Shows a bordered alert card that tells the driver off-duty time is required. It is styled as an
 * error when the violation status is VIOLATION and as a warning otherwise. The status and the
 * system dark theme decide the text and border color, the card background and the icon. The card
 * accepts taps and shows a "View Details" label only while the vehicle motion status is
 * NOT_IN_MOTION, and a tap calls the caller's callback.
 */
package com.branetor.eldmain.ui.duty_status_composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.branetor.eldmain.R
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus
import com.branetor.eldmain.core.violation.ViolationStatus
import com.branetor.eldmain.ui.composeTheme.TimerTypographyM1
import com.branetor.eldmain.ui.composeTheme.colorScheme
import com.branetor.eldmain.ui.composeTheme.getInversePrimary
import com.branetor.eldmain.ui.composeTheme.getInversePrimaryBackGround
import com.branetor.eldmain.ui.composeTheme.getInverseErrorBackGround

@Composable
fun OffDutyTimeRequiredMessage(
    violationStatus: ViolationStatus,
    vehicleMotionStatus: VehicleMotionStatus,
    onClickCallback: () -> Unit,
) {
    // Any status other than VIOLATION falls to the inverse-primary warning palette. This one color
    // is reused for the border and both texts, so they always match.
    val color = if (violationStatus == ViolationStatus.VIOLATION) {
        colorScheme.error
    } else getInversePrimary(colorScheme)
    val containerColor = if (violationStatus == ViolationStatus.VIOLATION) {
        getInverseErrorBackGround(colorScheme)
    } else getInversePrimaryBackGround(colorScheme)

    // Branches are checked in order, so VIOLATION takes priority over the theme. For example,
    // VIOLATION in dark theme gives the night violation icon, while a non-violation status in
    // light theme reaches the else branch and gets the day warning icon.
    val imageVectorData = when {
        violationStatus == ViolationStatus.VIOLATION && isSystemInDarkTheme() -> painterResource(id = R.drawable.ic_night_compliance_timer_violation_alert)
        violationStatus == ViolationStatus.VIOLATION -> painterResource(id = R.drawable.ic_day_compliance_timer_violation_alert)
        isSystemInDarkTheme() -> painterResource(id = R.drawable.ic_night_compliance_timer_warning_alert)
        else -> {
            painterResource(id = R.drawable.ic_day_compliance_timer_warning_alert)
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
            // Puts an 8dp gap above the card, separating it from whatever is laid out before it in
            // the parent.
            Spacer(modifier = Modifier.height(8.dp))
            // The clickable modifier is attached only when not in motion, so taps on the card
            // while the vehicle is moving do nothing.
            Card(
                modifier = if(vehicleMotionStatus == VehicleMotionStatus.NOT_IN_MOTION) Modifier.clickable(onClick = onClickCallback) else Modifier,
                shape = RoundedCornerShape(13),
                backgroundColor = containerColor,
                border = BorderStroke(1.dp, color)
                ) {
                // SpaceBetween across the full width keeps the icon and message at the start and
                // pushes the optional details label to the end, all within a fixed 40dp height.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                        ) {
                        // The content description stays "Alert" whichever of the four icons is
                        // selected.
                        Image(
                            painter = imageVectorData,
                            contentDescription = "Alert",
                            modifier = Modifier.padding(horizontal = 14.dp),
                            )
                        Text(
                            text = "Off-duty time required.",
                            color = color,
                            style = TimerTypographyM1.displaySmallWithScale()
                            )
                    }

                    // Uses the same NOT_IN_MOTION check as the card's clickable modifier, so the
                    // label appears exactly when tapping works.
                    if (vehicleMotionStatus == VehicleMotionStatus.NOT_IN_MOTION) {
                        Text(
                            text = "View Details",
                            modifier = Modifier.padding(horizontal = 14.dp),
                            color = color,
                            style = TimerTypographyM1.displaySmallWithScale()
                            )
                    }
                }
            }
        }


}
