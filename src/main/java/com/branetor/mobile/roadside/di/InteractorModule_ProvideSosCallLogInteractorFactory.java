/*
 * Supplies SosCallLogInteractor instances by taking an SosCallLogRepository from its provider and
 * passing it to InteractorModule.provideSosCallLogInteractor. Each get() fetches the repository
 * and calls the module again, and no result is kept here.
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

@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvideSosCallLogInteractorFactory implements Factory<SosCallLogInteractor> {
  private final InteractorModule module;

  private final Provider<SosCallLogRepository> repoProvider;

  public InteractorModule_ProvideSosCallLogInteractorFactory(InteractorModule module,
      Provider<SosCallLogRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SosCallLogInteractor get() {
    // Whether the repository is shared or new on each call depends on repoProvider, not on this
    // class.
    return provideSosCallLogInteractor(module, repoProvider.get());
  }

  public static InteractorModule_ProvideSosCallLogInteractorFactory create(InteractorModule module,
      Provider<SosCallLogRepository> repoProvider) {
    return new InteractorModule_ProvideSosCallLogInteractorFactory(module, repoProvider);
  }

  public static SosCallLogInteractor provideSosCallLogInteractor(InteractorModule instance,
      SosCallLogRepository repo) {
    // The module's result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null, so a null interactor fails here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSosCallLogInteractor(repo));
  }
}
