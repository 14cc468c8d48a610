/*
 * Hosts the new-receipt screen in an overlay activity by placing NewReceiptComposeFragment into
 * the fragment container.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import android.os.Bundle

import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.fuelreceipts.R

class NewReceiptActivity: OverlayActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding only when
        // none is found avoids creating a second instance.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    NewReceiptComposeFragment()
                ).commit()
        }
    }

}
