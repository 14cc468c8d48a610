/*
 * Hosts the settings screen. After dependency injection it reads two boolean flags from the
 * launching intent and adds a SettingsFragment built from the co-driver flag, but only when the
 * container is empty. Between onResume and onPause it registers itself with the injected toast
 * displayer, exposing its content view and reporting the isHos flag when asked whether a timer
 * toast should show.
 */
package com.branetor.eldmain.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.ui.ToastContainerView
import com.branetor.eldmain.ui.ToastDisplayer
import com.branetor.mobile.commoncomponents.OverlayActivity
import javax.inject.Inject
import kotlin.jvm.JvmField

@StabilityInferred(parameters = 0)
class SettingsActivity : OverlayActivity(), ToastContainerView {

    var isHos: Boolean = false
    var coDriverProfile: Boolean = false

    @Inject
    @JvmField
    var toastDisplayer: ToastDisplayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so toastDisplayer is set before onResume and
        // onPause dereference it with !!.
        Injector.get(this).inject(this)
        super.onCreate(savedInstanceState)

        isHos = intent.getBooleanExtra(IS_HOS_EXTRA, false)
        coDriverProfile = intent.getBooleanExtra(CO_DRIVER_PROFILE_EXTRA, false)

        // After recreation the fragment manager restores the fragment it already had, so this
        // check keeps a second SettingsFragment from being added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    SettingsFragment.newInstance(coDriverProfile)
                )
                .commit()
        }
    }

    override fun onPause() {
        super.onPause()
        toastDisplayer!!.viewUnloaded(this)
    }

    override fun onResume() {
        super.onResume()
        toastDisplayer!!.viewLoaded(this)
    }

    override fun isNeedToShowTimerToast(): Boolean {
        return isHos
    }

    override fun getView(): View? {
        return findViewById(android.R.id.content)
    }

    companion object {
        const val IS_HOS_EXTRA: String = "isHos"
        const val CO_DRIVER_PROFILE_EXTRA: String = "coDriverProfile"
    }
}
