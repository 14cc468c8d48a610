/*
 * Builds SubmitReportRepositoryMock objects from a PreferencesHelper provider, the same input
 * SubmitReportRepositoryImpl takes. The provider is held unresolved until get() runs. get()
 * fetches the helper and builds the repository through newInstance, so every call yields a
 * separate object and nothing is cached.
 */
package com.branetor.mobile.roadside.report.repository;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitReportRepositoryMock_Factory implements Factory<SubmitReportRepositoryMock> {
  // Supplies the PreferencesHelper passed to each new repository.
  private final Provider<PreferencesHelper> prefsProvider;

  public SubmitReportRepositoryMock_Factory(Provider<PreferencesHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SubmitReportRepositoryMock get() {
    return newInstance(prefsProvider.get());
  }

  // Only wraps the provider; no helper is requested until get() is called.
  public static SubmitReportRepositoryMock_Factory create(
      Provider<PreferencesHelper> prefsProvider) {
    return new SubmitReportRepositoryMock_Factory(prefsProvider);
  }

  public static SubmitReportRepositoryMock newInstance(PreferencesHelper prefs) {
    return new SubmitReportRepositoryMock(prefs);
  }
}
