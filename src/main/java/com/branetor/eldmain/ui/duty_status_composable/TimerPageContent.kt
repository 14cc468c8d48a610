/*
 * Renders the duty-status timer page by turning RxJava streams from three presenters into Compose
 * state and laying out the result in a single column. The upper part scrolls and holds an optional
 * violation message, then the daily on-duty, break, drive, shift and cycle timers, each with its
 * reset row, and an optional daily off-duty timer. The lower part stays pinned to the bottom and
 * shows a driver or exempt label and a PC distance line. Tapping a violation message calls back
 * into the compliance presenter to raise an alert.
 */
package com.branetor.eldmain.ui.duty_status_composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branetor.eldmain.R
import com.branetor.eldmain.core.dutystatus.ComplianceTimerPresenter
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus
import com.branetor.eldmain.core.dutytime.OnDutyTimePresenter
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcOdometerRange
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.TrackingOdometerOnPcPresenter
import com.branetor.eldmain.core.violation.ComplianceStatus
import com.branetor.eldmain.core.violation.ViolationStatus
import com.branetor.eldmain.ui.composeTheme.TimerTypographyM1
import com.branetor.eldmain.ui.composeTheme.colorScheme
import com.branetor.eldmain.ui.composeTheme.onSecondaryContainer
import com.branetor.eldmain.ui.duty_status_composable.timer_icons.BreakTimerIcons
import com.branetor.eldmain.ui.duty_status_composable.timer_icons.CycleTimerIcons
import com.branetor.eldmain.ui.duty_status_composable.timer_icons.DriveTimerIcons
import com.branetor.eldmain.ui.duty_status_composable.timer_icons.ShiftTimerIcons

/**
 * isOnLockScreen only affects which driver label the footer shows; the timers render the same
 * either way.
 */
