/*
 * Binds RentalAgreementViewModel into the ViewModel map under its class key and exposes
 * RentalAgreementViewModelFactory as the ViewModelProvider.Factory, which reads that map.
 */
package com.branetor.mobile.commoncomponents.unit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.di.ViewModelKey
import com.branetor.mobile.commoncomponents.unit.viewmodel.RentalAgreementViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RentalAgreementVM {
    @Binds
    @IntoMap
    @ViewModelKey(RentalAgreementViewModel::class)
    abstract fun bindRentalAgreementViewModel(vm: RentalAgreementViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: RentalAgreementViewModelFactory): ViewModelProvider.Factory
}
