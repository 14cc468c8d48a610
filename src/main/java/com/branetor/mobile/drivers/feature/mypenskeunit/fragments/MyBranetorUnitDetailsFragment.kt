/*
 * Wraps DriverUnitDetailsFragment in the shared UnitFragment2 screen, passing on the same
 * UNIT_NUMBER argument, supplying its own layout, turning off the options menu and preloading no
 * data. It also serves as the activity's back button listener, choosing between clearing the whole
 * back stack and a normal back press.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.fragments

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper

import io.reactivex.rxjava3.core.Observable

class MyBranetorUnitDetailsFragment : UnitFragment2(), BaseActivity.BackButtonListener {

    override fun initUnitDetailsFragment(): BaseFragment {
        return DriverUnitDetailsFragment.newInstance(arguments?.getString("UNIT_NUMBER"))
    }

    override fun afterViews() {
        super.afterViews()
        setHasOptionsMenu(false)
    }

    override fun preloadData(args: Bundle?): Observable<SosDetails> {
        // Completes at once without emitting, so no SosDetails are preloaded.
        return Observable.empty()
    }
    /**
     * Removes itself as listener before acting, and returns true to report the press as handled.
     */
    override fun onBackButtonClickListener(): Boolean {
        (activity as BaseActivity).setBackButtonListener(null)
        // Leaving the default unit clears the whole back stack
        if(arguments?.getString("UNIT_NUMBER") == DriverPreferencesHelper.getInstance()
                .getDefaultUnit(UnitDetails.CategoryEnum.TRUCK)?.unitNumber) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. A null UNIT_NUMBER also
            // takes this branch when no default truck unit number is stored, since null equals
            // null.
            activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else activity?.onBackPressed()
        return true
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_unit_mypenske
    }

    companion object {
        fun newInstance(unitNumber: String? = null, productCategory: String? = null): MyBranetorUnitDetailsFragment {
            val fragment = MyBranetorUnitDetailsFragment()
            val bundle = Bundle()
            bundle.putString("UNIT_NUMBER", unitNumber)
            bundle.putString("PRODUCT_CATEGORY", productCategory)
            fragment.arguments = bundle
            return fragment
        }
    }
}
