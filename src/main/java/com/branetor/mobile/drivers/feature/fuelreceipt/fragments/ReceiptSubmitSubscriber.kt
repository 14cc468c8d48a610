/*
 * Builds an overlay subscriber for NewReceiptFragment that shows the receipt confirmation once a
 * submit reports true and does nothing on false.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.fragments

import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2

//For subscribe to Submit Receipt
internal fun NewReceiptFragment.receiptSubmitSubscriber(): LoadingFragment2.OverlaySubscriber<Boolean> =
    object : LoadingFragment2.OverlaySubscriber<Boolean>() {
        override fun showData(submitted: Boolean) {
            if (submitted) {
                // Both the receipt and vehicleInfo must already be set on the view model when true
                // arrives; either null makes !! throw.
                val receipt = newReceiptViewModel.receipt!!
                val vehicleInfo = newReceiptViewModel.vehicleInfo!!
                showConfirmation(receipt, vehicleInfo)
            }
        }
    }
