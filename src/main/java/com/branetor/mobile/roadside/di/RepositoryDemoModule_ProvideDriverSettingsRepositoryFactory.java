/*
 * Supplies DriverSettingsRepository by resolving a PreferencesHelper and passing it to
 * RepositoryDemoModule.provideDriverSettingsRepository. The PreferencesHelper comes from
 * prefsProvider on each get(), and the factory stores no repository, so any sharing is decided
 * outside this class.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.roadside.ui.DriverSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryDemoModule_ProvideDriverSettingsRepositoryFactory implements Factory<DriverSettingsRepository> {
  private final RepositoryDemoModule module;

  // Resolved on every get(), so a provider that builds a new PreferencesHelper each time yields a
  // repository with its own helper.
  private final Provider<PreferencesHelper> prefsProvider;

  public RepositoryDemoModule_ProvideDriverSettingsRepositoryFactory(RepositoryDemoModule module,
      Provider<PreferencesHelper> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DriverSettingsRepository get() {
    return provideDriverSettingsRepository(module, prefsProvider.get());
  }

  public static RepositoryDemoModule_ProvideDriverSettingsRepositoryFactory create(
      RepositoryDemoModule module, Provider<PreferencesHelper> prefsProvider) {
    return new RepositoryDemoModule_ProvideDriverSettingsRepositoryFactory(module, prefsProvider);
  }

  public static DriverSettingsRepository provideDriverSettingsRepository(RepositoryDemoModule instance,
      PreferencesHelper prefs) {
    // The null check throws NullPointerException when the module yields null, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverSettingsRepository(prefs));
  }
}
