/*
 * Creates ReportInProgressInteractor from an ActiveReportRepository and an RxJava Scheduler, each
 * resolved from its own provider. The empty scope metadata marks the binding as unscoped, so every
 * get() builds a new interactor. create() wraps the providers, and newInstance builds directly
 * from ready values.
 */
package com.branetor.mobile.roadside.progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReportInProgressInteractor_Factory implements Factory<ReportInProgressInteractor> {
  // The repository is fetched from its provider only when an interactor is built.
  private final Provider<ActiveReportRepository> repoProvider;

  // The empty QualifierMetadata means no qualifier is recorded here, so this is filled by the
  // graph's unqualified Scheduler binding.
  private final Provider<Scheduler> timerSchedulerProvider;

  public ReportInProgressInteractor_Factory(Provider<ActiveReportRepository> repoProvider,
      Provider<Scheduler> timerSchedulerProvider) {
    this.repoProvider = repoProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
  }

  @Override
  public ReportInProgressInteractor get() {
    // The providers are resolved in the constructor's parameter order, repository first and then
    // scheduler. Each call yields a fresh interactor.
    return newInstance(repoProvider.get(), timerSchedulerProvider.get());
  }

  public static ReportInProgressInteractor_Factory create(
      Provider<ActiveReportRepository> repoProvider, Provider<Scheduler> timerSchedulerProvider) {
    return new ReportInProgressInteractor_Factory(repoProvider, timerSchedulerProvider);
  }

  // This path skips providers entirely, so the caller is responsible for supplying both
  // dependencies.
  public static ReportInProgressInteractor newInstance(ActiveReportRepository repo,
      Scheduler timerScheduler) {
    return new ReportInProgressInteractor(repo, timerScheduler);
  }
}