@Composable
fun TimerPageContent(
    onDutyTimePresenter: OnDutyTimePresenter,
    complianceTimerPresenter: ComplianceTimerPresenter,
    trackingOdometerOnPcPresenter: TrackingOdometerOnPcPresenter,
    isOnLockScreen: Boolean
) {
    // Each subscribeAsState collects its stream while this composable is on screen and uses the
    // given initial value until the first emission. The first frame therefore shows a non-exempt
    // user, no PC line, 0 km, the NORMAL range and a default ComplianceStatus().
    val isUserExempt by onDutyTimePresenter.userExemptState.subscribeAsState(initial = false)
    val isZoneCanadaSouth by onDutyTimePresenter.isZoneCanadaSouth.subscribeAsState(initial = false)
    val isPcOdomShowing by trackingOdometerOnPcPresenter.isPcOdometerShowing.subscribeAsState(initial = false)
    val pcKmUsed by trackingOdometerOnPcPresenter.pcKmUsed.subscribeAsState(initial = 0)
    val pcOdomState by trackingOdometerOnPcPresenter.pcOdomState.subscribeAsState(initial = PcOdometerRange.NORMAL)
    // Only the isVisible stream is read here, but the whole dailyOffDutyState object is passed on
    // to TimerComposable further down.
    val isDailyOffDutyVisible by onDutyTimePresenter.dailyOffDutyState.isVisible
        .subscribeAsState(initial = false)

    val compliance by complianceTimerPresenter.complianceStatus.subscribeAsState(initial = ComplianceStatus())
    val currentMotionStatus by complianceTimerPresenter.currentMotionStatus.subscribeAsState(
        initial = VehicleMotionStatus.NOT_IN_MOTION
    )
    // The name starts empty, so the co-driver exempt label can briefly read " - Exempt Driver"
    // before the name arrives.
    val isCodriverLoggedIn by onDutyTimePresenter.isCodriverLoggedIn.subscribeAsState(false)
    val userFullName by onDutyTimePresenter.userFullName.subscribeAsState("")

    // SpaceBetween places the weighted timer column at the top and the footer column at the
    // bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorScheme.surface)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column all the height the footer leaves free. Together with
        // verticalScroll, this lets the timers scroll inside it while the footer stays fixed. In
        // the Canada South zone the rows are spread evenly; otherwise they are stacked from the
        // top.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = if (isZoneCanadaSouth) Arrangement.SpaceEvenly else Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Created once in this Column's scope and passed to every reset composable, so each
            // one gets the same 0.32 weight modifier.
            val resetRowWeight = Modifier.weight(0.32f)
            // When there is no violation, a 10dp spacer takes the message's place so the first
            // timer keeps a top gap.
            if (compliance.violationStatus == ViolationStatus.NONE) {
                Spacer(modifier = Modifier.height(10.dp))
            } else {
                // Both branches show the same message for the violation and motion status; they
                // differ only in which alert the tap opens, missing 24 consecutive hours versus
                // hours accumulated.
                if (compliance.is24HrViolation) {
                    OffDutyTimeRequiredMessage(compliance.violationStatus, currentMotionStatus) {
                        complianceTimerPresenter.showMissing24ConsecutiveHrsAlert()
                    }
                } else {
                    OffDutyTimeRequiredMessage(
                        compliance.violationStatus,
                        currentMotionStatus
                    ) { complianceTimerPresenter.show24ConsecutiveAlertForHrsAccumulated() }
                }
                // Keeps a small 2dp gap between the message and the first timer.
                Spacer(modifier = Modifier.height(2.dp))
            }
            // The daily on-duty timer passes null for icons, unlike the four timers below it.
            TimerComposable(
                onDutyTimePresenter.canadaDailyOnDutyTimerState,
                stringResource(R.string.daily_on_duty_timer_title),
                null
            ) {
                // Each reset row receives its reset stream and also the same timer state its
                // parent shows, so the reset display works from that timer.
                ResetTimerComposable(
                    onDutyTimePresenter.dailyOnDutyReset,
                    onDutyTimePresenter.canadaDailyOnDutyTimerState,
                    stringResource(R.string.daily_on_duty_timer_title),
                    modifier = resetRowWeight
                )
            }
            TimerComposable(
                onDutyTimePresenter.breakTimerState,
                stringResource(R.string.break_timer_title),
                BreakTimerIcons()) {
                ResetTimerComposable(
                    onDutyTimePresenter.breakResetState,
                    onDutyTimePresenter.breakTimerState,
                    stringResource(R.string.break_timer_title),
                    modifier = resetRowWeight
                )
            }
            TimerComposable(
                onDutyTimePresenter.driveTimerState,
                stringResource(R.string.drive_timer_title),
                DriveTimerIcons()) {
                ResetTimerComposable(
                    onDutyTimePresenter.driveResetState,
                    onDutyTimePresenter.driveTimerState,
                    stringResource(R.string.drive_timer_title),
                    modifier = resetRowWeight
                )
            }

            TimerComposable(
                onDutyTimePresenter.shiftTimerState,
                stringResource(R.string.shift_timer_title),
                ShiftTimerIcons()) {
                // The shift timer is paired with dayResetState rather than a reset state named
                // after the shift.
                ResetTimerComposable(
                    onDutyTimePresenter.dayResetState,
                    onDutyTimePresenter.shiftTimerState,
                    stringResource(R.string.shift_timer_title),
                    modifier = resetRowWeight
                )
            }

            TimerComposable(
                onDutyTimePresenter.cycleTimerState,
                stringResource(R.string.cycle_timer_title),
                CycleTimerIcons()) {
                ResetTimerComposable(
                    onDutyTimePresenter.cycleResetState,
                    onDutyTimePresenter.cycleTimerState,
                    stringResource(R.string.cycle_timer_title),
                    modifier = resetRowWeight
                )
            }

            // This block appears only after the visibility stream emits true; the spacers of 6dp
            // above and 5dp below separate it from the cycle timer and the bottom.
            if (isDailyOffDutyVisible) {
                Spacer(modifier = Modifier.height(6.dp))
                TimerComposable(
                    onDutyTimePresenter.dailyOffDutyState,
                    stringResource(R.string.daily_off_duty_timer_title),
                    null
                ) {
                    // Uses DailyOffDutyResetTimer fed by canadaDailyChunkTimerState instead of the
                    // ResetTimerComposable used by the other timers.
                    DailyOffDutyResetTimer(
                        onDutyTimePresenter.canadaDailyChunkTimerState,
                        onDutyTimePresenter.dailyOffDutyState,
                        stringResource(R.string.daily_off_duty_timer_title),
                        modifier = resetRowWeight
                    )
                }
                Spacer(modifier = Modifier.height(5.dp))
            }
        }
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When the user is exempt and either the page is not the lock screen or no co-driver
            // is logged in, the generic exempt label is shown. An exempt user on the lock screen
            // with a co-driver gets their name plus the exempt suffix. A non-exempt user in that
            // same case gets just their name. Any other combination, such as a non-exempt user off
            // the lock screen, shows no label.
            if ((isUserExempt) && ((isOnLockScreen && !isCodriverLoggedIn) || !isOnLockScreen)) {
                Text(
                    text = stringResource(R.string.exempt_driver),
                    color = colorScheme.onSecondaryContainer,
                    style = TimerTypographyM1.labelSmallWithScale(),
                )
                Spacer(modifier = Modifier.height(5.dp))
            } else if (isUserExempt && isOnLockScreen && isCodriverLoggedIn) {
                Text(
                    text = "$userFullName - Exempt Driver",
                    color = colorScheme.onSecondaryContainer,
                    style = TimerTypographyM1.labelSmallWithScale(),
                )
                Spacer(modifier = Modifier.height(5.dp))
            } else if (!isUserExempt && isOnLockScreen && isCodriverLoggedIn) {
                Text(
                    text = userFullName,
                    color = colorScheme.onSecondaryContainer,
                    style = TimerTypographyM1.labelSmallWithScale(),
                )
                Spacer(modifier = Modifier.height(5.dp))
            }
            if (isPcOdomShowing) {
                // Only WARNING switches the text to the error color; NORMAL and any other range
                // use onSurface.
                val pcOdomColor = when (pcOdomState) {
                    PcOdometerRange.WARNING -> colorScheme.error
                    else -> {
                        colorScheme.onSurface
                    }
                }
                // The text sits between two 1dp-high, 45dp-wide bars in the secondary color that
                // act as side rules.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .width(45.dp)
                            .background(color = colorScheme.secondary)
                    )
                    // pcKmUsed is inserted as given, so 12 reads "Driven 12 km of 75 km PC limit".
                    // The 75 km is fixed text and is not read from the presenter.
                    Text(
                        text = "Driven $pcKmUsed km of 75 km PC limit",
                        modifier = Modifier.padding(horizontal = 10.dp),
                        color = pcOdomColor,
                        style = TimerTypographyM1.displaySmallWithScale()
                    )
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .width(45.dp)
                            .background(color = colorScheme.secondary)
                    )
                }
                // Keeps a 5dp bottom margin under the PC line, matching the spacers after the
                // driver labels.
                Spacer(modifier = Modifier.height(5.dp))
            }
        }
    }
}
