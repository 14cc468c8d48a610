/*
 * Builds a DriverSettingsRepository from a PreferencesHelper via
 * RepositoryModule.provideDriverSettingsRepository. get() resolves the helper from prefsProvider,
 * passes it to the module method, and the static helper rejects a null result. create wraps the
 * constructor, and the static provide method serves callers who already hold the helper.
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

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideDriverSettingsRepositoryFactory implements Factory<DriverSettingsRepository> {
  private final RepositoryModule module;

  /**
   * The helper is looked up through this provider on each get() call, not once at construction.
   */
  private final Provider<PreferencesHelper> prefsProvider;

  public RepositoryModule_ProvideDriverSettingsRepositoryFactory(RepositoryModule module,
      Provider<PreferencesHelper> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DriverSettingsRepository get() {
    // The preferences lookup precedes the module call. Nothing is cached, so each call repeats
    // both steps.
    return provideDriverSettingsRepository(module, prefsProvider.get());
  }

  public static RepositoryModule_ProvideDriverSettingsRepositoryFactory create(
      RepositoryModule module, Provider<PreferencesHelper> prefsProvider) {
    return new RepositoryModule_ProvideDriverSettingsRepositoryFactory(module, prefsProvider);
  }

  public static DriverSettingsRepository provideDriverSettingsRepository(RepositoryModule instance,
      PreferencesHelper prefs) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverSettingsRepository(prefs));
  }
}
