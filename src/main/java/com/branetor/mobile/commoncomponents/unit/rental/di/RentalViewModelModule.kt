/*
 * Dagger module that puts RentalAgreementViewModel into the ViewModel multibinding map and exposes
 * ViewModelFactory as the ViewModelProvider.Factory, so fragments that inject the factory can
 * build this view model.
 */
package com.branetor.mobile.commoncomponents.unit.rental.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.di.ViewModelKey
import com.branetor.mobile.commoncomponents.unit.rental.vm.RentalAgreementViewModel
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RentalViewModelModule {

    /**
     * The ViewModelKey annotation sets this binding's map key to RentalAgreementViewModel's class.
     */
    @ViewModelKey(RentalAgreementViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindForgotViewModel(videoListingViewModel: RentalAgreementViewModel): ViewModel

    /**
     * Any injection of ViewModelProvider.Factory in this graph receives the ViewModelFactory
     * parameterised for RentalAgreementViewModel.
     */
    @Binds
    abstract fun bindViewModelFactory(vmFactory: ViewModelFactory<RentalAgreementViewModel>): ViewModelProvider.Factory

}
