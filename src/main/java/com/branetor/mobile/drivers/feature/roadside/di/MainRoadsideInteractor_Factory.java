/*
 * Builds a MainRoadsideInteractor by taking a MainRoadsideRepository and a Scheduler from two
 * providers and passing them to the interactor's two-argument constructor. Every get() call
 * constructs a new interactor, while the providers decide whether the repository and scheduler are
 * shared between interactors. newInstance lets code that already holds both values skip the
 * providers.
 */
package com.branetor.mobile.drivers.feature.roadside.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRoadsideInteractor_Factory implements Factory<MainRoadsideInteractor> {
  private final Provider<MainRoadsideRepository> repoProvider;

  private final Provider<Scheduler> timerSchedulerProvider;

  public MainRoadsideInteractor_Factory(Provider<MainRoadsideRepository> repoProvider,
      Provider<Scheduler> timerSchedulerProvider) {
    this.repoProvider = repoProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
  }

  @Override
  public MainRoadsideInteractor get() {
    // The repository is fetched first and the scheduler second, matching the constructor's
    // parameter order that newInstance forwards unchanged.
    return newInstance(repoProvider.get(), timerSchedulerProvider.get());
  }

  public static MainRoadsideInteractor_Factory create(Provider<MainRoadsideRepository> repoProvider,
      Provider<Scheduler> timerSchedulerProvider) {
    return new MainRoadsideInteractor_Factory(repoProvider, timerSchedulerProvider);
  }

  public static MainRoadsideInteractor newInstance(MainRoadsideRepository repo,
      Scheduler timerScheduler) {
    return new MainRoadsideInteractor(repo, timerScheduler);
  }
}
