/*
 * Hosts ContactUsFragment inside an overlay screen and forwards activity results to the fragment's
 * closest-location page.
 */
package com.branetor.mobile.commoncomponents.contactus

import android.content.Intent
import android.os.Bundle
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.R

class ContactUsActivity : OverlayActivity() {

    companion object {
        const val EXTRA_IS_LOGGED_IN = "IS_LOGGED_IN"
        const val EXTRA_SHOW_HOS = "SHOW_HOS"
    }

    /**
     * Either the fragment restored by the fragment manager or a new one created from the login
     * extra.
     */
    var fragment: ContactUsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new fragment is created only when none is attached yet.
        fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as? ContactUsFragment
                ?: ContactUsFragment.newInstance(
                    intent.getBooleanExtra(EXTRA_IS_LOGGED_IN, false))
        // After recreation the restored fragment is already attached, so adding again would put a
        // second copy in the container.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment!!).commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the location page receives results delivered to this activity.
        fragment?.locationFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
