/*
 * Creates SubmitReportInteractor instances by delegating to
 * InteractorModule.provideOverviewInteractor with four inputs: a GeocoderRepository, a
 * SubmitReportRepository, a ReportOverviewRepository and a FeaturePreferencesHelper. The
 * constructor stores the module and the four providers without resolving any of them. get() later
 * pulls each provider once and routes the values through the static provideOverviewInteractor,
 * which refuses a null return. Because nothing is cached here, repeated get() calls invoke the
 * module each time.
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
public final class InteractorModule_ProvideOverviewInteractorFactory implements Factory<SubmitReportInteractor> {
  private final InteractorModule module;

  private final Provider<GeocoderRepository> geocodeProvider;

  private final Provider<SubmitReportRepository> repoProvider;

  private final Provider<ReportOverviewRepository> localRepoProvider;

  private final Provider<FeaturePreferencesHelper> prefsProvider;

  public InteractorModule_ProvideOverviewInteractorFactory(InteractorModule module,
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
    // Providers are resolved left to right: geocoder, submit repository, overview repository, then
    // preferences. An exception in any of them aborts before the module runs.
    return provideOverviewInteractor(module, geocodeProvider.get(), repoProvider.get(), localRepoProvider.get(), prefsProvider.get());
  }

  public static InteractorModule_ProvideOverviewInteractorFactory create(InteractorModule module,
      Provider<GeocoderRepository> geocodeProvider, Provider<SubmitReportRepository> repoProvider,
      Provider<ReportOverviewRepository> localRepoProvider,
      Provider<FeaturePreferencesHelper> prefsProvider) {
    // Same as the constructor; the providers are only stored here and are first read on get().
    return new InteractorModule_ProvideOverviewInteractorFactory(module, geocodeProvider, repoProvider, localRepoProvider, prefsProvider);
  }

  public static SubmitReportInteractor provideOverviewInteractor(InteractorModule instance,
      GeocoderRepository geocode, SubmitReportRepository repo, ReportOverviewRepository localRepo,
      FeaturePreferencesHelper prefs) {
    // A null from the module turns into a NullPointerException here instead of reaching the
    // interactor's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideOverviewInteractor(geocode, repo, localRepo, prefs));
  }
}
