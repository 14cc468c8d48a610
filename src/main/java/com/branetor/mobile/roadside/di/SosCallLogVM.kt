/*
 * Smaller Dagger module that binds the same RoadsideViewModelFactory and registers only
 * SosCallLogViewModel. A component can use it to build the SOS call log screen without the full
 * set of roadside view models.
 */
package com.branetor.mobile.roadside.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.branetor.mobile.commoncomponents.di.ViewModelKey
import com.branetor.mobile.roadside.progress.calllog.SosCallLogViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class SosCallLogVM {

  @Binds
  abstract fun bindViewModelFactory(factory: RoadsideViewModelFactory): ViewModelProvider.Factory

  @Binds
  @IntoMap
  @ViewModelKey(SosCallLogViewModel::class)
  abstract fun
    bindSosCallLogViewModel(vm: SosCallLogViewModel): ViewModel
}
