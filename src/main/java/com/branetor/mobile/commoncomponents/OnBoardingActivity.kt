/*
 * Base for full-screen overlay activities that place a subclass-chosen first fragment in the
 * container only when it is empty.
 */
package com.branetor.mobile.commoncomponents

import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class OnBoardingActivity : OverlayActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentIfExists = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // A fragment restored after recreation is left in place.
        if (fragmentIfExists == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, getStartFragment()).commit()
        }
    }

    /**
     * Called only when the container holds no fragment.
     */
    abstract fun getStartFragment(): Fragment

    override fun setActivityLayout() {
        setContentView(R.layout.activity_full_screen_container)
    }

    companion object {
        const val TYPE = "TYPE"
    }
}
