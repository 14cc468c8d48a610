/*
 * Submits two receipts for the signed-in driver through the receipts service, then opens the
 * history. It waits for the newer receipt, TR1002 with no state, to be listed, taps the TR1001 row
 * and checks that the details page shows its 88.4 quantity.
 */
package com.branetor.mobile.fuelreceipts

import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test

/** The fuel receipt history and a receipt's details. */
class FuelHistoryJobTest : FuelJobsTest() {

    @Test
    fun historyShowsTheDriversReceiptAndItsDetails() {
        val signedIn = logInToMain()
        // a receipt the driver sent before (through the app's own receipts service)
        var sent: Int? = null
        Service.getService(ReceiptsApi::class.java).submitFuelReceipt(FuelReceipt().apply {
            unitNumber = "TR1001"; stateProvince = "OH"; fuelType = "DIESEL"; fuelQuantity = BigDecimal("88.4")
            // Dated one day back (86,400,000 ms), while the second receipt is one hour back, so
            // the two receipts have different fueling times.
            pricePerQuantity = BigDecimal("3.90"); fuelDate = System.currentTimeMillis() - 86_400_000L
        }).subscribe { sent = it }
        waitFor { sent != null }
        // and one that names no state: its row is listed too
        sent = null
        Service.getService(ReceiptsApi::class.java).submitFuelReceipt(FuelReceipt().apply {
            unitNumber = "TR1002"; fuelType = "DIESEL"; fuelQuantity = BigDecimal("40")
            pricePerQuantity = BigDecimal("3.90"); fuelDate = System.currentTimeMillis() - 3_600_000L
        }).subscribe { sent = it }
        waitFor { sent != null }

        val (main, history) = openHistory(signedIn)
        waitFor { shows(history.requireView(), "Unit: TR1002") }
        tap(history.requireView(), "Unit: TR1001")

        // Tapping a row moves within the main activity's graph, so the details page is read from
        // there and not from a new activity.
        val details = shownInMainGraph(main)
        assertTrue(details.toString(), details is ReceiptConfirmationPage)
        waitFor { shows(details.requireView(), "88.4") }
    }
}
