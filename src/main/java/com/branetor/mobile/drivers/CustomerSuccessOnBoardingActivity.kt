/*
 * Onboarding screen whose first fragment depends on the TYPE extra: the webinar value gives the
 * webinar pager fragment, and any other value gives a blank Fragment.
 */
package com.branetor.mobile.drivers

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.branetor.mobile.commoncomponents.OnBoardingActivity
import com.branetor.mobile.commoncomponents.onboarding.CustomerSuccessWebinarOnBoardingViewPagerFragment

class CustomerSuccessOnBoardingActivity : OnBoardingActivity() {

    override fun getStartFragment(): Fragment {
        return when (intent.getStringExtra("TYPE")) {
            CUSTOMER_SUCCESS_WEBINAR -> CustomerSuccessWebinarOnBoardingViewPagerFragment()
            else -> Fragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes only when extras exist but lack TYPE; with no extras the check is null, not
        // false, so the activity stays.
        if (intent.extras?.containsKey("TYPE") == false) finish()
    }

    companion object {
        const val CUSTOMER_SUCCESS_WEBINAR = "CUSTOMER_SUCCESS_WEBINAR"
    }
}
