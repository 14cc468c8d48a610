package com.branetor.mobile.kiosk.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.branetor.mobile.commoncomponents.FeatureNavActivity
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.di.KioskComponent
import com.branetor.mobile.kiosk.di.getFeatureComponent
import javax.inject.Inject

/**
 * The service check-in: hosts the kiosk navigation graph, from the service location to the
 * confirmation. Its fragments share one ServiceRequestViewModel scoped to this activity.
 */
class KioskActivity : FeatureNavActivity<KioskComponent>() {

    @Inject
    lateinit var logger: FirebaseLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        getFeatureComponent(application as DriverApplication).inject(this)
        super.onCreate(savedInstanceState)
        val navHost = supportFragmentManager.findFragmentById(com.branetor.mobile.commoncomponents.R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.setGraph(R.navigation.kiosk_nav)
    }
}
