/*
 * Draws one countdown card from a TimerCountdownState and plays an audible alert as an expiring
 * timer crosses its 30-minute mark and its end. The state's Rx streams are turned into Compose
 * State, so each new emission recomposes the card. A remembered flag is armed when the remaining
 * seconds read 1801 or 1. It is used up when the 1800 or 0 alert plays. The private getIcon helper
 * picks the icon resource from the timer condition and the system dark-theme setting.
 */
package com.branetor.eldmain.ui.duty_status_composable

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.branetor.eldmain.R
import com.branetor.eldmain.ui.composeTheme.colorScheme
import com.branetor.eldmain.ui.duty_status_composable.state.TimerCondition
import com.branetor.eldmain.ui.duty_status_composable.state.TimerCountdownState
import com.branetor.eldmain.ui.duty_status_composable.state.TimerExpireOnCountdownState
import com.branetor.eldmain.ui.duty_status_composable.timer_icons.IconPickerInterface
import com.branetor.eldmain.ui.utils.MediaPlayerHelper

import java.util.concurrent.TimeUnit

/**
 * Renders the card only while the state's isVisible stream reports true. The caller supplies the
 * title, an optional icon picker and a composable slot that is placed at the right end of the row.
 */
@Composable
fun TimerComposable(
    state: TimerCountdownState,
    title: String,
    iconPicker: IconPickerInterface?,
    resetTimer: @Composable () -> Unit
) {
    // Until a stream emits, the text fields show "--" and the condition is INACTIVE, so the card
    // can render before any real timer data arrives.
    val hours: State<String> = state.hours().subscribeAsState("--")
    val minutes: State<String> = state.minutes().subscribeAsState("--")
    val seconds: State<String> = state.seconds().subscribeAsState("--")
    val timerCondition: State<TimerCondition> =
        state.timerCondition().subscribeAsState(TimerCondition.INACTIVE)

    // The initial value 99 matches none of the alert values (0, 1, 1800, 1801), so no alert can be
    // armed or played before the real countdown emits.
    val secondsRemaining = state.secondsRemaining().subscribeAsState(99)

    val isVisible = state.isVisible.subscribeAsState(true)

    // remember keeps the flag across recompositions. Arming on one frame and playing on a later
    // frame depends on this.
    val shouldPlayAlert:  MutableState<Boolean> = remember{
        mutableStateOf(false)
    }

    // Arm the alert one second before the 30-minute mark or before expiry
    if (secondsRemaining.value.toLong() == TimeUnit.MINUTES.toSeconds(30) + 1 || (secondsRemaining.value == 1 )){
        shouldPlayAlert.value = true
    }


    // Only TimerExpireOnCountdownState instances get the end-of-timer alert. It plays only if the
    // flag was armed, for example by seeing 1 remaining the second before. A card that first
    // appears at 0 stays silent.
    if (secondsRemaining.value == 0 && isVisible.value) {
        when (state) {
            is TimerExpireOnCountdownState -> {
                if(shouldPlayAlert.value){
                    MediaPlayerHelper.getInstance().playAlertWithRepeats(LocalContext.current, 2)
                    // Disarming stops the alert from replaying when other state changes recompose
                    // the card while the count still reads 0.
                    shouldPlayAlert.value = false
                }
            }
        }
    }
    // This is the 30-minute warning, with a single repeat instead of two. It needs the 1801
    // reading seen just before. A card first shown with, say, 1700 seconds left never plays it.
    if (secondsRemaining.value == 1800 && isVisible.value) {
        when (state) {
            is TimerExpireOnCountdownState -> {
                if(shouldPlayAlert.value){
                    MediaPlayerHelper.getInstance().playAlertWithRepeats(LocalContext.current, 1)
                    shouldPlayAlert.value = false
                }
            }
        }
    }

    // The icon is null when no picker is given. The description then falls back to
    // R.string.empty_string.
    val icon = iconPicker?.let { getIcon(timerCondition.value, it) }

    // When the card is hidden, nothing is drawn here, including the trailing 5dp spacer. The alert
    // branches above also skip while it is hidden.
    if (isVisible.value) {
        Card(
            modifier = Modifier,
            border = BorderStroke(1.dp, timerCondition.value.borderColor),
            shape = RoundedCornerShape(8.dp),
            elevation = 5.dp,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(timerCondition.value.backgroundColor)
                    .height(80.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // An 8dp stripe in the condition's primary color runs the full height of the 80dp
                // row, at its left edge.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(8.dp),
                    color = timerCondition.value.primaryColor
                )
                // The label takes weight 0.2 and the main timer takes 0.48. The resetTimer slot
                // and the fixed-width dividers use whatever width is left.
                TimerIconLabelComposable(
                    title,
                    stringResource(id = iconPicker?.getIconDescription() ?: R.string.empty_string),
                    timerCondition.value.primaryColor,
                    icon,
                    modifier = Modifier.weight(0.2f)
                )
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = colorScheme.secondary
                )
                MainTimerComposable(
                    hours.value,
                    minutes.value,
                    seconds.value,
                    timerCondition.value,
                    title,
                    modifier = Modifier.weight(.48f)
                )
                Divider(
                    modifier = Modifier
                        .height(50.dp)
                        .width(1.dp)
                        .align(Alignment.CenterVertically),
                    color = colorScheme.secondary
                )
                // The caller's reset control is placed last, after a 50dp-tall divider that is
                // centred vertically.
                resetTimer()
            }
        }
        Spacer(Modifier.height(5.dp))
    }
}

