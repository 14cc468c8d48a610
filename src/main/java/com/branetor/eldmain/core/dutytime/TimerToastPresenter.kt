/*
 * Turns timer warning pairs, each naming a timer and a warning level, from the controller's toast
 * stream into snackbar messages on an attached view. A view attaches with viewLoaded, which clears
 * the controller's queue and subscribes to the stream. An unload from that same view clears the
 * queue, the current toast and the subscription. currentToast remembers the last pair received, so
 * a repeated pair is skipped and removal by message text can match it.
 */
package com.branetor.eldmain.core.dutytime

import com.branetor.eldmain.R
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.ui.ToastType
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.timercalculations.DutyStatus
import io.reactivex.rxjava3.disposables.Disposable
import org.apache.commons.lang3.tuple.Pair

class TimerToastPresenter(
    private val timerToastController: TimerToastController,
    private val statusController: StatusController
){
    /**
     * Last pair received by showToast, including pairs with NONE. Pairs are compared by value, so
     * an equal pair arriving again is not shown twice.
     */
    private var currentToast: Pair<TimerType, TimerWarningType>? = null

    private var view: TimerToastView? = null

    private var toastSubscription: Disposable? = null

    fun viewLoaded(view: TimerToastView) {
        this.view = view
        timerToastController.removeAllToasts()
        // Disposing the old subscription first leaves only one subscription, even if viewLoaded
        // runs twice without an unload in between.
        toastSubscription?.dispose()
        toastSubscription = timerToastController.toastRelay.subscribe { showToast(it) }
    }

    fun viewUnloaded(view: TimerToastView) {
        // An unload from a view that is no longer the attached one is ignored, so a newer view
        // keeps its subscription and queue.
        if (this.view != view){
            return
        } else {
            timerToastController.removeAllToasts()
            currentToast = null
            toastSubscription?.dispose()
            toastSubscription = null
            this.view = null
        }
    }

    fun removeToastFromQueue(text: String){
        currentToast?.apply {
            // The queued pair is removed only when the text equals the message built from the
            // current pair; any other text is ignored.
            if (getToastMessage(this) == text){
                timerToastController.removeToastFromQueue(this)
            }
        }
    }

    fun isAudible(): Boolean{
        // False only while the visible duty status is sleeper berth.
        return DutyStatus.SLEEPER_BERTH != statusController.currentVisibleStatus
    }

    fun showToast(toast: Pair<TimerType, TimerWarningType>){
        if (currentToast == null || currentToast != toast){
            currentToast = toast

            // A NONE pair still replaced currentToast above but shows nothing.
            if (toast.right != TimerWarningType.NONE) {
                // Without a view the toast cannot be shown, so it is dropped from the queue
                getToastMessage(toast).apply {
                    // The elvis branch runs only when view is null. currentToast was just set to
                    // this pair, so the text check in removeToastFromQueue matches and the pair is
                    // removed.
                    view?.addToShowSnackBarMsg(this, if (toast.right == TimerWarningType.EXPIRED) ToastType.TIMER_EXPIRED else ToastType.TIMER_WARNING)  ?: removeToastFromQueue(this)
                }
            }
        }
    }

    private fun getToastMessage(pair: Pair<TimerType, TimerWarningType>): String {
        // For example, (DRIVING, WARNING) gives the driving name, a space, then the warning text.
        // NONE leaves a trailing space.
        return "${getTimerName(pair.left)} ${getTimerState(pair.right)}"
    }

    private fun getTimerName(timerType: TimerType): String{
        return when (timerType){
            TimerType.BREAK -> MyApplication.getContext().getString(R.string.timer_type_break)
            TimerType.ON_DUTY -> MyApplication.getContext().getString(R.string.timer_type_on_duty)
            TimerType.DRIVING -> MyApplication.getContext().getString(R.string.timer_type_driving)
            TimerType.SHIFT -> MyApplication.getContext().getString(R.string.timer_type_shift)
            TimerType.CYCLE -> MyApplication.getContext().getString(R.string.timer_type_cycle)
        }
    }

    private fun getTimerState(timerWarningType: TimerWarningType): String{
        return when (timerWarningType){
            TimerWarningType.WARNING ->  MyApplication.getContext().getString(R.string.timer_type_warning)
            TimerWarningType.EXPIRED -> MyApplication.getContext().getString(R.string.timer_type_expired)
            TimerWarningType.NONE -> ""
        }
    }

    /**
     * Returns an empty string while currentToast is null, as before any toast arrives or after
     * viewUnloaded.
     */
    fun getCurrentToastMessage(): String {
        currentToast?.apply {
            return getToastMessage(this)
        }

        return ""
    }
}
