/*
 * Builds a SosCallLogRepository from a FeaturePreferencesHelper via
 * RepositoryModule.provideSosCallLogRepository. get() pulls the helper from its provider first and
 * then calls the static method, which also serves callers that already hold a helper. Nothing is
 * stored between calls except the module and the provider.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository;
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
public final class RepositoryModule_ProvideSosCallLogRepositoryFactory implements Factory<SosCallLogRepository> {
  private final RepositoryModule module;

  /**
   * Same type as the providers taken by the completed-report and unit-info factories; which helper
   * instance each receives depends on the provider passed to create().
   */
  private final Provider<FeaturePreferencesHelper> featPrefsProvider;

  public RepositoryModule_ProvideSosCallLogRepositoryFactory(RepositoryModule module,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    this.module = module;
    this.featPrefsProvider = featPrefsProvider;
  }

  @Override
  public SosCallLogRepository get() {
    return provideSosCallLogRepository(module, featPrefsProvider.get());
  }

  public static RepositoryModule_ProvideSosCallLogRepositoryFactory create(RepositoryModule module,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    return new RepositoryModule_ProvideSosCallLogRepositoryFactory(module, featPrefsProvider);
  }

  public static SosCallLogRepository provideSosCallLogRepository(RepositoryModule instance,
      FeaturePreferencesHelper featPrefs) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSosCallLogRepository(featPrefs));
  }
}
