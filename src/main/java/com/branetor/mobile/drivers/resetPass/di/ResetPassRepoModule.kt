/*
 * Provides the reset-password repository; the scope makes each generated subcomponent reuse one
 * ResetPassRepoImpl instance.
 */
package com.branetor.mobile.drivers.resetPass.di

import com.branetor.eldmain.settings.di.SettingsScope
import com.branetor.mobile.drivers.resetPass.repo.ResetPassRepoImpl
import com.branetor.mobile.drivers.resetPass.repo.ResetPassRepository
import dagger.Module
import dagger.Provides

@Module
class ResetPassRepoModule {

    @Provides
    @SettingsScope
    fun provideResetPassRepository(): ResetPassRepository = ResetPassRepoImpl()
}
