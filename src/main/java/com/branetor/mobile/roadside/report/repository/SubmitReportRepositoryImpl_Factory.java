/*
 * Builds SubmitReportRepositoryImpl objects from a PreferencesHelper provider. The provider is
 * stored at construction and resolved once per get() call. The resulting helper goes through
 * newInstance to the constructor. Each get() returns a new repository; this class does not keep
 * one.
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
public final class SubmitReportRepositoryImpl_Factory implements Factory<SubmitReportRepositoryImpl> {
  // Supplies the PreferencesHelper, the repository's only constructor argument.
  private final Provider<PreferencesHelper> prefsProvider;

  public SubmitReportRepositoryImpl_Factory(Provider<PreferencesHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SubmitReportRepositoryImpl get() {
    return newInstance(prefsProvider.get());
  }

  public static SubmitReportRepositoryImpl_Factory create(
      Provider<PreferencesHelper> prefsProvider) {
    return new SubmitReportRepositoryImpl_Factory(prefsProvider);
  }

  // Shares the constructor call with get(), so both ways of building the repository pass the same
  // argument.
  public static SubmitReportRepositoryImpl newInstance(PreferencesHelper prefs) {
    return new SubmitReportRepositoryImpl(prefs);
  }
}
