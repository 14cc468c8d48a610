/*
 * Shows a location's details in an overlay screen by placing a LocationDetailFragment2, built from
 * the serializable "DETAILS" intent extra, into the fragment container.
 */
package com.branetor.mobile.commoncomponents.locations

import android.os.Bundle
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.R

class LocationDetailsActivity2 : OverlayActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so it is added only the
        // first time; with no extra, nothing is added.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val details = intent.getSerializableExtra("DETAILS")
            if (details != null) {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container,
                                LocationDetailFragment2.newInstance(details))
                        .commit()
            }
        }
    }
}
