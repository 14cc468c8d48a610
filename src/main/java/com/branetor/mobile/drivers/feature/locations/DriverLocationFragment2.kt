/*
 * Extends the shared locations screen with driver-specific error handling: a 403 HTTP error opens
 * a non-cancelable dialog whose button logs the user out, an IOException switches to a
 * no-connection view or just reveals the content, and any other error is left unhandled.
 * noConnectionView is looked up only after the base view setup, so it must exist in this
 * fragment's layout and must not be read before onViewCreated.
 */
package com.branetor.mobile.drivers.feature.locations

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.branetor.mobile.commoncomponents.fragments.ErrorDialog
import com.branetor.mobile.commoncomponents.fragments.LoadingState
import com.branetor.mobile.commoncomponents.locations.LocationsFragment2
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import com.branetor.mobile.drivers.R
import retrofit2.HttpException
import java.io.IOException

class DriverLocationFragment2 : LocationsFragment2() {
    lateinit var noConnectionView: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noConnectionView = view.findViewById(R.id.noConnectionView)
    }

    /**
     * Returns true when the error was handled here; the false path for non-IO, non-403 errors
     * makes no UI change at all.
     */
    override fun showSpecificError(e: Throwable): Boolean {
        val is403 = e is HttpException && e.code() == 403
        val message = if (is403) R.string.deactivated else 0

        var dialog: ErrorDialog? = null

        // deactivated account: show a non-cancelable dialog that logs the user out
        if (is403) {
            dialog = ErrorDialog.newInstance(0, message) { _: DialogInterface, _: Int ->
                Util.logout((MyApplication.getContext() as MyApplication).launchActivityClass)
            }
            dialog.setCancelable(false)
            ViewAnimation.fadeIn(contentRoot)

        } else {
            val shouldShow = e is IOException
            if (shouldShow) {

                // With no data loaded, crossfades between noConnectionView and contentRoot;
                // otherwise the content already shown is simply kept visible.
                if (state == LoadingState.NETWORK_ERROR_NO_DATA) {
                    ViewAnimation.crossfade(noConnectionView, contentRoot)
                } else {
                    ViewAnimation.fadeIn(contentRoot)
                }

                networkFailure()

                return true
            }

            return false
        }

        if (dialog != null && !dialog.isAdded) {
            val fm = activity?.supportFragmentManager
            fm?.apply { dialog.show(this, "403") }
        }

        return true
    }
}
