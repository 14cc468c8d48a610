/*
 * Supplies SubmitReportInteractor to the dependency graph by calling
 * InteractorDemoModule.provideOverviewInteractor. The graph builds the factory with create from
 * the module and four providers: geocoder, submit-report repository, report-overview repository
 * and feature preferences. Each get() asks every provider once, in that order, and passes the
 * results to the static provide method. That method rejects a null interactor. The factory holds
 * no instance of its own, so every get() produces a new module call.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.domain.SubmitReportInteractor;
import com.branetor.mobile.roadside.report.repository.GeocoderRepository;
import com.branetor.mobile.roadside.report.repository.ReportOverviewRepository;
import com.branetor.mobile.roadside.report.repository.SubmitReportRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorDemoModule_ProvideOverviewInteractorFactory implements Factory<SubmitReportInteractor> {
  // The module whose provideOverviewInteractor method does the actual construction.
  private final InteractorDemoModule module;

  private final Provider<GeocoderRepository> geocodeProvider;

  private final Provider<SubmitReportRepository> repoProvider;

  // Holds the ReportOverviewRepository provider. Its value is passed to the module as localRepo,
  // after the submit-report repository.
  private final Provider<ReportOverviewRepository> localRepoProvider;

  private final Provider<FeaturePreferencesHelper> prefsProvider;

  public InteractorDemoModule_ProvideOverviewInteractorFactory(InteractorDemoModule module,
      Provider<GeocoderRepository> geocodeProvider, Provider<SubmitReportRepository> repoProvider,
      Provider<ReportOverviewRepository> localRepoProvider,
      Provider<FeaturePreferencesHelper> prefsProvider) {
    this.module = module;
    this.geocodeProvider = geocodeProvider;
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SubmitReportInteractor get() {
    // The argument order must match the module method's signature: geocode, repo, localRepo,
    // prefs. Swapping the two repository providers would not compile, since their types differ.
    return provideOverviewInteractor(module, geocodeProvider.get(), repoProvider.get(), localRepoProvider.get(), prefsProvider.get());
  }

  // Only records the module and providers; nothing is resolved until get() is called.
  public static InteractorDemoModule_ProvideOverviewInteractorFactory create(
      InteractorDemoModule module, Provider<GeocoderRepository> geocodeProvider,
      Provider<SubmitReportRepository> repoProvider,
      Provider<ReportOverviewRepository> localRepoProvider,
      Provider<FeaturePreferencesHelper> prefsProvider) {
    return new InteractorDemoModule_ProvideOverviewInteractorFactory(module, geocodeProvider, repoProvider, localRepoProvider, prefsProvider);
  }

  // Static entry for callers that already have the four dependencies. A null return from the
  // module method makes checkNotNullFromProvides throw a NullPointerException.
  public static SubmitReportInteractor provideOverviewInteractor(InteractorDemoModule instance,
      GeocoderRepository geocode, SubmitReportRepository repo,
      ReportOverviewRepository localRepo, FeaturePreferencesHelper prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideOverviewInteractor(geocode, repo, localRepo, prefs));
  }
}
