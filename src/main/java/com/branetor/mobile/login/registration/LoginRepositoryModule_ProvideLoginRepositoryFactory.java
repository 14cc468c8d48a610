/*
 * Supplies a LoginRepository by calling provideLoginRepository on the held LoginRepositoryModule,
 * needing no other dependency. get() delegates to the static method, which can also be called with
 * any module instance.
 */
package com.branetor.mobile.login.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRepositoryModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final LoginRepositoryModule module;

  public LoginRepositoryModule_ProvideLoginRepositoryFactory(LoginRepositoryModule module) {
    this.module = module;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository(module);
  }

  public static LoginRepositoryModule_ProvideLoginRepositoryFactory create(
      LoginRepositoryModule module) {
    return new LoginRepositoryModule_ProvideLoginRepositoryFactory(module);
  }

  public static LoginRepository provideLoginRepository(LoginRepositoryModule instance) {
    // Throws if the module method returns null, so the repository handed on is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository());
  }
}
