/*
 * Builds a LoginInteractor by calling provideLoginInteractor on a LoginInteractorModule instance,
 * feeding it a LoginRepository taken from a provider. get() is the per-request path, while the
 * static create and provideLoginInteractor let callers build the factory or invoke the module
 * method with an instance of their choosing.
 */
package com.branetor.mobile.login.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginInteractorModule_ProvideLoginInteractorFactory implements Factory<LoginInteractor> {
  private final LoginInteractorModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginInteractorModule_ProvideLoginInteractorFactory(LoginInteractorModule module,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginInteractor get() {
    return provideLoginInteractor(module, loginRepositoryProvider.get());
  }

  public static LoginInteractorModule_ProvideLoginInteractorFactory create(
      LoginInteractorModule module, Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginInteractorModule_ProvideLoginInteractorFactory(module, loginRepositoryProvider);
  }

  public static LoginInteractor provideLoginInteractor(LoginInteractorModule instance,
      LoginRepository loginRepository) {
    // A null returned by the module method is rejected here with an exception, so consumers of
    // this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInteractor(loginRepository));
  }
}
