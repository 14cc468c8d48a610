/*
 * Supplies a UnitInfoRepository built by RepositoryModule.provideUnitInfoRepository from a
 * FeaturePreferencesHelper. The helper is fetched from its provider on each get(), then handed to
 * the static method, which rejects a null result; no repository is held between calls.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.repository.UnitInfoRepository;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideUnitInfoRepositoryFactory implements Factory<UnitInfoRepository> {
  private final RepositoryModule module;

  /**
   * Resolved only inside get(), so a provider that throws fails the repository request, not the
   * construction of the factory.
   */
  private final Provider<FeaturePreferencesHelper> featPrefsProvider;

  public RepositoryModule_ProvideUnitInfoRepositoryFactory(RepositoryModule module,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    this.module = module;
    this.featPrefsProvider = featPrefsProvider;
  }

  @Override
  public UnitInfoRepository get() {
    return provideUnitInfoRepository(module, featPrefsProvider.get());
  }

  public static RepositoryModule_ProvideUnitInfoRepositoryFactory create(RepositoryModule module,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    return new RepositoryModule_ProvideUnitInfoRepositoryFactory(module, featPrefsProvider);
  }

  public static UnitInfoRepository provideUnitInfoRepository(RepositoryModule instance,
      FeaturePreferencesHelper featPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnitInfoRepository(featPrefs));
  }
}