/**
 * Each specific condition maps to a day or night icon, depending on isSystemInDarkTheme. Both
 * INACTIVE_LESS_THAN_ONE_HOUR and INACTIVE_EXPIRING use the disabled icon.
 */
@Composable
private fun getIcon(condition: TimerCondition, iconPicker: IconPickerInterface): Int {
    return if (!isSystemInDarkTheme() && condition == TimerCondition.EXPIRED){
        iconPicker.getDayExpiredIcon()
    }else if (isSystemInDarkTheme() && condition == TimerCondition.EXPIRED){
        iconPicker.getNightExpiredIcon()
    } else if (!isSystemInDarkTheme() && condition == TimerCondition.ACTIVE_LESS_THAN_ONE_HOUR){
        iconPicker.getDayActiveIcon()
    }else if (isSystemInDarkTheme() && condition == TimerCondition.ACTIVE_LESS_THAN_ONE_HOUR){
        iconPicker.getNightActiveIcon()
    }else if (!isSystemInDarkTheme() && condition == TimerCondition.INACTIVE_LESS_THAN_ONE_HOUR){
        iconPicker.getDayDisabledIcon()
    }else if (isSystemInDarkTheme() && condition == TimerCondition.INACTIVE_LESS_THAN_ONE_HOUR){
        iconPicker.getNightDisabledIcon()
    }else if (!isSystemInDarkTheme() && condition == TimerCondition.ACTIVE_EXPIRING){
        iconPicker.getDayExpiringIcon()
    }else if (isSystemInDarkTheme() && condition == TimerCondition.ACTIVE_EXPIRING){
        iconPicker.getNightExpiringIcon()
    }else if (!isSystemInDarkTheme() && condition == TimerCondition.INACTIVE_EXPIRING){
        iconPicker.getDayDisabledIcon()
    }else if (isSystemInDarkTheme() && condition == TimerCondition.INACTIVE_EXPIRING){
        iconPicker.getNightDisabledIcon()
    }else if (!isSystemInDarkTheme() && condition == TimerCondition.COMPLETE){
        iconPicker.getDayCompleteIcon()
    }else if (isSystemInDarkTheme() && condition == TimerCondition.COMPLETE){
        iconPicker.getNightCompleteIcon()
    }else if (isSystemInDarkTheme() && condition == TimerCondition.ACTIVE){
        iconPicker.getNightActiveIcon()
    }else if (isSystemInDarkTheme() && condition != TimerCondition.ACTIVE){
        iconPicker.getNightDisabledIcon()
    }else if (condition != TimerCondition.ACTIVE){
        iconPicker.getDayDisabledIcon()
    }else {
        iconPicker.getDayActiveIcon()
    }

}
