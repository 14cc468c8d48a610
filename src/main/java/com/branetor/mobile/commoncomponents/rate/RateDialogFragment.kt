/*
 * Shows a rating prompt that neither the back key nor an outside tap can close. Its positive
 * button opens this app's store listing through a market: URI, and falls back to the web listing
 * URL when no activity can handle that URI. Its negative button only dismisses the dialog.
 */
package com.branetor.mobile.commoncomponents.rate

import android.app.Dialog
import android.app.DialogFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.branetor.mobile.commoncomponents.R

class RateDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.enjoying_branetor_fleet)
        builder.setMessage(R.string.please_rate_fleet)
        builder.setPositiveButton(R.string.rate_now) { dialog, which ->
            try {
                // Both URIs end with the running activity's package name, so the listing that
                // opens matches the installed package.
                activity!!.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity!!.packageName)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // No store app installed, fall back to the web listing
                activity!!.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity!!.packageName)
                    )
                )
            }
        }.setNegativeButton(R.string.no_thanks
        ) { dialogInterface, i -> dialogInterface.dismiss() }.setCancelable(false)
        val dialog = builder.create()
        // The builder's setCancelable(false) blocks the back key, and this line also stops taps
        // outside the dialog from closing it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
