/*
 * Drives one banner TextView with id connectionBar in a given activity to show the vehicle
 * connection state, through static calls that Java can reach via @JvmStatic. Each method looks the
 * bar up on the calling thread, then posts its text, color and keepScreenOn changes through
 * runOnUiThread, so callers may be on any thread. The connecting, connected and lost states keep
 * the screen on, while the not-connected state lets it turn off. A null activity makes every call
 * return early, and a missing bar skips the view changes.
 */
package com.branetor.eldmain.ui.hoursofservice

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.branetor.eldmain.R
import com.branetor.eldmain.ui.AnalyticService
import com.branetor.mobile.commoncomponents.util.Util
import timber.log.Timber

class ConnectionBarHelper {
    companion object {
        @JvmStatic
        fun notifyConnecting(activity: Activity?) {
            val connectionBar: TextView = activity?.findViewById(R.id.connectionBar) ?: return
            activity.runOnUiThread {
                // Only keepScreenOn changes here; the text and colors stay as the last state set
                // them.
                connectionBar.keepScreenOn = true
            }
        }

        @JvmStatic
        fun notifyConnected(activity: Activity?) {
            val connectionBar: TextView = activity?.findViewById(R.id.connectionBar) ?: return
            activity.runOnUiThread {
                connectionBar.setText(R.string.connected_to_vehicle)
                connectionBar.keepScreenOn = true

                connectionBar.setTextColor(
                    getColorByAttr(activity, R.attr.daynight_colorTextOnBannerDark)
                )
                connectionBar.setBackgroundColor(
                    getColorByAttr(activity, R.attr.daynight_colorGreen)
                )
            }
        }

        @JvmStatic
        fun notifyFailedToConnect(activity: Activity?) {
            showNotConnected(activity ?: return)
        }

        @JvmStatic
        fun notifyDisconnected(activity: Activity?) {
            showNotConnected(activity ?: return)
        }

        /**
         * Shared by both the failed-to-connect and disconnected calls, so they look identical on
         * screen.
         */
        private fun showNotConnected(activity: Activity) {

            // The event is logged before the bar lookup, so it is recorded on every call, even
            // when the activity has no bar.
            AnalyticService.logEvent("eld_not_connected");
            val connectionBar: TextView = activity.findViewById(R.id.connectionBar)
                ?: return

            activity.runOnUiThread {
                connectionBar.setText(R.string.not_connected_to_vehicle)
                // The not-connected state is the only one that clears keepScreenOn.
                connectionBar.keepScreenOn = false

                connectionBar.setTextColor(
                    getColorByAttr(activity, R.attr.daynight_colorTextOnBannerLight)
                )
                // This background is read directly as a color resource, not resolved through a
                // theme attribute like the other colors.
                connectionBar.setBackgroundColor(
                    getColor(activity, R.color.brand_gray_150)
                )
            }
        }

        @JvmStatic
        fun notifyConnectionLost(activity: Activity?) {
            val connectionBar: TextView = activity?.findViewById(R.id.connectionBar) ?: return
            activity.runOnUiThread {
                connectionBar.setText(R.string.lost_connection_to_vehicle)
                connectionBar.keepScreenOn = true
                connectionBar.setTextColor(
                    getColorByAttr(activity, R.attr.daynight_colorTextOnBannerDark)
                )
                connectionBar.setBackgroundColor(
                    getColorByAttr(activity, R.attr.daynight_colorRed)
                )
            }
        }

        @JvmStatic
        fun notifyConnectionLostWithAttempt(activity: Activity?, attempt: Int) {
            if (activity == null) return
            // Unlike the other methods, a missing bar does not return early: the runnable still
            // runs and logs the attempt, and the safe calls skip the view changes.
            val connectionBar: TextView? = activity.findViewById(R.id.connectionBar)
            activity.runOnUiThread {
                Timber.d("Connection state In the bar helper atempt: $attempt")
                // The string gets attempt and a fixed 3 as format arguments, so attempt 2 formats
                // with 2 and 3.
                connectionBar?.setText(activity.getString(R.string.lost_connection_to_vehicle_attempt, attempt, 3))
                connectionBar?.keepScreenOn = true
                connectionBar?.setTextColor(
                    getColorByAttr(activity, R.attr.daynight_colorTextOnBannerDark)
                )
                connectionBar?.setBackgroundColor(
                    getColorByAttr(activity, R.attr.daynight_colorRed)
                )
            }
        }

        @JvmStatic
        fun showConnectionBar(activity: Activity?) {
            val connectionBar: TextView = activity?.findViewById(R.id.connectionBar) ?: return
            activity.runOnUiThread {
                // isShown is also false when an ancestor is hidden or the view is detached, and in
                // that case only the bar's own visibility is set.
                if (!connectionBar.isShown) {
                    connectionBar.visibility = View.VISIBLE
                }
            }
        }

        @JvmStatic

        fun hideConnectionBar(activity: Activity?) {
            val connectionBar: TextView = activity?.findViewById(R.id.connectionBar) ?: return
            activity.runOnUiThread {
                // For the same reason, a bar that is VISIBLE under a hidden ancestor is not set to
                // GONE here.
                if (connectionBar.isShown) {
                    connectionBar.visibility = View.GONE
                }
            }
        }

        /**
         * Resolves colorId as a theme attribute with Util.getAttrValue against the activity theme,
         * converts the result to an Int resource id, then loads that color, so one attribute can
         * give different colors in different themes.
         */
        private fun getColorByAttr(activity: Activity, colorId: Int) : Int {
            return ContextCompat.getColor(
                activity,
                Util.getAttrValue(activity.theme, colorId).toInt()
            )
        }

        private fun getColor(activity: Activity, colorId: Int) : Int {
            return ContextCompat.getColor(
                activity,
                colorId
            )
        }
    }
}
