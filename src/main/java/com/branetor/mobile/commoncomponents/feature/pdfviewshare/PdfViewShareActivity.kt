/*
 * Base activity for the PDF view-and-share screen. When the fragment container is empty, it copies
 * the intent extras into a PdfViewShareFragment placed there. Its key constants are shared with
 * subclasses such as LeasePdfShareActivity.
 */
package com.branetor.mobile.commoncomponents.feature.pdfviewshare

import android.os.Bundle
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.SideActivity
import com.branetor.mobile.commoncomponents.fragments.BaseFragment

open class PdfViewShareActivity : SideActivity() {

    companion object {
        /**
         * The stored key string differs from the constant's name, so senders must use the constant
         * rather than spelling the key themselves.
         */
        const val EXTRA_BYTE_ARRAY = "EXTRA_BYTES_ARRAY"
        const val EXTRA_FILE_NAME = "EXTRA_FILE_NAME"
        const val EXTRA_HEADER = "EXTRA_HEADER"
        const val EXTRA_NEXT_BUTTON_TITLE = "EXTRA_NEXT_BUTTON_TITLE"
        const val EXTRA_BACK_BUTTON_ICON = "EXTRA_BACK_BUTTON_ICON"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    PdfViewShareFragment.newInstance(
                        byteArray = intent.getByteArrayExtra(EXTRA_BYTE_ARRAY),
                        fileName = intent.getStringExtra(EXTRA_FILE_NAME),
                        header = intent.getStringExtra(EXTRA_HEADER),
                        nextButtonTitle = intent.getStringExtra(EXTRA_NEXT_BUTTON_TITLE),
                        backButtonType = intent.getSerializableExtra(EXTRA_BACK_BUTTON_ICON) as BaseFragment.BackButtonType?
                    )
                )
                .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super drops everything saved, including fragment state. On
        // recreation the container therefore starts empty, and onCreate builds a fresh fragment
        // from the intent extras again.
        outState.clear()
    }
}
