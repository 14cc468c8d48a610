package com.branetor.mobile.drivers

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.branetor.mobile.commoncomponents.OnBoardingActivity
import com.branetor.mobile.drivers.fragments.DriverOnBoardingViewPagerFragment

class DriverOnBoardingActivity : OnBoardingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras without MODULES finish the screen; an intent with no extras still proceeds.
        intent.extras?.let { if (!it.containsKey("MODULES")) finish() else super.onCreate(savedInstanceState) } ?: super.onCreate(savedInstanceState)
    }

    override fun getStartFragment(): Fragment {
        // The `!!` throws if the MODULES string array is absent.
        return DriverOnBoardingViewPagerFragment.newInstance(intent.getStringArrayExtra("MODULES")!!)
    }
}
