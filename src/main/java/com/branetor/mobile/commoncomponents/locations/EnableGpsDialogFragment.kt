/*
 * Shows a dialog with no title that offers to open the system location settings. Cancel cancels
 * the dialog. Apply starts the settings screen only if some activity resolves the intent, then
 * dismisses. Every dismissal, whichever button closed the dialog, runs the onGPSDialogDismiss
 * callback. It then reports RESULT_OK with REQUEST_CODE_GPS to the target fragment when that
 * fragment is added. Both buttons ignore clicks that FastClicksChecker rejects.
 */
package com.branetor.mobile.commoncomponents.locations

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.branetor.mobile.commoncomponents.databinding.DialogEnableGpsBinding
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker

open class EnableGpsDialogFragment : DialogFragment() {

    private var _binding: DialogEnableGpsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogEnableGpsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancel.setOnClickListener {
            if (!FastClicksChecker.checkClick(it)) return@setOnClickListener
            // cancel also ends in a dismissal, so onDismiss still runs and still reports
            // RESULT_OK.
            dialog!!.cancel()
        }

        binding.apply.setOnClickListener {
            if (!FastClicksChecker.checkClick(it)) return@setOnClickListener
            // Open the system location settings if an activity can handle them.
            val gsIntent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
            val pm: PackageManager = requireContext().packageManager
            // Checking for a resolving activity first avoids the ActivityNotFoundException that
            // startActivity throws when nothing can handle the intent.
            val appList: List<ResolveInfo> = pm.queryIntentActivities(gsIntent, 0)
            var handleDisableGPS = false
            if (appList.isNotEmpty())
                handleDisableGPS = true
            if (handleDisableGPS) {
                startActivity(gsIntent)
            }
            // The dialog dismisses whether or not the settings screen was started.
            dismiss()
        }
    }

    /**
     * The default does nothing. Assign it before the dialog is dismissed for it to take effect.
     */
    var onGPSDialogDismiss: (DialogInterface) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window feature must be requested before any content is set, which DialogFragment
        // does only after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onGPSDialogDismiss(dialog)
        (targetFragment as BaseFragment?)?.takeIf { it.isAdded }?.apply {
            onActivityResult(
                REQUEST_CODE_GPS,
                Activity.RESULT_OK,
                null
            )
        }
    }

    companion object {
        const val REQUEST_CODE_GPS = 777
    }
}
