/*
 * The provider is unscoped, so each injection gets a fresh LoginRepository.
 */
package com.branetor.mobile.login.registration

import dagger.Module
import dagger.Provides

@Module
class LoginRepositoryModule {
    @Provides
    fun provideLoginRepository() = LoginRepository()
}
