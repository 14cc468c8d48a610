/*
 * Has Dagger generate an injector for LoginFragment whose subcomponent installs the repository and
 * interactor modules.
 */
package com.branetor.mobile.login.registration

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginModule {
    @ContributesAndroidInjector(modules = [LoginRepositoryModule::class, LoginInteractorModule::class])
    abstract fun contributeLoginFragment(): LoginFragment
}
