/*
 * Registers ForgotFragment with Dagger Android, giving it a SettingsScope subcomponent built from
 * the view-model and repository modules.
 */
package com.branetor.mobile.drivers.forgot.di

import com.branetor.eldmain.settings.di.SettingsScope
import com.branetor.mobile.drivers.forgot.ui.ForgotFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ForgotModule {
    @SettingsScope
    @ContributesAndroidInjector(modules = [
        ForgotViewModelModule::class,
        ForgotRepoModule::class
    ])
    abstract fun contributeForgotFragment(): ForgotFragment
}
