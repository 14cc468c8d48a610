/*
 * Dagger module that builds a new LoginInteractor from the injected LoginRepository on each
 * request.
 */
package com.branetor.mobile.login.registration

import dagger.Module
import dagger.Provides

@Module
class LoginInteractorModule {

    @Provides
    fun provideLoginInteractor(loginRepository : LoginRepository) =
            LoginInteractor(loginRepository = loginRepository)
}
