/*
 * Supplies a RegistrationRepository by calling provideForgotRepository on a RegisterRepoModule
 * instance, wrapped as a Dagger Factory. get() and the static method follow one path, so code
 * already holding the module can skip the factory object. The ScopeMetadata records SettingsScope,
 * yet this class caches nothing, and each get() calls the module again.
 */
package com.branetor.mobile.drivers.registration.di;

import com.branetor.mobile.drivers.registration.RegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.eldmain.settings.di.SettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class RegisterRepoModule_ProvideForgotRepositoryFactory implements Factory<RegistrationRepository> {
  private final RegisterRepoModule module;

  public RegisterRepoModule_ProvideForgotRepositoryFactory(RegisterRepoModule module) {
    this.module = module;
  }

  @Override
  public RegistrationRepository get() {
    return provideForgotRepository(module);
  }

  public static RegisterRepoModule_ProvideForgotRepositoryFactory create(RegisterRepoModule module) {
    return new RegisterRepoModule_ProvideForgotRepositoryFactory(module);
  }

  public static RegistrationRepository provideForgotRepository(RegisterRepoModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotRepository());
  }
}
