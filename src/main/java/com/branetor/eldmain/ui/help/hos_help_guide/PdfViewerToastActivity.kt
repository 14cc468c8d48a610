/*
 * Hosts a single PDF viewer fragment in an overlay activity and lets toasts appear over it. Intent
 * extras keyed by the companion constants choose the document source, header and back-button type,
 * and the trala flag picks TRALAPDFViewerFragment over PdfViewerFragment. The toast displayer is
 * attached only between onResume and onPause.
 */
package com.branetor.eldmain.ui.help.hos_help_guide

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.branetor.eldmain.Injector
import com.branetor.eldmain.ui.ToastContainerView
import com.branetor.eldmain.ui.ToastDisplayer
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.pdf.PdfViewerFragment
import javax.inject.Inject
import kotlin.jvm.JvmField

class PdfViewerToastActivity : OverlayActivity(), ToastContainerView {

    @Inject
    @JvmField
    var toastDisplayer: ToastDisplayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects toastDisplayer before super.onCreate runs.
        Injector.get(this).inject(this)
        super.onCreate(savedInstanceState)

        // Adds the viewer only when the container is empty, so a fragment restored after
        // recreation is kept rather than replaced.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, providePDFViewerFragment())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        toastDisplayer?.viewLoaded(this)
    }

    override fun onPause() {
        // Detaches before super.onPause, mirroring the attach that follows super.onResume.
        toastDisplayer?.viewUnloaded(this)
        super.onPause()
    }

    /// Allows Toasts to be displayed on this activity
    override fun getView() = findViewById<View>(android.R.id.content)

    /**
     * Reads the IS_HOS extra, which is false when absent.
     */
    override fun isNeedToShowTimerToast() = intent.getBooleanExtra("IS_HOS", false)

    private fun providePDFViewerFragment(): Fragment {
        // A missing extra, or one that is not a Uri, gives null; missing string extras below give
        // null as well.
        val uri = intent.getParcelableExtra<Parcelable>(EXTRA_URI) as? Uri
        val filePath = intent.getStringExtra(EXTRA_PATH)
        val assetName = intent.getStringExtra(EXTRA_ASSET_NAME)
        val header = intent.getStringExtra(EXTRA_HEADER)
        // The extra must be a BackButtonType or absent, because any other serializable type makes
        // this cast throw.
        val backButtonType =
            intent.getSerializableExtra(EXTRA_BACK_BUTTON_ICON) as BaseFragment.BackButtonType?
        return if (intent.getBooleanExtra(EXTRA_IS_TRALA, false)) {
            TRALAPDFViewerFragment.newInstance(uri, filePath, assetName, header = header, backButtonType = backButtonType)
        } else {
            PdfViewerFragment.newInstance(uri, filePath, assetName, header = header, backButtonType = backButtonType)
        }
    }

    companion object {

        const val EXTRA_URI = "URI"
        const val EXTRA_PATH = "PATH"
        const val EXTRA_IS_TRALA = "trala"
        const val EXTRA_ASSET_NAME = "ASSET_NAME"
        const val EXTRA_HEADER = "EXTRA_HEADER"
        const val EXTRA_BACK_BUTTON_ICON = "EXTRA_BACK_BUTTON_ICON"
    }
}
