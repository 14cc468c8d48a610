/*
 * Supplies fuel receipt server access: a ReceiptsApi from Service.getService and a
 * FuelReceiptInteractor over it, each made once per @FuelReceiptScope component.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.di

import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi
import com.branetor.mobile.commoncomponents.client.net.Service

import dagger.Module
import dagger.Provides

@Module
class FuelReceiptInteractorModule {

    @FuelReceiptScope
    @Provides
    fun fuelReceiptServiceApiRepo(): ReceiptsApi = Service.getService(ReceiptsApi::class.java)

    @FuelReceiptScope
    @Provides
    fun fuelReceiptInteractor(receiptsApi: ReceiptsApi): FuelReceiptInteractor = FuelReceiptInteractor(receiptsApi)
}
