/*
 * PDF viewer variant that sets its own back button and a smaller title each time it becomes
 * visible, reading both from the arguments that newInstance writes.
 */
package com.branetor.eldmain.ui.help.hos_help_guide

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.pdf.PdfViewerFragment
import com.branetor.mobile.commoncomponents.util.Util

class TRALAPDFViewerFragment : PdfViewerFragment() {

    override fun onBecameVisible() {
        val buttonType = arguments?.getSerializable(PdfViewerToastActivity.EXTRA_BACK_BUTTON_ICON) as? BaseFragment.BackButtonType
        // Falls back to the cross button when no back-button type was stored.
        setBackButton(buttonType ?: BaseFragment.BackButtonType.CROSS)
        // Uses the stored header, or the default PDF viewer title when none was given.
        val title = arguments?.getString(PdfViewerToastActivity.EXTRA_HEADER) ?: getString(R.string.title_pdf_viewer)
        Util.setTitle(activity, title, TITLE_SIZE, false)
    }

    companion object {
        // Text size used for the title
        const val TITLE_SIZE = 15

        fun newInstance(
            uri: Uri? = null,
            filePath: String? = null,
            assetName: String? = null,
            byteArray: ByteArray? = null,
            header: String? = null,
            backButtonType: BaseFragment.BackButtonType? = null,
        ): Fragment =
            TRALAPDFViewerFragment().apply {
                // The header and back-button keys must match what onBecameVisible reads, and null
                // values are stored too. The file path goes under FILE_PATH here, while the
                // activity reads it from the PATH intent extra.
                arguments = Bundle().apply {
                    putString(PdfViewerToastActivity.EXTRA_ASSET_NAME, assetName)
                    putString("FILE_PATH", filePath)
                    putParcelable(PdfViewerToastActivity.EXTRA_URI, uri)
                    putByteArray("BYTE_ARRAY", byteArray)
                    putString(PdfViewerToastActivity.EXTRA_HEADER, header)
                    putSerializable(PdfViewerToastActivity.EXTRA_BACK_BUTTON_ICON, backButtonType)
                }
            }
    }
}
