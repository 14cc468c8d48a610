/*
 * Puts LocationsFragment2 in fragment_container only when the container is empty, so a recreated
 * activity keeps its restored fragment and no second copy is added.
 */
package com.branetor.mobile.commoncomponents.locations

import android.os.Bundle

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.SideActivity

open class LocationActivity : SideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, LocationsFragment2()).commit()
        }
    }
}
