/*
 * Builds an update-prompt alert whose wording and buttons depend on a strict flag read from the
 * fragment arguments that newInstance sets. onCreateDialog reads the flag before configureAlert,
 * so the title, the description and whether a "not now" button appears all match it. The update
 * button tries a market intent first and falls back to a web store link when no activity handles
 * it. show and onDismiss share the shown flag so that the same instance is not shown twice.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper

/**
 * This dialog will show up when application need to be
 * updated. It opens Google Play at the application page.
 * Developer could choose update strategy by arguments isStrict.
 * If isStrict is false user could ignore version update, and through
 * PreferencesHelper.setIsShowUpgradeDialog() this dialog will not be
 * shown.
 */
class CheckVersionDialog : DialogFragment() {

    /**
     * Assigned only in onCreateDialog, and it must be set before configureAlert and the cancel
     * settings read it.
     */
    private var strict: Boolean = false
    /**
     * Set to true only when show actually adds the fragment, and cleared again in onDismiss.
     */
    private var shown: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing arguments bundle counts as non-strict, so the user can postpone the update.
        strict = arguments?.getBoolean(ARG_IS_STRICT) ?: false
        val builder = AlertDialog.Builder(requireActivity())
        configureAlert(builder)
        val dialog = builder.create()
        // A strict dialog cannot be dismissed by the back button or by tapping outside it.
        isCancelable = !strict
        dialog.setCanceledOnTouchOutside(!strict)
        return dialog
    }

    private fun configureAlert(builder: AlertDialog.Builder) {
        // Inflated with a null parent because the AlertDialog supplies its own container for the
        // view.
        val content = LayoutInflater.from(context).inflate(R.layout.view_app_update, null)
        builder.setView(content)

        val title = content.findViewById<TextView>(R.id.title)
        title?.setText(if (strict) R.string.force_update else R.string.update_app)
        val desc = content.findViewById<TextView>(R.id.description)
        desc?.setText(if (strict) R.string.must_upgrade else R.string.can_upgrade)

        // Strict dialogs get no negative button, which leaves update as the only choice.
        if (!strict) {
            setNegativeButton(builder)
        }
        setPositiveButton(builder)
    }

    private fun setPositiveButton(builder: AlertDialog.Builder) {
        builder.setPositiveButton(R.string.update,
                DialogInterface.OnClickListener { _, _ ->
                    try {
                        openPlayStore()
                    } catch (e: android.content.ActivityNotFoundException) {
                        // startActivity throws this when no installed app handles the market
                        // scheme.
                        openPlayStoreInCaseActivityNotFound()
                    }
                 })
    }

    private fun setNegativeButton(builder: AlertDialog.Builder) {
        // Declining stores false through PreferencesHelper, and the dialog then closes as buttons
        // do by default.
        builder.setNegativeButton(R.string.not_now,
                DialogInterface.OnClickListener { _, _ ->
                    PreferencesHelper.getInstance().setIsShowUpgradeDialog(requireActivity().applicationContext, false)
                })
    }

    private fun openPlayStoreInCaseActivityNotFound() {
        if (activity == null) return

        val appPackageName = activity?.applicationContext?.packageName

        // Points to the web page for the same package, which a browser can open.
        val anotherStoreUrl = "https://play.google.com/store/apps/details?id=" + appPackageName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(anotherStoreUrl))
        activity!!.startActivity(intent)
    }

    private fun openPlayStore() {
        if (activity == null) return

        val appPackageName = activity?.applicationContext?.packageName

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName))
        activity!!.startActivity(intent)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (shown) {
            return
        }

        // Also skips showing when the manager already holds a fragment with this tag, for example
        // another instance.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
            shown = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        shown = false
    }

    companion object {

        const val ARG_IS_STRICT = "isStrict"

        /**
         * Putting the flag in arguments lets it survive fragment recreation, where plain fields
         * would be reset.
         */
        fun newInstance(isStrict: Boolean): CheckVersionDialog {
            val dialog = CheckVersionDialog()
            val args = Bundle()
            args.putBoolean(ARG_IS_STRICT, isStrict)
            dialog.arguments = args
            return dialog
        }
    }
}
