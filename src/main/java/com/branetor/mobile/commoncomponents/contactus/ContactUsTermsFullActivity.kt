/*
 * Hosts ContactUsTermsFullFragment in the fragment_container of an overlay activity.
 */
package com.branetor.mobile.commoncomponents.contactus

import android.os.Bundle
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.R

class ContactUsTermsFullActivity : OverlayActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is kept rather than being replaced.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    ContactUsTermsFullFragment()
                )
                .commit()
        }
    }
}
