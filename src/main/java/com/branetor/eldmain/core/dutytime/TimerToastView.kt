/*
 * Target that shows a timer message as a snackbar of the given toast type.
 */
package com.branetor.eldmain.core.dutytime

import com.branetor.eldmain.ui.ToastType

interface TimerToastView {
    fun addToShowSnackBarMsg(text: String, toastType: ToastType = ToastType.NONE)
}
