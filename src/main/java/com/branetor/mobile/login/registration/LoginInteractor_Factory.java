/*
 * Creates LoginInteractor objects through its constructor, with a LoginRepository drawn from a
 * provider on each get() call. newInstance holds the constructor call alone, so code that already
 * has a repository can build an interactor directly.
 */
package com.branetor.mobile.login.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginInteractor_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginInteractor get() {
    // Each get() yields a new interactor, since nothing is cached here.
    return newInstance(loginRepositoryProvider.get());
  }

  public static LoginInteractor_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginInteractor_Factory(loginRepositoryProvider);
  }

  public static LoginInteractor newInstance(LoginRepository loginRepository) {
    return new LoginInteractor(loginRepository);
  }
}
