/*
 * Produces a ReportsCompletedRepository by handing a FeaturePreferencesHelper to
 * RepositoryModule.provideReportCompletedRepository. The helper is taken from its provider inside
 * get(), so whatever that provider does decides whether the same helper is reused across calls. No
 * repository is cached here, and the static method can be called directly by code that already
 * holds a helper.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.completed.ReportsCompletedRepository;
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
public final class RepositoryModule_ProvideReportCompletedRepositoryFactory implements Factory<ReportsCompletedRepository> {
  private final RepositoryModule module;

  private final Provider<FeaturePreferencesHelper> featPrefsProvider;

  public RepositoryModule_ProvideReportCompletedRepositoryFactory(RepositoryModule module,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    this.module = module;
    this.featPrefsProvider = featPrefsProvider;
  }

  @Override
  public ReportsCompletedRepository get() {
    return provideReportCompletedRepository(module, featPrefsProvider.get());
  }

  public static RepositoryModule_ProvideReportCompletedRepositoryFactory create(
      RepositoryModule module, Provider<FeaturePreferencesHelper> featPrefsProvider) {
    return new RepositoryModule_ProvideReportCompletedRepositoryFactory(module, featPrefsProvider);
  }

  public static ReportsCompletedRepository provideReportCompletedRepository(
      RepositoryModule instance, FeaturePreferencesHelper featPrefs) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at the
    // moment of construction rather than later when the repository is used.
    return Preconditions.checkNotNullFromProvides(instance.provideReportCompletedRepository(featPrefs));
  }
}
