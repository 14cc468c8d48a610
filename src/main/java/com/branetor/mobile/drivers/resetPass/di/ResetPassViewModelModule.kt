/*
 * Registers ResetPassViewModel for the reset-password subcomponent and exposes a factory that the
 * fragment can inject as ViewModelProvider.Factory.
 */
package com.branetor.mobile.drivers.resetPass.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.di.ViewModelKey
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.drivers.resetPass.vm.ResetPassViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ResetPassViewModelModule {

    /**
     * Adds an entry keyed by ResetPassViewModel::class to the multibound ViewModel map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ResetPassViewModel::class)
    abstract fun bindResetPassViewModel(vm: ResetPassViewModel): ViewModel

    /**
     * Anything in this subcomponent asking for the generic factory gets this one.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory<ResetPassViewModel>): ViewModelProvider.Factory

}
