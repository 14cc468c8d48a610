/*
 * Supplies a MainRoadsideInteractor by calling MainRoadsideModule.provideMainRoadsideInteractor
 * with a repository taken from repoProvider. Unlike the constructor-based interactor factory, no
 * Scheduler is passed in, so any scheduler the interactor uses is chosen inside the module method.
 * The scope metadata records MainRoadsideScope as this binding's scope.
 */
package com.branetor.mobile.drivers.feature.roadside.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideScope")
@QualifierMetadata
@DaggerGenerated
public final class MainRoadsideModule_ProvideMainRoadsideInteractorFactory implements Factory<MainRoadsideInteractor> {
  private final MainRoadsideModule module;

  private final Provider<MainRoadsideRepository> repoProvider;

  public MainRoadsideModule_ProvideMainRoadsideInteractorFactory(MainRoadsideModule module,
      Provider<MainRoadsideRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public MainRoadsideInteractor get() {
    // A repository is pulled on every call, and the module instance given at construction is
    // reused each time.
    return provideMainRoadsideInteractor(module, repoProvider.get());
  }

  public static MainRoadsideModule_ProvideMainRoadsideInteractorFactory create(
      MainRoadsideModule module, Provider<MainRoadsideRepository> repoProvider) {
    return new MainRoadsideModule_ProvideMainRoadsideInteractorFactory(module, repoProvider);
  }

  public static MainRoadsideInteractor provideMainRoadsideInteractor(MainRoadsideModule instance,
      MainRoadsideRepository repo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing interactor fails here and not later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRoadsideInteractor(repo));
  }
}
