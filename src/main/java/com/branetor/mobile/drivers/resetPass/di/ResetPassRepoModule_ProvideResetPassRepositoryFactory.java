/*
 * Supplies a ResetPassRepository by delegating to provideResetPassRepository on a
 * ResetPassRepoModule, wrapped as a Dagger Factory. get() and the static helper share one code
 * path, so a caller holding the module can bypass the factory. SettingsScope is only recorded in
 * metadata here, and this class keeps no instance, so every get() invokes the module afresh.
 */
package com.branetor.mobile.drivers.resetPass.di;

import com.branetor.mobile.drivers.resetPass.repo.ResetPassRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.eldmain.settings.di.SettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ResetPassRepoModule_ProvideResetPassRepositoryFactory implements Factory<ResetPassRepository> {
  private final ResetPassRepoModule module;

  public ResetPassRepoModule_ProvideResetPassRepositoryFactory(ResetPassRepoModule module) {
    this.module = module;
  }

  @Override
  public ResetPassRepository get() {
    return provideResetPassRepository(module);
  }

  public static ResetPassRepoModule_ProvideResetPassRepositoryFactory create(ResetPassRepoModule module) {
    return new ResetPassRepoModule_ProvideResetPassRepositoryFactory(module);
  }

  public static ResetPassRepository provideResetPassRepository(ResetPassRepoModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPassRepository());
  }
}
