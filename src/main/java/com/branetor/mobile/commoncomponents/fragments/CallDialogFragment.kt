/*
 * Shows a confirmation dialog whose title, message and number come from the arguments Bundle built
 * in newInstance. The Call button hands the number to the dialer. Build the fragment only through
 * newInstance, since onCreateDialog reads the same keys back.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.branetor.mobile.commoncomponents.R

/**
 * Asks before calling: title, message, and a Call button that opens the dialer with the number.
 */
class CallDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, for example by the bare constructor.
        val args = requireArguments()
        val uri: Uri? = args.getParcelable(ARG_URI)
        // ACTION_DIAL opens the dialer with the number filled in but places no call. With no URI
        // stored, the Call button only closes the dialog. Cancel has a null listener and just
        // dismisses.
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(R.string.call) { _, _ ->
                uri?.let { startActivity(Intent(Intent.ACTION_DIAL, it)) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        /**
         * Both newInstance and onCreateDialog use these keys; renaming one side alone makes the
         * dialog read nulls.
         */
        private const val ARG_URI = "URI"
        private const val ARG_TITLE = "TITLE"
        private const val ARG_MESSAGE = "MESSAGE"

        @JvmStatic
        fun newInstance(uri: Uri, title: String?, message: String?): CallDialogFragment =
            CallDialogFragment().apply {
                // The values sit in the arguments Bundle, not in fields, so the framework hands
                // them back when it recreates the fragment.
                arguments = Bundle().apply {
                    putParcelable(ARG_URI, uri)
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                }
            }
    }
}
