/*
 * Hosts the forgot-credentials flow as an overlay screen that holds ForgotFragment and adds a help
 * menu. The fragment is added once in onCreate. The help entry opens DriverContactUsActivity with
 * IS_LOGGED_IN set to false, whether it is tapped through its custom action view or selected as a
 * menu item.
 */
package com.branetor.mobile.drivers.forgot.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.branetor.eldmain.ui.help.DriverContactUsActivity
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.drivers.R

class ForgotActivity : OverlayActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment already in the container, for example one restored after rotation, is kept
        // instead of being replaced by a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, ForgotFragment.newInstance())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_help, menu)

        // Taps on an item's action view do not reach onOptionsItemSelected, so this listener
        // handles them and also logs a Firebase event.
        val roadSideActionView = menu.findItem(R.id.fragment_roadside_menu_call).actionView
        roadSideActionView?.let { actionView ->
            val helpTextView = actionView.findViewById<View>(R.id.item)
            helpTextView?.setOnClickListener { view ->
                if (!FastClicksChecker.checkClick(view)) return@setOnClickListener
                val intent = Intent(this@ForgotActivity, DriverContactUsActivity::class.java)
                intent.putExtra("IS_LOGGED_IN", false)
                navigator.launchOverviewActivity(intent)
                firebaseLogger?.logStandardEvent(
                    "UX",
                    "Clicked Help",
                    "Login/Help"
                )
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When checkClick rejects the item, false is returned without calling super, so no action
        // runs.
        if (!FastClicksChecker.checkClick(item)) return false
        if (item.itemId == R.id.fragment_roadside_menu_call) {
            val intent = Intent(this@ForgotActivity, DriverContactUsActivity::class.java)
            intent.putExtra("IS_LOGGED_IN", false)
            navigator.launchOverviewActivity(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
