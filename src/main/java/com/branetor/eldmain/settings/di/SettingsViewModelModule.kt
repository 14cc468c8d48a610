/*
 * A Dagger module that adds SettingsViewModel to the graph's map of view models, keyed by its
 * class. It also binds ViewModelProvider.Factory to ViewModelFactory<SettingsViewModel>.
 */
package com.branetor.eldmain.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branetor.eldmain.settings.viewmodel.SettingsViewModel
import com.branetor.mobile.commoncomponents.di.ViewModelKey
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SettingsViewModelModule {
    /**
     * The key makes SettingsViewModel::class the map entry that a factory looks up to get this
     * view model.
     */
    @ViewModelKey(SettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSettingsViewModel(vm: SettingsViewModel): ViewModel

    /**
     * Any request for ViewModelProvider.Factory in this graph gets the common ViewModelFactory
     * instance, not SettingsViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory<SettingsViewModel>): ViewModelProvider.Factory
}
