/*
 * Drives the new receipt screen from the history's add button to the company list, picks the
 * company numbered 4001002 and checks that the server's self profile then holds it as the driver's
 * DEFAULT_CUSTOMER_NUMBER setting. The test then puts a list fragment built with no customer
 * numbers into the same container and waits for it to resume, so that screen must open on an empty
 * list without failing.
 */
package com.branetor.mobile.fuelreceipts

import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi
import com.branetor.mobile.commoncomponents.client.model.DriverSettings
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptActivity
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptComposeFragment
import com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment
import org.junit.Test

/** The fuel receipts company setting. */
class FuelCompanyJobTest : FuelJobsTest() {

    @Test
    fun theFuelReceiptsCompanyIsSavedAsTheDefaultCustomer() {
        val (_, history) = openHistory()
        tap(history.requireView(), text(R.string.add))
        // The add tap is expected to have started NewReceiptActivity; nextStartedActivity returns
        // that intent, and start builds the activity from it so the test holds the instance.
        val activity = start(NewReceiptActivity::class.java, nextStartedActivity())
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NewReceiptComposeFragment
        tap(screen.requireView(), text(R.string.change_company))
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragment_container).let { it is SettingsCustomersListFragment && it.view != null } }
        val companyList = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        val companies = screen.newReceiptViewModel.getCustomerNumbersList()
        // The companies come from the screen's view model. When 4001002 is missing, the failure
        // lists the numbers that were there.
        val other = companies.firstOrNull { it.customersNumber == "4001002" } ?: throw AssertionError(companies.map { it.customersNumber })
        tap(companyList.requireView(), other.name!!)

        // the server keeps it as the driver's default company
        waitFor {
            var settings: List<DriverSettings>? = null
            // Cleared before every poll, so each getSelfProfile call reaches the server instead of
            // an earlier cached answer that does not yet hold the new setting.
            ServiceProxy.resetCacheForNextCall()
            Service.getService(SelfProfileApi::class.java).getSelfProfile("driver1").subscribe { settings = it.data!!.driverSettings }
            // The inner wait lets the answer arrive. The outer waitFor repeats the whole fetch
            // until the saved setting shows up.
            waitFor { settings != null }
            settings!!.any { it.settingName == "DEFAULT_CUSTOMER_NUMBER" && it.settingValue == "4001002" }
        }

        // the list screen made without customer numbers opens, empty
        val empty = SettingsCustomersListFragment.newInstance(screenName = "Fuel Receipts/Default Company")
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, empty).commit()
        waitFor { empty.isResumed && empty.view != null }
    }
}
