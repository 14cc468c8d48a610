/*
 * Provides the three API clients and the interactor that combines them, each bound once per
 * FuelReceiptScope. The APIs come from three different factories: the shared Service, the
 * DriverService variant without OAuth, and the local getBaseNoLocale builder. Dagger then passes
 * them, along with FeaturePreferencesHelper from an enclosing component, into the interactor.
 */
package com.branetor.mobile.fuelreceipts.di

import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi
import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.shared.views.FeaturePreferencesHelper
import dagger.Module
import dagger.Provides

@Module
class FuelReceiptInteractorModule {

    @FuelReceiptScope
    @Provides
    fun fuelReceiptServiceApiRepo(): ReceiptsApi {
        return Service.getService(ReceiptsApi::class.java)
    }

    @FuelReceiptScope
    @Provides
    fun selfProfileApiRepo(): SelfProfileApi {
        return DriverService.getNoOauth(SelfProfileApi::class.java)
    }

    @FuelReceiptScope
    @Provides
    fun validateUnitApiRepo(): UnitNumberValidationApi {
        // Built by getBaseNoLocale, so it uses the driverceapi base path and the shared proxy
        // cache, not the Service defaults.
        return getBaseNoLocale(UnitNumberValidationApi::class.java)
    }

    @FuelReceiptScope
    @Provides
    fun fuelReceiptInteractor(
        receiptsApi: ReceiptsApi,
        selfProfileApi: SelfProfileApi,
        unitNumberValidationApi: UnitNumberValidationApi,
        prefs: FeaturePreferencesHelper
    ): FuelReceiptInteractor {
        // Arguments follow the constructor order: receipts, profile, validation, prefs.
        return FuelReceiptInteractor(
            receiptsApi, selfProfileApi, unitNumberValidationApi, prefs
        )
    }
}
