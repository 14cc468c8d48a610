/*
 * Supplies SosCallLogInteractor to the dependency graph by passing the SosCallLogRepository from
 * its provider to InteractorDemoModule.provideSosCallLogInteractor. create stores the module and
 * provider. Each get() resolves the repository and calls the static provide method, which throws
 * on a null result. No interactor is kept between calls.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.calllog.SosCallLogInteractor;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository;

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
public final class InteractorDemoModule_ProvideSosCallLogInteractorFactory implements Factory<SosCallLogInteractor> {
  private final InteractorDemoModule module;

  private final Provider<SosCallLogRepository> repoProvider;

  public InteractorDemoModule_ProvideSosCallLogInteractorFactory(InteractorDemoModule module,
      Provider<SosCallLogRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SosCallLogInteractor get() {
    // The repository is resolved at request time, not when the factory is built.
    return provideSosCallLogInteractor(module, repoProvider.get());
  }

  public static InteractorDemoModule_ProvideSosCallLogInteractorFactory create(
      InteractorDemoModule module, Provider<SosCallLogRepository> repoProvider) {
    return new InteractorDemoModule_ProvideSosCallLogInteractorFactory(module, repoProvider);
  }

  // Usable without a factory. A null module result raises a NullPointerException through
  // checkNotNullFromProvides.
  public static SosCallLogInteractor provideSosCallLogInteractor(InteractorDemoModule instance,
      SosCallLogRepository repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSosCallLogInteractor(repo));
  }
}
