/*
 * Hosts the registration flow: on first creation it puts a RegistrationFragment into the fragment
 * container and leaves any restored fragment alone. Both the help menu's custom action view and
 * the plain menu item open the contact screen with IS_LOGGED_IN set to false, after a
 * FastClicksChecker check.
 */
package com.branetor.mobile.drivers.registration

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.branetor.eldmain.ui.help.DriverContactUsActivity
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.client.model.DriverRegistration
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.drivers.R

/**
 * Registration Activity
 */
class RegistrationActivity : OverlayActivity() {
    /**
     * Nullable registration data held on the activity; it starts as null.
     */
    var registrationData: DriverRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager has already restored the container's fragment, so
        // a new one is added only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, RegistrationFragment())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        // Clicks on a custom action view do not reach onOptionsItemSelected, so the listener goes
        // directly on its inner view; if there is no action view, no listener is set.
        menu.findItem(R.id.fragment_roadside_menu_call).actionView?.findViewById<View>(R.id.item)?.setOnClickListener { view ->
            if (!FastClicksChecker.checkClick(view))
                return@setOnClickListener

            navigator.launchOverviewActivity(Intent(this, DriverContactUsActivity::class.java)
                .putExtra("IS_LOGGED_IN", false))
            // The click is logged only on the action-view path, not in onOptionsItemSelected.
            firebaseLogger?.logStandardEvent("UX", "Clicked Help", "Login/Registration")
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when {
            // A throttled click returns false before the id is checked, so even the help item does
            // nothing on a fast repeat.
            !FastClicksChecker.checkClick(item) -> false
            item.itemId == R.id.fragment_roadside_menu_call -> {
                navigator.launchOverviewActivity(Intent(this, DriverContactUsActivity::class.java)
                    .putExtra("IS_LOGGED_IN", false))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
