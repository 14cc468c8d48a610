/*
 * A dialog fragment that shows a message and a link label, both read from its arguments.
 * newInstance stores the two strings in the arguments and the click listener in a plain field. A
 * click on the link dismisses the dialog first and then runs that listener.
 */
package com.branetor.eldmain.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.branetor.eldmain.databinding.DialogChangeCompletedBinding

/**
 * Tells the driver the username or password was changed. The link runs the caller's listener
 * (log in again, or go back) and closes the dialog.
 */
class ChangePassUsernameCompleteDialog : DialogFragment() {

    /**
     * Kept only in memory, not in the arguments. After the system recreates the dialog, this is
     * null and a click only dismisses it.
     */
    private var listener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChangeCompletedBinding.inflate(inflater, container, false)
        // If the arguments are missing, or lack a key, the text is set to null and the view shows
        // nothing.
        binding.textView.text = arguments?.getString(EXTRA_MESSAGE)
        binding.loginLinkSuccess.text = arguments?.getString(EXTRA_LOGIN_TEXT)
        // dismiss runs before the listener, so the dialog is already closing when the caller
        // reacts to the click.
        binding.loginLinkSuccess.setOnClickListener {
            dismiss()
            listener?.onClick(it)
        }
        return binding.root
    }

    companion object {
        private const val EXTRA_MESSAGE = "MESSAGE"
        private const val EXTRA_LOGIN_TEXT = "LOGIN_TEXT"

        /**
         * Exposed as a static method so Java callers can use newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(listener: View.OnClickListener, message: String, loginText: String) =
            ChangePassUsernameCompleteDialog().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putString(EXTRA_MESSAGE, message)
                    putString(EXTRA_LOGIN_TEXT, loginText)
                }
            }
    }
}
