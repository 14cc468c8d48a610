/*
 * Declares two Dagger Android injectors, one for each registration fragment, and both carry the
 * same view-model and repository modules. Each generated subcomponent is under SettingsScope, so
 * scoped bindings are shared inside one fragment's subcomponent but not between the two fragments.
 */
package com.branetor.mobile.drivers.registration.di

import com.branetor.eldmain.settings.di.SettingsScope
import com.branetor.mobile.drivers.registration.RegistrationFragment
import com.branetor.mobile.drivers.registration.RegistrationStepTwoFragment
import dagger.android.ContributesAndroidInjector
import dagger.Module

/** Dagger injection for the registration fragments
 */
@Module
abstract class RegisterModule {

    @SettingsScope
    @ContributesAndroidInjector(modules = [RegisterViewModelModule::class, RegisterRepoModule::class])
    abstract fun contributeRegisterFragment(): RegistrationFragment

    @SettingsScope
    @ContributesAndroidInjector(modules = [RegisterViewModelModule::class, RegisterRepoModule::class])
    abstract fun contributeRegistrationStepTwoFragment(): RegistrationStepTwoFragment

}
