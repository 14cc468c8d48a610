/*
 * Supplies a ForgotRepository by calling the no-argument ForgotRepoModule.provideForgotRepository
 * method on a stored module instance. It takes no providers, so the repository depends on nothing
 * from the graph. The recorded SettingsScope matches the scope of ForgotFragmentSubcomponent,
 * which includes ForgotRepoModule.
 */
package com.branetor.mobile.drivers.forgot.di;

import com.branetor.mobile.drivers.forgot.repo.ForgotRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.eldmain.settings.di.SettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ForgotRepoModule_ProvideForgotRepositoryFactory implements Factory<ForgotRepository> {
  private final ForgotRepoModule module;

  public ForgotRepoModule_ProvideForgotRepositoryFactory(ForgotRepoModule module) {
    this.module = module;
  }

  @Override
  public ForgotRepository get() {
    return provideForgotRepository(module);
  }

  public static ForgotRepoModule_ProvideForgotRepositoryFactory create(ForgotRepoModule module) {
    return new ForgotRepoModule_ProvideForgotRepositoryFactory(module);
  }

  public static ForgotRepository provideForgotRepository(ForgotRepoModule instance) {
    // If the module method returns null, a NullPointerException is thrown here and no null
    // repository is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotRepository());
  }
}
