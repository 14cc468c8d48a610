/*
 * A Dagger module that binds SettingsRepository to a SettingsRepositoryImpl built over the
 * PreferencesHelper instance.
 */
package com.branetor.eldmain.settings.di

import com.branetor.eldmain.settings.data.SettingsRepository
import com.branetor.eldmain.settings.data.SettingsRepositoryImpl
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import dagger.Module
import dagger.Provides

@Module
class SettingsRepositoryModule {
    /**
     * One repository per settings subcomponent, over the app's saved preferences.
     */
    @SettingsScope
    @Provides
    fun provideSettingsRepository(): SettingsRepository {
        // The PreferencesHelper instance is read when the scope first asks for a repository, not
        // when the module is created.
        return SettingsRepositoryImpl(PreferencesHelper.getInstance())
    }
}
