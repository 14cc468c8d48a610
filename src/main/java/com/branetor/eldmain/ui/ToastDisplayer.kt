/*
 * Queues snackbar messages sent by TimerToastPresenter and shows them one at a time on the
 * attached container's view. viewLoaded attaches a container, shows any pending head message and
 * registers with the presenter; viewUnloaded detaches only the same container. The queue head is
 * the message on screen: it is peeked to show and removed when its snackbar is dismissed, which
 * then shows the next message.
 */
package com.branetor.eldmain.ui

import android.content.res.TypedArray
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.branetor.eldmain.R
import com.branetor.eldmain.core.dutytime.TimerToastPresenter
import com.branetor.eldmain.core.dutytime.TimerToastView
import com.branetor.eldmain.ui.utils.MediaPlayerHelper
import java.util.LinkedList
import java.util.Queue

class ToastDisplayer(private val timerToastPresenter: TimerToastPresenter) : TimerToastView {
    private var toastContainer: ToastContainerView? = null
    private var snackBarMsgQueue: Queue<Pair<String, ToastType>> = LinkedList()
    private val monitor = Any()

    fun viewLoaded(toastContainer: ToastContainerView) {
        this.toastContainer = toastContainer
        synchronized(monitor) {
            // A message left at the head while no container was attached is shown now.
            if (snackBarMsgQueue.isNotEmpty()) {
                showShackBarMsg()
            }
        }
        timerToastPresenter.viewLoaded(this)
    }

    fun viewUnloaded(toastContainer: ToastContainerView) {
        // Ignores a stale unload from a container that has already been replaced.
        if (this.toastContainer == toastContainer) {
            this.toastContainer = null
            timerToastPresenter.viewUnloaded(this)
        }
    }

    override fun addToShowSnackBarMsg(text: String, toastType: ToastType) {
        synchronized(monitor) {
            // With no container, or one that refuses timer toasts, a TIMER_WARNING or
            // TIMER_EXPIRED message is discarded and the presenter is told to drop it. NONE
            // messages are always queued and wait for a container. An identical text and type pair
            // already queued is ignored.
            if (toastContainer?.isNeedToShowTimerToast() != true && toastType !== ToastType.NONE) {
                timerToastPresenter.removeToastFromQueue(text)
            } else if (!snackBarMsgQueue.contains(Pair(text, toastType))) {
                snackBarMsgQueue.add(Pair(text, toastType))
                // A size of 1 means nothing was showing; otherwise the current snackbar's
                // dismissal shows this message later.
                if (snackBarMsgQueue.size == 1) {
                    showShackBarMsg()
                }
            }
        }
    }

    private fun showShackBarMsg() {
        // Without a container, the head stays queued until viewLoaded shows it.
        if (toastContainer != null) {
            // element() only peeks; the pair is removed in onDismissed.
            val pair = snackBarMsgQueue.element()
            val toastText = pair.first
            val toastType = pair.second
            // Throws if the container returns a null view.
            val snackbar = Snackbar.make(toastContainer!!.getView()!!, toastText, Snackbar.LENGTH_LONG)
                .addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                        when (event) {
                            // A DISMISS_EVENT_CONSECUTIVE dismissal is not handled, so a replaced
                            // snackbar's message is not removed from the queue.
                            DISMISS_EVENT_SWIPE, DISMISS_EVENT_ACTION, DISMISS_EVENT_TIMEOUT, DISMISS_EVENT_MANUAL -> {
                                // The presenter is updated only if this text is still its current
                                // message.
                                if (timerToastPresenter.getCurrentToastMessage() == toastText) {
                                    timerToastPresenter.removeToastFromQueue(toastText)
                                }
                                snackBarMsgQueue.remove(Pair(toastText, toastType))
                                if (snackBarMsgQueue.size > 0) {
                                    showShackBarMsg()
                                }
                            }
                        }
                    }
                })
            // Tapping dismisses with DISMISS_EVENT_MANUAL, which advances the queue; the text is
            // then limited to three lines.
            snackbar.view.setOnClickListener { snackbar.dismiss() }
            (snackbar.view.findViewById<View>(
                com.google.android.material.R.id.snackbar_text
            ) as? TextView)?.maxLines = 3
            //play alert for the snack bar
            if (toastType !== ToastType.NONE && timerToastPresenter.isAudible()) {
                // An expired timer plays the alert twice and a warning plays it once; NONE
                // messages and a presenter that is not audible stay silent.
                MediaPlayerHelper.getInstance().playAlertWithRepeats(
                    snackbar.context,
                    if (toastType === ToastType.TIMER_EXPIRED) 2 else 1
                )
            }
            // Background, font, text colour and size are read from the SnackBar style; each one is
            // applied only when it resolves to a positive resource or size.
            val style: Int = R.style.SnackBar
            val typedArray: TypedArray = snackbar.view.context
                .obtainStyledAttributes(style, com.branetor.mobile.commoncomponents.R.styleable.StyledSnackbar)

            var res = typedArray.getResourceId(com.branetor.mobile.commoncomponents.R.styleable.StyledSnackbar_android_background, 0)
            if (res > 0) {
                snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context, res))
            }

            val textView = snackbar.view.findViewById(
                com.google.android.material.R.id.snackbar_text
            ) as TextView
            res = typedArray.getResourceId(com.branetor.mobile.commoncomponents.R.styleable.StyledSnackbar_android_fontFamily, 0)

            if (res > 0) {
                textView.typeface = ResourcesCompat.getFont(textView.context, res)
            }
            res = typedArray.getResourceId(com.branetor.mobile.commoncomponents.R.styleable.StyledSnackbar_android_textColor, 0)

            if (res > 0) {
                textView.setTextColor(ContextCompat.getColor(textView.context, res))
            }
            // getDimension returns pixels, hence COMPLEX_UNIT_PX.
            val size = typedArray.getDimension(com.branetor.mobile.commoncomponents.R.styleable.StyledSnackbar_android_textSize, 0f)
            if (size > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
            // The TypedArray is recycled after all four attributes are read.
            typedArray.recycle()
            snackbar.show()
        }
    }
}
