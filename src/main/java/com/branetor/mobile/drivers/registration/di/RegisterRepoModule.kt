/*
 * Binds the registration repository interface to its one implementation for injection into the
 * registration view model.
 */
package com.branetor.mobile.drivers.registration.di

import com.branetor.eldmain.settings.di.SettingsScope
import com.branetor.mobile.drivers.registration.RegistrationRepoImpl
import com.branetor.mobile.drivers.registration.RegistrationRepository
import dagger.Module
import dagger.Provides

/**
 * Dagger injection for registration repository module
 */
@Module
class RegisterRepoModule {
    @SettingsScope
    @Provides
    fun provideForgotRepository(): RegistrationRepository {
        // Because of SettingsScope, one RegistrationRepoImpl is built per scoped subcomponent and
        // reused within it.
        return RegistrationRepoImpl()
    }
}
