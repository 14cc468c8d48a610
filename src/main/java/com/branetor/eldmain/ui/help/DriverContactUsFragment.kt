/*
 * Builds the driver contact-us pager from a login flag kept in the fragment's arguments.
 * newInstance stores the flag, and initPagerAdapter reads it to add a Support page every time and
 * a Closest Location page only when the driver is logged in.
 */
package com.branetor.eldmain.ui.help

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentStatePagerAdapter

import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.contactus.ContactUsFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment

class DriverContactUsFragment : ContactUsFragment() {

    companion object {

        const val EXTRA_IS_LOGGED_IN = "IS_LOGGED_IN"

        fun newInstance(isLoggedIn: Boolean = false): DriverContactUsFragment {
            val fragment = DriverContactUsFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_LOGGED_IN, isLoggedIn)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initPagerAdapter(builder: PagerAdapterBuilder): FragmentStatePagerAdapter {
        builder.addPage("Support",
            com.branetor.eldmain.ui.help.DriverContactUsLinksFragment.newInstance(arguments!!.getBoolean(EXTRA_IS_LOGGED_IN)))
        // The arguments must come from newInstance, or the !! reads throw. When the driver is
        // logged out only one page remains, so the tabs are hidden.
        if (arguments!!.getBoolean(EXTRA_IS_LOGGED_IN)) {
            builder.addPage("Closest Location", locationFragment)
        } else {
            tabLayout.visibility = View.GONE
        }
        return builder.build(this)
    }

    override fun onBecameVisible() {
        super.onBecameVisible()
        setBackButton(BaseFragment.BackButtonType.HOME)
    }

}
