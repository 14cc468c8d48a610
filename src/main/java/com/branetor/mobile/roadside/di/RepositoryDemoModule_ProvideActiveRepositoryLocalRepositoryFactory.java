/*
 * Supplies ActiveReportLocalRepositoryDemo from
 * RepositoryDemoModule.provideActiveRepositoryLocalRepository, which takes no dependencies, so
 * only the module is stored. Each get() calls the module method again, and this class holds no
 * instance between calls, whatever scope the annotation names.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryDemoModule_ProvideActiveRepositoryLocalRepositoryFactory implements Factory<ActiveReportLocalRepositoryDemo> {
  private final RepositoryDemoModule module;

  public RepositoryDemoModule_ProvideActiveRepositoryLocalRepositoryFactory(
      RepositoryDemoModule module) {
    this.module = module;
  }

  @Override
  public ActiveReportLocalRepositoryDemo get() {
    return provideActiveRepositoryLocalRepository(module);
  }

  public static RepositoryDemoModule_ProvideActiveRepositoryLocalRepositoryFactory create(
      RepositoryDemoModule module) {
    return new RepositoryDemoModule_ProvideActiveRepositoryLocalRepositoryFactory(module);
  }

  public static ActiveReportLocalRepositoryDemo provideActiveRepositoryLocalRepository(
      RepositoryDemoModule instance) {
    // checkNotNullFromProvides rejects a null result with NullPointerException, so whatever
    // receives this repository from here never gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveRepositoryLocalRepository());
  }
}
