/*
 * Supplies the HOSDemoLocalRepository for the HOSDemo scope by handing a DriverPreferencesHelper
 * to the repository module's provideLocalRepository. Each get() reads one helper from prefProvider
 * and delegates to the static provideLocalRepository. Both entry points therefore share one null
 * check on the module's result.
 */
package com.branetor.mobile.drivers.feature.hosdemo.di;

import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoLocalRepository;
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HOSDemoRepositoryModule_ProvideLocalRepositoryFactory implements Factory<HOSDemoLocalRepository> {
  private final HOSDemoRepositoryModule module;

  // This is a provider rather than an instance, so the helper is resolved only when get() runs,
  // not when the factory is built.
  private final Provider<DriverPreferencesHelper> prefProvider;

  public HOSDemoRepositoryModule_ProvideLocalRepositoryFactory(HOSDemoRepositoryModule module,
      Provider<DriverPreferencesHelper> prefProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
  }

  @Override
  public HOSDemoLocalRepository get() {
    return provideLocalRepository(module, prefProvider.get());
  }

  public static HOSDemoRepositoryModule_ProvideLocalRepositoryFactory create(
      HOSDemoRepositoryModule module, Provider<DriverPreferencesHelper> prefProvider) {
    return new HOSDemoRepositoryModule_ProvideLocalRepositoryFactory(module, prefProvider);
  }

  public static HOSDemoLocalRepository provideLocalRepository(HOSDemoRepositoryModule module,
      DriverPreferencesHelper pref) {
    // A null from the module ends in NullPointerException here instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(module.provideLocalRepository(pref));
  }
}
