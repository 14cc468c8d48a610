/*
 * Supplies the view a snackbar attaches to and whether timer toasts may appear.
 */
package com.branetor.eldmain.ui

import android.view.View

interface ToastContainerView {
    fun getView(): View?

    fun isNeedToShowTimerToast(): Boolean
}
