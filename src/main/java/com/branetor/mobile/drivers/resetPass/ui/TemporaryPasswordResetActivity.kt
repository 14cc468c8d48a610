/*
 * An overlay activity that hosts the temporary password reset fragment, built from the old
 * password and username intent extras.
 */
package com.branetor.mobile.drivers.resetPass.ui

import android.os.Bundle
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.drivers.R

open class TemporaryPasswordResetActivity : OverlayActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager has already restored the fragment, so no duplicate is
        // added.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val transaction = supportFragmentManager.beginTransaction()

            // Both extras are required; a missing one throws NullPointerException.
            val oldPassword = intent.getStringExtra(OLD_PASSWORD)!!
            val username = intent.getStringExtra(USERNAME)!!

            transaction.replace(R.id.fragment_container, TemporaryPasswordResetFragment.newInstance(oldPassword, username))
                .commit()
        }
    }

    /**
     * Intent extra keys that launchers must set.
     */
    companion object {
        val OLD_PASSWORD = "OLD_PASSWORD"
        val USERNAME = "USERNAME"
    }
}
