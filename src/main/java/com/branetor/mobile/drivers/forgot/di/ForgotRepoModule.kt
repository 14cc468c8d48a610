/*
 * Supplies the ForgotRepository binding by constructing ForgotRepositoryImpl directly.
 */
package com.branetor.mobile.drivers.forgot.di

import com.branetor.eldmain.settings.di.SettingsScope
import com.branetor.mobile.drivers.forgot.repo.ForgotRepository
import com.branetor.mobile.drivers.forgot.repo.ForgotRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class ForgotRepoModule {
    /**
     * Scoped, so each SettingsScope subcomponent builds one repository and reuses it.
     */
    @SettingsScope
    @Provides
    fun provideForgotRepository(): ForgotRepository {
        return ForgotRepositoryImpl()
    }
}
