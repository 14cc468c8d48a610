/*
 * Fills an analytics parameter builder with the receipt's company name under company_name; a null
 * receipt or company name is sent as the text "null", because toString is called on the nullable
 * value.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.fragments

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt

internal class ReceiptSubmittedParams(private val receipt: FuelReceipt?) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("company_name", receipt?.companyName.toString())
    }
}
