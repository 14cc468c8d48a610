/*
 * Builds an InProgressRepositoryDemo for Dagger by passing a StartRepositoryDemo, fetched from its
 * provider on each call, to RepositoryModule.provideInProgressRepositoryDemo. The factory keeps no
 * built instance, so every get() runs the module method again; the FeatureScope name in
 * ScopeMetadata is only recorded here as a string.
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

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideInProgressRepositoryDemoFactory implements Factory<InProgressRepositoryDemo> {
  private final RepositoryModule module;

  /**
   * Resolved lazily: the StartRepositoryDemo is requested only when get() runs, never when the
   * factory is constructed.
   */
  private final Provider<StartRepositoryDemo> startRepoProvider;

  public RepositoryModule_ProvideInProgressRepositoryDemoFactory(RepositoryModule module,
      Provider<StartRepositoryDemo> startRepoProvider) {
    this.module = module;
    this.startRepoProvider = startRepoProvider;
  }

  @Override
  public InProgressRepositoryDemo get() {
    return provideInProgressRepositoryDemo(module, startRepoProvider.get());
  }

  public static RepositoryModule_ProvideInProgressRepositoryDemoFactory create(
      RepositoryModule module, Provider<StartRepositoryDemo> startRepoProvider) {
    return new RepositoryModule_ProvideInProgressRepositoryDemoFactory(module, startRepoProvider);
  }

  public static InProgressRepositoryDemo provideInProgressRepositoryDemo(RepositoryModule instance,
      StartRepositoryDemo startRepo) {
    // Throws NullPointerException if the module method returns null, so no injection site ever
    // receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideInProgressRepositoryDemo(startRepo));
  }
}
