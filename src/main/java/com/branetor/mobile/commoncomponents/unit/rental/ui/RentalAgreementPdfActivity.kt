/*
 * Hosts RentalAgreementPdfFragment and passes it the agreement number taken from the launching
 * intent's extra.
 */
package com.branetor.mobile.commoncomponents.unit.rental.ui

import android.os.Bundle
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.SideActivity

class RentalAgreementPdfActivity : SideActivity() {

    companion object {
        const val EXTRA_RENTAL_AGREEMENT_NUMBER = "RENTAL_AGREEMENT_NUMBER"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on a fresh start, so a fragment that is already in
        // fragment_container is not replaced and its state is kept.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // If the extra is missing, an empty string becomes the agreement number, and the
            // fragment still requests the PDF with it.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    RentalAgreementPdfFragment.newInstance(
                        intent.getStringExtra(EXTRA_RENTAL_AGREEMENT_NUMBER)
                            ?: ""
                    )
                )
                .commit()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Emptying the bundle after super drops the saved fragment state, so a recreated activity
        // restores no fragment and onCreate adds a new one.
        outState.clear()
    }
}
