/*
 * Hosts the driver contact-us fragment in an overlay screen and ties it to the toast displayer.
 * onCreate injects dependencies, builds the fragment from the login extra and attaches it unless
 * one was restored. Activity results are then routed to the fragment's location page, and the
 * toast displayer is told about the view between resume and pause.
 */
package com.branetor.eldmain.ui.help

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.branetor.eldmain.Injector
import com.branetor.eldmain.ui.ToastContainerView
import com.branetor.eldmain.ui.ToastDisplayer
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.contactus.ContactUsFragment

import javax.inject.Inject

import kotlin.jvm.JvmField

class DriverContactUsActivity : OverlayActivity(), ToastContainerView {

    companion object {
        /**
         * Intent extra read in onCreate; a missing extra counts as logged out.
         */
        const val EXTRA_IS_LOGGED_IN = "IS_LOGGED_IN"
    }

    @JvmField
    @Inject
    var toastDisplayer: ToastDisplayer? = null

    var fragment: ContactUsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the field is set before any restored fragment
        // is recreated.
        Injector.get(this).inject(this)
        super.onCreate(savedInstanceState)
        fragment = DriverContactUsFragment.newInstance(intent.getBooleanExtra(EXTRA_IS_LOGGED_IN, false))
        // The fragment is added only when the container is empty. After recreation the restored
        // fragment stays in place, the new one is not attached, and the field points at the restored one.
        val restored = supportFragmentManager.findFragmentById(com.branetor.mobile.commoncomponents.R.id.fragment_container)
        if (restored == null) {
            supportFragmentManager.beginTransaction().add(com.branetor.mobile.commoncomponents.R.id.fragment_container, fragment!!).commit()
        } else if (restored is ContactUsFragment) {
            fragment = restored
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are dropped unless the location page exists and is attached; the fragment adds
        // that page only for logged-in drivers.
        if (fragment == null
            || fragment!!.locationFragment == null
            || !fragment!!.locationFragment.isAdded) return
        fragment!!.locationFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        if (toastDisplayer != null) {
            toastDisplayer!!.viewLoaded(this)
        }
    }

    override fun onPause() {
        // Unregisters before super.onPause, the reverse of the order in onResume.
        if (toastDisplayer != null) {
            toastDisplayer!!.viewUnloaded(this)
        }
        super.onPause()
    }

    override fun getView(): View? {
        return findViewById(android.R.id.content)
    }

    override fun isNeedToShowTimerToast(): Boolean {
        return intent.getBooleanExtra("IS_HOS", false)
    }
}
