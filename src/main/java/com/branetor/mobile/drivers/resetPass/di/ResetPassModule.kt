/*
 * Declares a Dagger Android module that generates an injector subcomponent for the temporary
 * password reset fragment.
 */
package com.branetor.mobile.drivers.resetPass.di

import com.branetor.eldmain.settings.di.SettingsScope
import com.branetor.mobile.drivers.resetPass.ui.TemporaryPasswordResetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ResetPassModule {

    @ContributesAndroidInjector(
        modules = [
            ResetPassViewModelModule::class,
            ResetPassRepoModule::class
        ]
    )
    /**
     * The subcomponent needs this scope because the repository provider is scoped to it.
     */
    @SettingsScope
    abstract fun contributeTempPassResetFragment(): TemporaryPasswordResetFragment

}
