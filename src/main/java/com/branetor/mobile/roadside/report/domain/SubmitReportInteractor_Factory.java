/*
 * Produces SubmitReportInteractor objects from four dependencies: a geocoder repository, a submit
 * report repository, a report overview repository and feature preferences. The four providers are
 * captured at construction and consulted only inside get(). get() calls each provider once, in
 * field order, and forwards the results to newInstance. Because newInstance alone calls the
 * interactor constructor, the provider path and direct callers share one argument order. This
 * class stores no interactor, so each get() builds a separate one.
 */
package com.branetor.mobile.roadside.report.domain;

import com.branetor.mobile.roadside.report.repository.GeocoderRepository;
import com.branetor.mobile.roadside.report.repository.ReportOverviewRepository;
import com.branetor.mobile.roadside.report.repository.SubmitReportRepository;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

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
public final class SubmitReportInteractor_Factory implements Factory<SubmitReportInteractor> {
  private final Provider<GeocoderRepository> geocodeProvider;

  private final Provider<SubmitReportRepository> repoProvider;

  // Supplies the ReportOverviewRepository, which is passed third to the interactor.
  private final Provider<ReportOverviewRepository> localRepoProvider;

  // Supplies the FeaturePreferencesHelper, the fourth and last constructor argument.
  private final Provider<FeaturePreferencesHelper> prefsProvider;

  public SubmitReportInteractor_Factory(Provider<GeocoderRepository> geocodeProvider,
      Provider<SubmitReportRepository> repoProvider,
      Provider<ReportOverviewRepository> localRepoProvider,
      Provider<FeaturePreferencesHelper> prefsProvider) {
    this.geocodeProvider = geocodeProvider;
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.prefsProvider = prefsProvider;
  }

  // If one provider throws, the providers after it are not called and no interactor is built.
  @Override
  public SubmitReportInteractor get() {
    return newInstance(geocodeProvider.get(), repoProvider.get(), localRepoProvider.get(), prefsProvider.get());
  }

  public static SubmitReportInteractor_Factory create(
      Provider<GeocoderRepository> geocodeProvider,
      Provider<SubmitReportRepository> repoProvider,
      Provider<ReportOverviewRepository> localRepoProvider,
      Provider<FeaturePreferencesHelper> prefsProvider) {
    return new SubmitReportInteractor_Factory(geocodeProvider, repoProvider, localRepoProvider, prefsProvider);
  }

  public static SubmitReportInteractor newInstance(GeocoderRepository geocode,
      SubmitReportRepository repo, ReportOverviewRepository localRepo,
      FeaturePreferencesHelper prefs) {
    return new SubmitReportInteractor(geocode, repo, localRepo, prefs);
  }
}
