/*
 * Opens the lease variant of the PDF view-and-share screen. It reads the document bytes, file
 * name, header, next-button title, back-button icon and unit number from the launching intent and
 * hands them to a LeasePdfShareFragment in the fragment container. The parent activity's onCreate
 * runs first, and the replace here makes the lease fragment the container's fragment.
 */
package com.branetor.mobile.commoncomponents.feature.leasePdf

import android.os.Bundle
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.feature.pdfviewshare.LeasePdfShareFragment
import com.branetor.mobile.commoncomponents.feature.pdfviewshare.PdfViewShareActivity
import com.branetor.mobile.commoncomponents.fragments.BaseFragment

class LeasePdfShareActivity : PdfViewShareActivity() {
    companion object {
        /**
         * Intent extra key for the unit number; a caller must put the unit number under this key,
         * because it is read only here and forwarded as a fragment argument.
         */
        const val UNIT_NUMBER = "unitNumber"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(
                            R.id.fragment_container,
                            LeasePdfShareFragment.newInstance(
                                    byteArray = intent.getByteArrayExtra(EXTRA_BYTE_ARRAY),
                                    fileName = intent.getStringExtra(EXTRA_FILE_NAME),
                                    header = intent.getStringExtra(EXTRA_HEADER),
                                    nextButtonTitle = intent.getStringExtra(EXTRA_NEXT_BUTTON_TITLE),
                                    backButtonType = intent.getSerializableExtra(EXTRA_BACK_BUTTON_ICON) as BaseFragment.BackButtonType?,
                                    unitNumber = intent.getStringExtra(UNIT_NUMBER)
                            )
                    )
                    .commit()
        }
    }
}
