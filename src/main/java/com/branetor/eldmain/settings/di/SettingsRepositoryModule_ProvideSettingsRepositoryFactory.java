/*
 * Supplies SettingsRepository to Dagger by delegating to
 * SettingsRepositoryModule.provideSettingsRepository. Both get and the static
 * provideSettingsRepository follow that path, and create holds the module for later calls.
 */
package com.branetor.eldmain.settings.di;

import com.branetor.eldmain.settings.data.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.eldmain.settings.di.SettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepositoryModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final SettingsRepositoryModule module;

  public SettingsRepositoryModule_ProvideSettingsRepositoryFactory(SettingsRepositoryModule module)
  {
    this.module = module;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepository(module);
  }

  public static SettingsRepositoryModule_ProvideSettingsRepositoryFactory create(
      SettingsRepositoryModule module) {
    return new SettingsRepositoryModule_ProvideSettingsRepositoryFactory(module);
  }

  public static SettingsRepository provideSettingsRepository(SettingsRepositoryModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null repository fails at
    // injection time rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository());
  }
}
