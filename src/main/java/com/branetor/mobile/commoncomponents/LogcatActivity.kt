/*
 * Hosts a navigation host fragment, built from the logcat navigation graph, inside the overlay
 * activity's fragment container.
 */
package com.branetor.mobile.commoncomponents

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment

class LogcatActivity : OverlayActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentIfExists = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Skipped when the container already holds a fragment, so a restored host is not replaced.
        if (fragmentIfExists == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, NavHostFragment.create(R.navigation.logcat_graph))
                .commit()
        }
    }
}
