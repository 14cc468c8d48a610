/*
 * Supplies UnitInfoInteractor instances from a UnitInfoRepository and a UnitLocalRepository, each
 * obtained from its own provider and passed to InteractorModule.provideUnitInfoInteractor. Every
 * get() resolves both providers and invokes the module anew. The scope annotation is recorded only
 * as metadata, since nothing in this class caches the result.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.domain.UnitInfoInteractor;
import com.branetor.mobile.roadside.report.repository.UnitInfoRepository;
import com.branetor.mobile.roadside.report.repository.UnitLocalRepository;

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
public final class InteractorModule_ProvideUnitInfoInteractorFactory implements Factory<UnitInfoInteractor> {
  private final InteractorModule module;

  private final Provider<UnitInfoRepository> repoProvider;

  private final Provider<UnitLocalRepository> localRepoProvider;

  public InteractorModule_ProvideUnitInfoInteractorFactory(InteractorModule module,
      Provider<UnitInfoRepository> repoProvider,
      Provider<UnitLocalRepository> localRepoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public UnitInfoInteractor get() {
    // repoProvider is asked before localRepoProvider because arguments are evaluated left to
    // right.
    return provideUnitInfoInteractor(module, repoProvider.get(), localRepoProvider.get());
  }

  public static InteractorModule_ProvideUnitInfoInteractorFactory create(InteractorModule module,
      Provider<UnitInfoRepository> repoProvider,
      Provider<UnitLocalRepository> localRepoProvider) {
    return new InteractorModule_ProvideUnitInfoInteractorFactory(module, repoProvider, localRepoProvider);
  }

  public static UnitInfoInteractor provideUnitInfoInteractor(InteractorModule instance,
      UnitInfoRepository repo, UnitLocalRepository localRepo) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so this
    // method never returns a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideUnitInfoInteractor(repo, localRepo));
  }
}
