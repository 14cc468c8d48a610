/*
 * Supplies UnitInfoInteractor objects to Dagger by delegating to InteractorDemoModule. get()
 * fetches a UnitInfoRepository and a UnitLocalRepository from the two stored providers, passes
 * them to the module's provideUnitInfoInteractor, and rejects a null result. The class keeps no
 * built instance, so each get() call asks the module again; the scope named in the annotation is
 * only recorded as metadata here.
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

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class InteractorDemoModule_ProvideUnitInfoInteractorFactory implements Factory<UnitInfoInteractor> {
  private final InteractorDemoModule module;

  private final Provider<UnitInfoRepository> repoProvider;

  private final Provider<UnitLocalRepository> localRepoProvider;

  public InteractorDemoModule_ProvideUnitInfoInteractorFactory(InteractorDemoModule module,
      Provider<UnitInfoRepository> repoProvider, Provider<UnitLocalRepository> localRepoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public UnitInfoInteractor get() {
    // Arguments are evaluated left to right, so repoProvider is asked before localRepoProvider,
    // and if either throws, the module method is never reached.
    return provideUnitInfoInteractor(module, repoProvider.get(), localRepoProvider.get());
  }

  public static InteractorDemoModule_ProvideUnitInfoInteractorFactory create(
      InteractorDemoModule module, Provider<UnitInfoRepository> repoProvider,
      Provider<UnitLocalRepository> localRepoProvider) {
    return new InteractorDemoModule_ProvideUnitInfoInteractorFactory(module, repoProvider, localRepoProvider);
  }

  public static UnitInfoInteractor provideUnitInfoInteractor(InteractorDemoModule instance,
      UnitInfoRepository repo, UnitLocalRepository localRepo) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnitInfoInteractor(repo, localRepo));
  }
}
