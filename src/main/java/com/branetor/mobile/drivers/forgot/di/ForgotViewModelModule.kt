/*
 * Lets ForgotViewModel be obtained through the shared ViewModelFactory: that factory is bound as
 * the ViewModelProvider.Factory, and the view model is added to a multibound map keyed by its
 * class.
 */
package com.branetor.mobile.drivers.forgot.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.di.ViewModelKey
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.drivers.forgot.vm.ForgotViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ForgotViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory<ForgotViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ForgotViewModel::class)
    abstract fun bindForgotViewModel(vm: ForgotViewModel): ViewModel

}
