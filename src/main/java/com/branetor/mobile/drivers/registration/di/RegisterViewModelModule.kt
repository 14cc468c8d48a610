/*
 * Makes RegistrationViewModel available to the registration fragments through the generic
 * view-model factory type.
 */
package com.branetor.mobile.drivers.registration.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.di.ViewModelKey
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.drivers.registration.vm.RegistrationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**Dagger injection for Registration View Model
 */
@Module
abstract class RegisterViewModelModule {
    /**
     * Puts RegistrationViewModel into a multibound map of ViewModel values keyed by its class.
     */
    @ViewModelKey(RegistrationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindRegistrationViewModel(vm: RegistrationViewModel): ViewModel

    /**
     * Exposes the typed ViewModelFactory as ViewModelProvider.Factory, so a fragment can ask for
     * the plain factory type.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory<RegistrationViewModel>): ViewModelProvider.Factory
}
