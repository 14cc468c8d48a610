/*
 * Hosts the PDF viewer. It copies the URI, path, asset name, byte array and header extras from its
 * launching intent into a new PdfViewerFragment. The fragment is added only when the container is
 * empty, so after recreation the restored fragment is kept rather than replaced.
 */
package com.branetor.mobile.commoncomponents.pdf

import android.os.Bundle

import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.R

class PdfViewerActivity : OverlayActivity() {

    companion object {
        /**
         * Intent extra keys. Each one maps by position to a newInstance argument, and an absent
         * extra is passed as null.
         */
        const val EXTRA_URI = "URI"
        const val EXTRA_PATH = "PATH"
        const val EXTRA_ASSET_NAME = "ASSET_NAME"
        const val EXTRA_BYTE_ARRAY = "BYTE_ARRAY"
        const val EXTRA_HEADER = "EXTRA_HEADER"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fm = supportFragmentManager

        if (fm.findFragmentById(R.id.fragment_container) == null) {
            fm.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    PdfViewerFragment.newInstance(
                        intent.getParcelableExtra(EXTRA_URI),
                        intent.getStringExtra(EXTRA_PATH),
                        intent.getStringExtra(EXTRA_ASSET_NAME),
                        intent.getByteArrayExtra(EXTRA_BYTE_ARRAY),
                        intent.getStringExtra(EXTRA_HEADER)
                    )
                )
                .commit()
        }
    }
}
