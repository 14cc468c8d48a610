/*
 * Onboarding screen that starts a driver pager fragment built from the MODULES string array extra.
 */
package com.branetor.mobile.drivers

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.branetor.mobile.commoncomponents.OnBoardingActivity
import com.branetor.mobile.drivers.fragments.DriverOnBoardingViewPagerFragment

class DriverOnBoardingActivity : OnBoardingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes only when extras exist without MODULES; null extras make the check null rather
        // than false, so there is no finish.
        if (intent.extras?.containsKey("MODULES") == false) finish()
    }

    override fun getStartFragment(): Fragment {
        // An absent MODULES string array is passed on as null.
        return DriverOnBoardingViewPagerFragment.newInstance(intent.getStringArrayExtra("MODULES"))
    }
}
