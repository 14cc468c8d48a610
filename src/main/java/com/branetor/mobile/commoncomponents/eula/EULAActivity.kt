/*
 * Hosts the agreement screens. It reads the agreement list from the launching intent under the
 * "text" key and puts the first EULADialogFragment in the container.
 */
package com.branetor.mobile.commoncomponents.eula

import android.os.Bundle
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.Agreement

class EULAActivity : OverlayActivity() {


    companion object {
        const val AGREEMENT = "text"
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // This is skipped when the fragment manager has already restored a fragment after
        // recreation, so the pages are not stacked twice.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val agreement = intent.getSerializableExtra(AGREEMENT) as ArrayList<Agreement>
            transaction.replace(R.id.fragment_container, EULADialogFragment.newInstance(agreement))
                .commit()
        }
    }
}
