/*
 * Supplies InProgressRepositoryDemo, which the module builds from a StartRepositoryDemo obtained
 * through startRepoProvider. The start repository is resolved on every get() and handed to
 * RepositoryDemoModule.provideInProgressRepositoryDemo. Whether it is the same StartRepositoryDemo
 * that other consumers receive depends on that provider's scope.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.InProgressRepositoryDemo;
import com.branetor.mobile.roadside.progress.StartRepositoryDemo;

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
public final class RepositoryDemoModule_ProvideInProgressRepositoryDemoFactory implements Factory<InProgressRepositoryDemo> {
  private final RepositoryDemoModule module;

  private final Provider<StartRepositoryDemo> startRepoProvider;

  public RepositoryDemoModule_ProvideInProgressRepositoryDemoFactory(RepositoryDemoModule module,
      Provider<StartRepositoryDemo> startRepoProvider) {
    this.module = module;
    this.startRepoProvider = startRepoProvider;
  }

  @Override
  public InProgressRepositoryDemo get() {
    // startRepoProvider must be resolvable when get() runs, and the module method is called only
    // after it returns.
    return provideInProgressRepositoryDemo(module, startRepoProvider.get());
  }

  public static RepositoryDemoModule_ProvideInProgressRepositoryDemoFactory create(
      RepositoryDemoModule module, Provider<StartRepositoryDemo> startRepoProvider) {
    return new RepositoryDemoModule_ProvideInProgressRepositoryDemoFactory(module, startRepoProvider);
  }

  public static InProgressRepositoryDemo provideInProgressRepositoryDemo(
      RepositoryDemoModule instance, StartRepositoryDemo startRepo) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInProgressRepositoryDemo(startRepo));
  }
}
