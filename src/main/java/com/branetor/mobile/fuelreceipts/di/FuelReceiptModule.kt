/*
 * Registers dagger-android injectors for the four fuel receipt screens. Each
 * @ContributesAndroidInjector method generates its own subcomponent, which installs
 * FuelReceiptInteractorModule and carries FuelReceiptScope.
 */
package com.branetor.mobile.fuelreceipts.di

import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptComposeFragment
import com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage
import com.branetor.mobile.fuelreceipts.ui.home.FuelReceiptsFragment
import com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FuelReceiptModule {

    /**
     * Because every screen gets a separate subcomponent, scoped objects such as the interactor are
     * created per injected screen and are not shared among the four.
     */
    @FuelReceiptScope
    @ContributesAndroidInjector(modules = [FuelReceiptInteractorModule::class])
    internal abstract fun contributeFuelReceiptsFragment(): FuelReceiptsFragment


    @FuelReceiptScope
    @ContributesAndroidInjector(modules = [FuelReceiptInteractorModule::class])
    internal abstract fun contributeNewReceiptFragment(): NewReceiptComposeFragment

    @FuelReceiptScope
    @ContributesAndroidInjector(modules = [FuelReceiptInteractorModule::class])
    internal abstract fun contributeReceiptConfirmationPage(): ReceiptConfirmationPage

    @FuelReceiptScope
    @ContributesAndroidInjector(modules = [FuelReceiptInteractorModule::class])
    internal abstract fun contributeSettingsCustomersListFragment(): SettingsCustomersListFragment
}
